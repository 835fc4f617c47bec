package com.elvotec.carautomobile.ui.addcar;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.elvotec.carautomobile.ui.presenter.PersonalCompaniesPresenter;
import com.elvotec.carautomobile.ui.view.PersonalCompaniesView;
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * 个人车主认证：姓名、身份证号提交审核，已提交过的资料会带出
 */
public class PersonalCompaniesActivity extends BaseMvpActivity<PersonalCompaniesPresenter> implements PersonalCompaniesView {
    private EditText editName, editIdNumber;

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
        ((TextView) findViewById(R.id.txtTitle)).setText("个人车主认证");
        LinearLayout form = findViewById(R.id.lineContent);
        editName = FormViews.addEdit(form, "请输入真实姓名");
        editIdNumber = FormViews.addEdit(form, "请输入身份证号");
        String token = SPUtils.getInstance(this).getString("last_token");
        FormViews.addRow(form, "提交认证", v -> {
            if (FormViews.text(editName).isEmpty() || FormViews.text(editIdNumber).isEmpty()) {
                showToast("请填写姓名和身份证号");
                return;
            }
            mPresenter.getAddCarAuthentication(token, "1", FormViews.text(editName), FormViews.text(editIdNumber), "", "", "", "", "");
        });
        mPresenter.getVehicleResults(token);
    }

    @Override
    public void getAddCarAuthentication(ResultBean model) {
        showToast(model.getMsg());
        if (model.getCode() == 1) {
            startActivity(new Intent(this, VehicleResultsActivity.class));
            finish();
        }
    }

    @Override
    public void updateData(List<RegistrationVehiclesBean> bean) {
    }

    @Override
    public void VehicleResultsData(VehicleResultsBean bean) {
        editName.setText(bean.getId_name());
        editIdNumber.setText(bean.getId_number());
    }
}
