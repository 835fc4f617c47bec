/*
 * Runs the login screen, which has two input modes. It keeps the login button's background in step
 * with the fields of the active mode, and a tap on txtLogin runs the Saripaar validator. The
 * validator's callbacks pass the trimmed input to LoginPresenter. The presenter answers through
 * the LoginView callbacks: onSendMsgSuccess starts a 60-second resend countdown, onLoginSuccess
 * stores the user and routes by its verification value, and HaveVerifiedCar completes routing for
 * value 2. The shared fields type and isCheck decide which field pair drives the button and the
 * login call, and whether any login request is sent.
 */
package com.elvotec.carautomobile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.gyf.barlibrary.ImmersionBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.WarningDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.addcar.SelectorModeActivity;
import com.elvotec.carautomobile.ui.addcar.VehicleResultsActivity;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.elvotec.carautomobile.ui.me.UserPrivacyPolicyActivity;
import com.elvotec.carautomobile.ui.presenter.LoginPresenter;
import com.elvotec.carautomobile.ui.view.LoginView;
import com.elvotec.carautomobile.utils.UserManager;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Login screen with two modes chosen by type: 0 is account and password, 1 is phone number and SMS
 * code. Saripaar validates all annotated fields; only the shown mode's fields count before
 * onValidationSucceeded picks the mode's presenter call.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView, Validator.ValidationListener,TextWatcher {

    /**
     * Saripaar checks this 11-digit pattern on every validate(), even in account mode;
     * onValidationFailed drops the error whenever this field is not shown.
     */
    @Pattern(message = "手机号不正确",regex = "^1[3456789]\\d{9}$")
    @BindView(R.id.mobile)                        EditText mobileField;
    /**
     * The code must be exactly four digits: "1234" passes, "12345" and "12a4" fail.
     */
    @Pattern(message = "验证码不正确",regex = "^\\d{4}$")
    @BindView(R.id.code)                          EditText codeField;
    @BindView(R.id.txtLogin)                         TextView  txtLogin;
    @BindView(R.id.mobilebtn)                     TextView  mButtonmobile;
    @BindView(R.id.userbtn)                       TextView  mButtonuser;
    @BindView(R.id.mobileLogin)                   LinearLayout mobileLayout;
    @BindView(R.id.userLogin)                     LinearLayout userLogin;
    @BindView(R.id.ll_pwd_register)               LinearLayout ll_pwd_register;
    @BindView(R.id.tv_forget_pwd)                 TextView tv_forget_pwd;
    @BindView(R.id.txtFirstLoginHint)             TextView txtFirstLoginHint;
    /**
     * The account name is held to the same mobile-number pattern as mobileField, so only phone
     * numbers pass as accounts.
     */
    @Pattern(message = "手机账号不正确",regex = "^1[3456789]\\d{9}$")
    @BindView(R.id.username)                      EditText username;
    /**
     * Saripaar's Password rule with min 5; the message string is what setError displays when the
     * rule fails.
     */
    @Password(message = "请输入6-18位密码",min = 5)
    @BindView(R.id.password)                      EditText password;
    @BindView(R.id.sendlogin)                     Button sendlogin;
    @BindView(R.id.v_owner_line)                  View vOwnerLine;//手机登录状态
    @BindView(R.id.v_car_line)                    View vCarLine;//账号登录状态
    @BindView(R.id.tv_explain)                    TextView tv_explain;//协议说明
    @BindView(R.id.imgCheck)                      ImageView imgCheck;

    /**
     * onClick on imgCheck flips this between 0 and 1, and onValidationSucceeded refuses to call
     * the presenter while it is 0.
     */
    private int isCheck = 0;//0未同意服务协议 ，非0服务协议

    /**
     * Created in onSendMsgSuccess and cancelled and nulled in onLoginSuccess; onFinish checks it
     * for null before resetting the send button.
     */
    CountDownTimer mTimer;
    private WarningDialog warningDialog;
    private WebView webView;
    /**
     * Starts at 0, so the account fields drive the button and the login call until the mobile tab
     * is tapped.
     */
    private int type=0;//0-用户名登录   1-短信验证码登陆
    Validator validator;

    @Override
    public int setContentLayout() {
        // The activity is both the source of the annotated fields and the listener, so validate()
        // reports back to onValidationSucceeded or onValidationFailed below.
        validator = new Validator(this);
        validator.setValidationListener(this);

        return R.layout.activity_login;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // activity_login also holds the current login screen; this screen shows its own part of it
        findViewById(R.id.line_login_current).setVisibility(View.GONE);
        findViewById(R.id.line_legacy_login).setVisibility(View.VISIBLE);
        ImmersionBar.with(this)
         .statusBarColor(R.color.white)
         .navigationBarColor(R.color.white)
         .statusBarDarkFont(true)
         .keyboardEnable(false)
         .init();
        // A launcher intent (MAIN action with LAUNCHER category) that reaches a non-root instance
        // means the task already runs the app, so this extra copy finishes itself and skips all
        // further setup.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                        Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }


        /****勾选协议***/
        setImgCheck();
        List<View> views = new ArrayList<View>();
        views.add(mobileField);
        views.add(password);
        // A refusal comes back through the onPermissionsGranted callback, which opens the restart
        // dialog.
        mPresenter.requestPermissions(this);
        UserManager.getInstance();
        // Paints the button for the starting mode (type 0) before any text is typed.
        setBtnLoginBg();





        // The push device id is stored only while the saved value is empty, so later launches keep
        // the first id; onLoginSuccess reads it back to register the push token.
        if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("push_deviceid"))) {
            SPUtils.getInstance(this).putString("push_deviceid",PushServiceFactory.getCloudPushService().getDeviceId());
        }

        //用户名手机状态切换
        mButtonmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mButtonmobile.setTextColor(Color.parseColor("#333333"));
                mButtonuser.setTextColor(Color.parseColor("#999999"));
                mobileLayout.setVisibility(View.VISIBLE);
                vOwnerLine.setVisibility(View.VISIBLE);
                vCarLine.setVisibility(View.GONE);
                userLogin.setVisibility(View.GONE);
                tv_forget_pwd.setVisibility(View.GONE);
                txtFirstLoginHint.setVisibility(View.VISIBLE);
                // type must change before setBtnLoginBg, which reads it to pick the mobile and
                // code fields.
                type=1;
                setBtnLoginBg();
            }
        });
        mButtonuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mButtonuser.setTextColor(Color.parseColor("#333333"));
                mButtonmobile.setTextColor(Color.parseColor("#999999"));
                vCarLine.setVisibility(View.VISIBLE);
                vOwnerLine.setVisibility(View.GONE);
                mobileLayout.setVisibility(View.GONE);
                userLogin.setVisibility(View.VISIBLE);
                tv_forget_pwd.setVisibility(View.VISIBLE);
                txtFirstLoginHint.setVisibility(View.GONE);
                type=0;
                setBtnLoginBg();
            }
        });

        // 获取短信验证码
        sendlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only asks the presenter for a code; the countdown and button disabling
                // begin in onSendMsgSuccess, so a failed send leaves the button usable.
                countDownTime();
            }
        });

        tv_explain.setText(setText());
        // Without LinkMovementMethod the ClickableSpans built by setText would not receive taps.
        tv_explain.setMovementMethod(LinkMovementMethod.getInstance());


        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space by splitting on spaces and joining the parts, e.g. "ab c"
                // becomes "abc"; the setText call re-enters this listener, but that pass finds no
                // space, so it stops there.
                if (s.toString().contains(" ")) {
                    String[] parts = s.toString().split(" ");
                    String joined="";
                    for (int i = 0; i < parts.length; i++) {
                        joined+=parts[i];
                    }
                    password.setText(joined);
                    // Places the cursor at the index where the edit began, e.g. typing a space
                    // after "ab" gives start 2 and the cursor stays after "ab".
                    password.setSelection(start);
                }
                setBtnLoginBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The activity itself is the watcher for the other three fields; its onTextChanged only
        // refreshes the button.
        username.addTextChangedListener(this);
        mobileField.addTextChangedListener(this);
        codeField.addTextChangedListener(this);
    }

    /**
     * LoginActivity_ViewBinding routes clicks on these three views here through debounced
     * listeners.
     */
    @OnClick({R.id.tv_forget_pwd, R.id.txtLogin,R.id.imgCheck})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_forget_pwd://找回密码
                intent.setClass(getContext(), LookingForPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.txtLogin:
                // The outcome arrives in onValidationSucceeded or onValidationFailed.
                validator.validate();
                break;
            case R.id.imgCheck:
                // Toggles between 0 and 1; the icon is repainted right after, because nothing else
                // redraws it.
                if (isCheck == 0) {
                    isCheck=1;
                } else {
                    isCheck=0;
                }
                setImgCheck();

                break;
        }
    }
    /**
     * 勾选协议
     */
    private void setImgCheck() {
        // 0 shows the checkeds image and any other value shows checked.
        if (isCheck == 0) {
            imgCheck.setImageResource(R.mipmap.checkeds);
        } else {
            imgCheck.setImageResource(R.mipmap.checked);
        }
    }
    /**
     * The parameter hides the field type; setText passes 0 for the service-agreement link and 1
     * for the privacy link as the "type" extra.
     */
    private void toActivity(int type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(this, UserPrivacyPolicyActivity.class);
        startActivity(intent);
    }

    /**
     * 设置登录按钮背景
     */
    private void setBtnLoginBg() {
        // Only the background changes, from the light shape when either active field is blank
        // after trim (e.g. a password of "   ") to the strong shape otherwise; txtLogin stays
        // clickable either way.
        if (type == 0) {
            if (TextUtils.isEmpty(username.getText().toString().trim()) || TextUtils.isEmpty(password.getText().toString().trim())){
                txtLogin.setBackground(getResources().getDrawable(R.drawable.bg_d0e1ff_22_shape));
            } else {
                txtLogin.setBackground(getResources().getDrawable(R.drawable.bg_2975ff_30_shape));
            }

        } else {
            if (TextUtils.isEmpty(mobileField.getText().toString().trim()) || TextUtils.isEmpty(codeField.getText().toString().trim())){
                txtLogin.setBackground(getResources().getDrawable(R.drawable.bg_d0e1ff_22_shape));
            } else {
                txtLogin.setBackground(getResources().getDrawable(R.drawable.bg_2975ff_30_shape));
            }

        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shared by username, mobileField and codeField, so any edit to them repaints the button.
        setBtnLoginBg();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Joins four pieces: plain lead-in text, two link texts that each carry a ClickableSpan and a
     * blue colour span over their whole length, and a trailing sentence in grey.
     */
    private SpannableString setText() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("登录即代表同意");
        SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder("《星途信息服务协议》");
        stringBuilder1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                toActivity(0);
            }
        },0,stringBuilder1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //覆盖蓝色
        stringBuilder1.setSpan(new ForegroundColorSpan(Color.BLUE),0,stringBuilder1.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.append(stringBuilder1);

        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder("《个人信息保护及隐私政策》");
        stringBuilder2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                toActivity(1);
            }
        },0,stringBuilder2.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //覆盖蓝色
        stringBuilder2.setSpan(new ForegroundColorSpan(Color.BLUE),0,stringBuilder2.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.append(stringBuilder2);
        SpannableStringBuilder stringBuilder3 = new SpannableStringBuilder("。我们会不断完善技术和安全管理，保护您的个人信息。");
        stringBuilder3.setSpan(new ForegroundColorSpan(Color.GRAY),0,stringBuilder3.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.append(stringBuilder3);
        // Copies the builder into a SpannableString with its spans, so the links stay clickable in
        // tv_explain.
        return SpannableString.valueOf(stringBuilder);
    }

    @Override
    public void onValidationSucceeded() {
        // The agreement check runs only after validation has passed, so the toast appears only for
        // otherwise valid input.
        if (isCheck == 0) {
            Toast.makeText(getContext(),"请同意服务协议条款", Toast.LENGTH_LONG).show();
        } else {
            // type 1 sends the trimmed phone and code; any other value sends the trimmed account
            // and password.
            if (type == 1) {
                mPresenter.mobilelogin(mobileField.getText().toString().trim(),codeField.getText().toString().trim());
            } else {
                mPresenter.login(username.getText().toString().trim(), password.getText().toString().trim());
            }

        }
    }
    /**
     * 关闭键盘
     *
     * @param context
     * @param views
     */
    public static void hideSoftKeyboard(Context context, List<View> views) {
        // A null list does nothing; otherwise each view's window token is used to close the
        // keyboard.
        if (views == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors on views that are not shown are skipped. If every error is of that kind, the
        // input counts as valid; e.g. in account mode with a valid account and password but an
        // empty, hidden code field, onValidationSucceeded still runs.
        boolean shownFailed = false;
        for (ValidationError error : errors) {
            View view = error.getView();
            if (!view.isShown()) {
                continue;
            }
            shownFailed = true;
            // Collates the messages of all rules that failed on this view; only EditText views get
            // the message through setError.
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
        if (!shownFailed) {
            onValidationSucceeded();
        }
    }

    @Override
    public void onLoginSuccess(ResultBean<UserinfoBean> bean) throws JSONException {
        // Code 1 is the success case. The else branch reads bean.getMsg() only for a non-null
        // bean.
        if (bean != null && bean.getCode() == 1) {
            UserinfoBean userinfoBean = bean.getData();
            // The push token is registered only when both the login token and the stored device id
            // are non-empty.
            if (!TextUtils.isEmpty(userinfoBean.getToken()) && !TextUtils.isEmpty(SPUtils.getInstance(this).getString("push_deviceid"))) {
                mPresenter.requestPushToken(userinfoBean.getToken(), SPUtils.getInstance(this).getString("push_deviceid"));
            }

            // The user is saved and the re-login flag cleared before routing, so the next screen
            // already finds them.
            UserManager.getInstance().saveUser(userinfoBean);
            SPUtils.getInstance(this).setReLogin(false);
            SPUtils.getInstance(getContext()).putString("service_tel", userinfoBean.getService_tel());
            // verification 0 opens SelectorModeActivity, 2 asks the presenter and leaves this
            // screen open until HaveVerifiedCar answers, and any other value opens
            // VehicleResultsActivity.
            if (userinfoBean.getVerification() == 0) {
                startActivity(new Intent(this, SelectorModeActivity.class));
                finish();
            } else if (userinfoBean.getVerification() == 2) {
                mPresenter.getHaveVerifiedCar(bean.getData().getToken());
            } else {
                startActivity(new Intent(this, VehicleResultsActivity.class));
                finish();
            }
            // Stops a running resend countdown so it no longer updates sendlogin once login has
            // succeeded.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;// 释放内存
            }
        } else if (bean != null) {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSendMsgSuccess(String bean) throws JSONException {

        // 60000 ms in 1000 ms ticks; the label shows whole seconds left, e.g. 59500 ms shows 59.
        mTimer = new CountDownTimer(60 * 1000, 1000) {//(总时长60*1000,间隔时长1*1000)

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    sendlogin.setText((millisUntilFinished / 1000) + "秒后重发");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {
                // Once onLoginSuccess has nulled mTimer, the finish step leaves the button
                // untouched.
                if (mTimer != null) {
                    sendlogin.setEnabled(true);
                    sendlogin.setText("发送验证码");
                    cancel();
                }
            }
        }.start();// 开始计时
        // Disabled straight after start, so the button cannot trigger another send while the
        // countdown runs.
        sendlogin.setEnabled(false);//点击之后，设置按钮不可点
    }

    private void countDownTime() {
        String mobile = mobileField.getText().toString().trim();// 获取手机号码
        // Only emptiness is checked here; the phone pattern is checked by the validator at login
        // time.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(getContext(), "手机号不能为空",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.sendMsg(mobile, "login");


    }
    /**
     * The left button just dismisses; the right button dismisses and ends the process with
     * System.exit(0), so the user must relaunch to be asked for permissions again. The texts are
     * set after show().
     */
    private void showPermissionDialog() {
        warningDialog = new WarningDialog(this);
        warningDialog.setWarningOnclick(new WarningDialog.WarningOnclick() {
            @Override
            public void onClickLeft() {
                warningDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                warningDialog.dismiss();
                System.exit(0);
            }
        });
        warningDialog.show();
        warningDialog.setTxtTipsTitle("权限授权提示");
        warningDialog.setTxtTipsContent("由你拒绝部分授权，请重新启动App进行授权");
        warningDialog.setTxtLeft("拒绝");
        warningDialog.setTxtRight("确认");

    }

    @Override
    public void onPermissionsGranted(Boolean isSuccess) {
        // Only a false result shows the dialog; a granted request needs no action.
        if (!isSuccess) {
            showPermissionDialog();
        }
    }

    @Override
    public void HaveVerifiedCar(HaveVerifiedCarBean bean) throws JSONException {
        // A value of 1 opens MainActivity and any other value opens VehicleResultsActivity; both
        // paths finish this screen.
        if (bean.getHave_verified_car()==1) {
            //开通成功，有上车
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            //开通成功，但未上车
            startActivity(new Intent(this, VehicleResultsActivity.class));
            finish();
        }

    }

    @Override
    public void onBackPressed() {

        // When the re-login flag is set, it is cleared and ActivityManager is asked to finish all
        // activities before the default back handling runs.
        if (SPUtils.getInstance(this).getReLogin()) {
            SPUtils.getInstance(this).setReLogin(false);
            ActivityManager.getInstance().finishAllActivity();
        }
        super.onBackPressed();
    }
}
