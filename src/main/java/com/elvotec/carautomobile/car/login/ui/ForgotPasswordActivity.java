/*
 * Lets a user reset a forgotten password. A captcha is requested for an 11-character account, and
 * a reset request is built from four locally validated fields and handed to the view model.
 * Results observed on forgetPasswordResult reach handleCaptchaResponse, which starts a 60-second
 * countdown that locks the send-captcha text. onDataResult shows a response's message and closes
 * the screen on code 10000. The countdown is kept in captchaTimer so onDestroy can cancel it.
 */
package com.elvotec.carautomobile.car.login.ui;

import util.ToastUtils;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.R;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.login.data.bean.ForgotPasswordBean;
import com.elvotec.carautomobile.car.login.viewmodel.ForgotPasswordViewModel;
import com.elvotec.carautomobile.databinding.ActivityForgotPasswordBinding;

/**
 * 描述：忘记密码界面
 */
public class ForgotPasswordActivity extends AbstractBaseActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel, BaseResp> {

    /**
     * Holds the most recently started countdown. It stays null until the first success reaches
     * handleCaptchaResponse, which is why onDestroy checks it.
     */
    public CountDownTimer captchaTimer;

    @Override
    public ForgotPasswordViewModel getViewModel() {
        // Creates the view model once through ViewModelProvider and caches it in the inherited
        // viewModel field, so later calls return the same instance.
        return viewModel == null ? viewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class) : viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each watcher re-checks all four fields, not just its own, so the button state is right
        // whichever field changes last.
        addInputWatcher(binding.etInputUsername);
        addInputWatcher(binding.etInputCaptcha);
        addInputWatcher(binding.etInputNewPassowrd);
        addInputWatcher(binding.etInputSurePassword);
    }

    @Override
    public void onDestroy() {
        // Stopping the countdown here keeps onTick and onFinish from writing to the binding after
        // the activity is gone.
        if (captchaTimer != null) {
            captchaTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initAfterViews2() {
        viewModel.init();
        // forgetPasswordResult carries the captcha request's answer (the reset's answer comes to
        // onDataResult), so a sent captcha shows the send message and starts the 60-second countdown.
        viewModel.forgetPasswordResult.observe(this, this::handleResetResponse);
    }

    @Override
    public void initData() {
        binding.tvSendCaptcha.setOnClickListener(this::requestCaptcha);
        binding.btSure.setOnClickListener(this::submitNewPassword);
        binding.back.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onDataResult(BaseResp baseResp) {
        // A null response shows a retry prompt. Otherwise the server message is always shown, and
        // only code 10000 closes the screen.
        if (baseResp != null) {
            ToastUtils.toastLong(this, baseResp.getMessage());
            if (baseResp.getCode() == 10000) {
                finish();
            }
        } else {
            ToastUtils.toastLong(this, "请稍后重试！");
        }
    }

    @Override
    public void onRetry() {
    }

    private void requestCaptcha(View view) {
        // Requires non-blank input whose untrimmed length is exactly 11. For example,
        // "13800000000" passes, but ten digits, or eleven digits plus a trailing space (12
        // characters), fail. The untrimmed text is what gets sent.
        if (!TextUtils.isEmpty(binding.etInputUsername.getText()) && !TextUtils.isEmpty(binding.etInputUsername.getText().toString().trim())
                && (binding.etInputUsername.getText().toString().length() == 11)) {
            viewModel.sendCaptcha(binding.etInputUsername.getText().toString());
        } else {
            ToastUtils.toastshort(this, "请检查账号是否正确！");
        }
    }

    private void handleResetResponse(BaseResp baseResp) {
        handleCaptchaResponse(baseResp);
    }

    public final void handleCaptchaResponse(BaseResp baseResp) {
        if (baseResp != null) {
            if (baseResp.getCode() == 10000) {
                ToastUtils.toastLong(ForgotPasswordActivity.this, "发送成功");
                // A fresh timer is built for each success, running 60 000 ms with a tick every
                // 1000 ms.
                captchaTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (binding.tvSendCaptcha != null) {
                            // Clickable and enabled are cleared on every tick, so no new captcha
                            // can be requested until onFinish restores them.
                            binding.tvSendCaptcha.setClickable(false);
                            binding.tvSendCaptcha.setEnabled(false);
                            // Integer division gives whole seconds; for example, 59 400 ms left
                            // shows as 59.
                            binding.tvSendCaptcha.setText(millisUntilFinished / 1000 + "s重新获取");
                            binding.tvSendCaptcha.setTextColor(getResources().getColor(com.brivozo.weight.R.color.color_40_000));
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (binding.tvSendCaptcha != null) {
                            binding.tvSendCaptcha.setText("获取验证码");
                            binding.tvSendCaptcha.setTextColor(getResources().getColor(R.color.app_sub_color));
                            binding.tvSendCaptcha.setClickable(true);
                            binding.tvSendCaptcha.setEnabled(true);
                        }
                        cancel();
                    }
                };
                captchaTimer.start();
            } else {
                ToastUtils.toastLong(ForgotPasswordActivity.this, baseResp.getMessage());
            }
        } else {
            ToastUtils.toastLong(ForgotPasswordActivity.this, "请重新获取验证码");
        }
    }

    private void submitNewPassword(View view) {
        // Checks run in a fixed order: account, captcha, new password, confirmation, then match.
        // The first failure shows its own message and returns.
        if (TextUtils.isEmpty(binding.etInputUsername.getText()) || TextUtils.isEmpty(binding.etInputUsername.getText().toString().trim())) {
            ToastUtils.toastshort(this, "请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(binding.etInputCaptcha.getText()) || TextUtils.isEmpty(binding.etInputCaptcha.getText().toString().trim())) {
            ToastUtils.toastshort(this, "请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(binding.etInputNewPassowrd.getText()) || TextUtils.isEmpty(binding.etInputNewPassowrd.getText().toString().trim())) {
            ToastUtils.toastshort(this, "请输入新密码！");
            return;
        }

        if (TextUtils.isEmpty(binding.etInputSurePassword.getText()) || TextUtils.isEmpty(binding.etInputSurePassword.getText().toString().trim())) {
            ToastUtils.toastshort(this, "请确认密码！");
            return;
        }

        // This compares the raw text, so surrounding spaces must agree even though the values
        // stored below are trimmed.
        if (!TextUtils.equals(binding.etInputNewPassowrd.getText(), binding.etInputSurePassword.getText())) {
            ToastUtils.toastshort(this, "两次密码输入不一致！");
            return;
        }
        ForgotPasswordBean forgotPasswordBean = new ForgotPasswordBean();
        forgotPasswordBean.setMobile(binding.etInputUsername.getText().toString().trim());
        forgotPasswordBean.setCaptcha(binding.etInputCaptcha.getText().toString().trim());
        forgotPasswordBean.setPassword(binding.etInputNewPassowrd.getText().toString().trim());
        forgotPasswordBean.setRepeatPassword(binding.etInputSurePassword.getText().toString().trim());
        viewModel.forgetPassword(forgotPasswordBean);
    }

    // Switches the submit button background depending on whether all fields are filled.
    public final void addInputWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Emptiness is tested without trimming, so a field holding only spaces counts as
                // filled here even though submitNewPassword rejects it.
                if (!TextUtils.isEmpty(binding.etInputUsername.getText()) && !TextUtils.isEmpty(binding.etInputCaptcha.getText())
                        && !TextUtils.isEmpty(binding.etInputNewPassowrd.getText()) && !TextUtils.isEmpty(binding.etInputSurePassword.getText())) {
                    binding.btSure.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_bt_login_background));
                } else {
                    binding.btSure.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_bt_unlogin_background));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }
}
