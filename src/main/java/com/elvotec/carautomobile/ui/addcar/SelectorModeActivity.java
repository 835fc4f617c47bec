package com.elvotec.carautomobile.ui.addcar;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.SelectorModePresenter;
import com.elvotec.carautomobile.ui.view.SelectorModeView;
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.vs.library.base.BaseMvpActivity;

/**
 * 选择认证方式：个人车主或车企
 */
public class SelectorModeActivity extends BaseMvpActivity<SelectorModePresenter> implements SelectorModeView {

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
        ((TextView) findViewById(R.id.txtTitle)).setText("选择认证方式");
        LinearLayout form = findViewById(R.id.lineContent);
        FormViews.addRow(form, "个人车主认证", v -> startActivity(new Intent(this, PersonalCompaniesActivity.class)));
        FormViews.addRow(form, "车企认证", v -> startActivity(new Intent(this, EnterpriseCompaniesActivity.class)));
    }
}
