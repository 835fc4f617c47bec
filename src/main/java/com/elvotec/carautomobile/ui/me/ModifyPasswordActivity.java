package com.elvotec.carautomobile.ui.me;

import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.ModifyPasswordPresenter;
import com.elvotec.carautomobile.ui.view.ModifyPasswordView;
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.elvotec.carautomobile.utils.CountDownTimerUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 修改登录密码：手机验证码 + 新密码
 */
public class ModifyPasswordActivity extends BaseMvpActivity<ModifyPasswordPresenter> implements ModifyPasswordView {
    private TextView txtGetVerifyCode;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_form;
    }

    @Override
    public void initData() {
        ((Toolbar) findViewById(R.id.common_title_bar)).setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.txtTitle)).setText("修改登录密码");
        LinearLayout form = findViewById(R.id.lineContent);
        String mobile = SPUtils.getInstance(this).getString("last_user_mobile");
        FormViews.addRow(form, "手机号：" + mobile, null);
        EditText editCode = FormViews.addEdit(form, "请输入验证码", InputType.TYPE_CLASS_NUMBER);
        txtGetVerifyCode = FormViews.addRow(form, "获取验证码", v -> mPresenter.sendMsg(mobile));
        EditText editPassword = FormViews.addEdit(form, "请输入新密码", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditText editConfirm = FormViews.addEdit(form, "请再次输入新密码", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        FormViews.addRow(form, "提交", v -> mPresenter.modifyLoginPassword(SPUtils.getInstance(this).getString("last_token"), mobile,
                FormViews.text(editPassword), FormViews.text(editConfirm), FormViews.text(editCode)));
    }

    @Override
    public void onSendMsgSuccess(String message) {
        CountDownTimerUtil.verifyCodeTimer(txtGetVerifyCode);
    }

    @Override
    public void modifyLoginPassword(String message) {
        finish();
    }
}
