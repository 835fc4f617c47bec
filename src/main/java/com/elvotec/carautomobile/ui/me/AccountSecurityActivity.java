package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.AccountSecurityPresenter;
import com.elvotec.carautomobile.ui.view.AccountSecurityView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 账户安全：登录密码、手机号、交易密码、银行卡
 */
public class AccountSecurityActivity extends BaseMvpActivity<AccountSecurityPresenter> implements AccountSecurityView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @OnClick({R.id.txtModifyPassword, R.id.txtModifyPhone, R.id.txtSetTradePassword, R.id.txtModifyTradePassword, R.id.txtBankCard})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.txtModifyPassword:
                intent.setClass(this, ModifyPasswordActivity.class);
                break;
            case R.id.txtModifyPhone:
                intent.setClass(this, ModifyPhoneActivity.class);
                break;
            case R.id.txtSetTradePassword:
                intent.setClass(this, SetTradePasswordActivity.class);
                break;
            case R.id.txtModifyTradePassword:
                intent.setClass(this, ModifyTradePasswordActivity.class);
                break;
            case R.id.txtBankCard:
                // BindBankCardActivity keeps its bind flag under "bank_card_id": 1 opens the unbind view.
                intent.putExtra("isBind", SPUtils.getInstance(this).getInt("bank_card_id"));
                intent.setClass(this, BindBankCardActivity.class);
                break;
        }
        startActivity(intent);
    }
}
