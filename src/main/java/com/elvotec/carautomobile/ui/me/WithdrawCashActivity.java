/*
 * Runs a cash withdrawal to the user's bank card. initData shows the available balance and monthly
 * figures passed as intent extras, and asks the presenter for card details. The withdraw button
 * first checks that a trade password has been set, then requests the fee for the entered amount;
 * onTaxInfo builds a TradePasswordDialog holding the fee and the received amount. Completing the
 * password sends the presenter's cash request, and the result code passed to cash chooses between
 * the result screen, a failure dialog, a password hint or a toast. The hint case uses the dialog
 * created in onTaxInfo, so that callback must come first.
 */
package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.TradePasswordDialog;
import com.elvotec.carautomobile.dialog.WarningDialog;
import com.elvotec.carautomobile.dialog.WithdrawCashDialog;
import com.elvotec.carautomobile.ui.bean.BankCardDetailBean;
import com.elvotec.carautomobile.ui.presenter.WithdrawCashPresenter;
import com.elvotec.carautomobile.ui.view.TradePassView;
import com.elvotec.carautomobile.ui.view.WithdrawCashView;
import com.elvotec.carautomobile.ui.widget.MyWatcher;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.elvotec.carautomobile.utils.ToastUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;

import org.json.JSONException;

/**
 * 提现
 */
public class WithdrawCashActivity extends BaseMvpActivity<WithdrawCashPresenter> implements WithdrawCashView, WarningDialog.WarningOnclick {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgBankHead)
    ImageView imgBankHead;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtBankCard)
    TextView txtBankCard;
    @BindView(R.id.editMoneyNum)
    EditText editMoneyNum;
    @BindView(R.id.txtUsableCash)
    TextView txtUsableCash;
    @BindView(R.id.txtWithdrawalMonth)
    TextView txtWithdrawalMonth;
    @BindView(R.id.tv_tax_free_month)
    TextView tvTaxFreeMonth;
    @BindView(R.id.btnWithdrawCash)
    Button btnWithdrawCash;
    @BindView(R.id.tv_withdrawal_rules)
    TextView tv_withdrawal_rules;

    private WarningDialog warningDialog;
    private String money;
    /**
     * The "0" start value is replaced in initData by the "tax_free" extra.
     */
    private String taxMoney = "0";
    private String current_total;
    private TradePasswordDialog tradePasswordDialog;
    private WithdrawCashDialog withdrawCashDialog;
    private String withdrawal_rule;


    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // All four values arrive as strings and are shown as they are; no parsing happens here.
        money = getIntent().getStringExtra("money");
        taxMoney = getIntent().getStringExtra("tax_free");
        current_total = getIntent().getStringExtra("current_total");
        withdrawal_rule = getIntent().getStringExtra("withdrawal_rule");
        //状态栏设置
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        txtTitle.setText(R.string.txt_cash);
        tvTaxFreeMonth.setText(taxMoney);
        txtUsableCash.setText("¥" +money);
        txtWithdrawalMonth.setText(current_total);
        // MyWatcher is handed the withdraw button and the available money string, and it receives
        // each edit of the amount field.
        editMoneyNum.addTextChangedListener(new MyWatcher(this, btnWithdrawCash, -1, 2,money));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        editMoneyNum.requestFocus();
        editMoneyNum.setFocusable(true);
        editMoneyNum.setFocusableInTouchMode(true);


        // Card details load once per screen start, using the saved "last_token".
        mPresenter.getBankCardDetail(SPUtils.getInstance(this).getString("last_token"));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_withdraw_cash;
    }

    @OnClick({R.id.btnWithdrawCash, R.id.tv_withdrawal_rules})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btnWithdrawCash:

                // A false or absent "is_set_trade_password" flag stops here with a warning whose
                // right button leads to setting the password; gone is 2, so that button stays
                // visible.
                if (!SPUtils.getInstance(this).getBoolean("is_set_trade_password")) {
                    showWarningDialog(getString(R.string.txt_go_set_trade_password), getString(R.string.txt_go_set_trade_password_hint),
                            getString(R.string.txt_now_not), getString(R.string.txt_go_set), 2);
                    return;
                }

                // The text is trimmed first, so an amount of only spaces counts as empty and gets
                // a toast instead of a request.
                String drawMoney = editMoneyNum.getText().toString().trim();
                if (TextUtils.isEmpty(drawMoney)) {
                    showToast("请输入提现金额");
                    return;
                }
                // The withdrawal itself is not sent yet; the fee reply arrives in onTaxInfo, which
                // prepares the password dialog.
                mPresenter.getTaxValue(SPUtils.getInstance(this).getString("last_token"), drawMoney);


                break;

            case R.id.tv_withdrawal_rules:
                withdrawCashDialog = new WithdrawCashDialog(this, "提现规则", withdrawal_rule, 1);
                withdrawCashDialog.show();
                break;

        }
    }


    /**
     * Only gone == 1 hides the right button, leaving a single-button notice; the dialog's clicks
     * come back to onClickLeft and onClickRight.
     */
    private void showWarningDialog(String tips, String content, String txtLeft, String txtRight, int gone) {
        warningDialog = new WarningDialog(this);
        warningDialog.setWarningOnclick(this);
        warningDialog.show();
        warningDialog.setTxtTipsTitle(tips);
        warningDialog.setTxtTipsContent(content);
        warningDialog.setTxtLeft(txtLeft);
        warningDialog.setTxtRight(txtRight);
        if (gone == 1) {
            warningDialog.setTxtRightVisible(View.GONE);
        }
    }


    @Override
    public void getBankCardDetail(BankCardDetailBean bankCardDetailBean) throws JSONException {
        txtBankName.setText(bankCardDetailBean.bank);
        GlideUtils.loadImageViewCircular(WithdrawCashActivity.this, bankCardDetailBean.logo, imgBankHead);
        // Keeps the last four characters of the card number, so "12345678" gives "5678", then
        // appends card_type after the prefix. A card_no shorter than four characters makes
        // substring throw.
        String cardNum = bankCardDetailBean.card_no.substring(bankCardDetailBean.card_no.length() - 4, bankCardDetailBean.card_no.length());
        txtBankCard.setText("尾号" + cardNum + bankCardDetailBean.card_type);
    }

    @Override
    public void cash(int code, String msg) throws JSONException {
        // Code 1 opens WithdrawCashResultActivity with the code and message and closes this
        // screen. Code 0 shows the message in a failure dialog, 700204 writes it as the password
        // view's hint, and every other code becomes a toast.
        if (code == 1) {
            Intent intent = new Intent();
            intent.putExtra("code", code);
            intent.putExtra("msg", msg);
            intent.setClass(this, WithdrawCashResultActivity.class);
            startActivity(intent);
            finish();
        } else if (code == 0) {
            withdrawCashDialog = new WithdrawCashDialog(this, "提现失败", msg, 0);
            withdrawCashDialog.show();
        } else if (code == 700204) {
            tradePasswordDialog.getPayViewPass().setHintText(msg);
        } else {
            ToastUtils.showToast(WithdrawCashActivity.this, msg);
        }

    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // Another screen can close this one by posting "event_finish_withdraw_cash"; the base
        // handler still runs for every event, including that one.
        if (messageEvent.getEventType().equals("event_finish_withdraw_cash")) {
            finish();
        }
        super.onMessageEvent(messageEvent);
    }

    @Override
    public void onClickLeft() {
        warningDialog.dismiss();
    }

    /**
     * Opens SetTradePasswordActivity with type 0, whereas the forgot-password path in onTaxInfo
     * passes type 2.
     */
    @Override
    public void onClickRight() {
        Intent intent = new Intent();
        intent.putExtra("type", 0);
        intent.setClass(this, SetTradePasswordActivity.class);
        startActivity(intent);
        warningDialog.dismiss();
    }

    @Override
    public void onTaxInfo(TaxInfo taxInfo) {
        // A new dialog is made for each fee reply, replacing the one that the cash handler's hint
        // case uses.
        tradePasswordDialog = new TradePasswordDialog(this);
        tradePasswordDialog.getPayViewPass().setPayClickListener(new TradePassView.OnPayClickListener() {

            @Override
            public void onPassFinish(String passWord) {
                //密码满了回调
                mPresenter.cash(SPUtils.getInstance(WithdrawCashActivity.this).getString("last_token"), "bankcard", editMoneyNum.getText().toString().trim(), passWord);
            }

            @Override
            public void onPayClose() {
                tradePasswordDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                //忘记密码回调
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                intent.setClass(WithdrawCashActivity.this, SetTradePasswordActivity.class);
                startActivity(intent);
                tradePasswordDialog.dismiss();
            }
        });
        // Fills the dialog with the received amount, the fee with its message, and the amount
        // typed.
        tradePasswordDialog.getPayViewPass().setTxtWithDrawCash(taxInfo.received_amount);
        tradePasswordDialog.getPayViewPass().setTaxValue(taxInfo.handingfee, taxInfo.message);
        tradePasswordDialog.getPayViewPass().setDrawWithMoney(editMoneyNum.getText().toString().trim());


    }


    /**
     * Fee reply data, all held as strings; the empty message and "0" amounts stay in place until a
     * field is assigned.
     */
    public static class TaxInfo {
        public String message = "";
        public String handingfee = "0";
        public String received_amount = "0";
    }

}
