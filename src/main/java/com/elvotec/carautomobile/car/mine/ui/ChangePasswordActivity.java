/*
 * Lets a signed-in user change the login password with an SMS captcha sent to the mobile number
 * stored in preferences. The screen shows that number masked, and tapping the code label calls the
 * view model's sendCaptcha. Send results come back through the observed result LiveData and start
 * a 60-second lockout of the label. Submitting checks the three inputs, builds a
 * ForgotPasswordBean from the stored number and the trimmed inputs, and hands it to
 * forgetPassword. The outcome reaches onDataResult, which closes the screen on success.
 * initAfterViews2 must call viewModel.init() before it observes result.
 */
package com.elvotec.carautomobile.car.mine.ui;

import util.ToastUtils;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.R;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.login.data.bean.ForgotPasswordBean;
import com.elvotec.carautomobile.car.mine.viewmodel.ChangePasswordViewModel;
import com.elvotec.carautomobile.databinding.ActivityChangePasswordBinding;

/**
 * 修改登录密码
 */
public class ChangePasswordActivity extends AbstractBaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel, BaseResp> {

    /**
     * Keeps the running countdown so onDestroy can cancel it; it stays null until a captcha send
     * succeeds.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onRetry() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The regex keeps the first 3 and last 4 digits of an 11-digit run and stars the middle,
        // e.g. 13812345678 becomes 138****5678; a shorter string is shown unchanged.
        binding.userPhoneText.setText(PreferencesUtil.getInstance().getString("mobile").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    /**
     * 启动验证码倒计时
     */
    private void startCountDown(BaseResp baseResp) {
        if (baseResp != null) {
            // Only response code 10000 starts the countdown; any other code shows the server's
            // message, and a null response asks the user to request a new code.
            if (baseResp.getCode() == 10000) {
                // Runs 60000 ms with 1000 ms ticks; the label shows whole seconds by integer
                // division, e.g. 42500 ms left shows "42s重新获取".
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Guards the binding view before each tick and at finish updates the
                        // label.
                        if (binding.getCodeText != null) {
                            binding.getCodeText.setClickable(false);
                            binding.getCodeText.setEnabled(false);
                            binding.getCodeText.setText(millisUntilFinished / 1000 + "s重新获取");
                            binding.getCodeText.setTextColor(getResources().getColor(com.brivozo.weight.R.color.color_40_000));
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (binding.getCodeText != null) {
                            binding.getCodeText.setText("获取验证码");
                            binding.getCodeText.setTextColor(getResources().getColor(R.color.app_sub_color));
                            binding.getCodeText.setClickable(true);
                            binding.getCodeText.setEnabled(true);
                        }
                        cancel();
                    }
                }.start();
            } else {
                ToastUtils.toastLong(this, baseResp.getMessage());
            }
        } else {
            ToastUtils.toastLong(this, "请重新获取验证码");
        }
    }

    @Override
    public void onDestroy() {
        // Stops the ticks so they do not update views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initAfterViews2() {
        viewModel.init();
        // Captcha-send results come through this observer, separately from password-change
        // results, which arrive in onDataResult.
        viewModel.result.observe(this, this::handleCaptchaResult);
    }

    @Override
    public void initData() {
        binding.getCodeText.setOnClickListener(this::onSendCaptchaClick);
        binding.submitButton.setOnClickListener(this::submitNewPassword);
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    //接口返回结果
    @Override
    public void onDataResult(BaseResp baseResp) {
        if (baseResp != null) {
            // 10000 is treated as success here too: the user is told it worked and the screen
            // closes.
            if (baseResp.getCode() == 10000) {
                ToastUtils.toastLong(this, "修改成功");
                finish();
            } else {
                ToastUtils.toastLong(this, baseResp.getMessage());
            }
        } else {
            ToastUtils.toastLong(this, "请重新获取验证码");
        }
    }

    //发送验证码结果
    private void handleCaptchaResult(BaseResp resp) {
        startCountDown(resp);
    }

    //发送验证码
    private void onSendCaptchaClick(View view) {
        viewModel.sendCaptcha();
    }

    //提交新密码
    private void submitNewPassword(View view) {
        // Each field is rejected when it is empty or only whitespace; the checks run in order and
        // the first failure shows its toast and returns, so only one message appears.
        if (TextUtils.isEmpty(binding.phoneCodeInput.getText()) || TextUtils.isEmpty(binding.phoneCodeInput.getText().toString().trim())) {
            ToastUtils.toastshort(this, "请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(binding.passwordInput.getText()) || TextUtils.isEmpty(binding.passwordInput.getText().toString().trim())) {
            ToastUtils.toastshort(this, "请输入新密码！");
            return;
        }
        if (TextUtils.isEmpty(binding.passwordAgainInput.getText()) || TextUtils.isEmpty(binding.passwordAgainInput.getText().toString().trim())) {
            ToastUtils.toastshort(this, "请确认密码！");
            return;
        }
        // The two passwords are compared untrimmed, so "abc " and "abc" count as different even
        // though both are trimmed before sending.
        if (!TextUtils.equals(binding.passwordInput.getText(), binding.passwordAgainInput.getText())) {
            ToastUtils.toastshort(this, "两次密码输入不一致！");
            return;
        }

        ForgotPasswordBean forgotPasswordBean = new ForgotPasswordBean();
        // The number comes from preferences, not from the screen, so the user cannot choose which
        // account is changed.
        forgotPasswordBean.setMobile(PreferencesUtil.getInstance().getString("mobile"));
        forgotPasswordBean.setCaptcha(binding.phoneCodeInput.getText().toString().trim());
        forgotPasswordBean.setPassword(binding.passwordInput.getText().toString().trim());
        forgotPasswordBean.setRepeatPassword(binding.passwordAgainInput.getText().toString().trim());
        viewModel.forgetPassword(forgotPasswordBean);
    }

    //返回
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public ChangePasswordViewModel getViewModel() {
        // Gets the view model from ViewModelProvider on first call and caches it in the field, so
        // later calls return the same instance.
        return viewModel == null ? viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class) : viewModel;
    }
}
