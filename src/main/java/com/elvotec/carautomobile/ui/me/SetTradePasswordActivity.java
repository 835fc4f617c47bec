package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.SetTradePasswordPresenter;
import com.elvotec.carautomobile.ui.view.SetTradePasswordView;
import com.elvotec.carautomobile.utils.CountDownTimerUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import com.vs.library.event.MessageEvent;

/**
 * 设置交易密码（type 0 首次设置，type 2 忘记密码后重设），需手机验证码
 */
public class SetTradePasswordActivity extends BaseMvpActivity<SetTradePasswordPresenter> implements SetTradePasswordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtMobile)
    TextView txtMobile;
    @BindView(R.id.editVerifyCode)
    EditText editVerifyCode;
    @BindView(R.id.txtGetVerifyCode)
    TextView txtGetVerifyCode;
    @BindView(R.id.editPassword)
    EditText editPassword;
    @BindView(R.id.editConfirmPassword)
    EditText editConfirmPassword;
    /**
     * A missing extra gives 0. Only 2 selects reset mode, and every other value acts as a
     * first-time set.
     */
    private int type;
    private String mobile;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_set_trade_password;
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        type = getIntent().getIntExtra("type", 0);
        // The title and the action sent at submit both come from the same type test.
        txtTitle.setText(type == 2 ? "重设交易密码" : "设置交易密码");
        mobile = SPUtils.getInstance(this).getString("last_user_mobile");
        txtMobile.setText("手机号：" + mobile);
    }

    @OnClick({R.id.txtGetVerifyCode, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtGetVerifyCode:
                // The countdown starts only after a successful send, in onSendMsgSuccess.
                mPresenter.sendMsg(mobile);
                break;
            case R.id.btnSubmit:
                String password = editPassword.getText().toString().trim();
                String confirm = editConfirmPassword.getText().toString().trim();
                // matches() tests the whole trimmed string. "012345" passes, while "12345",
                // "1234567" and "12a456" are rejected.
                if (!password.matches("\\d{6}")) {
                    showToast("交易密码为6位数字");
                } else if (!password.equals(confirm)) {
                    showToast("两次输入的密码不一致");
                } else {
                    // Type 2 sends "forget" and everything else sends "set". The code is trimmed
                    // but not checked here. The last argument is always empty from this screen.
                    mPresenter.setTradePassword(SPUtils.getInstance(this).getString("last_token"), type == 2 ? "forget" : "set",
                            editVerifyCode.getText().toString().trim(), password, confirm, "");
                }
                break;
        }
    }

    @Override
    public void onSendMsgSuccess(String message) {
        CountDownTimerUtil.verifyCodeTimer(txtGetVerifyCode);
    }

    @Override
    public void setTradePassword(String message) {
        // The flag is stored locally first. The event then tells any subscriber to reload account
        // security before this screen closes.
        SPUtils.getInstance(this).putBoolean("is_set_trade_password", true);
        EventBus.getDefault().post(new MessageEvent("event_update_account_security"));
        finish();
    }
}
