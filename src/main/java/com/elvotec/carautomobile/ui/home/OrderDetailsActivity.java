package com.elvotec.carautomobile.ui.home;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.presenter.OrderDetailsPresenter;
import com.elvotec.carautomobile.ui.view.OrderDetailsView;
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 待接单订单详情：查看订单并接单，接单成功后去分配车辆
 */
public class OrderDetailsActivity extends BaseMvpActivity<OrderDetailsPresenter> implements OrderDetailsView {
    private TextView txtContent;
    private OderDetail detail;
    private String token;
    private int orderId;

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
        ((TextView) findViewById(R.id.txtTitle)).setText("订单详情");
        LinearLayout form = findViewById(R.id.lineContent);
        txtContent = FormViews.addRow(form, "", null);
        FormViews.addRow(form, "立即接单", v -> mPresenter.getSubmitOrderDetails(token, orderId));
        token = SPUtils.getInstance(this).getString("last_token");
        orderId = getIntent().getIntExtra("order_id", getIntent().getIntExtra("mOderId", 0));
        mPresenter.SendOderMessage(token, orderId);
    }

    @Override
    public void OderDetail(ResultBean<OderDetail> model) {
        if (model == null || model.getData() == null) {
            return;
        }
        detail = model.getData();
        txtContent.setText("订单编号：" + detail.getOrder_no()
                + "\n项目名称：" + detail.getProject_name()
                + "\n车型：" + detail.getCar_category_text()
                + "\n工作方式：" + detail.getWorkload_text()
                + "\n进场时间：" + detail.getWork_start_time_text()
                + "\n工作地点：" + detail.getStarting_point()
                + "\n卸货地点：" + detail.getFinishing_point()
                + "\n工作内容：" + detail.getContent()
                + "\n司机单价：" + detail.getDriver_one_price()
                + "\n联系人：" + detail.getContacts() + " " + detail.getContacts_phone());
    }

    @Override
    public void OderDetails() {
        showToast("订单详情获取失败");
    }

    @Override
    public void updateAuto(ResultBean model) {
        finish();
    }

    @Override
    public void updateSubmit(ResultBean model) {
        if (model == null) {
            return;
        }
        showToast(model.getMsg());
        if (model.getCode() == 1 && detail != null) {
            Intent intent = new Intent(this, OrderSuccessfullyActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("car_id", detail.getCar_id());
            intent.putExtra("type", detail.getType());
            intent.putExtra("car_category_id", detail.getCar_category_id());
            intent.putExtra("work_start_time", detail.getWork_start_time());
            startActivity(intent);
            finish();
        }
    }
}
