/*
 * Lets the user change a six-digit trade password. Saripaar @Pattern rules sit on the three input
 * fields, and the submit button runs the Validator. Only when every field passes does
 * onValidationSucceeded read the stored token and the three trimmed values and hand them to the
 * injected presenter with the "update" action. The setTradePassword view callback and the
 * "event_finish_modify_trade_psw" message both close the screen. The forget link opens
 * SetTradePasswordActivity with type 2 instead.
 */
package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.SetTradePasswordPresenter;
import com.elvotec.carautomobile.ui.view.SetTradePasswordView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;

import java.util.List;

import org.json.JSONException;

public class ModifyTradePasswordActivity extends BaseMvpActivity<SetTradePasswordPresenter> implements SetTradePasswordView, Validator.ValidationListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    /**
     * Each pattern accepts exactly six digits 0-9, so "123456" passes while "12345" or "12a456"
     * fails and shows that field's message; no rule compares the new and confirm values.
     */
    @BindView(R.id.editInputOldPassword)
    @Pattern(regex = "^\\d{6}$", message = "请输入原密码")
    EditText editInputOldPassword;
    @BindView(R.id.editInputNewPassword)
    @Pattern(regex = "^\\d{6}$", message = "请输入新密码")
    EditText editInputNewPassword;
    @BindView(R.id.editConfirmPassword)
    @Pattern(regex = "^\\d{6}$", message = "请输入确认密码")
    EditText editConfirmPassword;
    private Validator validator;

    @Override
    public int setContentLayout() {
        // Saripaar reads the @Pattern annotations on this activity's fields, and the listener
        // receives the outcome of each later validate() call.
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_modify_trade_password;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        txtTitle.setText(R.string.txt_modify_trade_password);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only this event type closes the screen, and other events are ignored; unlike
        // MyWalletActivity, the base handler is not called first.
        if (event.getEventType().equals("event_finish_modify_trade_psw")) {
            finish();
        }
    }

    @OnClick({R.id.btnSubmit, R.id.txtForgetTradePassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Nothing is sent here: the result arrives in onValidationSucceeded or
                // onValidationFailed.
                validator.validate();
                break;
            case R.id.txtForgetTradePassword:
                Intent intent = new Intent();
                // This screen stays on the back stack underneath the opened one.
                intent.putExtra("type", 2);
                intent.setClass(this, SetTradePasswordActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void setTradePassword(String res) throws JSONException {
        // Closes the screen as soon as the password call reports back.
        finish();
    }

    @Override
    public void onSendMsgSuccess(String res) throws JSONException {

    }

    @Override
    public void onValidationSucceeded() {
        // The session token is read from SPUtils under the "last_token" key, the same key
        // MyWalletActivity uses.
        String token = SPUtils.getInstance(this).getString("last_token");
        String in_password = editInputOldPassword.getText().toString().trim();
        String set_password = editInputNewPassword.getText().toString().trim();
        String pre_set_password = editConfirmPassword.getText().toString().trim();

        // Argument order is token, action "update", an empty string, new password, confirmation
        // and then the old password last.
        mPresenter.setTradePassword(token, "update", "", set_password, pre_set_password, in_password);
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // Each failing field shows its collated message as an inline error; a failing view that is
        // not an EditText gets no feedback.
        for (ValidationError error : list) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }
}
