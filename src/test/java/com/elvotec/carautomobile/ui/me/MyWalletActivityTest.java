package com.elvotec.carautomobile.ui.me;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.TradePasswordDialog;
import com.elvotec.carautomobile.ui.GenATest;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MyWalletActivityTest extends GenATest {

    @Test
    public void withdrawingWithTheTradePasswordLowersTheBalance() {
        login("13800000002", "manager123");
        // Marks a trade password as already set in local preferences before the wallet opens; the
        // withdrawal below expects the password keypad.
        SPUtils.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).putBoolean("is_set_trade_password", true);
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        see(wallet, "3560.00", "1200.00");
        click(wallet.getWindow().getDecorView(), "提现");
        Intent cash = next(wallet);
        assertEquals(WithdrawCashActivity.class.getName(), cash.getComponent().getClassName());
        WithdrawCashActivity withdraw = open(WithdrawCashActivity.class, cash);
        see(withdraw, "中国建设银行", "尾号4567储蓄卡");
        type(withdraw, R.id.editMoneyNum, "100");
        tap(withdraw.findViewById(R.id.btnWithdrawCash));
        Dialog keypad = until(() -> ShadowDialog.getLatestDialog() instanceof TradePasswordDialog ? ShadowDialog.getLatestDialog() : null);
        // The keypad shows 99.00 for the 100 typed, while the server balance below still falls by
        // the full 100, from 3560.00 to 3460.00.
        see(keypad.getWindow().getDecorView(), "¥99.00");
        // Splitting on the empty string gives the six single digits, with no leading empty entry.
        for (String digit : "123456".split("")) {
            click(keypad.getWindow().getDecorView(), digit);
        }
        assertEquals(WithdrawCashResultActivity.class.getName(), next(withdraw).getComponent().getClassName());
        assertEquals("3460.00", apis().getMyWallet(token()).blockingFirst().getData().money);
    }

    @Test
    public void aWrongTradePasswordIsRefused() {
        login("13800000002", "manager123");
        String before = apis().getMyWallet(token()).blockingFirst().getData().money;
        // Code 700204 is the refusal of a wrong trade password, and the balance must not move.
        assertEquals(700204, apis().cash(token(), "bankcard", "100", "000000").blockingFirst().getCode());
        assertEquals(before, apis().getMyWallet(token()).blockingFirst().getData().money);
    }

    @Test
    public void aCardIsBoundWithTheSmsCodeAfterTheOldOneIsUnbound() {
        login("13800000002", "manager123");
        // isBind 1 opens the screen on the bound card, 0 opens it for binding a new one.
        BindBankCardActivity unbind = open(BindBankCardActivity.class, new Intent().putExtra("isBind", 1));
        see(unbind, "中国建设银行");
        tap(unbind.findViewById(R.id.btnUnbind));
        until(unbind::isFinishing);
        BindBankCardActivity bind = open(BindBankCardActivity.class, new Intent().putExtra("isBind", 0));
        tap(bind.findViewById(R.id.txtGetVerifyCode));
        // The SMS code is read back from the test server once it has been issued.
        String code = until(() -> server.AppServer.captcha("13800000002"));
        type(bind, R.id.editInputBankCard, "6217000010007654323");
        type(bind, R.id.editOpenAccountBank, "中国银行");
        type(bind, R.id.editVerifyCode, code);
        tap(bind.findViewById(R.id.btnBind));
        until(bind::isFinishing);
        assertEquals("中国银行", apis().getBankCardDetail(token()).blockingFirst().getData().bank);
        AccountSecurityActivity security = open(AccountSecurityActivity.class, new Intent());
        click(security.getWindow().getDecorView(), "银行卡");
        // After binding, the security screen opens the card screen in its bound mode.
        assertEquals(1, next(security).getIntExtra("isBind", 0));
    }

    @Test
    public void theCapitalDetailsListTheMoneyLog() {
        login("13800000002", "manager123");
        CapitalDetailsActivity details = open(CapitalDetailsActivity.class, new Intent());
        see(details, "提现到银行卡", "-1000.00");
    }
}
