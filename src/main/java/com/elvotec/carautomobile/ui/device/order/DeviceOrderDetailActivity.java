/*
 * Shows the details of one device order, looked up by the id passed in the launching intent under
 * ORDER_ID. Each onResume fetches the order on an IO thread and handles the result on the main
 * thread. On success it stores the order, fills the text and image views, puts a marker on the map
 * at the finishing point, and shows or hides sections according to the status string. In the
 * waiting-to-finish statuses it also starts a countdown banner that a Handler refreshes once a
 * minute. A failed response shows a toast and closes the screen, and clicks do nothing until an
 * order has loaded.
 */
package com.elvotec.carautomobile.ui.device.order;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.BaseLocalActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.device.model.DeviceOrderBean;
import com.elvotec.carautomobile.utils.AndroidUtils;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.elvotec.carautomobile.utils.MarqueeTextView;
import com.elvotec.carautomobile.utils.SimpleResponse;
import com.elvotec.carautomobile.utils.TextUtil;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 设备订单详情
 */
public class DeviceOrderDetailActivity extends BaseLocalActivity {
    @BindView(R.id.project_name)
    TextView project_name;
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.oder_number_text)
    TextView oder_number_text;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.work_type)
    TextView work_type;
    @BindView(R.id.work_content_text)
    TextView work_content_text;
    @BindView(R.id.dis_address)
    TextView dis_address;
    @BindView(R.id.tv_person_driver)
    TextView tv_person_driver;
    @BindView(R.id.txtFinishPointHint)
    TextView txtFinishPointHint;
    @BindView(R.id.contact_perform)
    TextView contact_perform;
    @BindView(R.id.frameLayoutTop)
    FrameLayout frameLayoutTop;
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Holds the marker most recently added; each addMarkerA or addMarkerC call replaces the
     * reference.
     */
    Marker mMarker;
    /**
     * Assigned in onStart from the MapView. Markers are only added after a network reply that
     * follows onResume, so by then it is already set.
     */
    TencentMap mTencentMap;
    @BindView(R.id.lineWorkContent)
    LinearLayout lineWorkContent;
    @BindView(R.id.viewLineContact)
    View viewLineContact;
    @BindView(R.id.imgOrderState)
    TextView imgOrderState;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.relaTitle)
    RelativeLayout relaTitle;
    @BindView(R.id.txtWorkTypeHint)
    TextView txtWorkTypeHint;
    @BindView(R.id.txtCopy)
    TextView txtCopy;
    @BindView(R.id.txtLoadClockHint)
    TextView txtLoadClockHint;
    @BindView(R.id.txtLoadClock)
    TextView txtLoadClock;
    @BindView(R.id.relaWorkOvertime)
    RelativeLayout relaWorkOvertime;
    @BindView(R.id.txtWorkOvertime)
    TextView txtWorkOvertime;
    @BindView(R.id.imgOrderType)
    ImageView imgOrderType;
    @BindView(R.id.txtCountDownTime)
    MarqueeTextView marqueeTextView;
    @BindView(R.id.relaProceeds)
    ViewGroup layoutOrderPrice;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.lineEntryTime)
    LinearLayout lineEntryTime;
    @BindView(R.id.tv_requier_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_type_name)
    TextView tvCarTypeName;
    @BindView(R.id.layout_actions)
    LinearLayout layoutActions;
    @BindView(R.id.layout_device_list)
    ViewGroup viewDeviceList;
    @BindView(R.id.layout_check_detail)
    ViewGroup viewCheckDetail;
    @BindView(R.id.tv_label_devices)
    TextView tvLabelDevices;
    @BindView(R.id.layout_photo_arrived)
    ViewGroup viewPhotoArrived;
    @BindView(R.id.layout_sure_leave)
    ViewGroup viewSureLeave;

    /**
     * Passed to each SimpleResponse so the request subscriptions are collected in one container.
     */
    private CompositeDisposable compositeDisposable;
    private DeviceOrderBean orderDetail;
    /**
     * Marker icons built once in initInject: bitmapA is used by addMarkerA and bitmapC by
     * addMarkerC.
     */
    private BitmapDescriptor bitmapA = null;
    private BitmapDescriptor bitmapC = null;
    /**
     * Extra key read here to get the order id, and reused when passing the main order id to the
     * child screens.
     */
    public static String ORDER_ID = "orderId";
    /**
     * Minutes of countdown that have passed since the last reload; every tick subtracts addTimes *
     * 60 seconds from each server leave_time.
     */
    private long addTimes = 0;
    private Handler timerHandler;
    /**
     * Runnable for the next pending tick, kept so it can be removed when the order reloads or the
     * screen is destroyed.
     */
    private UpdateTimerRunner timerRunner;

    @Override
    public void initInject() {
        // Dependencies are injected first, then the shared disposable container and both marker
        // icons are created before any request or marker needs them.
        App.getInstance().getActivityComponent().inject(this);
        compositeDisposable = new CompositeDisposable();
        bitmapA = BitmapDescriptorFactory.fromResource(R.mipmap.icon_origin);
        bitmapC = BitmapDescriptorFactory.fromResource(R.mipmap.zhongdian);
    }

    @Override
    public void initData() {
        super.initData();
        txtTitle.setText("订单详情");
    }

    private void getDeviceOrderDetails() {
        // Falls back to 0 when the extra is missing, and that value is sent to the server
        // unchanged.
        int id = getIntent().getIntExtra(ORDER_ID, 0);
        // The request runs on the RxJava IO scheduler and is observed on the Android main thread,
        // so the callbacks below can touch views directly.
        apis.getDeviceOrderDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ResultBean<DeviceOrderBean>>(compositeDisposable) {
                    @Override
                    public void onNext(ResultBean<DeviceOrderBean> resultBeanResultBean) {
                        // A code of 1 means success. Any other code shows the server message and
                        // closes the screen, because nothing can be displayed without the order.
                        if (resultBeanResultBean.getCode() == 1) {
                            orderDetail = resultBeanResultBean.getData();
                            initOderInfo();
                        } else {
                            showToast(resultBeanResultBean.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures also close the screen after showing the
                        // error text.
                        showToast(e.getMessage());
                        finish();
                    }
                });


    }

    /**
     * Fills the static fields first, then places the map marker, then applies the status layout.
     * The status step may start the countdown, which reads orderDetail, so orderDetail must be set
     * before this runs.
     */
    private void initOderInfo() {
        project_name.setText(orderDetail.getProject_name());
        GlideUtils.loadImage(this, orderDetail.getCar_category_banner_side(), R.mipmap.img_default_order, iv_car);
        oder_number_text.setText(orderDetail.getOrder_no());
        work_type.setText(orderDetail.getWorkload_text());
        // Workload 5 adds a per-day price hint and 6 a per-month hint. For example, a price of 300
        // with workload 5 shows " (300/台/天)". Other workloads keep the hint text from the layout.
        if (orderDetail.getWorkload() == 5) {
            txtWorkTypeHint.setText(" (" + orderDetail.getDriver_one_price() + "/台/天)");
        } else if (orderDetail.getWorkload() == 6) {
            txtWorkTypeHint.setText(" (" + orderDetail.getDriver_one_price() + "/台/月)");
        }
        time_text.setText(orderDetail.getWork_start_time_text());
        dis_address.setText(orderDetail.getFinishing_point());
        work_content_text.setText(orderDetail.getContent());
        work_type.setText(orderDetail.getWorkload_text());
        tvCarNumber.setText("数量:" + orderDetail.getRequire_car_num() + "台");
        tvCarTypeName.setText(orderDetail.getCar_category_text());
        // Service types 1 and 2 each pick a badge icon and a title gradient. Any other value keeps
        // the layout defaults.
        if (orderDetail.getService_type() == 1) {
            imgOrderType.setImageResource(R.mipmap.icon_home_ptdd);
            relaTitle.setBackground(getResources().getDrawable(R.drawable.bg_feedee_fffefe_gradual_shape));
        } else if (orderDetail.getService_type() == 2) {
            imgOrderType.setImageResource(R.mipmap.icon_home_hzxm);
            relaTitle.setBackground(getResources().getDrawable(R.drawable.bg_1cc184_ffffff_gradual_shape));
        }
        showMarker();
        //banner 切换
        initViewByStatus();
    }

    private void getBannerText() {
        List<DeviceOrderBean.LeaveTime> bannerData = orderDetail.getLeave_time();
        // With no leave entries the banner is not built and no new tick is scheduled.
        if (bannerData == null || bannerData.size() == 0) {
            return;
        }
        viewSureLeave.setVisibility(View.VISIBLE);
        // The handler is created only on the first call. onResume reloads the order each time, so
        // every reload removes the pending tick and restarts the count from the fresh server value,
        // keeping a single tick chain.
        if (timerHandler == null) {
            timerHandler = new TimeHandler();
        }
        if (timerRunner != null) {
            timerHandler.removeCallbacks(timerRunner);
        }
        addTimes = 0;
        // Draws the banner right away. updateTime then schedules its own next tick.
        updateTime();
    }

    public static class TimeHandler extends Handler {

    }

    /**
     * Builds one line per device whose leave_time (in seconds) is positive. It first subtracts the
     * elapsed minutes, then splits the rest into hours and minutes. Example: leave_time 5400 with
     * addTimes 2 gives 5280 s, so hour = 1 and min = 28, shown as "1小时28分钟". Only devices that get
     * a non-empty time string add to count.
     */
    private void updateTime() {
        List<DeviceOrderBean.LeaveTime> bannerData = orderDetail.getLeave_time();
        int count = 0;
        StringBuilder builder = new StringBuilder();
        for (DeviceOrderBean.LeaveTime item : bannerData) {
            if (item.leave_time > 0) {
                long leaveTime = item.leave_time - addTimes * 60;
                //计算小时
                int hour = (int) (leaveTime / 3600);
                //计算分钟
                int min = (int) ((leaveTime - hour * 3600) / 60);
                builder.append("距离设备:").append(item.car_number)
                        .append("离场还有");
                String str = "";
                if (hour > 0) {
                    str += hour + "小时";
                }
                if (min > 0) {
                    str += min + "分钟";
                }
                if (!str.equals("")) {
                    count++;
                    builder.append(str);
                }
            }
        }
        // When no device has time left, the banner is hidden and no tick is posted, which ends the
        // refresh chain.
        if (count == 0) {
            marqueeTextView.setVisibility(View.GONE);
            marqueeTextView.stopScroll();
        } else if (count > 0) {
            marqueeTextView.setVisibility(View.VISIBLE);
            marqueeTextView.setText(builder.toString());
            int padding;
            padding = AndroidUtils.dip2px(this, 20);
            int paddingtop = AndroidUtils.dip2px(this, 12);
            // A single countdown fits on the line, so it stays still with side padding. Two or
            // more scroll and drop the side padding.
            if (count == 1) {
                marqueeTextView.stopScroll();
                marqueeTextView.setPadding(padding, paddingtop, padding, paddingtop);
            } else {
                marqueeTextView.setPadding(0, paddingtop, 0, paddingtop);
                marqueeTextView.startScroll();

            }
            timerRunner = new UpdateTimerRunner();
            // Incremented before posting, so the next run shows one minute less.
            addTimes++;
            timerRunner = new UpdateTimerRunner();
            // Re-posts itself one minute (60 * 1000 ms) later, which keeps the countdown
            // refreshing.
            timerHandler.postDelayed(timerRunner, 60 * 1000);
        }

    }

    /**
     * An inner class rather than a static one, so each run can call the activity's updateTime.
     */
    public class UpdateTimerRunner implements Runnable {
        @Override
        public void run() {
            updateTime();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        //获取地图对象
        mTencentMap = mMapView.getMap();
        mMapView.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //重新绘制加载地图
        mMapView.onResume();
        // Reloading on every resume refreshes the status and countdown when the user returns from
        // the check-in, device list or leave-log screens.
        getDeviceOrderDetails();
    }


    @Override
    protected void onPause() {
        super.onPause();
        //暂停地图的绘制
        mMapView.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
        //停止地图的绘制
        mMapView.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁地图
        if (mMapView != null)
            mMapView.onDestroy();
        // timerRunner is only non-null after a tick has been scheduled, and at that point
        // timerHandler exists. Removing the pending tick stops updateTime from running after the
        // screen is destroyed.
        if (timerRunner != null) {
            timerHandler.removeCallbacks(timerRunner);
            timerHandler = null;
        }
    }

    /**
     * 添加标记A
     *
     * @param latLng 标记 经纬度
     */
    public void addMarkerA(LatLng latLng) {
        // A coordinate that is exactly zero is treated as unset, so no marker is drawn.
        if ((latLng.latitude == 0) || (latLng.longitude == 0)) {
            return;
        }

        MarkerOptions options = new MarkerOptions(latLng).icon(bitmapA);
        mMarker = mTencentMap.addMarker(options);
        mMarker.showInfoWindow();
    }

    /**
     * Zoom level used when the camera centres on the finishing point.
     */
    private int zoom = 16;

    /**
     * 添加中心点标记
     *
     * @param latLng 标记 经纬度
     */
    public void addMarkerC(LatLng latLng) {
        if ((latLng.latitude == 0) || (latLng.longitude == 0)) {
            return;
        }

        MarkerOptions options = new MarkerOptions(latLng).icon(bitmapC);

        mMarker = mTencentMap.addMarker(options);

        mMarker.showInfoWindow();

        // Moves the camera to the centre marker so the finishing point is in view.
        setCenter(latLng, zoom);
    }

    public void setCenter(LatLng latLng, float zoom) {
        CameraUpdate update = CameraUpdateFactory
                .newLatLngZoom(latLng, zoom);
        mTencentMap.animateCamera(update);
    }

    private void showMarker() {
        // The coordinates arrive as strings. Null or non-numeric values throw inside parseDouble
        // and are caught here, so the order still shows without a marker.
        try {
            String orderAddressLatitude = orderDetail.getFinishing_lat_point();
            String orderAddressLongitude = orderDetail.getFinishing_lng_point();

            addMarkerC(new LatLng(Double.parseDouble(orderAddressLatitude),
                    Double.parseDouble(orderAddressLongitude)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.contact_perform, R.id.layout_check_detail, R.id.layout_device_list,
            R.id.layout_photo_arrived, R.id.layout_sure_leave, R.id.tv_person_driver, R.id.txtCopy,
            2131297421})
    public void onClick(View view) {
        // Clicks made before the first successful load are ignored, because every branch below
        // reads orderDetail.
        if (orderDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.contact_perform:
                // Dials the phone number stored for the order's sender, or shows a toast when that
                // number is empty.
                if (!TextUtils.isEmpty(orderDetail.getGongzhang_phone())) {
                    callPhone(orderDetail.getGongzhang_phone());
                } else {
                    showToast("暂无发单人电话");
                }
                break;
            case R.id.txtCopy://复制订单号
                TextUtil.copyToClipboard(this, orderDetail.getOrder_no());
                break;
            case R.id.tv_person_driver:
                if (!TextUtils.isEmpty(orderDetail.getFinishing_contacts_phone())) {
                    callPhone(orderDetail.getFinishing_contacts_phone());
                } else {
                    showToast("暂无联系人电话");
                }
                break;
            case R.id.layout_photo_arrived://照片打卡
                Intent photoArrivedIntent = new Intent(this, TakePhotoArrivedActivity.class);
                photoArrivedIntent.putExtra(ORDER_ID, orderDetail.getOrder_main_id());
                // The photo check-in screen gets the check value. The check-detail branch below
                // opens the same screen with VIEW_TYPE_CHECK instead.
                photoArrivedIntent.putExtra("check", orderDetail.getCheck());
                startActivity(photoArrivedIntent);
                break;
            case R.id.layout_sure_leave://离场确认记录
                Intent toLeaveConfirmLogs = new Intent(this, LeaveConfirmLogsActivity.class);
                toLeaveConfirmLogs.putExtra(ORDER_ID, orderDetail.getOrder_main_id());
                startActivity(toLeaveConfirmLogs);
                break;
            case R.id.layout_device_list://设备列表
                Intent toOrderDeviceLsitActivity = new Intent(this, OrderDeviceListActivity.class);
                toOrderDeviceLsitActivity.putExtra(ORDER_ID, orderDetail.getOrder_main_id());
                startActivity(toOrderDeviceLsitActivity);
                break;
            case R.id.layout_check_detail://查看打卡详情
                Intent toTakePhotoArrivedActivity = new Intent(this, TakePhotoArrivedActivity.class);
                toTakePhotoArrivedActivity.putExtra(ORDER_ID, orderDetail.getOrder_main_id());
                toTakePhotoArrivedActivity.putExtra(TakePhotoArrivedActivity.VIEW_TYPE, TakePhotoArrivedActivity.VIEW_TYPE_CHECK);
                startActivity(toTakePhotoArrivedActivity);
                break;
        }
    }

    /**
     * 联系施工队, 联系人
     */
    public void callPhone(String tel) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 设备的状态
     * 待进场    wait_admitting
     * 已拒绝    rejected
     * 待完工    wait_finishing
     * 离场确认  wait_leaving_confirm
     * 待完工    wait_fees_confirm
     * 待送达    delivering
     * 已完工    finished
     * 已取消    canceled
     */
    private void initViewByStatus() { //设备自己的teab订单详情状态页面
        // Each status shows or hides the action sections and sets the state label text and colour.
        // A status not listed here leaves the inflated layout unchanged.
        String status = orderDetail.getStatus();
        switch (status) {
            case "wait_admitting":
                viewDeviceList.setVisibility(View.VISIBLE);
                viewCheckDetail.setVisibility(View.VISIBLE);
                viewPhotoArrived.setVisibility(View.GONE);
                viewSureLeave.setVisibility(View.GONE);
                imgOrderState.setText("待进场");
                imgOrderState.setTextColor(Color.parseColor("#F5803B"));
                break;
            case "wait_finishing":
            // wait_finishing and wait_leaving_confirm share a branch, and wait_fees_confirm
            // repeats the same steps. All three start the leave countdown banner.
            case "wait_leaving_confirm":
                viewDeviceList.setVisibility(View.VISIBLE);
                viewCheckDetail.setVisibility(View.VISIBLE);
                viewPhotoArrived.setVisibility(View.GONE);
                imgOrderState.setText("待完工");
                tvLabelDevices.setText("设备详情");
                imgOrderState.setTextColor(Color.parseColor("#3D6EBB"));
                getBannerText();
                break;
            case "wait_fees_confirm":
                viewDeviceList.setVisibility(View.VISIBLE);
                viewCheckDetail.setVisibility(View.VISIBLE);
                viewPhotoArrived.setVisibility(View.GONE);
                imgOrderState.setText("待完工");
                tvLabelDevices.setText("设备详情");
                imgOrderState.setTextColor(Color.parseColor("#3D6EBB"));
                getBannerText();
                break;

            case "delivering":
                // A delivering order shows the photo check-in entry and hides the check details
                // and leave records.
                viewPhotoArrived.setVisibility(View.VISIBLE);
                viewDeviceList.setVisibility(View.VISIBLE);
                viewCheckDetail.setVisibility(View.GONE);
                viewSureLeave.setVisibility(View.GONE);
                imgOrderState.setText("待送达");
                imgOrderState.setTextColor(getResources().getColor(R.color.color_FF2975FF));
                break;

            case "finished":
                // A finished order hides the actions, bottom bar and top area, and shows the total
                // driver amount formatted by AndroidUtils.
                layoutActions.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                frameLayoutTop.setVisibility(View.GONE);
                layoutOrderPrice.setVisibility(View.VISIBLE);
                tvOrderPrice.setText(AndroidUtils.getAmountDisplay(orderDetail.getTotal_driver_amount()));
                imgOrderState.setText("已完工");
                imgOrderState.setTextColor(Color.parseColor("#3D6EBB"));
                break;

            case "rejected":
                // Rejected and canceled orders hide the same three areas and differ only in the
                // label text.
                layoutActions.setVisibility(View.GONE);
                frameLayoutTop.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                imgOrderState.setText("已拒绝");
                imgOrderState.setTextColor(Color.parseColor("#3D6EBB"));
                break;
            case "canceled":
                layoutActions.setVisibility(View.GONE);
                frameLayoutTop.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                imgOrderState.setText("已取消");
                imgOrderState.setTextColor(Color.parseColor("#3D6EBB"));
                break;
        }
    }


    @Override
    public int setContentLayout() {
        // Layout resource used for this screen.
        return R.layout.activity_device_order_details;
    }
}
