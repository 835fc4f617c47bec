package com.elvotec.carautomobile.ui.addcar;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.elvotec.carautomobile.ui.presenter.PersonalCompaniesPresenter;
import com.elvotec.carautomobile.ui.view.PersonalCompaniesView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * 个人车主认证：姓名、身份证号提交审核，已提交过的资料会带出
 */
public class PersonalCompaniesActivity extends BaseMvpActivity<PersonalCompaniesPresenter> implements PersonalCompaniesView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.et_person_name)
    EditText et_person_name;
    @BindView(R.id.et_person_number)
    EditText et_person_number;

    /**
     * Read from shared preferences in initData and reused for every request from this screen.
     */
    String token;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_personal_companies;
    }

    @Override
    public void initData() {
        commonTitleBar.setNavigationOnClickListener(v -> onBackPressed());
        token = SPUtils.getInstance(this).getString("last_token");
        // Loads identity details submitted earlier, so the form can be prefilled.
        mPresenter.getVehicleResults(token);
    }

    @OnClick(R.id.tv_submit_audit)
    public void onClick() {
        String name = et_person_name.getText().toString().trim();
        String idNumber = et_person_number.getText().toString().trim();
        // Both values are trimmed first, so whitespace-only input counts as empty and nothing is
        // sent.
        if (name.isEmpty() || idNumber.isEmpty()) {
            showToast("请填写姓名和身份证号");
            return;
        }
        // Only name and id number come from this form; the five trailing values are sent as empty
        // strings.
        mPresenter.getAddCarAuthentication(token, "1", name, idNumber, "", "", "", "", "");
    }

    @Override
    public void getAddCarAuthentication(ResultBean model) {
        showToast(model.getMsg());
        // Only code 1 moves on; any other code leaves the form open with the returned message
        // shown. finish() keeps back from returning to the form.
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
        et_person_name.setText(bean.getId_name());
        et_person_number.setText(bean.getId_number());
    }
}
