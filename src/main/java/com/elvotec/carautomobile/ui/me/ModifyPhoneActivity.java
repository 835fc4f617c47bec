package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.ModifyPhonePresenter;
import com.elvotec.carautomobile.ui.view.ModifyPhoneView;
import com.elvotec.carautomobile.utils.CountDownTimerUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 修改手机号：先用原手机号验证码验证，再用新手机号验证码更换
 */
public class ModifyPhoneActivity extends BaseMvpActivity<ModifyPhonePresenter> implements ModifyPhoneView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtStep)
    TextView txtStep;
    @BindView(R.id.editMobile)
    EditText editMobile;
    @BindView(R.id.editVerifyCode)
    EditText editVerifyCode;
    @BindView(R.id.txtGetVerifyCode)
    TextView txtGetVerifyCode;
    /**
     * This is false in step one, which verifies the current number, and true after
     * onCheckMobileSuccess, which binds a new one. It picks both the code type sent and the
     * request Next makes.
     */
    private boolean checked;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Step one starts with the stored number filled in. The field stays editable.
        editMobile.setText(SPUtils.getInstance(this).getString("last_user_mobile"));
    }

    @OnClick({R.id.txtGetVerifyCode, R.id.btnNext})
    public void onClick(View view) {
        String mobile = editMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.txtGetVerifyCode:
                // The code type must match the step. "checkmobile" is used before verification and
                // "changemobile" after.
                mPresenter.sendMsg(mobile, checked ? "changemobile" : "checkmobile");
                break;
            case R.id.btnNext:
                String token = SPUtils.getInstance(this).getString("last_token");
                // Step one checks the code against the current number. Step two submits the new
                // number with its own code.
                if (checked) {
                    mPresenter.modifyMobile(token, mobile, editVerifyCode.getText().toString().trim());
                } else {
                    mPresenter.checkMobile(token, mobile, editVerifyCode.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onCheckMobileSuccess(String message) {
        // The flag flips first so the next taps act as step two. The fields are emptied for the
        // new number and its code.
        checked = true;
        txtStep.setText("绑定新手机号");
        editMobile.setText("");
        editVerifyCode.setText("");
        txtGetVerifyCode.setText("获取验证码");
    }

    @Override
    public void onModifyMobileSuccess(String message) {
        // By now the field holds the new number. Other screens read "last_user_mobile" for their
        // code requests, so they use it from here on.
        SPUtils.getInstance(this).putString("last_user_mobile", editMobile.getText().toString().trim());
        finish();
    }

    @Override
    public void onSendMsgSuccess(String message) {
        CountDownTimerUtil.verifyCodeTimer(txtGetVerifyCode);
    }
}
