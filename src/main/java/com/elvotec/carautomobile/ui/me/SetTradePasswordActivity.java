package com.elvotec.carautomobile.ui.me;

import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.SetTradePasswordPresenter;
import com.elvotec.carautomobile.ui.view.SetTradePasswordView;
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.elvotec.carautomobile.utils.CountDownTimerUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import com.vs.library.event.MessageEvent;

/**
 * 设置交易密码（type 0 首次设置，type 2 忘记密码后重设），需手机验证码
 */
public class SetTradePasswordActivity extends BaseMvpActivity<SetTradePasswordPresenter> implements SetTradePasswordView {
    private TextView txtGetVerifyCode;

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
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.txtTitle)).setText(type == 2 ? "重设交易密码" : "设置交易密码");
        LinearLayout form = findViewById(R.id.lineContent);
        String mobile = SPUtils.getInstance(this).getString("last_user_mobile");
        FormViews.addRow(form, "手机号：" + mobile, null);
        EditText editCode = FormViews.addEdit(form, "请输入验证码", InputType.TYPE_CLASS_NUMBER);
        txtGetVerifyCode = FormViews.addRow(form, "获取验证码", v -> mPresenter.sendMsg(mobile));
        EditText editPassword = FormViews.addEdit(form, "请输入6位交易密码", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        EditText editConfirm = FormViews.addEdit(form, "请再次输入交易密码", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        FormViews.addRow(form, "提交", v -> {
            String password = FormViews.text(editPassword);
            if (!password.matches("\\d{6}")) {
                showToast("交易密码为6位数字");
            } else if (!password.equals(FormViews.text(editConfirm))) {
                showToast("两次输入的密码不一致");
            } else {
                mPresenter.setTradePassword(SPUtils.getInstance(this).getString("last_token"), type == 2 ? "forget" : "set",
                        FormViews.text(editCode), password, FormViews.text(editConfirm), "");
            }
        });
    }

    @Override
    public void onSendMsgSuccess(String message) {
        CountDownTimerUtil.verifyCodeTimer(txtGetVerifyCode);
    }

    @Override
    public void setTradePassword(String message) {
        SPUtils.getInstance(this).putBoolean("is_set_trade_password", true);
        EventBus.getDefault().post(new MessageEvent("event_update_account_security"));
        finish();
    }
}
