package com.elvotec.carautomobile.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.elvotec.carautomobile.ui.GenATest;
import com.vs.library.utils.SPUtils;

import org.junit.Test;

import server.AppServer;

public class SetTradePasswordActivityTest extends GenATest {

    @Test
    public void theTradePasswordIsSetWithTheSmsCodeAndThenPaysTheWithdrawal() {
        login("13800000002", "manager123");
        SetTradePasswordActivity set = open(SetTradePasswordActivity.class, new Intent().putExtra("type", 0));
        click(set.getWindow().getDecorView(), "获取验证码");
        String code = until(() -> AppServer.captcha("13800000002"));
        // The three fields are filled in order: SMS code, new password, confirmation.
        EditText[] fields = edits(set);
        fields[0].setText(code);
        fields[1].setText("654321");
        fields[2].setText("654321");
        click(set.getWindow().getDecorView(), "提交");
        until(set::isFinishing);
        assertTrue(SPUtils.getInstance(set).getBoolean("is_set_trade_password"));
        ModifyTradePasswordActivity modify = open(ModifyTradePasswordActivity.class, new Intent());
        fields = edits(modify);
        // The modify screen takes the old password, then the new one twice.
        fields[0].setText("654321");
        fields[1].setText("135790");
        fields[2].setText("135790");
        click(modify.getWindow().getDecorView(), "确定");
        until(modify::isFinishing);
        // Code 1 means the withdrawal was accepted with the changed password, so 135790 is now the
        // one in force.
        assertEquals(1, apis().cash(token(), "bankcard", "10", "135790").blockingFirst().getCode());
    }
}
