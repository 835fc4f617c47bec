package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.ModifyPasswordPresenter;
import com.elvotec.carautomobile.ui.view.ModifyPasswordView;
import com.elvotec.carautomobile.utils.CountDownTimerUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 修改登录密码：手机验证码 + 新密码
 */
public class ModifyPasswordActivity extends BaseMvpActivity<ModifyPasswordPresenter> implements ModifyPasswordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    private String mobile;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The code is sent for the stored number. The user cannot edit it on this screen.
        mobile = SPUtils.getInstance(this).getString("last_user_mobile");
        txtMobile.setText("手机号：" + mobile);
    }

    @OnClick({R.id.txtGetVerifyCode, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtGetVerifyCode:
                // The countdown starts only in onSendMsgSuccess, so after a failed send the link
                // can be tapped again at once.
                mPresenter.sendMsg(mobile);
                break;
            case R.id.btnSubmit:
                // All three inputs are trimmed and sent as they are. Nothing here checks length or
                // whether the two passwords match.
                mPresenter.modifyLoginPassword(SPUtils.getInstance(this).getString("last_token"), mobile,
                        editPassword.getText().toString().trim(), editConfirmPassword.getText().toString().trim(),
                        editVerifyCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onSendMsgSuccess(String message) {
        CountDownTimerUtil.verifyCodeTimer(txtGetVerifyCode);
    }

    @Override
    public void modifyLoginPassword(String message) {
        // On success the screen closes and the message is not shown.
        finish();
    }
}
