/*
 * Shows the user's wallet balance and pending amount, with an eye icon that masks or reveals them
 * and a cash-out button. initData requests the wallet with the stored token. getMyWallet caches
 * the returned amounts in fields and redraws through changeEye, which reads the shared
 * "is_shwo_money" flag: 0 shows the amounts and any other value masks them. The cash button asks
 * the presenter to check eligibility. checkCash then either opens WithdrawCashActivity with the
 * cached amounts or shows a WarningDialog, whose right button uses the saved resultCode to open
 * the signing web page or the bank-card screen.
 */
package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.WarningDialog;
import com.elvotec.carautomobile.ui.activity.WebViewActivity;
import com.elvotec.carautomobile.ui.bean.MyWalletBean;
import com.elvotec.carautomobile.ui.presenter.MyWalletPresenter;
import com.elvotec.carautomobile.ui.view.MyWalletView;
import com.elvotec.carautomobile.utils.Utils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;

import org.json.JSONException;

public class MyWalletActivity extends BaseMvpActivity<MyWalletPresenter> implements MyWalletView, WarningDialog.WarningOnclick {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.imgEye)
    ImageView imgEye;
    @BindView(R.id.txtMoney)
    TextView txtMoney;
    @BindView(R.id.txtComingSoonNum)
    TextView txtComingSoonNum;
    @BindView(R.id.txtCashHint)
    TextView txtCashHint;
    /**
     * Amounts from the latest wallet response are kept as strings, stay null until getMyWallet
     * runs, and are passed on unchanged to the withdraw and web screens.
     */
    private String money;
    private String waitingMoney;
    /**
     * Holds the code from the latest checkCash; onClickRight reads it later to choose where the
     * dialog's right button leads.
     */
    private int resultCode;
    private WarningDialog warningDialog;
    /**
     * Set true when a check-withdraw event arrives and never reset, so every later 1111 result
     * gets the failed-signing title.
     */
    private boolean isFirstSign = false;
    /**
     * Stays "0" until a wallet response overwrites it with tixian_charge_money.
     */
    private String tixian_tax_free_money = "0";
    private String current_total;
    private String withdrawal_rule;

    @Override
    public int setContentLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        // Runs before any data arrives: with the flag at 0 the amounts are still null, so the
        // texts start blank; otherwise they show the masked hints.
        changeEye();

        txtTitle.setText(R.string.txt_my_wallet);
        txtRight.setText(R.string.txt_capital_details);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mPresenter.getMyWallet(SPUtils.getInstance(this).getString("last_token"));
    }


    @OnClick({R.id.imgEye, R.id.btnCash, R.id.txtRight})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.imgEye:
                // The eye is ignored until a non-empty balance has loaded.
                if (TextUtils.isEmpty(money)) {
                    return;
                }
                // Flips the flag between 0 and 1 through SPUtils rather than a field, so the
                // choice is shared through preferences instead of living only on this screen.
                if (SPUtils.getInstance(this).getInt("is_shwo_money") == 0) {
                    SPUtils.getInstance(this).putInt("is_shwo_money", 1);
                } else {
                    SPUtils.getInstance(this).putInt("is_shwo_money", 0);
                }
                changeEye();
                break;
            case R.id.btnCash:
                if (Utils.isFastClick()) {
                    mPresenter.checkCash(SPUtils.getInstance(this).getString("last_token"));
                }
                break;
            case R.id.txtRight:
                intent.setClass(this, CapitalDetailsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Adds the title and the cached balance to the given intent and opens the web page; only the
     * 1111 signing case reaches it.
     */
    private void toH5Activity(Intent intent) {
        intent.putExtra("title", getString(R.string.txt_sign_certification));
        intent.putExtra("money", money);
        intent.setClass(this, WebViewActivity.class);
        startActivity(intent);
    }

    private void changeEye() {
        if (SPUtils.getInstance(this).getInt("is_shwo_money") == 0) {
            //显示金额
            imgEye.setImageResource(R.mipmap.icon_eye);
            txtMoney.setText(money);
            txtComingSoonNum.setText(waitingMoney);
        } else {
            //隐藏金额
            imgEye.setImageResource(R.mipmap.icon_eye_hide);
            txtMoney.setText(R.string.txt_eye_hint);
            txtComingSoonNum.setText(R.string.txt_eye_wait_hint);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A refresh event reloads the wallet. A check event marks isFirstSign and repeats the cash
        // check, so a 1111 reply then shows the failed-signing title.
        if (event.getEventType().equals("event_refresh_my_wallet")) {
            mPresenter.getMyWallet(SPUtils.getInstance(this).getString("last_token"));
        } else if (event.getEventType().equals("event_check_withdraw_cash")) {
            isFirstSign = true;
            mPresenter.checkCash(SPUtils.getInstance(this).getString("last_token"));
        }
    }

    @Override
    public void getMyWallet(MyWalletBean myWalletBean) throws JSONException {
        // A null response shows a server-failure toast and closes the screen.
        if (myWalletBean != null) {
            money = myWalletBean.money;
            tixian_tax_free_money = myWalletBean.tixian_charge_money;
            current_total = myWalletBean.current_total;
            waitingMoney = myWalletBean.waiting_money;
            changeEye();
            txtCashHint.setText("温馨提示：" + myWalletBean.tip);
            withdrawal_rule = myWalletBean.withdrawal_rule;
        } else {
            showToast("服务器请求失败");
            finish();
        }
    }

    @Override
    public void checkCash(int code, String msg) throws JSONException {
        resultCode = code;
        // Routing by code: 1 opens the withdraw screen, 700203 offers bank-card binding, 1111
        // offers signing, and any other code shows msg with only the left button. For example,
        // code 700203 leads to a right-button press, then onClickRight sees a resultCode other
        // than 1111 and opens BindBankCardActivity.
        if (code == 1) {
            Intent intent = new Intent();
            intent.putExtra("money", money);
            intent.putExtra("tax_free", tixian_tax_free_money);
            intent.putExtra("current_total", current_total);
            intent.putExtra("withdrawal_rule", withdrawal_rule);
            intent.setClass(this, WithdrawCashActivity.class);
            startActivity(intent);
        } else if (code == 700203) {
            //尚未绑定银行卡
            showWarningDialog(getString(R.string.txt_unbind_bank_card_hint),
                    getString(R.string.txt_now_not),
                    getString(R.string.txt_now_bind), 2);
        } else if (code == 1111) {
            //需要签约
            showWarningDialog(msg,
                    getString(R.string.txt_wait),
                    getString(R.string.txt_go_sign), 2);
            if (isFirstSign) {
                // The title is replaced after showWarningDialog has filled the new dialog, so it
                // overrides that dialog's default title.
                warningDialog.setTxtTipsTitle(getString(R.string.txt_sign_faile));
            }
        } else {
            showWarningDialog(msg,
                    getString(R.string.txt_know),
                    "", 1);
        }

    }

    /**
     * Each call builds a new dialog and replaces the warningDialog reference. hideRight 1 hides
     * the right button, and any other value leaves it visible.
     */
    private void showWarningDialog(String tips, String txtLeft, String txtRight, int hideRight) {
        warningDialog = new WarningDialog(this);
        warningDialog.setWarningOnclick(this);
        warningDialog.show();
        warningDialog.setTxtTipsContent(tips);
        warningDialog.setTxtLeft(txtLeft);
        warningDialog.setTxtRight(txtRight);
        if (hideRight == 1) {
            warningDialog.setTxtRightVisible(View.GONE);
        }
    }

    @Override
    public void onClickLeft() {
        // Dismisses whichever dialog was shown most recently.
        warningDialog.dismiss();
    }

    @Override
    public void onClickRight() {
        Intent intent = new Intent();
        // The right button is visible only for codes 700203 and 1111, so in practice the else
        // branch handles the unbound-card case.
        if (resultCode == 1111) {
            toH5Activity(intent);
        } else {
            intent.putExtra("isBind", 0);
            intent.setClass(this, BindBankCardActivity.class);
            startActivity(intent);
        }
        warningDialog.dismiss();
    }
}
