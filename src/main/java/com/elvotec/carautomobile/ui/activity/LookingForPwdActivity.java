/*
 * Runs a password-reset screen: the user enters a phone number, asks for an SMS code, then submits
 * that code with a new password typed twice. The send button calls the presenter's sendMsg with
 * the purpose "changepwd", and the onSendMsgSuccess callback starts a 60-second countdown that
 * blocks resending. The submit button runs Saripaar validation over the annotated fields. On
 * success the two passwords are compared, then the presenter resets the password using the saved
 * last token. Its resetpwdUserOk callback opens the login screen and closes this one.
 */
package com.elvotec.carautomobile.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.presenter.LookingForPwdPresenter;
import com.elvotec.carautomobile.ui.view.LookingForPwdView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class LookingForPwdActivity extends BaseMvpActivity<LookingForPwdPresenter> implements LookingForPwdView, Validator.ValidationListener {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    /**
     * Accepts 11 digits starting with 1 whose second digit is 3 to 9, e.g. 13812345678 passes and
     * 12812345678 fails.
     */
    @BindView(R.id.et_phone)
    @Pattern(regex = "^1[3456789]\\d{9}$", message = "手机号不正确")
    EditText mobileField;

    /**
     * The SMS code must be exactly four digits.
     */
    @BindView(R.id.et_sms_code)
    @Pattern(regex = "^\\d{4}$", message = "验证码不正确")
    EditText codeField;

    @BindView(R.id.sendlogin)
    QMUIRoundButton sendlogin;


    /**
     * The two lookaheads reject input made only of digits or only of letters. So abc123 passes,
     * while 123456 and abcdef fail, and the length must be 6 to 18 letters or digits.
     */
    @BindView(R.id.et_pwd)
    @Password(min = 6, message = "请输入6-18位密码")
    @Pattern(regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$", message = "密码由6-18位英文字母和数字组成")
    EditText et_pwd;


    /**
     * Has the same rules as et_pwd. Whether the two fields match is checked in
     * onValidationSucceeded, because the annotations test each field alone.
     */
    @BindView(R.id.et_pwd_again)
    @Password(min = 6, message = "请输入6-18位密码")
    @Pattern(regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$", message = "密码由6-18位英文字母和数字组成")
    EditText et_pwd_again;


    @BindView(R.id.registerbnt)
    QMUIRoundButton registerbnt;


    /**
     * Built in setContentLayout, so submit only works after the base class has called that method.
     */
    Validator validator;

    /**
     * Holds the resend countdown; onFinish checks it is non-null before restoring the button.
     */
    CountDownTimer mTimer;


    @Override
    public void onValidationSucceeded() {

        // Compares the trimmed texts, but the untrimmed texts are what get passed to the
        // presenter.
        if (et_pwd.getText().toString().trim().equals(et_pwd_again.getText().toString().trim())) {
            // Passes, in order: the token saved under the key last_token, the phone, the password,
            // the repeated password and the SMS code.
            mPresenter.resetpwdUser(SPUtils.getInstance(LookingForPwdActivity.this).getString("last_token")
                    , mobileField.getText().toString(), et_pwd.getText().toString(), et_pwd_again.getText().toString(), codeField.getText().toString());

        } else {
            showToast("两次输入密码不一致!");
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Shows each error inline on its own field; errors attached to anything other than an
        // EditText are ignored.
        for (ValidationError error : errors) {
            View view = error.getView();
            // The collated message combines the messages of every rule that failed for that view.
            String message = error.getCollatedErrorMessage(LookingForPwdActivity.this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }

    @Override
    public int setContentLayout() {
        // Creates the validator with this activity as the target whose annotated fields are
        // checked, and as the listener for the results.
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_lookingfor_pwd;
    }


    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Handles both buttons with one method, dispatched by view id.
     */
    @OnClick({R.id.sendlogin, R.id.registerbnt})
    void onViewsClickeed(View view) {
        switch (view.getId()) {
            case R.id.sendlogin:
                countDownTime();
                break;
            case R.id.registerbnt:
                validator.validate();
                break;
        }
    }

    private void countDownTime() {
        String phoneNumber = mobileField.getText().toString();
        // Only emptiness is checked here. The phone pattern runs only on submit, so a malformed
        // number can still reach sendMsg.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(getContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The countdown starts only in onSendMsgSuccess, so a failed send leaves the button
        // enabled for another try.
        mPresenter.sendMsg(phoneNumber, "changepwd");
    }


    @Override
    public void onSendMsgSuccess(String code) {
        //倒计时
        mTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    sendlogin.setText(millisUntilFinished / 1000 + "秒后重发");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {
                if (mTimer != null) {
                    try {
                        sendlogin.setEnabled(true);
                        sendlogin.setText("发送验证码");
                        cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        mTimer.start();
        try {
            // Stays disabled until onFinish re-enables it, so only one code request can be made
            // per minute.
            sendlogin.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetpwdUserOk(ResultBean<List> mapResultBean) {
        // Finishing this screen keeps back navigation from the login screen from returning here.
        startActivity(new Intent(getContext(), LoginActivity.class));
        finish();
    }
}
