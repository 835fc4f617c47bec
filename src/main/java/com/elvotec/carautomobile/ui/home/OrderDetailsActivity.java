package com.elvotec.carautomobile.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.presenter.OrderDetailsPresenter;
import com.elvotec.carautomobile.ui.view.OrderDetailsView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 待接单订单详情：查看订单并接单，接单成功后去分配车辆
 */
public class OrderDetailsActivity extends BaseMvpActivity<OrderDetailsPresenter> implements OrderDetailsView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_car_category)
    TextView tv_car_category;
    @BindView(R.id.tv_workload)
    TextView tv_workload;
    @BindView(R.id.tv_work_start_time)
    TextView tv_work_start_time;
    @BindView(R.id.tv_starting_point)
    TextView tv_starting_point;
    @BindView(R.id.tv_finishing_point)
    TextView tv_finishing_point;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_driver_price)
    TextView tv_driver_price;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;

    private OderDetail detail;
    private String token;
    private int orderId;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_home_order_details;
    }

    @Override
    public void initData() {
        // The toolbar's back arrow behaves like the system back key.
        commonTitleBar.setNavigationOnClickListener(v -> onBackPressed());
        token = SPUtils.getInstance(this).getString("last_token");
        // Reads order_id first, then mOderId, and falls back to 0 when neither is present. The
        // request is still sent with 0.
        orderId = getIntent().getIntExtra("order_id", getIntent().getIntExtra("mOderId", 0));
        mPresenter.SendOderMessage(token, orderId);
    }

    @OnClick(R.id.tv_receive_order)
    public void onClick() {
        // Accepts the order for the same token and orderId used to load it.
        mPresenter.getSubmitOrderDetails(token, orderId);
    }

    @Override
    public void OderDetail(ResultBean<OderDetail> model) {
        // With no data, the views and detail stay as they were. While detail is null, updateSubmit
        // will not open the next screen.
        if (model == null || model.getData() == null) {
            return;
        }
        detail = model.getData();
        tv_order_no.setText(detail.getOrder_no());
        tv_project_name.setText(detail.getProject_name());
        tv_car_category.setText(detail.getCar_category_text());
        tv_workload.setText(detail.getWorkload_text());
        tv_work_start_time.setText(detail.getWork_start_time_text());
        // As the home list (OrderListAdapter) shows them: workload "1" works from the starting
        // point to the finishing point; any other works at the finishing point.
        if ("1".equals(detail.getWorkload())) {
            tv_starting_point.setText(detail.getStarting_point());
            tv_finishing_point.setText(detail.getFinishing_point());
        } else {
            tv_starting_point.setText(detail.getFinishing_point());
            ((View) tv_finishing_point.getParent()).setVisibility(View.GONE);
        }
        tv_content.setText(detail.getContent());
        tv_driver_price.setText(detail.getDriver_one_price());
        tv_contacts.setText(detail.getContacts() + " " + detail.getContacts_phone());
    }

    @Override
    public void OderDetails() {
        showToast("订单详情获取失败");
    }

    @Override
    public void updateAuto(ResultBean model) {
        // Closes the screen whatever model holds.
        finish();
    }

    @Override
    public void updateSubmit(ResultBean model) {
        if (model == null) {
            return;
        }
        // The message is shown for both success and failure.
        showToast(model.getMsg());
        // Moves on only when code is 1 and details have loaded, since the extras come from detail.
        if (model.getCode() == 1 && detail != null) {
            Intent intent = new Intent(this, OrderSuccessfullyActivity.class);
            // Renaming a key here needs the same change where OrderSuccessfullyActivity reads it.
            intent.putExtra("order_id", orderId);
            intent.putExtra("car_id", detail.getCar_id());
            intent.putExtra("type", detail.getType());
            intent.putExtra("car_category_id", detail.getCar_category_id());
            intent.putExtra("work_start_time", detail.getWork_start_time());
            startActivity(intent);
            // Finishing keeps back from the next screen from returning to an order already
            // accepted.
            finish();
        }
    }
}
