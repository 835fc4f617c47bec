/*
 * Runs a login screen with two modes, password and SMS captcha, which share the second input
 * field; loginType (1 or 2) decides whether the text is sent as a password or a captcha. Clicks go
 * to LoginViewModel. Its LiveData results come back through observers registered in
 * initAfterViews2: a BaseResp starts the captcha countdown, and an AgreementEntity opens a web
 * view. A successful login arrives in onDataResult, which saves the profile to preferences,
 * registers the push device id, posts a login broadcast and starts the next screen. The agreement
 * links and the first-use dialog both fetch documents by type "1" or "2".
 */
package com.elvotec.carautomobile.car.login.ui;

import util.LiveDataBus;
import util.Logger2;
import util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.net.BaseResp;
import com.brivozo.common.webview.WebviewActivity;
import com.brivozo.weight.R;
import com.elvotec.carautomobile.car.login.data.bean.LoginBean;
import com.elvotec.carautomobile.car.login.data.entity.AgreementEntity;
import com.elvotec.carautomobile.car.login.data.entity.LoginEntity;
import com.elvotec.carautomobile.car.login.viewmodel.LoginViewModel;
import com.elvotec.carautomobile.car.main.dialog.PolicyAgreementDialog;
import com.elvotec.carautomobile.car.main.ui.MainActivity;
import com.elvotec.carautomobile.databinding.ActivityLoginBinding;

import manager.AppManager;

/**
 * 登录界面
 */
public class LoginActivity extends AbstractBaseActivity<ActivityLoginBinding, LoginViewModel, LoginEntity> {

    /**
     * Login mode: 1 means password and 2 means captcha. initAfterViews2 and switchToPasswordLogin
     * set it to 1, and switchToCaptchaLogin sets it to 2. submitLogin treats any value other than
     * 1 as captcha.
     */
    public int loginType;

    /**
     * Read from the "exit" intent extra, false when absent. When true, pressing back clears every
     * activity held by AppManager before the default back handling runs.
     */
    public boolean exitOnBack;
    /**
     * Set only at the end of onDataResult. onResume checks it together with the stored token, so
     * when this screen comes back to the foreground after a login it jumps to MainActivity and
     * finishes.
     */
    public boolean loginSucceeded;

    //验证码计时器
    public CountDownTimer countDownTimer;

    @Override
    public boolean shouldQuitOnBroadcast() {
        return false;
    }

    @Override
    public LoginViewModel getViewModel() {
        // Created lazily through a ViewModelProvider scoped to this activity, so repeated calls
        // return the same instance and it survives configuration changes.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String str = getResources().getString(com.elvotec.carautomobile.R.string.login_hint);
        // The span offsets below are hard-coded character positions in the login_hint string, so
        // any change to that string's wording means moving them.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpans; without
        // it the links would not respond.
        binding.loginAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        //设置协议点击事件

        spannableStringBuilder.setSpan(new AgreementSpan(), 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // PolicySpan starts at 15 and AgreementSpan ends at 16, so the two clickable ranges share
        // the character at index 15.
        spannableStringBuilder.setSpan(new PolicySpan(), 15, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置高亮相关属性
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(com.brivozo.common.R.color.color_tab_blue_sign));
        // A single color span covers 7 to 29, the full range of both links.
        spannableStringBuilder.setSpan(foregroundColorSpan, 7, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.loginAgreementText.setText(spannableStringBuilder);

        //监听输入框
        watchInputs(binding.usernameInput);
        watchInputs(binding.passwordInput);
    }


    @Override
    public void onBackPressed() {
        // clearAllActivity runs first, then super.onBackPressed finishes this screen as usual.
        if (exitOnBack) {
            AppManager.getScreenManager().clearAllActivity();
        }
        super.onBackPressed();
    }

    /**
     * 协议点击事件
     */
    public class AgreementSpan extends ClickableSpan {

        /**
         * Asks for document type "1". The result comes back through the agreementResult observer,
         * which calls openAgreement.
         */
        @Override
        public void onClick(@NonNull View widget) {
            //获取隐私政策、用户协议
            viewModel.getPrivacyPolicy("1");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Draws the link in the paint's link color with no underline; the ForegroundColorSpan
            // in initViews also colors this range.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * 政策协议点击事件
     */
    public class PolicySpan extends ClickableSpan {

        /**
         * Asks for document type "2"; the result follows the same observer path as AgreementSpan.
         */
        @Override
        public void onClick(@NonNull View widget) {
            //获取隐私政策、用户协议
            viewModel.getPrivacyPolicy("2");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }


    @Override
    public void onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the binding after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The check runs before super.onResume. The stored token is never empty after a login,
        // because onDataResult always adds the "Bearer " prefix.
        if (loginSucceeded && !TextUtils.isEmpty(PreferencesUtil.getInstance().getString("token"))) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }
        super.onResume();
    }

    //Callback
    @Override
    public void onDataResult(LoginEntity result) {
        // Copies the login response field by field into preferences. Other screens read these
        // keys, and the token key drives the skip in onResume.
        PreferencesUtil.getInstance().setString("userId", result.getId());
        Logger2.D("USER_ID:" + PreferencesUtil.getInstance().getString("userId", ""));
        PreferencesUtil.getInstance().setString("mobile", result.getMobile());
        PreferencesUtil.getInstance().setString("userName", result.getName());
        PreferencesUtil.getInstance().setString("avatarUrl", result.getAvatarUrl());
        // Because of the "Bearer " prefix, even an empty token from the server is stored as a
        // non-empty string.
        PreferencesUtil.getInstance().setString("token", "Bearer " + result.getToken());
        PreferencesUtil.getInstance().setString("carCompanyId", result.getCarCompanyId());
        PreferencesUtil.getInstance().setString("carCompanyStatus", result.getCarCompanyStatus());
        PreferencesUtil.getInstance().setString("carCompanyLogoFileUrl", result.getCarCompanyLogoFileUrl());
        PreferencesUtil.getInstance().setString("carCompanyName", result.getCarCompanyName());
        PreferencesUtil.getInstance().setString("orderAuthority", result.getOrderAuthority());
        // isManage is stored as an int; every other field here is stored as a string.
        PreferencesUtil.getInstance().setInt("isManage", result.getIsManage());
        //登记阿里推送的deviceId
        viewModel.aliPushDeviceRegister(PushServiceFactory.getCloudPushService().getDeviceId());

        // Posts "login" on the BROADCAST_LOGIN channel of LiveDataBus so that observers of that
        // key can react to the login.
        LiveDataBus.get().with("BROADCAST_LOGIN").postValue("login");

        // isNewUser "1" opens ImprovePersonalInfoActivity with CREATE_COMPANY_TYPE set to 1; any
        // other value, including null, opens MainActivity. This activity is not finished here.
        if (TextUtils.equals("1", result.getIsNewUser())) {
            Intent intent = new Intent(this, ImprovePersonalInfoActivity.class);
            intent.putExtra("CREATE_COMPANY_TYPE", 1);
            startActivity(intent);
        } else {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
        // This flag is set after the next screen is started, so onResume sees it when the user
        // comes back here.
        loginSucceeded = true;
    }


    /**
     * Handles the response to a captcha request. A null response asks the user to request again,
     * code 10000 starts a 60-second countdown, and any other code shows the server message.
     */
    public final void startCaptchaCountdown(BaseResp baseResp) {
        if (baseResp != null) {
            if (baseResp.getCode() == 10000) {
                ToastUtils.toastLong(this, "发送成功");
                //60秒计时
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick disables the send button and shows the seconds left. For
                        // example, millisUntilFinished 59000 / 1000 gives 59, so the label reads
                        // "59s重新获取".
                        if (binding.sendCaptchaText != null) {
                            binding.sendCaptchaText.setClickable(false);
                            binding.sendCaptchaText.setEnabled(false);
                            binding.sendCaptchaText.setText(millisUntilFinished / 1000 + "s重新获取");
                            binding.sendCaptchaText.setTextColor(getResources().getColor(R.color.color_40_000));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Restores the original label and color and enables the button again so
                        // that another captcha can be requested.
                        if (binding.sendCaptchaText != null) {
                            binding.sendCaptchaText.setText("获取验证码");
                            binding.sendCaptchaText.setTextColor(getResources().getColor(com.brivozo.common.R.color.app_sub_color));
                            binding.sendCaptchaText.setClickable(true);
                            binding.sendCaptchaText.setEnabled(true);
                        }
                        this.cancel();
                    }
                };
                // Each successful send replaces countDownTimer, and onDestroy cancels only the
                // latest timer. The button stays disabled while a countdown is running.
                countDownTimer.start();
            } else {
                ToastUtils.toastLong(this, baseResp.getMessage());
            }
        } else {
            ToastUtils.toastLong(this, "请重新获取验证码");
        }
    }

    /**
     * The dialog's two callbacks use the same type codes as the text spans: "1" for agreement and
     * "2" for policy.
     */
    public final void showPolicyDialog() {
        PolicyAgreementDialog policyAgreementDialog = PolicyAgreementDialog.newInstance();
        policyAgreementDialog.setOnPolicyAgreementListener(new PolicyAgreementDialog.PolicyListener() {
            @Override
            public void agreement() {
                viewModel.getPrivacyPolicy("1");
            }

            @Override
            public void policy() {
                viewModel.getPrivacyPolicy("2");
            }
        });
        policyAgreementDialog.show(getSupportFragmentManager(), "PolicyAgreementDialog");
    }

    public final void openAgreement(AgreementEntity entity) {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("title", entity.getName());
        intent.putExtra("content", entity.getContent());
        startActivity(intent);
    }

    @Override
    public void initAfterViews2() {
        // IS_FIRST_USE defaults to true, so the dialog appears whenever the flag has never been
        // stored; nothing here writes the flag.
        if (PreferencesUtil.getInstance().getAppStatusBoolean("IS_FIRST_USE", true)) {
            showPolicyDialog();
        }
        // exitOnBack must be read here, before the user can press back.
        exitOnBack = getIntent().getBooleanExtra("exit", false);
        viewModel.init();
        // Starts in password mode, which matches switchToPasswordLogin's handling of the shared
        // field.
        loginType = 1;

        // The observers are bound to this activity's lifecycle, so results are delivered only
        // while it is active.
        viewModel.loginResult.observe(this, this::onCaptchaResult);
        viewModel.agreementResult.observe(this, this::onAgreementResult);
    }

    @Override
    public void initData() {
        // Connects each control to its handler. Both mode tabs reuse passwordInput and reconfigure
        // it when switched.
        binding.usernameLoginText.setOnClickListener(this::switchToPasswordLogin);

        binding.phoneLoginText.setOnClickListener(this::switchToCaptchaLogin);

        binding.sendCaptchaText.setOnClickListener(this::requestCaptcha);

        binding.forgetPasswordText.setOnClickListener(this::openForgotPassword);

        binding.loginButton.setOnClickListener(this::submitLogin);
    }

    /**
     * 切换到密码登录方式
     *
     * @param v 当前视图
     */
    private void switchToPasswordLogin(View v) {
        // The shared field is cleared so that captcha digits are not kept as a password; the field
        // accepts up to 30 hidden characters.
        loginType = 1;

        //清空输入框
        binding.passwordInput.setText("");
        //设置密码输入框的hint
        binding.passwordInput.setHint("请输入密码");
        //设置输入类型为密码输入
        binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        //设置最大输入长度
        binding.passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        //设置账号/手机号登录按钮颜色
        binding.usernameLoginText.setTextColor(getResources().getColor(R.color.color_333333));
        //设置账号/手机号输入框显示
        binding.usernameLoginView.setVisibility(View.VISIBLE);

        //设置手机号验证码登录按钮颜色
        binding.phoneLoginText.setTextColor(getResources().getColor(R.color.color_999999));
        //设置手机号验证码登录获取验证码按钮
        binding.sendCaptchaText.setVisibility(View.GONE);
        //设置手机号验证码输入框显示隐藏
        binding.phoneLoginView.setVisibility(View.GONE);
    }

    /**
     * 切换到验证码登录方式
     *
     * @param v 当前视图
     */
    private void switchToCaptchaLogin(View v) {
        // In captcha mode the same field accepts digits only, at most 6.
        loginType = 2;

        //清空输入框
        binding.passwordInput.setText("");
        //设置验证码输入框的hint
        binding.passwordInput.setHint("请输入验证码");
        //设置输入类型为数字输入
        binding.passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        //设置最大输入长度
        binding.passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        //设置手机号验证码登录按钮颜色
        binding.phoneLoginText.setTextColor(getResources().getColor(R.color.color_333333));
        //设置手机号验证码登录获取验证码按钮
        binding.sendCaptchaText.setVisibility(View.VISIBLE);
        //设置手机号验证码输入框显示隐藏
        binding.phoneLoginView.setVisibility(View.VISIBLE);

        //设置账号/手机号登录按钮颜色
        binding.usernameLoginText.setTextColor(getResources().getColor(R.color.color_999999));
        //设置账号/手机号输入框显示
        binding.usernameLoginView.setVisibility(View.GONE);
    }

    /**
     * 请求验证码
     *
     * @param v 当前视图
     */
    private void requestCaptcha(View v) {
        // The account must be non-blank and exactly 11 characters long. "13800000000" passes,
        // while eleven spaces fail the trim check. The length test counts untrimmed text.
        if (TextUtils.isEmpty(binding.usernameInput.getText())
                || TextUtils.isEmpty(binding.usernameInput.getText().toString().trim())
                || binding.usernameInput.getText().toString().length() != 11) {
            //账号或手机号码不能为空
            ToastUtils.toastshort(this, "请检查账号是否正确！");
            return;
        }
        // The untrimmed text is sent. The reply reaches startCaptchaCountdown through the
        // loginResult observer.
        viewModel.sendCaptcha(binding.usernameInput.getText().toString());
    }

    /**
     * 提交登录
     *
     * @param v 当前视图
     */
    private void submitLogin(View v) {
        // The agreement checkbox must be ticked before any field checks run; otherwise only the
        // prompt is shown.
        if (binding.checkBox.isChecked()) {
            if (TextUtils.isEmpty(binding.usernameInput.getText())
                    || TextUtils.isEmpty(binding.passwordInput.getText())
            ) {
                //账号或密码不能为空
                ToastUtils.toastshort(this, "请先填写账号或者密码！");
                return;
            }
            LoginBean loginBean = new LoginBean();
            loginBean.setMobile(binding.usernameInput.getText().toString());
            // loginType decides which LoginBean field gets the second input's text, and loginType
            // itself is sent along with it.
            if (loginType == 1) {
                loginBean.setPassword(binding.passwordInput.getText().toString());
            } else {
                loginBean.setCaptcha(binding.passwordInput.getText().toString());
            }
            loginBean.setLoginType(loginType);
            //登录
            viewModel.login(loginBean);
        } else {
            //先阅读并同意注册协议
            ToastUtils.toastshort(this, "请先阅读并同意注册协议！");
        }
    }


    /**
     * 监听输入框内容变化
     */
    public final void watchInputs(EditText editText) {
        // The watcher reads both fields no matter which field fired, so the login button looks
        // active only while both fields are non-empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Switching modes clears passwordInput, which fires this callback and returns the
                // button to its inactive background.
                if (!TextUtils.isEmpty(binding.usernameInput.getText()) && !TextUtils.isEmpty(binding.passwordInput.getText())) {
                    //设置登录按钮背景
                    binding.loginButton.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_bt_login_background));
                } else {
                    //设置登录按钮背景
                    binding.loginButton.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_bt_unlogin_background));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 跳转到忘记密码界面
     *
     * @param v 当前视图
     */
    private void openForgotPassword(View v) {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onNoMoreData() {
        super.onNoMoreData();
    }

    /**
     * Takes the BaseResp emitted on loginResult and passes it straight to startCaptchaCountdown.
     */
    private void onCaptchaResult(BaseResp baseResp) {
        startCaptchaCountdown(baseResp);
    }

    /**
     * Takes the AgreementEntity emitted on agreementResult and opens it in WebviewActivity through
     * openAgreement.
     */
    private void onAgreementResult(AgreementEntity result) {
        openAgreement(result);
    }
}
