package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.AccountSecurityPresenter;
import com.elvotec.carautomobile.ui.view.AccountSecurityView;
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.vs.library.base.BaseMvpActivity;

/**
 * 账户安全：登录密码、手机号、交易密码、银行卡
 */
public class AccountSecurityActivity extends BaseMvpActivity<AccountSecurityPresenter> implements AccountSecurityView {

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_form;
    }

    @Override
    public void initData() {
        ((Toolbar) findViewById(R.id.common_title_bar)).setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.txtTitle)).setText("账户安全");
        LinearLayout form = findViewById(R.id.lineContent);
        FormViews.addRow(form, "修改登录密码", v -> startActivity(new Intent(this, ModifyPasswordActivity.class)));
        FormViews.addRow(form, "修改手机号", v -> startActivity(new Intent(this, ModifyPhoneActivity.class)));
        FormViews.addRow(form, "设置交易密码", v -> startActivity(new Intent(this, SetTradePasswordActivity.class)));
        FormViews.addRow(form, "修改交易密码", v -> startActivity(new Intent(this, ModifyTradePasswordActivity.class)));
        FormViews.addRow(form, "银行卡", v -> startActivity(new Intent(this, BindBankCardActivity.class)));
    }
}
