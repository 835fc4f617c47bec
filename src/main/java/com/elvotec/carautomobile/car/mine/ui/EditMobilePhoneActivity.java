/*
 * Changes the account's mobile number in two captcha-checked steps, tracked by changeStep. In step
 * 0 the code is requested without a number from the screen and is checked with changePhoneStep1.
 * When that succeeds, onDataResult moves to step 1: it hides the current number, shows the
 * new-number input and resets the captcha label. In step 1 the code is sent to the typed number
 * and checked with changePhoneStep2. Success saves the new number in preferences and closes the
 * screen. Captcha sends report through the observed result LiveData and start a 60-second lockout.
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
import com.elvotec.carautomobile.car.mine.viewmodel.EditMobilePhoneViewModel;
import com.elvotec.carautomobile.databinding.ActivityEditMobilePhoneBinding;

/**
 * 修改手机号
 */
public class EditMobilePhoneActivity extends AbstractBaseActivity<ActivityEditMobilePhoneBinding, EditMobilePhoneViewModel, BaseResp> {

    /**
     * Keeps the running countdown so the step change and onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    /*修改步骤，0:第一步，验证原手机号，1：第二步：验证新手机号*/
    public int changeStep;

    @Override
    public void onRetry() {

    }

    /**
     * 启动验证码倒计时
     */
    private void startCountDown(BaseResp baseResp) {
        if (baseResp != null) {
            // Only code 10000 confirms the send and starts the countdown; any other code shows the
            // server message, and null asks for a new code.
            if (baseResp.getCode() == 10000) {
                ToastUtils.toastLong(this, "发送成功");
                // 60000 ms with 1000 ms ticks, shown as whole seconds, e.g. 7900 ms left shows
                // "7s重新获取".
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (binding.tvGetCode != null) {
                            binding.tvGetCode.setClickable(false);
                            binding.tvGetCode.setEnabled(false);
                            binding.tvGetCode.setText(millisUntilFinished / 1000 + "s重新获取");
                            binding.tvGetCode.setTextColor(getResources().getColor(com.brivozo.weight.R.color.color_40_000));
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (binding.tvGetCode != null) {
                            binding.tvGetCode.setText("获取验证码");
                            binding.tvGetCode.setTextColor(getResources().getColor(R.color.app_sub_color));
                            binding.tvGetCode.setClickable(true);
                            binding.tvGetCode.setEnabled(true);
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
        if (countDownTimer != null) {
            // Stops the ticks so they do not update views after the activity is destroyed.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Masks the middle four digits of an 11-digit number, e.g. 13812345678 shows as
        // 138****5678.
        binding.tvUserPhone.setText(PreferencesUtil.getInstance().getString("mobile").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @Override
    public void initAfterViews2() {
        viewModel.init();
        // Resets the flow to step 0 each time the view model is set up.
        changeStep = 0;
        viewModel.result.observe(this, this::handleCaptchaResult);
    }

    @Override
    public void initData() {
        binding.tvGetCode.setOnClickListener(this::onSendCaptchaClick);
        binding.btNext.setOnClickListener(this::onConfirmClick);
        binding.back.setOnClickListener(this::onBackClick);
    }

    //接口返回数据
    @Override
    public void onDataResult(BaseResp baseResp) {
        // A null response is ignored here without any message, unlike a failed code, which shows
        // the server text.
        if (baseResp != null && baseResp.getCode() == 10000) {
            if (changeStep == 0) {
                changeStep = 1;
                binding.lineUserPhone.setVisibility(View.GONE);
                binding.etNewPhone.setVisibility(View.VISIBLE);
                // Clears the code for the old number so it is not sent again in step 1.
                binding.etPhoneCode.setText("");
                binding.btNext.setText("确认修改");
                // Stops the old countdown first; otherwise its next tick would disable the label
                // again after the reset below.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                //进入第二步后恢复验证码状态
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setText("获取验证码");
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.app_sub_color));
            } else {
                ToastUtils.toastshort(this, "修改成功");
                // Saves the trimmed new number, so later screens that read "mobile" use it.
                PreferencesUtil.getInstance().setString("mobile", binding.etNewPhone.getText().toString().trim());
                finish();
            }
        } else if (baseResp != null) {
            ToastUtils.toastLong(this, baseResp.getMessage());
        }
    }

    //发送验证码结果
    private void handleCaptchaResult(BaseResp baseResp) {
        startCountDown(baseResp);
    }

    //发送验证码
    private void onSendCaptchaClick(View view) {
        if (changeStep == 0) {
            // Step 0 passes an empty number, so nothing is read from the screen for the first
            // code.
            viewModel.sendCaptcha("", changeStep);
        } else {
            // Step 1 sends the typed number as is after trimming, with no format or empty check
            // here.
            viewModel.sendCaptcha(binding.etNewPhone.getText().toString().trim(), changeStep);
        }
    }

    //确定
    private void onConfirmClick(View view) {
        // Only the code is checked; in step 1 an empty new number still goes to changePhoneStep2.
        if (TextUtils.isEmpty(binding.etPhoneCode.getText()) || TextUtils.isEmpty(binding.etPhoneCode.getText().toString().trim())) {
            ToastUtils.toastshort(this, "请填写验证码");
            return;
        }
        if (changeStep == 0) {
            viewModel.changePhoneStep1(binding.etPhoneCode.getText().toString().trim());
        } else {
            viewModel.changePhoneStep2(binding.etNewPhone.getText().toString().trim(), binding.etPhoneCode.getText().toString().trim());
        }
    }

    //返回
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public EditMobilePhoneViewModel getViewModel() {
        // Gets the view model from ViewModelProvider on first call and caches it in the field.
        return viewModel == null ? viewModel = new ViewModelProvider(this).get(EditMobilePhoneViewModel.class) : viewModel;
    }
}
