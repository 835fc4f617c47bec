/*
 * Shows a car navigation view that plans a fixed truck route through five waypoints and plays it
 * as simulated navigation with the SDK's built-in voice prompts. initAfterViews2 builds the
 * navigation manager, attaches the view and info panel, waits for the map to load before listening
 * for location, and then starts a route search. A successful search reaches routeSearchCallback,
 * which starts the simulation, and naviCallback then receives its events. The navi view is given
 * the activity's start, resume, pause, stop and destroy steps, and pausing also pauses location
 * and stops the simulation. tencentMap, naviManager and locationAdapter are shared by these steps
 * and are set only once initAfterViews2 has run.
 */
package com.elvotec.carautomobile.order.ui;

import util.Logger2;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.databinding.ActivityReceiveAnOrderNavBinding;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.viewmodel.ReceiveAnOrderViewModel;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.location.api.GeoLocationObserver;
import com.tencent.map.location.core.FusionGeoLocationAdapter;
import com.tencent.map.navi.TencentNaviCallback;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.car.TencentCarNaviManager;
import com.tencent.map.navi.car.TruckRouteSearchParams;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.IdleRangeInfo;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class NavReceiveAnOrderActivity extends AbstractBaseActivity<ActivityReceiveAnOrderNavBinding, ReceiveAnOrderViewModel, OrderBaseResp> {

    /**
     * Created in initAfterViews2; the lifecycle callbacks and routeSearchCallback all reach the
     * manager through this field.
     */
    public TencentCarNaviManager naviManager;
    public FusionGeoLocationAdapter locationAdapter;
    public TencentMap tencentMap;
    /**
     * Stays true until the first non-null location fix, so the camera is centred on that fix once
     * and later fixes never move it.
     */
    public boolean firstLocate = true;
    /**
     * Kept so onDestroy can remove the same observer instance from locationAdapter.
     */
    private GeoLocationObserver locationObserver;

    @Override
    public ReceiveAnOrderViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ReceiveAnOrderViewModel.class);
        }
        return viewModel;
    }


    @Override
    public void onRetry() {

    }


    @Override
    public void onDataResult(OrderBaseResp data) {

    }

    @Override
    public void initViews(Bundle bundle) {
        setStatusBarTransparent(this);
        WindowManager windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        // Both must be set: the observer is created only once the map has loaded, so a screen
        // closed before that has nothing to remove.
        if (locationAdapter != null && locationObserver != null) {
            locationAdapter.removeLocationObserver(locationObserver);
            locationObserver = null;
        }
        // Ends the simulation started in routeSearchCallback before the view it draws into is
        // destroyed.
        if (naviManager.isNavigating()) {
            naviManager.stopSimulateNavi();
        }
        if (binding.mCarNaviView != null) {
            binding.mCarNaviView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        //停止定位监听
        FusionGeoLocationAdapter.getInstance(this).pauseAllLocation();
        // Leaving the screen stops the simulation; onResume resumes location updates and the map
        // but does not start the simulation again.
        if (naviManager != null) {
            naviManager.stopSimulateNavi();
        }
        if (binding.mCarNaviView != null) {
            //暂停地图
            binding.mCarNaviView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the location requests that onPause paused.
        FusionGeoLocationAdapter.getInstance(this).resumeAllLocation();
        if (binding.mCarNaviView != null) {
            //重启地图
            binding.mCarNaviView.onResume();
        }
        super.onResume();
    }


    @Override
    public void onStart() {
        // The navi view hosts the map, so it is handed each lifecycle step of the activity; start
        // is forwarded here and stop in onStop.
        if (binding.mCarNaviView != null) {
            binding.mCarNaviView.onStart();
        }
        super.onStart();
    }


    @Override
    public void onStop() {
        if (binding.mCarNaviView != null) {
            binding.mCarNaviView.onStop();
        }
        super.onStop();
    }


    private void observeLocation() {
        // Each fix is checked against firstLocate; only the first non-null fix logs its
        // coordinates, reason and status and moves the camera.
        locationObserver = new GeoLocationObserver() {

            @Override
            public void onGeoLocationChanged(TencentGeoLocation location) {

                if (location != null) {
                    if (firstLocate) {
                        LatLng latLng = new LatLng(location.getLocation().getLatitude(), location.getLocation().getLongitude());

                        Logger2.D("latLng:" + latLng.getLatitude());
                        Logger2.D("latLng:" + latLng.getLongitude());
                        Logger2.D("tencentGeoLocation:" + location.getReason());
                        Logger2.D("tencentGeoLocation:" + location.getStatus());

                        //地图移动至定位点
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16);
                        // Zoom level 16 is fixed, and moveCamera jumps there without animation.
                        tencentMap.moveCamera(cameraUpdate);

                        firstLocate = false;
                    }
                }

            }
        };
        // Registered with an interval argument of 1000; this method runs only from the map-loaded
        // callback, so tencentMap is ready when the first fix arrives.
        locationAdapter.addLocationObserver(locationObserver, 1000);
    }

    @Override
    public void initAfterViews2() {
        // The map is taken from the navi view first because the map-loaded callback and
        // observeLocation both use it.
        tencentMap = binding.mCarNaviView.getMap();
        //创建导航管理器导航实例
        naviManager = new TencentCarNaviManager(getApplicationContext());
        //添加导航视图,用于显示导航信息
        naviManager.addNaviView(binding.mCarNaviView);
        //使用SDK内置的tts播报
        naviManager.setInternalTtsEnabled(true);
        //导航顶部距离状态栏距离
        binding.mCarNaviView.setCarNavPanelMarginTop(getStatusBarHeight());
        CarNaviInfoPanel carNaviInfoPanel = binding.mCarNaviView.showNaviInfoPanel();
        // The panel listener is the static onNaviInfoClick.
        carNaviInfoPanel.setOnNaviInfoListener(NavReceiveAnOrderActivity::onNaviInfoClick);
        carNaviInfoPanel.getNaviInfoPanelConfig();


        // The same getInstance call is used in onPause and onResume to pause and resume location.
        locationAdapter = FusionGeoLocationAdapter.getInstance(NavReceiveAnOrderActivity.this);

        //地图加载完成后监听定位
        tencentMap.addOnMapLoadedCallback(this::observeLocation);

        // Registered before the search so the simulation's voice and arrival events reach
        // naviCallback.
        naviManager.addTencentNaviCallback(naviCallback);

        //设置起点，途经点及终点信息
        NaviPoi startPoi = new NaviPoi(34.197320, 108.888123);
        // Coordinates are latitude then longitude; the route runs from startPoi through the
        // waypoints in list order to endPoi.
        NaviPoi endPoi = new NaviPoi(34.252580, 108.825821);
        ArrayList<NaviPoi> stopPointList = new ArrayList<>();
        stopPointList.add(new NaviPoi(34.198402, 108.9047));
        stopPointList.add(new NaviPoi(34.211703, 108.939137));
        stopPointList.add(new NaviPoi(34.230068, 108.939137));
        stopPointList.add(new NaviPoi(34.259495, 108.947662));
        stopPointList.add(new NaviPoi(34.269573, 108.924363));

        /*-------卡车属性设置-------*/
        TruckRouteSearchParams truckRouteSearchParams = new TruckRouteSearchParams();
        //1.设置车辆总高 （单位：米）
        truckRouteSearchParams.setHigh(3.9f);
        //2.设置车辆总宽 （单位：米）
        truckRouteSearchParams.setWidth(2.5f);
        //3.设置轴数
        truckRouteSearchParams.setAxcnt(6);
        //4.设置车辆总长 (单位：米)
        truckRouteSearchParams.setLength(13.0f);

        /*-------路线规划条件设置-------*/
        CarRouteSearchOptions searchOptions = CarRouteSearchOptions.create()
                //设置避让条件：是否避开高速
                .avoidHighway(true)
                //设置策略属性：设置起点道路类型
                .startRoadType(DrivingParam.RoadType.ON_MAIN_ROAD.ordinal())
                //设置避让条件：是否避开收费路线
                .avoidToll(false)
                //设置避让条件：是否避开拥堵路段
                .avoidCongestion(false);
        // Attached after the builder chain, so the search plans for a vehicle 13 m long, 3.9 m
        // high and 2.5 m wide with six axles.
        searchOptions.truckRouteSearchParams(truckRouteSearchParams);

        // Exceptions thrown by searchRoute are printed and not rethrown, so the activity stays
        // open.
        try {
            naviManager.searchRoute(startPoi, endPoi, stopPointList
                    , searchOptions, routeSearchCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only onRouteSearchSuccess acts; the failure and calc-route callbacks are empty, so a failed
     * search leaves the map without navigation.
     */
    public TencentRouteSearchCallback routeSearchCallback = new TencentRouteSearchCallback() {
        @Override
        public void onCalcRouteSuccess(CalcRouteResult calcRouteResult) {

        }

        @Override
        public void onRouteSearchSuccess(ArrayList<RouteData> routeDataArrayList) {
            try {
                RouteData currentRouteData = naviManager.getRouteData();
                // Reads the first route of the result; an empty list throws here, the catch below
                // prints it, and the simulation is then not started.
                String routeId = routeDataArrayList.get(0).getRouteId();
                Logger2.D("routeId:" + routeId);
                // This start is what drives naviCallback; onPause and onDestroy stop it.
                naviManager.startSimulateNavi(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCalcRouteFailure(CalcRouteResult calcRouteResult) {

        }

        @Override
        public void onRouteSearchFailure(int i, String s) {

        }
    };

    /**
     * Only arrival and voice broadcast do anything, and both just log; rerouting, off-route,
     * waypoint and road-status events are ignored.
     */
    public TencentNaviCallback naviCallback = new TencentNaviCallback() {
        @Override
        public void onStartNavi() {

        }

        @Override
        public void onStopNavi() {

        }

        @Override
        public void onArrivedDestination() {
            Logger2.D("onArrivedDestination");
        }

        @Override
        public int onVoiceBroadcast(NaviTts naviTts) {
            // Logs each prompt's text before returning; the return value goes with
            // setInternalTtsEnabled(true) in initAfterViews2.
            Logger2.D("onVoiceBroadcast" + naviTts.getText());
            //使用SDK内置tts 返回0
            return 0;
        }

        @Override
        public void onOffRoute() {

        }

        @Override
        public void onRecalculateFailure(CalcRouteResult calcRouteResult) {

        }

        @Override
        public void onRecalculateSuccess(CalcRouteResult calcRouteResult) {

        }

        @Override
        public void onPassedWayPoint(int i) {

        }

        @Override
        public void onRecalculateRouteStarted(int i) {

        }

        @Override
        public void onRecalculateRouteCanceled() {

        }

        @Override
        public void onRecalculateRouteSuccess(int i, ArrayList<RouteData> arrayList) {

        }

        @Override
        public void onRecalculateRouteFailure(int i, int i1, String s) {

        }

        @Override
        public void onUpdateRoadType(int i) {

        }

        @Override
        public void onUpdateParallelRoadStatus(ParallelRoadStatus parallelRoadStatus) {

        }

        @Override
        public void onFollowRouteClick(String s, ArrayList<LatLng> arrayList) {

        }

        @Override
        public void onEnterIdleSection(IdleRangeInfo idleRangeInfo) {

        }

        @Override
        public void onRecalculateRouteSuccessInFence(int recalculateReason) {

        }


        @Override
        public void onUpdateAttachedLocation(AttachedLocation attachedLocation) {

        }
    };

    /**
     * Static so it can serve as the info panel listener through a method reference; it only logs.
     */
    public static void onNaviInfoClick() {
        Logger2.D("carNaviInfoPanel");
    }
}
