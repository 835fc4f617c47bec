/*
 * Shows the screen after an order is taken and decides what its two buttons do from the "type" and
 * "car_id" extras. For type "1", or when a car is already set, it only links to the order details
 * screen. For any other type with car_id "0", it asks the presenter for idle vehicles, and
 * updateData or updateDatas turns the reply into idriver. A tap on the main button then reads
 * idriver to show a not-bound hint, a vehicle picker or a not-enough-vehicles hint. The
 * presenter's replies to the assign and cancel calls come back through distributionData and
 * districancellationData.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.OrderCarDialog;
import com.elvotec.carautomobile.dialog.OrderHintDialog;
import com.elvotec.carautomobile.dialog.WarningDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.fragment.order.DatialActivity;
import com.elvotec.carautomobile.ui.presenter.OrderSuccessfullyPresenter;
import com.elvotec.carautomobile.ui.view.OrderSuccessfullyView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderSuccessfullyActivity extends BaseMvpActivity<OrderSuccessfullyPresenter> implements OrderSuccessfullyView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_jdcg)
    TextView tv_jdcg;
    @BindView(R.id.bt_with_vehicle)
    QMUIRoundButton bt_with_vehicle;
    @BindView(R.id.bt_accomplish)
    QMUIRoundButton bt_accomplish;
    /**
     * Order id from the intent, 0 when the extra is absent; it is sent as "mOderId" to the details
     * screen and passed to the assign and cancel calls.
     */
    private int order_id = 0;
    /**
     * car_id "0" marks an order with no vehicle yet; together with type it picks which of the
     * three layouts initData sets up.
     */
    String car_id = "0";
    String type = "0";

    String car_category_id;
    String work_start_time;
    String token;
    private WarningDialog warningDialog;
    /**
     * Vehicles from the latest non-empty idle-vehicle reply; the vehicle picker is built from this
     * list.
     */
    List<RegistrationVehiclesBean> driverData = new ArrayList<>();
    private int page = 1;   //页数
    private int per_page = 200;   //每页条数
    /**
     * Set only by updateData and updateDatas, so it holds 0 until one of them runs; the main
     * button's click reads it to pick the dialog.
     */
    private int idriver = 0;   //0代表没有绑定司机的车辆  1代表有可以分配的车辆  2代表没有车辆
    //车辆分配
    OrderCarDialog dialog;
    //提示框
    OrderHintDialog dialogHint;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Only order_id has a default here; the string extras replace the field defaults with
        // whatever the intent holds.
        order_id = getIntent().getIntExtra("order_id", 0);
        car_id = getIntent().getStringExtra("car_id");
        type = getIntent().getStringExtra("type");
        car_category_id = getIntent().getStringExtra("car_category_id");
        work_start_time = getIntent().getStringExtra("work_start_time");
        // The token is read from shared preferences under "last_token" and reused for every
        // presenter call on this screen.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // There are three layouts: type "1" and an assigned car both hide the second button and
        // show the arrive-on-time text, and only an unassigned order keeps the second button and
        // loads idle vehicles.
        if (type.equals("1")) {
            bt_accomplish.setVisibility(View.GONE);
            tv_jdcg.setText("请提前安排好您的车辆，准时到达现场哦。");
            bt_with_vehicle.setText("查看订单详情");
        } else {
            // For an unassigned order, the idle-vehicle request goes out at once, page 1 with up
            // to 200 per page, filtered by the order's car category and work start time; its reply
            // sets idriver.
            if (car_id.equals("0")) {
                bt_accomplish.setVisibility(View.VISIBLE);
                bt_with_vehicle.setText("立即分配");
                tv_jdcg.setText("请尽快为该订单分配车辆，超时订单将会取消哦！");
                //获取空闲车辆信息
                mPresenter.getListData(token, page, per_page, "idle", car_category_id, work_start_time);
            } else {
                bt_accomplish.setVisibility(View.GONE);
                tv_jdcg.setText("请提前安排好您的车辆，准时到达现场哦。");
                bt_with_vehicle.setText("返回");
            }
        }
        // The main button routes by the same type and car_id test as above, so its label and its
        // action stay in step.
        bt_with_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("1")) {
                    //点击查看
                    Intent intent = new Intent(getContext(), DatialActivity.class);
                    intent.putExtra("mOderId", order_id);
                    startActivity(intent);
                    finish();
                } else {
                    if (car_id.equals("0")) {
                        // Example: a reply of three vehicles with is_bind 0, 1, 0 leaves idriver 1
                        // and opens the picker; an empty list or updateDatas gives 2; a non-empty
                        // list with no bound vehicle leaves idriver at 0.
                        if (idriver == 0) {
                            //车辆未绑定司机
                            dialogHint = new OrderHintDialog(getContext(), "无法分配", "您的车辆还未绑定司机\n无法进行分配");
                            dialogHint.show();
                            // Confirming the not-bound hint leads on to the cancel-order dialog.
                            dialogHint.setOnSelectedListener(new OrderHintDialog.OnSelectedListener() {
                                @Override
                                public void getData() {
                                    showCancelOrderDialog();
                                }
                            });
                        } else if (idriver == 1) {
                            //有车辆  选择要分配的车辆
                            dialog = new OrderCarDialog(getContext(), driverData);
                            dialog.show();
                            // The callback's car_id is the int chosen in the picker and shadows
                            // the string field; the presenter's reply arrives in distributionData.
                            dialog.setOnSelectedListener(new OrderCarDialog.OnSelectedListener() {
                                @Override
                                public void getData(int car_id) {
                                    //车辆分配接口
                                    mPresenter.getDistributionData(token, order_id, car_id);
                                }
                            });
                        } else if (idriver == 2) {
                            //车辆不足
                            dialogHint = new OrderHintDialog(getContext(), "车辆不足", "啊哦，您暂时没有符合条件的车辆。");
                            dialogHint.show();
                            // In the not-enough-vehicles hint, one listener offers to cancel the
                            // order and the other only shows a toast reminding that the order
                            // times out.
                            dialogHint.setOnSelectedListener(new OrderHintDialog.OnSelectedListener() {
                                @Override
                                public void getData() {
                                    showCancelOrderDialog();
                                }
                            });
                            dialogHint.setOnSelectedListeners(new OrderHintDialog.OnSelectedListeners() {
                                @Override
                                public void getData() {
                                    showToast("请尽快分配车辆，超时订单将被取消");
                                }
                            });
                        }
                    } else {
                        //点击查看
                        Intent intent = new Intent(getContext(), DatialActivity.class);
                        intent.putExtra("mOderId", order_id);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
        // The second button is visible only for an unassigned order; it opens the details screen
        // and closes this one.
        bt_accomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看订单详情
                Intent intent = new Intent(getContext(), DatialActivity.class);
                intent.putExtra("mOderId", order_id);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 取消订单对话框
     */
    private void showCancelOrderDialog() {
        // A new WarningDialog is built on each call and kept in warningDialog so the click
        // callbacks can dismiss it.
        warningDialog = new WarningDialog(this);
        warningDialog.setWarningOnclick(new WarningDialog.WarningOnclick() {
            @Override
            public void onClickLeft() {
                warningDialog.dismiss();
            }

            // The right button sends the cancel request and closes the dialog at once; the result
            // comes back later through districancellationData.
            @Override
            public void onClickRight() {
                //取消订单
                mPresenter.getCancellationData(token, order_id);
                //取消对话框
                warningDialog.dismiss();
            }
        });
        warningDialog.show();
        warningDialog.setTxtTipsTitle("取消订单");
        warningDialog.setTxtTipsContent("确定要取消订单？");
        warningDialog.setTxtLeft(getString(R.string.cancel));
        warningDialog.setTxtRight(getString(R.string.confirm));
    }

    @Override
    public void updateData(List<RegistrationVehiclesBean> data) {
        // A null list changes nothing and an empty one marks no vehicles (2); otherwise the list
        // replaces driverData and any vehicle with is_bind 1 sets idriver to 1. idriver is not
        // reset before the loop, so a list with no bound vehicle keeps the earlier value.
        if (data != null) {
            if (data.size() > 0) {
                driverData = data;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIs_bind() == 1) {
                        idriver = 1;
                    }
                }
            } else {
                idriver = 2;
            }
        }
    }

    @Override
    public void updateDatas() {
        // Sets the same no-vehicles state that an empty list gives in updateData.
        idriver = 2;
    }


    /**
     * 车辆分配接口
     */
    @Override
    public void distributionData(ResultBean resultBean) {
        // Code 1 means the assignment went through, so the details screen opens and this one
        // finishes; the server message is shown as a toast on either outcome.
        if (resultBean.getCode() == 1) {
            //跳转到订单详情
            Intent intent = new Intent(getContext(), DatialActivity.class);
            intent.putExtra("mOderId", order_id);
            startActivity(intent);
            finish();
        }
        showToast(resultBean.getMsg());
    }

    /**
     * 取消订单
     */
    @Override
    public void districancellationData(ResultBean resultBean) {
        // On code 1 the screen closes back to the previous one; the message is shown as a toast in
        // both cases.
        if (resultBean.getCode() == 1) {
            //取消成功直接返回上一级
            finish();
        }
        showToast(resultBean.getMsg());
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_order_successfully;
    }
}
