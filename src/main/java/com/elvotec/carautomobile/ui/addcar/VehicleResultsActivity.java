package com.elvotec.carautomobile.ui.addcar;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.activity.MainActivity;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.elvotec.carautomobile.ui.home.RegistrationVehiclesActivity;
import com.elvotec.carautomobile.ui.presenter.VehicleResultsPresenter;
import com.elvotec.carautomobile.ui.view.VehicleResultsView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 认证结果：待审核、审核失败（可重新认证）；审核通过且有已认证车辆时进入首页，否则去登记车辆
 */
public class VehicleResultsActivity extends BaseMvpActivity<VehicleResultsPresenter> implements VehicleResultsView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_result_title)
    TextView txtResult;
    @BindView(R.id.tv_result_action)
    TextView txtAction;

    private String token;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_vehicle_results;
    }

    @Override
    public void initData() {
        commonTitleBar.setNavigationOnClickListener(v -> onBackPressed());
        token = SPUtils.getInstance(this).getString("last_token");
        // Registers the push device id once per creation; the result itself is fetched in
        // onResume.
        mPresenter.requestPushToken(token, SPUtils.getInstance(this).getString("push_deviceid"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, so coming back from re-certification or vehicle registration
        // refreshes the state. Relies on token having been set in initData.
        mPresenter.getVehicleResults(token);
    }

    @Override
    public void VehicleResultsData(VehicleResultsBean bean) {
        // 2 shows passed and 3 failed; any other value is shown as under review. Passing still
        // needs the verified car check before this screen is left.
        if (bean.getVerification() == 2) {
            txtResult.setText("认证已通过");
            mPresenter.getHaveVerifiedCar(token);
        } else if (bean.getVerification() == 3) {
            txtResult.setText("认证未通过：" + bean.getVerification_message());
            txtAction.setText("重新认证");
            // Re-certification starts over at the mode chooser without finishing, so the result is
            // queried again on return.
            txtAction.setOnClickListener(v -> startActivity(new Intent(this, SelectorModeActivity.class)));
        } else {
            txtResult.setText("资料审核中，请耐心等待");
        }
    }

    @Override
    public void HaveVerifiedCar(HaveVerifiedCarBean bean) {
        // Only 1 leads to the main screen; finish() keeps back from returning here.
        if (bean.getHave_verified_car() == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            txtResult.setText("认证已通过，请登记您的车辆，车辆审核通过后即可接单");
            txtAction.setText("登记车辆");
            txtAction.setOnClickListener(v -> startActivity(new Intent(this, RegistrationVehiclesActivity.class)));
        }
    }
}
