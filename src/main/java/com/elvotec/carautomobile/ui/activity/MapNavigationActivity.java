/*
 * Shows turn-by-turn truck navigation between a start point and a destination passed as intent
 * extras. onCreate binds the views, then initView configures the navigation view, reads the
 * coordinates, asks for any missing permissions, creates the navigation manager with this activity
 * as its callback, and starts a route search behind a loading dialog. The search result either
 * finishes the screen, starts navigation on the only route, or shows a bottom popup for choosing
 * among several. The activity forwards its lifecycle to the navigation view, and onDestroy stops
 * navigation and nulls the manager, popup and dialog, which later callbacks test for null.
 */
package com.elvotec.carautomobile.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.LoadingDialogOver;
import com.elvotec.carautomobile.dialog.RouteListBottomPopup;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.common.utils.LogUtil;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.TencentNaviCallback;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.car.CarNaviView;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.car.TencentCarNaviManager;
import com.tencent.map.navi.car.TruckRouteSearchParams;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.tlocation.TNKLocationManager;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 地图导航
 */
public class MapNavigationActivity extends AppCompatActivity implements TencentNaviCallback, TencentLocationListener {
    /**
     * Extra keys read in initView. Callers put the coordinates as doubles into the Bundle given to
     * start, and a missing key reads as 0.
     */
    public static String START_LAT  = "start_lat";
    public static String START_LNG  = "start_lng";
    public static String DEST_LAT   = "dest_lat";
    public static String DEST_LNG   = "dest_lng";
    private static final String TAG = "navSdk";
    @BindView(R.id.carNavView)
    CarNaviView           carNavView;
    @BindView(R.id.tv_device)
    TextView              tvDevice;
    /**
     * Start and destination points, built in initRoute from the four coordinate fields below.
     */
    private NaviPoi       start;
    private NaviPoi       dest;
    /**
     * Start coordinates from the START_LAT/START_LNG extras. onLocationChanged may overwrite them,
     * but only initRoute reads them, when it builds the start point.
     */
    private double lat_point;
    private double lng_point;
    /**
     * Destination coordinates from the DEST_LAT/DEST_LNG extras, 0.0 when absent.
     */
    private double endLat = 0.0;
    private double endLng = 0.0;

    /**
     * Created in initManager and set to null in onDestroy, so callbacks that arrive afterwards
     * must check it, as onStatusUpdate does.
     */
    private TencentCarNaviManager tencentCarNaviManager;
    /**
     * Loading dialog shown while the route search runs. onDestroy sets it to null, so a search
     * result that arrives after that is ignored.
     */
    LoadingDialogOver             dialog;
    private RouteListBottomPopup  bottomPopup;

    /**
     * All four are requested together as soon as any one of them is missing.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Copies every entry of bundle into the launch intent. The bundle should hold the coordinate
     * extras, since initView uses 0 for any that are absent.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, MapNavigationActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_navigation);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        setStatusBarColor(R.color.white);
        //展示设备号
        String deviceId = TencentNavi.getDeviceId(MapNavigationActivity.this);//设备号
        Log.i("-----", "手机设备号：" + deviceId);
        tvDevice.setText(deviceId);
        carNavView.setNaviFixingProportion3D(0.5f, 0.5f); // 设置3d导航定位点在屏幕上的位置
        carNavView.setCompassMarkerVisible(true); // 是否显示指南针
        carNavView.setElectronicEyeMarkerVisible(true); // 是否显示电子眼
        carNavView.setTurnArrowVisible(true); // 是否显示转向箭头
        carNavView.setNaviMode(NaviMode.MODE_3DCAR_TOWARDS_UP); // 设置导航类型
        carNavView.setBounceEnabled(false);
        //设置导航地图视野边距
        carNavView.setVisibleRegionMargin(0, 300, 0, 300);
        // The coordinates must be read before initRoute, which builds its points from these
        // fields.
        endLat = getIntent().getDoubleExtra(DEST_LAT, 0);
        endLng = getIntent().getDoubleExtra(DEST_LNG, 0);
        lat_point = getIntent().getDoubleExtra(START_LAT, 0);
        lng_point = getIntent().getDoubleExtra(START_LNG, 0);
        // The request does not wait for the user's answer: initManager and initRoute run as soon
        // as it returns.
        checkRequestPermission(permissions);
        initManager();
        initRoute();
    }


    /**
     * 权限检查
     *
     * @param permissionList 需要申请的权限
     */
    protected void checkRequestPermission(String[] permissionList) {
        // Below API 23 nothing is checked. On the first missing permission, the whole list is
        // requested with request code 100 and the loop stops, so a single prompt covers all of
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissionList) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED) { // 没有授予该权限，申请该权限
                    ActivityCompat.requestPermissions(this, permissionList, 100);
                    return;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // The navigation view receives each lifecycle event before the activity's super call, here
        // and in the other lifecycle methods.
        carNavView.onResume();
        super.onResume();
    }

    /**
     * 初始化导航sdk
     */
    private void initManager() {
        // The manager must exist before initRoute calls searchRoute on it, and addNaviView links
        // it to carNavView so that the guidance is drawn there.
        tencentCarNaviManager = new TencentCarNaviManager(this);
        tencentCarNaviManager.setInternalTtsEnabled(true);
        tencentCarNaviManager.setGuidedLaneEnabled(true);
        tencentCarNaviManager.addNaviView(carNavView);
        tencentCarNaviManager.setIsDefaultRes(false);//是否使用腾讯地图默认提供的icon
        // 注册导航监听器
        tencentCarNaviManager.setNaviCallback(this);
        tencentCarNaviManager.setUseExtraLocationData(false);
        // getInstance returns a shared instance. Giving it the application context keeps it from
        // referring to this activity.
        TNKLocationManager.getInstance().setContext(getApplicationContext());
        showDefaultUi();

    }

    /**
     * 展示默认样式
     */
    private void showDefaultUi() {
        // The panel's listener stops simulated navigation and closes the screen. The config is a
        // fresh NaviInfoPanelConfig with no fields changed.
        CarNaviInfoPanel naviInfoLayout = carNavView.showNaviInfoPanel();
        //设置布局监听
        naviInfoLayout.setOnNaviInfoListener(() -> {
            tencentCarNaviManager.stopSimulateNavi();
            finish();
        });
        //布局更新UI
        CarNaviInfoPanel.NaviInfoPanelConfig config = new CarNaviInfoPanel.NaviInfoPanelConfig();
        naviInfoLayout.setNaviInfoPanelConfig(config);
    }

    private void showRoutePop(ArrayList<RouteData> arrayList) {
        // The popup is created on the first call, with that call's route list, and reused on later
        // calls. Only the click listener is set again each time.
        if (bottomPopup == null)
            bottomPopup = new RouteListBottomPopup(this, arrayList);
        // Picking a route starts navigation on its route id, and cancelling closes the screen.
        bottomPopup.setOnClickListener(new RouteListBottomPopup.OnRouteClick() {
            @Override
            public void onStartNav(String routeId) {
                startNavMap(routeId);

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        bottomPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void startNavMap(String routeId) {
        // If starting navigation throws, the exception is printed and a short toast is shown, and
        // the screen stays open.
        try {
            tencentCarNaviManager.startNaviWithRouteID(routeId);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.getInstance()._short(this, "开启导航失败");

        }
    }


    /**
     * 腾讯路线规划
     */
    private void initRoute() {
        // The dialog is built once and shown again on any later call.
        if (dialog == null)
            dialog = new LoadingDialogOver.Builder(this)
                    .setMessage("路线规划中...")
                    .setCancelable(true)
                    .create();
        dialog.show();
        start = new NaviPoi(lat_point, lng_point);//设置导航起点位置
        dest = new NaviPoi(endLat, endLng);//设置导航终点位置
        //途经点
        ArrayList<NaviPoi> poiList = new ArrayList<>();
        TruckRouteSearchParams param = new TruckRouteSearchParams();
        param.setTruckType(2);//2货车
        param.setLength(13);//车长
        param.setWidth(2.5f);//车宽
        param.setHigh(3.9f);//高度
        param.setAxcnt(6);//轴数
        CarRouteSearchOptions options = CarRouteSearchOptions.create()
                .avoidCongestion(false)//避开拥堵 true/false
                .avoidToll(true)//避开收费 true/false
                .avoidHighway(true);
        // The truck parameters take effect only through the options they are attached to here.
        options.truckRouteSearchParams(param);


        try {
            // Waypoints are passed as null and the result arrives later in routeSearchCallback. If
            // the call itself throws, the exception is only logged and the loading dialog stays on
            // screen.
            tencentCarNaviManager.searchRoute(start
                    , dest, null, options, routeSearchCallback);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("key", "鉴定失败");
        }
    }

    /**
     * Both handlers return early when dialog is null, which happens only after onDestroy, so a
     * result for a destroyed screen is ignored.
     */
    private TencentRouteSearchCallback routeSearchCallback = new TencentRouteSearchCallback() {

        @Override
        public void onRouteSearchFailure(int errCode, String error) {
            Log.i(TAG, "算路错误信息：" + error);
            if (dialog == null) return;
            dialog.cancel();
            ToastUtil.getInstance()._short(MapNavigationActivity.this, "路线规划失败，请重试");
            finish();
        }

        @Override
        public void onRouteSearchSuccess(ArrayList<RouteData> arrayList) {
            if (dialog == null) return;
            dialog.cancel();
            // Branches on the route count. For example, 3 routes open the choice popup and 1 route
            // starts navigation at once on its id. A null or empty list is handled like a failure.
            if (arrayList != null && arrayList.size() != 0) {
                Log.i(TAG, "arrayList:" + arrayList.size());
                if (arrayList.size() > 1) {
                    showRoutePop(arrayList);

                } else {
                    //默认当前路线
                    startNavMap(arrayList.get(0).getRouteId());
                }
            } else {
                ToastUtil.getInstance()._short(MapNavigationActivity.this, "路线规划失败，请重试");
                finish();
            }

        }
    };

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        Log.i("---------", "腾讯地图定位：" + error + "," + reason);
        // A null location is only logged. Otherwise the start fields are overwritten, which
        // affects the route only if initRoute runs after this.
        if (tencentLocation != null) {
            lat_point = tencentLocation.getLatitude();
            lng_point = tencentLocation.getLongitude();
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        //导航sdk关闭自定义定位时使用
        if (tencentCarNaviManager != null) {
            // The status is forwarded only while the manager exists, that is, between initManager
            // and onDestroy.
            tencentCarNaviManager.updateGpsStatus(name, status, desc);

        }
    }

    /**
     * Copies a location fix into a GpsLocation, mapping bearing to direction and speed to
     * velocity. A null fix gives null.
     */
    public static GpsLocation convertToGpsLocation(TencentLocation location) {
        if (location == null) {
            return null;
        }
        GpsLocation gpsLocation = new GpsLocation();
        gpsLocation.setDirection(location.getBearing());
        gpsLocation.setAccuracy(location.getAccuracy());
        gpsLocation.setLatitude(location.getLatitude());
        gpsLocation.setLongitude(location.getLongitude());
        gpsLocation.setAltitude(location.getAltitude());
        gpsLocation.setProvider(location.getProvider());
        gpsLocation.setVelocity(location.getSpeed());
        gpsLocation.setTime(location.getTime());
        return gpsLocation;
    }

    @Override
    public void onUpdateParallelRoadStatus(ParallelRoadStatus parallelRoadStatus) {
    }

    /*
        TTS 播报回调，返回 1
     */
    @Override
    public int onVoiceBroadcast(NaviTts naviTts) {
        return 1;
    }

    /**
     * The callbacks from here down to onFollowRouteClick only log the event and change no state.
     */
    @Override
    public void onStartNavi() {
        Log.i(TAG, "开始导航");
    }

    @Override
    public void onStopNavi() {
        Log.i(TAG, "停止导航");
    }

    @Override
    public void onOffRoute() {
        Log.i(TAG, "onOffRoute");
    }

    @Override
    public void onRecalculateRouteSuccess(int recalcType, ArrayList<RouteData> arrayList) {
        Log.i(TAG, "onRecalculateRouteSuccess：" + recalcType + "," + arrayList.toString());
    }

    @Override
    public void onRecalculateRouteSuccessInFence(int i) {
        Log.d(TAG, "onRecalculateRouteSuccessInFence: ");
    }

    @Override
    public void onRecalculateRouteFailure(int recalcType, int errorCode, String message) {
        Log.i(TAG, "onRecalculateRouteFailure：" + recalcType + "," + errorCode + "," + message);
    }

    @Override
    public void onRecalculateRouteStarted(int recalcType) {
        Log.i(TAG, "onRecalculateRouteStarted:" + String.format("%s", recalcType));
    }

    @Override
    public void onRecalculateRouteCanceled() {
        Log.i(TAG, "onRecalculateRouteCanceled");
    }

    @Override
    public void onArrivedDestination() {
        Log.i(TAG, "onArrivedDestination");

    }

    @Override
    public void onPassedWayPoint(int i) {
        Log.i(TAG, "onPassedWayPoint");

    }

    @Override
    public void onUpdateRoadType(int i) {
        Log.i(TAG, "onUpdateRoadType");
    }

    @Override
    public void onUpdateAttachedLocation(AttachedLocation attachedLocation) {
        Log.i(TAG, "onUpdateAttachedLocation");

    }

    @Override
    public void onFollowRouteClick(String s, ArrayList<LatLng> arrayList) {
        Log.i(TAG, "onFollowRouteClick");

    }


    @Override
    protected void onStart() {
        if (carNavView != null) carNavView.onStart();
        super.onStart();
    }

    @Override
    protected void onPause() {
        if (carNavView != null) carNavView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (carNavView != null) carNavView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in this order: destroy the view, stop navigation and drop the manager,
        // then close and clear the popup and dialog. The nulled fields are what late callbacks
        // test.
        if (carNavView != null) {
            carNavView.onDestroy();
        }
        if (tencentCarNaviManager != null) {
            tencentCarNaviManager.stopNavi();
            tencentCarNaviManager = null;
        }
        if (bottomPopup != null) {
            bottomPopup.dismiss();
            bottomPopup = null;
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        super.onDestroy();
    }

    /**
     * color is a color resource id; initView passes R.color.white. The navigation bar is always
     * white, and status bar text is always dark.
     */
    public void setStatusBarColor(int color) {
        ImmersionBar.with(this)
                .statusBarColor(color)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

}
