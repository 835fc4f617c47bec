/*
 * Shows the details of one device order and lets a driver accept it by sliding, then picking
 * exactly as many idle vehicles as the order needs. initData reads the order id and the stored
 * token and asks the presenter for the detail. OderDetail fills the views and keeps the order in
 * orderBean. Releasing the slider requests idle vehicles of the order's category. onCarList checks
 * there are enough, opens a picker and sends the chosen ids as a comma list to acceptOrder, and
 * updateSubmit turns that outcome into a result page, a dialog or a toast. Most failure paths end
 * by finishing the activity.
 */
package com.elvotec.carautomobile.ui.device.order.taking;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.DeviceOrderCarSelectDialog;
import com.elvotec.carautomobile.dialog.OrderViewDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.device.model.DeviceOrderBean;
import com.elvotec.carautomobile.ui.device.order.TipResultActivity;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.elvotec.carautomobile.utils.SlideRightViewDragHelper;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * @Description: 设备订单接单详情
 */
public class OrderDeviceTakingActivity extends BaseMvpActivity<DeviceOrderTakingPresenter> implements DeviceOrderTakingView {

    /**
     * Stays 0 when the launching Intent carries no "order_id", and that value disables the slider.
     */
    int order_id = 0;

    @BindView(R.id.toolbar)
    Toolbar commonTitleBar;
    @BindView(R.id.slide_view_ll)
    LinearLayout llSlideBg;
    @BindView(R.id.swipe_right)
    SlideRightViewDragHelper dragHelper;

    @BindView(R.id.iv_order_car_picture)
    ImageView iv_order_car_picture;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.tv_order_site)
    TextView tv_order_site;

    @BindView(R.id.tv_order_time)
    TextView tv_order_time;

    @BindView(R.id.tv_order_device_type)
    TextView tv_device_order_type;

    @BindView(R.id.rl_order_one_title)
    RelativeLayout rl_order_one_title;

    @BindView(R.id.rl_order_two_title)
    RelativeLayout rl_order_two_title;

    @BindView(R.id.tv_order_content)
    TextView tv_order_content;

    @BindView(R.id.tv_order_device_car_type)
    TextView tv_device_order_car_type;

    @BindView(R.id.ll_order_site)
    LinearLayout ll_order_site;

    @BindView(R.id.tv_order_car_count)
    TextView tv_order_car_count;

    @BindView(R.id.tv_order_project)
    TextView tv_order_project;

    /**
     * Rebuilt on each car list, so it always shows the list from the latest request.
     */
    DeviceOrderCarSelectDialog orderCarSelectDialog;

    /**
     * Set only when the detail response has code 1. The slider handler and onCarList both read it.
     */
    private DeviceOrderBean orderBean;
    private OrderViewDialog dialog;
    /**
     * Read once in initData and reused for every later request.
     */
    String token;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_device_order_taking;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .keyboardEnable(false).navigationBarEnable(false).init();
        txtTitle.setText("接单详情");
        commonTitleBar.setNavigationOnClickListener(v -> onBackPressed());

        //接单
        order_id = getIntent().getIntExtra("order_id", 0);

        token = SPUtils.getInstance(getContext()).getString("last_token");
        // The detail is requested even when order_id is 0. A failed or code-0 reply then closes
        // the page.
        mPresenter.SendOderMessage(token, order_id);

        // With no order id the slider cannot be dragged, so the accept flow cannot start.
        if (order_id == 0) {
            dragHelper.setTouchable(false);
        } else {
            dragHelper.setTouchable(true);
        }

        dragHelper.setOnReleasedListener((left, top, right, bottom) -> {
            // Moves the background strip to the position the helper reports on release.
            llSlideBg.layout(left, top, right, bottom);

            // Until a detail with code 1 has arrived there is nothing to match vehicles against,
            // so only a toast is shown. The order's fields are turned into strings by
            // concatenation and sent with the status "idle".
            if (orderBean != null) {
                mPresenter.distributeCarList(token, "idle",
                        "" + orderBean.getCar_category_id(),
                        "" + orderBean.getWork_start_time(),
                        "" + orderBean.getWorkload());
            } else {
                showToast("暂无接单信息");
            }
        });
    }

    //订单详情
    @Override
    public void OderDetail(ResultBean<DeviceOrderBean> data) {

        // Null means the request itself failed.
        if (data == null) {
            showToast("订单异常");
            finish();
            return;
        }

        // Only codes 1 and 0 are handled. Any other code leaves the page open with its views
        // unfilled.
        if (data.getCode() == 1) {
            orderBean = data.getData();

            // With no banner URL, the image view keeps whatever image its layout sets.
            if (!TextUtils.isEmpty(orderBean.getCar_category_banner_side())) {
                GlideUtils.loadImage(this, orderBean.getCar_category_banner_side(), R.mipmap.img_default_order, iv_order_car_picture);
            }

            tv_order_time.setText(orderBean.getWork_start_time_text());
            tv_order_site.setText(orderBean.getFinishing_point());

            tv_device_order_type.setText(orderBean.getWorkload_text());

            tv_device_order_car_type.setText(orderBean.getCar_category_text());

            tv_order_content.setText(orderBean.getContent());

            tv_order_project.setText(orderBean.getProject_name());

            // Appends the unit, so a requirement of 3 shows as "3台".
            tv_order_car_count.setText(orderBean.getRequire_car_num() + "台");

        } else if (data.getCode() == 0) {
            showToast(data.getMsg());
            finish();
        }
    }

    //司机接单
    @Override
    public void updateSubmit(ResultBean resultBean) {

        // Null means the accept request failed.
        if (resultBean == null) {
            showToast("订单不存在");
            finish();
            return;
        }
        if (resultBean.getCode() == 0) {
            showToast(resultBean.getMsg());
            finish();
        } else if (resultBean.getCode() == 1) {

            // Setting showBack to true makes the result page show its back button, and the icon
            // stays the default success image. Finishing here takes this screen off the back
            // stack.
            Intent intent = new Intent(getContext(), TipResultActivity.class);
            TipResultActivity.TipInfo info = new TipResultActivity.TipInfo();
            info.title = "接单成功";
            info.subTitle = "请提前安排好您的车辆，准时到达现场哦。";
            info.showBack = true;
            intent.putExtra("info", info);
            startActivity(intent);
            finish();
        } else if (resultBean.getCode() == 800103) {
            // These three codes each get a modal explanation with their own title or button text.
            // The screen closes only when the dialog reports a selection.
            dialog = new OrderViewDialog(getContext(), "接单失败", (resultBean).getMsg(), "我知道了");
            dialog.show();
            dialog.setOnSelectedListener(this::finish);
        } else if (resultBean.getCode() == 800000) {
            dialog = new OrderViewDialog(getContext(), "接单失败", (resultBean).getMsg(), "继续努力");
            dialog.show();
            dialog.setOnSelectedListener(this::finish);
        } else if (resultBean.getCode() == 800104) {
            dialog = new OrderViewDialog(getContext(), "温馨提示", (resultBean).getMsg(), "我知道了");
            dialog.show();
            dialog.setOnSelectedListener(this::finish);
        } else {
            // Any code not listed above toasts the server message and closes, just like code 0.
            showToast(resultBean.getMsg());
            finish();
        }
    }

    @Override
    public void updateAuto(ResultBean resultBean) {

        // Only code 1 produces feedback. The argument is read without a null check.
        if (resultBean.getCode() == 1) {
            showToast("接单超时，已取消！");
        }
    }

    @Override
    public void onCarList(List<RegistrationVehiclesBean> list) {

        // Null covers both a failed request and a response whose data is null.
        if (list == null) {
            showToast("暂无闲置对应车型,请添加车辆");
            return;
        }

        // orderBean is non-null here, because the car list is only requested after a successful
        // detail. For example, 2 idle vehicles against a requirement of 3 shows the shortage
        // dialog, and pressing its button closes the screen.
        if (list.size() < orderBean.getRequire_car_num()) {
            dialog = new OrderViewDialog(getContext(), "温馨提示", "接单车辆不足，建议可以新增后再进行接单", "取消接单");
            dialog.show();
            dialog.setOnSelectedListener(this::finish);
            return;
        }

        // The picker gets the idle list, a title and the required count.
        orderCarSelectDialog = new DeviceOrderCarSelectDialog(this, list, "选择设备", orderBean.getRequire_car_num());
        orderCarSelectDialog.setOnSelectedListener(realyCarList -> {

            int require_car_num = orderBean.getRequire_car_num();
            // The selection must match the requirement exactly. With 3 required and 2 picked, the
            // toast reads "您少选择了1台设备" and the picker stays open for another try.
            if (realyCarList.size() < require_car_num) {
                showToast("您少选择了" + (require_car_num - realyCarList.size()) + "台设备,请重新选择");
                return;
            }
            if (realyCarList.size() > require_car_num) {
                showToast("您多选择了" + (realyCarList.size() - require_car_num) + "台设备,请重新选择");
                return;
            }

            // The picker closes only once the count is right.
            orderCarSelectDialog.dismiss();
            StringBuilder builder = new StringBuilder();
            // Joins the ids with commas and no trailing separator, so "12", "15" and "20" become
            // "12,15,20".
            for (int i = 0; i < realyCarList.size(); i++) {
                String carId = realyCarList.get(i);
                if (i == 0) {
                    builder.append(carId);
                } else {
                    builder.append(",").append(carId);
                }
            }

            // The outcome arrives in updateSubmit.
            mPresenter.acceptOrder(token, orderBean.getOrder_main_id(), builder.toString());
        });
        orderCarSelectDialog.show();
    }
}
