/*
 * Shows one order's details: text fields, status badges, action rows and map markers, with actions
 * to assign a vehicle, cancel, appeal and call contacts. Data arrives either as a serialized
 * OderDetail in the launching intent or through OderDetailPresenter, whose responses come back
 * through the OderDetailView callbacks and are all rendered by setOrderDetailData. oderDetail,
 * mOderId and token are shared by every action, so click handlers wait until a detail is loaded.
 * Vehicle assignment runs as a chain: presenter car list, then the idriver decision, then a
 * dialog, then the distribution request, then a reload of the detail.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.OrderCarDialog;
import com.elvotec.carautomobile.dialog.OrderHintDialog;
import com.elvotec.carautomobile.dialog.WarningDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarRealTimePositionBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.widget.CountDownTimeTextView;
import com.elvotec.carautomobile.ui.widget.TelephonePopupWindow;
import com.elvotec.carautomobile.utils.AndroidUtils;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.elvotec.carautomobile.utils.TextUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

// 订单
public class DatialActivity extends BaseMvpActivity<OderDetailPresenter> implements OderDetailView, CountDownTimeTextView.CountDownTimerCallBack, View.OnClickListener {


    /**
     * Cars offered in the assignment dialog; replaced only when getCarList receives a non-empty
     * list.
     */
    private List<RegistrationVehiclesBean> carList = new ArrayList<>();
    @BindView(R.id.txtCopy)
    TextView txtCopy;
    @BindView(R.id.open_imageView)
    ImageView open_imageView;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.arrow_d_down)
    TextView arrow_d_down;
    @BindView(R.id.open_layout)
    LinearLayout open_layout;
    @BindView(R.id.work_content_text)
    TextView work_content_text;
    @BindView(R.id.car_number_text)
    TextView car_number_text;
    @BindView(R.id.oder_number_text)
    TextView oder_number_text;
    @BindView(R.id.lineEntryTime)
    LinearLayout lineEntryTime;
    @BindView(R.id.lineCarNumber)
    LinearLayout lineCarNumber;
    @BindView(R.id.dis_address)
    TextView dis_address;

    @BindView(R.id.project_name)
    TextView project_name;

    @BindView(R.id.daka_address_layout)
    LinearLayout daka_address_layout;
    @BindView(R.id.relaWorkOvertime)
    RelativeLayout relaWorkOvertime;
    @BindView(R.id.txtWorkOvertime)
    TextView txtWorkOvertime;
    @BindView(R.id.lineWorkContent)
    LinearLayout lineWorkContent;
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Taken from mMapView in onStart; every addMarker method and setCenter read it, so markers can
     * only be added after onStart has run.
     */
    TencentMap mTencentMap;
    // 标记
    Marker mMarker;
    @BindView(R.id.frameLayoutTop)
    FrameLayout frameLayoutTop;
    @BindView(R.id.textview_Trip)
    TextView textview_Trip;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.txtOperationDriver)
    TextView txtOperationDriver;
    @BindView(R.id.tv_person_driver)
    TextView tv_person_driver;
    @BindView(R.id.txtAppeal)
    TextView txtAppeal;
    @BindView(R.id.relaTitle)
    RelativeLayout relaTitle;
    @BindView(R.id.lineStartPoint)
    LinearLayout lineStartPoint;
    @BindView(R.id.load_address)
    TextView load_address;
    // 装卸货打卡地址
    @BindView(R.id.txtLoadClockHint)
    TextView txtLoadClockHint;
    @BindView(R.id.txtLoadClock)
    TextView txtLoadClock;
    @BindView(R.id.txtLoadClockTime)
    TextView txtLoadClockTime;
    @BindView(R.id.txtUnloadClock)
    TextView txtUnloadClock;
    @BindView(R.id.txtFinishPointHint)
    TextView txtFinishPointHint;
    @BindView(R.id.txtUnloadClockTime)
    TextView txtUnloadClockTime;
    @BindView(R.id.work_type)
    TextView work_type;
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.relaProceeds)
    RelativeLayout relaProceeds;
    @BindView(R.id.relaClockDetails)
    RelativeLayout relaClockDetails;
    @BindView(R.id.relaAppeal)
    RelativeLayout relaAppeal;
    @BindView(R.id.imgOrderType)
    ImageView imgOrderType;
    @BindView(R.id.imgOrderState)
    ImageView imgOrderState;
    @BindView(R.id.textView_car)
    TextView textView_car;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.contact_driver)
    TextView contact_driver;
    @BindView(R.id.lineContact)
    LinearLayout lineContact;
    @BindView(R.id.contact_perform)
    TextView contact_perform;
    @BindView(R.id.viewLineContact)
    View viewLineContact;
    @BindView(R.id.relaDistribution)
    RelativeLayout relaDistribution;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.txtCountDownTime)
    CountDownTimeTextView txtCountDownTime;
    //完成时间
    @BindView(R.id.txtCompletionTime)
    TextView txtCompletionTime;
    @BindView(R.id.lineCompletionTime)
    LinearLayout lineCompletionTime;
    @BindView(R.id.txtWorkTypeHint)
    TextView txtWorkTypeHint;
    /**
     * Kept so the location request started in currentPosition has an owner while it runs.
     */
    private TencentLocationUtils locationUtils;

    private WarningDialog warningDialog;

    /**
     * Current order; null until the intent extra or the first getOrderDetail response sets it, and
     * onClick ignores every id except toolbar while it is null.
     */
    private OderDetail oderDetail;
    private String carCategoryId;
    private String workStartTime;
    private String workType;
    /**
     * Login token read from shared preferences in initData and passed to every presenter request.
     */
    public String token = "";
    /**
     * Unloading-side contact phone, copied from the finishing contact in setOrderDetailData;
     * dialed from the popup or directly for workloads other than "1".
     */
    private String landingcontact;
    /**
     * Loading-side contact phone, copied from the starting contact; only the popup shown for
     * workload "1" dials it.
     */
    private String loadingcontact;
    private OrderCarDialog orderCarDialog;
    private OrderHintDialog dialogHint;
    /**
     * Assignment state set by getCarList and read by distributionCar: 0 shows the "no bound
     * driver" dialog, 1 shows the car picker, 2 shows the "no suitable car" dialog. A non-empty
     * list with no bound car leaves the previous value, which is 0 on the first call.
     */
    private int idriver = 0;
    private TelephonePopupWindow popupWindow;
    /**
     * Marker icons for start point (A), driver position (B) and end point (C); loaded in initData
     * before any marker can be added.
     */
    private BitmapDescriptor bitmapA = null;
    private BitmapDescriptor bitmapB = null;
    private BitmapDescriptor bitmapC = null;
    // 放大等级为16
    private int zoom = 16;
    /**
     * Numeric order id used for every presenter request; stays 0 if the intent carries neither
     * extra.
     */
    private int mOderId;//平台单号
    /**
     * Toggle for the expandable section: 0 means collapsed, 1 means expanded.
     */
    private int CurryState = 0;

    /**
     * Injection comes first so mPresenter exists, then ButterKnife binds the views, and only then
     * can initView touch them to set the collapsed state.
     */
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white).statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();

        // Icons are built here, before setOrderDetailData or a location callback can ask for a
        // marker.
        bitmapA = BitmapDescriptorFactory.fromResource(R.mipmap.icon_origin);
        bitmapB = BitmapDescriptorFactory.fromResource(R.mipmap.icon_driver_position);
        bitmapC = BitmapDescriptorFactory.fromResource(R.mipmap.zhongdian);
        checkPermission();
        txtTitle.setText("订单详情");
        // Every later request reuses this token, so it is read before either data path below runs.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // Two entry paths: a full OderDetail extra is rendered at once, while an id-only extra
        // triggers a fetch whose result is rendered in OderDetails.
        if (getIntent().hasExtra("mOderDetail")) {
            oderDetail = (OderDetail) getIntent().getSerializableExtra("mOderDetail");
            // The order id comes from the detail as a string, so a non-numeric value throws
            // NumberFormatException here.
            mOderId = Integer.valueOf(oderDetail.getOrder_main_id());
            setOrderDetailData();
        } else if (getIntent().hasExtra("mOderId")) {
            mOderId = getIntent().getIntExtra("mOderId", 0);
            mPresenter.getOrderDetail(token, mOderId);
        }

    }

    /**
     * Fills every view from oderDetail, then switches on status to choose the badge image and
     * which action rows show. Several branches write the same view more than once; the last write
     * wins, e.g. for "finished" lineContact is hidden, then shown by the appeal branch, then
     * hidden again when type is "1".
     */
    private void setOrderDetailData() {
        // Asks for the vehicle's live position first; the answer arrives in getRealTimePosition,
        // which places the driver marker or falls back to the device location.
        mPresenter.getRealTimePosition(token, mOderId);
        project_name.setText(oderDetail.getProject_name());
        textview_Trip.setText(oderDetail.getCar_category_text() + "【" + oderDetail.getCar_number() + "】");
        GlideUtils.loadImage(this, oderDetail.getCar_category_banner_side(), R.mipmap.img_default_order, iv_car);
        price.setText(getString(R.string.txt_price_value, oderDetail.getTotal_driver_amount()));
        oder_number_text.setText(oderDetail.getOrder_no());

        // The settle-rule hint appears only for workload "3" with type "0"; every other
        // combination removes the hint row.
        if (oderDetail.getWorkload().equals("3") && oderDetail.getType().equals("0")) {
            txtWorkTypeHint.setText(oderDetail.getSettle_rule());
        } else {
            txtWorkTypeHint.setVisibility(View.GONE);
        }
        work_type.setText(oderDetail.getWorkload_text());
        time_text.setText(oderDetail.getWork_start_time_text());
        loadingcontact = oderDetail.getStarting_contacts_phone();
        landingcontact = oderDetail.getFinishing_contacts_phone();
        setWorkTypeView();
        dis_address.setText(oderDetail.getFinishing_point());
        work_content_text.setText(oderDetail.getContent());
        // "0" companions shows a fixed label; any other value is shown as a count with a suffix,
        // e.g. "2" plus the unit text.
        if (oderDetail.getWith_people().equals("0")) {
            car_number_text.setText("不跟车");
        } else {
            car_number_text.setText(oderDetail.getWith_people() + "人");
        }
        // The overtime row is shown only for type "1" orders that reached wait_leaving_confirm or
        // finished; it is never hidden here, so it keeps its layout visibility otherwise.
        if ((oderDetail.getStatus().equals("wait_leaving_confirm") || oderDetail.getStatus().equals("finished"))
                && oderDetail.getType().equals("1")) {
            relaWorkOvertime.setVisibility(View.VISIBLE);
            txtWorkOvertime.setText(oderDetail.getTimes() + "小时");
        }
        // Service type "1" and "2" each pick a badge, header gradient and project_type_a text; any
        // other non-empty value leaves the layout defaults.
        if (!TextUtils.isEmpty(oderDetail.getService_type())) {
            if (oderDetail.getService_type().equals("1")) {
                project_type_a = "平台订单";
                imgOrderType.setImageResource(R.mipmap.icon_home_ptdd);
                relaTitle.setBackground(getResources().getDrawable(R.drawable.bg_feedee_fffefe_gradual_shape));

            } else if (oderDetail.getService_type().equals("2")) {
                project_type_a = "合作项目";
                imgOrderType.setImageResource(R.mipmap.icon_home_hzxm);
                relaTitle.setBackground(getResources().getDrawable(R.drawable.bg_1cc184_ffffff_gradual_shape));


            }
        }
        if (!TextUtils.isEmpty(oderDetail.getDriver())) {
            txtOperationDriver.setText("操作司机：" + oderDetail.getDriver());
        }

        String status = oderDetail.getStatus();

        // wait_admitting hides contacts; the inner branch splits on whether a car is already
        // attached to the order.
        if (status.equals("wait_admitting")) {
            lineContact.setVisibility(View.GONE);
            // car_id "0" means no car yet: the assign row and countdown appear, and this activity
            // registers as the countdown callback so expiry triggers cancellation.
            if (oderDetail.getCar_id().equals("0")) {
                textview_Trip.setText(oderDetail.getCar_category_text());
                //待接单
                imgOrderState.setImageResource(R.mipmap.order_waitcartype);
                relaDistribution.setVisibility(View.VISIBLE);
                txtCountDownTime.setVisibility(View.VISIBLE);
                contact_driver.setVisibility(View.GONE);
                // The countdown length comes from the order; the callback is registered before
                // start so expiry is not missed.
                txtCountDownTime.setCountDownTimer(oderDetail.getCountdown());
                txtCountDownTime.setCountDownTimerCallBack(this);
                txtCountDownTime.start();
            } else {
                imgOrderState.setImageResource(R.mipmap.icon_djc);
                relaDistribution.setVisibility(View.GONE);
                txtCountDownTime.setVisibility(View.GONE);
                // A car without a driver keeps the contact-driver button's space but hides it
                // (INVISIBLE), so the layout does not shift.
                if (oderDetail.getDriver_id().equals("0")) {
                    contact_driver.setVisibility(View.INVISIBLE);
                } else {
                    contact_driver.setVisibility(View.VISIBLE);
                }
            }

        } else if (status.equals("wait_finishing")) {
            imgOrderState.setImageResource(R.mipmap.icon_dwg);
            if (!TextUtils.isEmpty(oderDetail.getDriver())) {
                txtOperationDriver.setText("操作司机：" + oderDetail.getDriver());
            } else {
                txtOperationDriver.setText("操作司机：——");
            }
            if (!oderDetail.getAppeal_id().equals(0)) {
                txtAppeal.setText(getString(R.string.txt_look_appeal));
            }
            //待完工
            if (oderDetail.getWorkload().equals("2")) {
                lineContact.setVisibility(View.VISIBLE);
                relaAppeal.setVisibility(View.VISIBLE);
                relaClockDetails.setVisibility(View.VISIBLE);
            } else if (oderDetail.getWorkload().equals("1")) {
                if (!TextUtils.isEmpty(oderDetail.getDaka_jinchang_two_address())) {
                    lineContact.setVisibility(View.VISIBLE);
                    relaAppeal.setVisibility(View.VISIBLE);
                    relaClockDetails.setVisibility(View.VISIBLE);
                } else {
                    lineContact.setVisibility(View.VISIBLE);
                    relaClockDetails.setVisibility(View.VISIBLE);
                }
            } else if (oderDetail.getWorkload().equals("3")) {
                lineContact.setVisibility(View.VISIBLE);
                relaClockDetails.setVisibility(View.VISIBLE);
                if (oderDetail.getAppeal_id().equals(0)) {
                    relaAppeal.setVisibility(View.GONE);
                } else {
                    relaAppeal.setVisibility(View.VISIBLE);
                }
            }
            // Type "1" orders overwrite the choices above: the contact row is hidden and the price
            // shows a placeholder instead of an amount.
            if (oderDetail.getType().equals("1")) {
                lineContact.setVisibility(View.GONE);
                work_type.setText(oderDetail.getWorkload_text());
                price.setText("￥——");
            }
        } else if (status.equals("wait_leaving_confirm")) {
            // Once the order waits for leave confirmation, the top map frame is hidden.
            frameLayoutTop.setVisibility(View.GONE);
            imgOrderState.setImageResource(R.drawable.icon_dlc);
            lineContact.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(oderDetail.getDriver())) {
                txtOperationDriver.setText("操作司机：" + oderDetail.getDriver());
            } else {
                txtOperationDriver.setText("操作司机：——");
            }
            if (!oderDetail.getAppeal_id().equals(0)) {
                txtAppeal.setText(getString(R.string.txt_look_appeal));

            }
            //待离场
            if (oderDetail.getWorkload().equals("3")) {
                relaAppeal.setVisibility(View.VISIBLE);
                relaClockDetails.setVisibility(View.VISIBLE);

            } else if (oderDetail.getWorkload().equals("2")) {
                relaAppeal.setVisibility(View.VISIBLE);
                relaClockDetails.setVisibility(View.VISIBLE);

            } else if (oderDetail.getWorkload().equals("1")) {
                if (!TextUtils.isEmpty(oderDetail.getDaka_jinchang_two_address())) {
                    lineContact.setVisibility(View.VISIBLE);
                    relaAppeal.setVisibility(View.VISIBLE);
                    relaClockDetails.setVisibility(View.VISIBLE);
                } else {
                    lineContact.setVisibility(View.VISIBLE);
                    relaClockDetails.setVisibility(View.VISIBLE);
                }

                if (oderDetail.getAppeal_id().equals(0)) {
                    lineContact.setVisibility(View.VISIBLE);
                    relaClockDetails.setVisibility(View.VISIBLE);
                } else {
                    txtAppeal.setText(getString(R.string.txt_look_appeal));
                    lineContact.setVisibility(View.VISIBLE);
                    relaAppeal.setVisibility(View.VISIBLE);
                    relaClockDetails.setVisibility(View.VISIBLE);
                }
            }
            // Same type "1" override as in wait_finishing, applied after the workload branches so
            // it always has the final say.
            if (oderDetail.getType().equals("1")) {
                lineContact.setVisibility(View.GONE);
                work_type.setText(oderDetail.getWorkload_text());
                price.setText("￥——");
            }
        } else if (status.equals("finished")) {
            imgOrderState.setImageResource(R.mipmap.icon_order_finish);
            frameLayoutTop.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            lineContact.setVisibility(View.GONE);
            //已完成
            lineCompletionTime.setVisibility(View.VISIBLE);
            txtCompletionTime.setText(oderDetail.getWork_end_time_text());
            //已完成
            if (oderDetail.getAppeal_id().equals(0)) {

                // In the finished state the contact row set hidden above becomes visible again
                // here for both appeal cases.
                lineContact.setVisibility(View.VISIBLE);
                relaClockDetails.setVisibility(View.VISIBLE);

            } else {
                txtAppeal.setText(getString(R.string.txt_look_appeal));
                lineContact.setVisibility(View.VISIBLE);
                relaAppeal.setVisibility(View.VISIBLE);
                relaClockDetails.setVisibility(View.VISIBLE);
            }
            // For type "1" the contact row ends hidden; unlike the earlier statuses the price is
            // left as set at the top.
            if (oderDetail.getType().equals("1")) {
                lineContact.setVisibility(View.GONE);
                work_type.setText(oderDetail.getWorkload_text());
            }

        } else if (status.equals("canceled")) {
            // Cancelled orders hide every action and contact area, leaving only the details.
            imgOrderState.setImageResource(R.mipmap.icon_order_cancel);
            txtOperationDriver.setVisibility(View.GONE);
            lineContact.setVisibility(View.GONE);
            viewLineContact.setVisibility(View.GONE);
            frameLayoutTop.setVisibility(View.GONE);
            relaProceeds.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);

        }

    }

    // 获得当前位置
    private void currentPosition() {
        // Skips locating when the stored re-login flag is set; otherwise starts a one-shot
        // listener whose success callback places the driver marker at the device position.
        if (SPUtils.getInstance(App.getInstance()).getReLogin()) return;
        // Failures are ignored, so without a location no driver marker appears and the camera is
        // not moved.
        locationUtils = new TencentLocationUtils(getContext(), new OnDataResponseListener() {

            @Override
            public void onDataSuccess(Object obj) {
                // Coordinates are stored in lng_points and lat_points before the marker is added,
                // so they hold the last device fix.
                TencentLocation location = (TencentLocation) obj;
                lng_points = location.getLongitude();
                lat_points = location.getLatitude();
                LatLng mCurrentPosition = new LatLng(lat_points, lng_points);
                addMarkerB(mCurrentPosition);
            }

            @Override
            public void onDataFailed(Object obj) {

            }

        });
        locationUtils.startLocation();
    }

    /**
     * Configures the address and clock-in rows by workload. Workload "1" shows the start point
     * with two clock entries; others relabel the first entry and hide the start point. It runs
     * from setOrderDetailData and again from OpenView, so expanding re-applies it.
     */
    private void setWorkTypeView() {
        if (oderDetail.getWorkload().equals("1")) {
            lineStartPoint.setVisibility(View.VISIBLE);
            // When the first clock-in exists but the second does not, the second row's address and
            // time are hidden rather than shown empty.
            if (!TextUtils.isEmpty(oderDetail.getDaka_jinchang_address()) && TextUtils.isEmpty(oderDetail.getDaka_jinchang_two_address())) {
                txtUnloadClock.setVisibility(View.GONE);
                txtUnloadClockTime.setVisibility(View.GONE);
            }
            txtFinishPointHint.setText("卸货地点");
            load_address.setText(oderDetail.getStarting_point());
            txtLoadClock.setText(oderDetail.getDaka_jinchang_address());
            txtLoadClockTime.setText(oderDetail.getDaka_jinchang_time_text());
            txtUnloadClock.setText(oderDetail.getDaka_jinchang_two_address());
            txtUnloadClockTime.setText(oderDetail.getDaka_jinchang_two_time_text());
        } else {
            txtLoadClockHint.setText("打卡地点");
            txtLoadClock.setText(oderDetail.getDaka_jinchang_address());
            txtLoadClockTime.setText(oderDetail.getDaka_jinchang_time_text());
            lineStartPoint.setVisibility(View.GONE);

            String statusn = oderDetail.getStatus();
            if (statusn.equals("canceled")) {

            }
            txtFinishPointHint.setText("工作地点");
        }
    }

    public String project_type_a;

    /**
     * View callback delivering a fetched detail; it re-renders everything and redraws the route
     * markers, since onStart's showMarker may have run before any detail existed.
     */
    @Override
    public void OderDetails(OderDetail oderDetail) {
        this.oderDetail = oderDetail;
        setOrderDetailData();
        showMarker();

    }

    // 获得车辆列表
    @Override
    public void getCarList(List<RegistrationVehiclesBean> registrationVehicles) throws JSONException {
        // A null or empty list sets idriver to 2, the "no suitable car" case.
        if (registrationVehicles != null) {
            if (registrationVehicles.size() > 0) {
                carList = registrationVehicles;
                // Any single car with is_bind == 1 sets idriver to 1; the whole list is still
                // stored so the dialog can offer every car.
                for (int i = 0; i < registrationVehicles.size(); i++) {
                    if (registrationVehicles.get(i).getIs_bind() == 1) {
                        idriver = 1;
                    }
                }
            } else {
                idriver = 2;
            }
        } else {
            idriver = 2;
        }

        // The dialog is chosen only after idriver is settled for this response.
        distributionCar();
    }

    // 获取分配数据
    @Override
    public void distributionData(ResultBean resultBean) {
        // 取消倒计时
        if (txtCountDownTime != null) txtCountDownTime.stop();
        // Stopping the countdown first keeps its expiry from cancelling an order that was just
        // assigned; the broadcast lets list screens refresh.
        EventBus.getDefault().post(new MessageEvent("event_refresh_order_list"));

        // Reloads the detail so the new status and car are rendered through OderDetails.
        mPresenter.getOrderDetail(token, mOderId);
        showToast(resultBean.getMsg());
    }

    // 取消订单数据
    @Override
    public void cancelOrderData(ResultBean<List> data) {
        // The list screen is told to refresh before this screen closes, since the cancelled order
        // no longer needs a detail view.
        EventBus.getDefault().post(new MessageEvent("event_refresh_order_list"));
        showToast(data.getMsg());
        finish();
    }

    @Override
    public void getRealTimePosition(CarRealTimePositionBean bean) throws JSONException {
        // The two swapped names cancel out: lng_point holds bean.lat and is passed first, so
        // LatLng receives (bean.lat, bean.lng) in latitude, longitude order.
        String lng_point = bean.lat;
        String lat_point = bean.lng;
        // An empty value means the server has no live position; the device's own location is used
        // instead.
        if (!TextUtils.isEmpty(lng_point)) {
            LatLng latLng = new LatLng(Double.parseDouble(lng_point), Double.parseDouble(lat_point));
            addMarkerB(latLng);
        } else {
            currentPosition();
        }

    }

    /**
     * The three popup ids handled below are not in this list; they reach onClick only because the
     * popup is built with this activity as its listener.
     */
    @OnClick({R.id.open_layout, R.id.relaDistribution, R.id.toolbar, R.id.contact_driver, R.id.contact_perform
            , R.id.tv_person_driver, R.id.relaAppeal, R.id.relaClockDetails,
            R.id.txtCopy})
    @Override
    public void onClick(View v) {
        // Every action except back reads oderDetail, so clicks before the detail loads are
        // dropped.
        if (oderDetail == null && v.getId() != R.id.toolbar) {
            return;
        }
        switch (v.getId()) {

            // These ids belong to the telephone popup, which forwards its clicks here;
            // popupWindow is only created in the tv_person_driver branch, so these cases assume it
            // exists.
            case R.id.txtPhotoLoading:
                // Dismisses the popup before dialing so it does not remain over the screen when
                // the user returns.
                popupWindow.dismiss();
                if (!TextUtils.isEmpty(loadingcontact)) {
                    AndroidUtils.callPhone(getContext(), loadingcontact);

                } else {
                    showToast("暂无联系人电话");
                }
                break;
            case R.id.txtPhotoUnload:
                popupWindow.dismiss();
                if (!TextUtils.isEmpty(landingcontact)) {
                    AndroidUtils.callPhone(getContext(), landingcontact);
                } else {
                    showToast("暂无联系人电话");
                }
                break;
            case R.id.txtCancel:
                popupWindow.dismiss();
                break;
            case R.id.txtCopy:
                TextUtil.copyToClipboard(DatialActivity.this, oderDetail.getOrder_no());
                break;
            case R.id.toolbar:
                onBackPressed();
                break;
            // callPhone opens the dialer with the number filled in rather than placing the call.
            case R.id.contact_perform:  //联系工长
                if (!TextUtils.isEmpty(oderDetail.getGongzhang_phone())) {
                    callPhone(oderDetail.getGongzhang_phone());
                } else {
                    showToast("暂无联系人电话");
                }
                break;
            case R.id.contact_driver:    //联系司机
                if (!TextUtils.isEmpty(oderDetail.getDriver_phone())) {
                    callPhone(oderDetail.getDriver_phone());
                } else {
                    showToast("暂无联系人电话");
                }
                break;
            case R.id.relaDistribution:
                carCategoryId = oderDetail.getCar_category_id();
                workStartTime = oderDetail.getWork_start_time();
                workType = oderDetail.getWorkload();

                // Requests idle cars of the order's category for its start time and workload; the
                // list returns through getCarList, which starts the assignment dialog chain.
                mPresenter.distributeCarList(token, "idle", carCategoryId,workStartTime,workType);

                break;
            case R.id.relaAppeal:
                // For three workload/status pairs, an appeal_id equal to 0 blocks the appeal with
                // a message; any other pair always opens AppealActivity with the detail.
                if (oderDetail.getWorkload().equals("3") && oderDetail.getStatus().equals("wait_finishing")
                ) {
                    if (oderDetail.getAppeal_id().equals(0)) {
                        showToast("司机已发起完工申请，无法发起申诉");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(this, AppealActivity.class);
                        intent.putExtra("oderDetail", oderDetail);
                        startActivity(intent);
                    }

                } else if (oderDetail.getWorkload().equals("2") && oderDetail.getStatus().equals("wait_leaving_confirm")) {
                    if (oderDetail.getAppeal_id().equals(0)) {
                        showToast("司机已发起完工申请，无法发起申诉");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(this, AppealActivity.class);
                        intent.putExtra("oderDetail", oderDetail);
                        startActivity(intent);
                    }

                } else if (oderDetail.getWorkload().equals("1") && oderDetail.getStatus().equals("wait_leaving_confirm")) {
                    if (oderDetail.getAppeal_id().equals(0)) {
                        showToast("司机已发起完工申请，无法发起申诉");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(this, AppealActivity.class);
                        intent.putExtra("oderDetail", oderDetail);
                        startActivity(intent);
                    }

                } else {
                    // Fallback for all other workload/status pairs: the appeal screen opens
                    // without checking appeal_id.
                    Intent intent = new Intent();
                    intent.setClass(this, AppealActivity.class);
                    intent.putExtra("oderDetail", oderDetail);
                    startActivity(intent);
                }
                break;
            case R.id.relaClockDetails:

                // The clock-in screen gets the order's main id and car id as strings.
                Intent appealIntent = new Intent(getContext(), InTheClockActivity.class);
                appealIntent.putExtra("id", oderDetail.getOrder_main_id());
                appealIntent.putExtra("car_id", oderDetail.getCar_id());
                startActivity(appealIntent);

                break;
            case R.id.open_layout:

                // Toggles between expanded and collapsed; initView performs the collapse and is
                // the same method used on first setup.
                if (CurryState == 0) {
                    OpenView();
                    CurryState = 1;
                } else if (CurryState == 1) {
                    initView();
                    CurryState = 0;

                }

                break;
            // 联系人电话
            case R.id.tv_person_driver:

                // Workload "1" has separate loading and unloading contacts, so a popup lets the
                // user pick one; other workloads dial the unloading contact directly.
                if (oderDetail.getWorkload().equals("1")) {
                    popupWindow = new TelephonePopupWindow(this, this);
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.order_details, null);
                    popupWindow.showPopupWindow(inflate);
                } else {
                    // Empty contact shows a message instead of calling.
                    if (!TextUtils.isEmpty(landingcontact)) {
                        AndroidUtils.callPhone(getContext(), landingcontact);
                    } else {
                        showToast("暂无联系人电话");
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * ACTION_DIAL only fills the number into the dialer, so the user still confirms the call.
     */
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * Shows the dialog matching idriver; the no-driver and no-car dialogs both offer cancelling
     * the order, and only the car picker leads to assignment.
     */
    private void distributionCar() {
        if (idriver == 0) {
            dialogHint = new OrderHintDialog(getContext(), "无法分配", "您的车辆还未绑定司机\n无法进行分配");
            dialogHint.show();
            dialogHint.setOnSelectedListener(new OrderHintDialog.OnSelectedListener() {
                @Override
                public void getData() {
                    showCancelOrderDialog();
                }
            });
        } else if (idriver == 1) {
            // The picker returns the chosen car id, which is sent with the order id as the
            // distribution request.
            orderCarDialog = new OrderCarDialog(getContext(), carList);
            orderCarDialog.show();
            orderCarDialog.setOnSelectedListener(new OrderCarDialog.OnSelectedListener() {
                @Override
                public void getData(int cardId) {
                    // The response arrives in distributionData, which stops the countdown and
                    // reloads the detail.
                    mPresenter.getDistributionData(token, mOderId, cardId);
                }
            });
        } else if (idriver == 2) {

            dialogHint = new OrderHintDialog(getContext(), "车辆不足", "啊哦，您暂时没有符合条件的车辆。");
            dialogHint.show();
            dialogHint.setOnSelectedListener(new OrderHintDialog.OnSelectedListener() {
                @Override
                public void getData() {
                    showCancelOrderDialog();
                }
            });
            // The second listener only reminds the user that an unassigned order will be cancelled
            // when time runs out; nothing else changes.
            dialogHint.setOnSelectedListeners(new OrderHintDialog.OnSelectedListeners() {
                @Override
                public void getData() {
                    showToast("请尽快分配车辆，超时订单将被取消");

                }
            });
        }
    }

    /**
     * Asks for confirmation; only the right button sends the cancellation request, whose response
     * in cancelOrderData closes this screen.
     */
    private void showCancelOrderDialog() {
        warningDialog = new WarningDialog(this);
        warningDialog.setWarningOnclick(new WarningDialog.WarningOnclick() {
            @Override
            public void onClickLeft() {
                warningDialog.dismiss();
            }
            @Override
            public void onClickRight() {
                mPresenter.getCancellationData(token, mOderId);
                warningDialog.dismiss();
            }
        });
        // The dialog is shown before its texts are set, so the setters run against an already
        // displayed dialog.
        warningDialog.show();
        warningDialog.setTxtTipsTitle("取消订单");
        warningDialog.setTxtTipsContent("确定要取消订单？");
        warningDialog.setTxtLeft(getString(R.string.cancel));
        warningDialog.setTxtRight(getString(R.string.confirm));
    }

    @Override
    public void Success(String baseUrl) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map is fetched before showMarker because every addMarker call uses mTencentMap.
        mTencentMap = mMapView.getMap();
        mMapView.onStart();
        showMarker();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) mMapView.onDestroy();
        // Stopping the countdown here keeps its expiry from sending a cancellation after the
        // screen is gone.
        if (txtCountDownTime != null) txtCountDownTime.stop();
    }

    /**
     * Requests coarse location (request code 222) only when it is not granted yet; currentPosition
     * depends on it for the device fallback.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请定位权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    222);
        }
    }

    /**
     * Collapsed state: work content, companion count and countdown are hidden and the toggle shows
     * its "open" text and icon. Entry time is not hidden here, so it stays visible after the first
     * expansion.
     */
    private void initView() {
        lineWorkContent.setVisibility(View.GONE);
        lineCarNumber.setVisibility(View.GONE);
        txtCountDownTime.setVisibility(View.GONE);
        arrow_d_down.setText(getString(R.string.open));
        open_imageView.setImageResource(R.mipmap.open);
    }

    /**
     * Expanded state: re-applies the workload rows, shows entry time, work content and companion
     * count, and switches the toggle to its retract text and icon.
     */
    private void OpenView() {

        setWorkTypeView();
        lineEntryTime.setVisibility(View.VISIBLE);
        lineWorkContent.setVisibility(View.VISIBLE);
        lineCarNumber.setVisibility(View.VISIBLE);
        arrow_d_down.setText(getString(R.string.txt_retract));
        open_imageView.setImageResource(R.mipmap.icon_up);
         if (!oderDetail.getStatus().equals("canceled")) {
             if (oderDetail.getStatus().equals("wait_taking") || oderDetail.getStatus().equals("wait_admitting")) {
                 if (oderDetail.getStatus().equals("finished")) {
                     lineCompletionTime.setVisibility(View.VISIBLE);
                 }
             } else if (!oderDetail.getWorkload().equals("1")) {
                 if (oderDetail.getType().equals("0")) {

                 }
             }
         }
    }

    /**
     * 地图中心点设置
     **/
    public void setCenter(LatLng latlng, float zoom) {
        // Animates the camera to the point at the given zoom instead of jumping.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latlng, zoom);
        mTencentMap.animateCamera(update);
    }

    /**
     * Draws the start marker (only when the workload text equals the trip unit) and the end
     * marker. Any exception, including a null oderDetail when called from onStart or a coordinate
     * that fails to parse, is caught and logged; markers already added stay.
     */
    private void showMarker() {
        try {
            if (oderDetail.getWorkload_text().equals("趟")) {
                String lat_points_A = oderDetail.getStarting_lat_point();
                String lng_points_A = oderDetail.getStarting_lng_point();
                LatLng latLngA = new LatLng(Double.parseDouble(lat_points_A), Double.parseDouble(lng_points_A));
                addMarkerA(latLngA);
            }

            String lat_points_B = oderDetail.getFinishing_lat_point();
            String lng_points_B = oderDetail.getFinishing_lng_point();
            LatLng latLngC = new LatLng(Double.parseDouble(lat_points_B), Double.parseDouble(lng_points_B));
            // Equal start and end latitudes are compared as strings; in that case the end marker
            // is nudged north by 0.00001 degrees, e.g. 30.0 becomes 30.00001, so it does not sit
            // exactly on the start marker.
            if (oderDetail.getStarting_lat_point().equals(oderDetail.getFinishing_lat_point())) {
                LatLng latLngB = new LatLng(0.00001 + Double.parseDouble(lat_points_B), Double.parseDouble(lng_points_B));
                addMarkerC(latLngB);
            } else {
                addMarkerC(latLngC);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    Double lng_points = 0.0;
    Double lat_points = 0.0;



    public void addMarkerA(LatLng latLng) {
        // Points with a zero latitude or longitude are treated as missing and produce no marker.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }

        MarkerOptions options = new MarkerOptions(latLng)
                .icon(bitmapA);
        // mMarker only keeps the latest marker; earlier ones stay on the map because none are
        // removed.
        mMarker = mTencentMap.addMarker(options);
        mMarker.showInfoWindow();
    }


    /**
     * End-point marker; same zero guard and mMarker handling as addMarkerA, without moving the
     * camera.
     */
    public void addMarkerC(LatLng latLng) {
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        MarkerOptions options = new MarkerOptions(latLng)
                .icon(bitmapC);
        mMarker = mTencentMap.addMarker(options);
        mMarker.showInfoWindow();
    }

    /**
     * Driver-position marker; the only marker method that recenters the map, at the zoom field's
     * level.
     */
    public void addMarkerB(LatLng latLng) {
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }

        MarkerOptions options = new MarkerOptions(latLng)
                .icon(bitmapB);

        mMarker = mTencentMap.addMarker(options);
        mMarker.showInfoWindow();
        setCenter(latLng, zoom);
    }

    /**
     * The base activity inflates this layout, which must contain every view bound above.
     */
    @Override
    public int setContentLayout() {
        return R.layout.order_details;
    }

    /**
     * When the acceptance countdown reaches zero the order is cancelled through the same presenter
     * call as the manual cancel.
     */
    @Override
    public void countDownTimerCallBack() {
        mPresenter.getCancellationData(token, mOderId);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any screen posting the detail refresh event makes this one reload the same order id.
        if (event.getEventType().equals("event_refresh_order_detail")) {
            mPresenter.getOrderDetail(token, mOderId);
        }
    }
}
