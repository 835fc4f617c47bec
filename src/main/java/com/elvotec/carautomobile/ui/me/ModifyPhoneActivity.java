package com.elvotec.carautomobile.ui.me;

import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.ModifyPhonePresenter;
import com.elvotec.carautomobile.ui.view.ModifyPhoneView;
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.elvotec.carautomobile.utils.CountDownTimerUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 修改手机号：先用原手机号验证码验证，再用新手机号验证码更换
 */
public class ModifyPhoneActivity extends BaseMvpActivity<ModifyPhonePresenter> implements ModifyPhoneView {
    private TextView txtGetVerifyCode, txtStep;
    private EditText editMobile, editCode;
    private boolean checked;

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
        ((TextView) findViewById(R.id.txtTitle)).setText("修改手机号");
        LinearLayout form = findViewById(R.id.lineContent);
        txtStep = FormViews.addRow(form, "验证原手机号", null);
        editMobile = FormViews.addEdit(form, "手机号", InputType.TYPE_CLASS_PHONE);
        editMobile.setText(SPUtils.getInstance(this).getString("last_user_mobile"));
        editCode = FormViews.addEdit(form, "请输入验证码", InputType.TYPE_CLASS_NUMBER);
        txtGetVerifyCode = FormViews.addRow(form, "获取验证码", v -> mPresenter.sendMsg(FormViews.text(editMobile), checked ? "changemobile" : "checkmobile"));
        FormViews.addRow(form, "下一步", v -> {
            String token = SPUtils.getInstance(this).getString("last_token");
            if (checked) {
                mPresenter.modifyMobile(token, FormViews.text(editMobile), FormViews.text(editCode));
            } else {
                mPresenter.checkMobile(token, FormViews.text(editMobile), FormViews.text(editCode));
            }
        });
    }

    @Override
    public void onCheckMobileSuccess(String message) {
        checked = true;
        txtStep.setText("绑定新手机号");
        editMobile.setText("");
        editCode.setText("");
        txtGetVerifyCode.setText("获取验证码");
    }

    @Override
    public void onModifyMobileSuccess(String message) {
        SPUtils.getInstance(this).putString("last_user_mobile", FormViews.text(editMobile));
        finish();
    }

    @Override
    public void onSendMsgSuccess(String message) {
        CountDownTimerUtil.verifyCodeTimer(txtGetVerifyCode);
    }
}
