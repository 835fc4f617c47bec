/*
 * Runs car route search and guidance on top of the base navigation manager. An initial search,
 * either asynchronous with bounded retries or parsed from raw bytes, stores sorted routes in
 * initialSearchResult. A start method picks one of them, builds a CarRouteSet and starts a
 * DriveEngine, a GpsManager and a TrafficTracker. The engine callbacks here turn guidance into
 * icons, bitmaps and view messages. Reroute triggers move naviStatus from 1 to 2 and post to a
 * main-looper handler, and a RecalculateTask either switches routes through changeRoute or
 * restores the status. The tracker's OffRouteSearchListener reads carNavi and lastLocation to
 * build requests and merges traffic and backup routes into the engine.
 */
package com.tencent.map.navi.car;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteBubble;
import com.tencent.map.ama.data.route.RouteMarker;
import com.tencent.map.ama.data.route.RouteSearchResult;
import com.tencent.map.ama.data.route.RouteStop;
import com.tencent.map.ama.data.route.RouteSummary;
import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.ama.data.route.RouteWayPoint;
import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceDistanceOfTipsType;
import com.tencent.map.engine.ElectronicEyeData;
import com.tencent.map.engine.GpsLocation2;
import com.tencent.map.engine.GuidanceInfo;
import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.map.engine.DriveEngine;
import com.tencent.map.engine.NavGuidanceListener;
import com.tencent.map.engine.RouteSegmentInfo;
import com.tencent.map.engine.reflux.RefluxHead;
import com.tencent.map.engine.reflux.RefluxRecorder;
import com.tencent.map.navi.INaviView;
import com.tencent.map.navi.TencentNaviAdapter;
import com.tencent.map.navi.TencentNaviCallback;
import com.tencent.map.navi.TencentNaviManager;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.feedback.screen.percentor.UploadPercentor;
import com.tencent.map.navi.view.bubble.util.RouteOverlapFilter;
import com.tencent.map.navi.route.RouteUtil;
import com.tencent.map.search.RouteDataCallback;
import com.tencent.map.search.RouteSearchCallback;
import com.tencent.map.search.SearchServerConfig;
import com.tencent.map.search.carroute.CarRouteSearchRequest;
import com.tencent.map.search.carroute.NaviRouteSearcher;
import com.tencent.map.search.carroute.RouteResult;
import com.tencent.map.search.carroute.WayPoint;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import app.gps.LocationResult;
import app.gps.GpsManager;
import navi.core.sdk.render.RouteBitmapRenderer;
import navi.core.sdk.render.TrafficCache;
import navi.core.sdk.render.TrafficCacheRegistry;
import navi.auth.poi.PoiInfo;
import app.traffic.RouteProgress;
import app.traffic.TrafficCallback;
import app.traffic.TrafficRequest;
import app.traffic.TrafficTracker;
import app.navi.util.MapUtil;
import app.navi.util.NaviLogHelper;
import app.navi.util.NaviUtil;
import app.navi.util.RouteKeyBuilder;
import app.navi.util.StorageUtil;
import app.navi.util.SunTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Besides managing navigation, this class is the engine's listener: startNaviEngine registers this
 * instance, so the NavGuidanceListener callbacks below come from the DriveEngine created there.
 */
public final class TencentCarNaviManager extends TencentNaviManager implements NavGuidanceListener {
    TencentRouteSearchCallback routeSearchCallback;
    private NaviPoi mFrom;
    private NaviPoi mTo;
    /**
     * Waypoints of the last search. setSearchInputs stores null instead of an empty list, so null
     * means there are no waypoints.
     */
    private ArrayList<NaviPoi> wayPoints;
    /**
     * A separate copy of wayPoints whose head is removed in onPassedWayPoint. Reroute requests
     * built in buildRecalculateRequest therefore only name stops still ahead, while wayPoints
     * itself stays unchanged.
     */
    private ArrayList<NaviPoi> remainingWayPoints;
    /**
     * The latest successful initial search, with routes in filterRoutes order. The indices and ids
     * taken by the start methods refer to this list, and the CarRouteSet for navigation is built
     * from it.
     */
    private RouteResult initialSearchResult;
    private CarRouteSearchOptions searchOptions;
    /**
     * Each shown flag records whether a hide message is due. Each enabled flag gates showing and
     * is changed through its public setter, which also hides what is on screen when the feature is
     * turned off.
     */
    private boolean enlargedIntersectionShown = false;
    private boolean guidedLaneShown = false;
    private boolean enlargedIntersectionEnabled = true;
    private boolean guidedLaneEnabled = true;

    // 最大搜路重试次数
    private int routeSearchRetryTimes = 0;
    // 重试计数
    private int searchRetryCount = 0;

    private NaviRouteSearcher routeSearcher;
    /**
     * At most one task of each kind is referenced at a time. Starting a new one cancels the
     * previous one, and each task clears its field when it finishes or is cancelled.
     */
    private InitialSearchTask initialSearchTask;
    private RecalculateTask recalculateTask;

    /**
     * Receives the outcome of both the asynchronous initial search and parseRawData.
     */
    private RouteDataCallback searchListener = new CarNaviRouteSearchCallback(this);

    /**
     * Receives the progress, success, failure and no-reroute-needed outcomes of each
     * recalculation.
     */
    private RouteSearchCallback offRouteSearchListener = new CarNaviRecalculateCallback(this);
    private TrafficCallback offRouteListener;
    /**
     * Created for each navigation in startNavigation and cleared by the stop methods. While it is
     * null, buildRecalculateRequest falls back to the basic request.
     */
    private TrafficTracker offRouteDetector;

    /**
     * Bound to the main looper, so the reroute codes 9001 to 9003 posted by changeNaviRoute are
     * handled on the UI thread. Both the success path and the no-reroute-needed path purge all
     * three codes.
     */
    Handler mHandler = new CarNaviMessageHandler(this, Looper.getMainLooper());

    public TencentCarNaviManager(Context context) {
        super(context);
        // locationMode 1 is later passed to setNaviLineStatus each time the location line status
        // changes.
        routeSearcher = new NaviRouteSearcher(context.getApplicationContext());
        locationMode = 1;
    }

    /**
     * Builds a request from the live position and runs it in a RecalculateTask. The reason is
     * stored on the request and read back to choose the engine reason, the failure rollback and
     * the listener callbacks.
     */
    final void recalculate(int reason) {
        TLog.d("[navisdk_car]", 1, "recalculate_reason: " + reason);
        // A cancelled AsyncTask skips onPostExecute, so only the newest request can switch routes.
        if (recalculateTask != null) {
            recalculateTask.cancel(true);
        }
        // A null request, returned when there is no route set or no search options yet, means no
        // search runs and no progress callback fires.
        CarRouteSearchRequest request = buildRecalculateRequest();
        if (request != null) {
            request.setReason(reason);
            recalculateTask = new RecalculateTask(request);
            recalculateTask.execute();
        }
    }

    /**
     * Returns null when there is no route set or no options. Otherwise it prefers a full request
     * that describes where the car is on the current route, and falls back to buildBasicRequest
     * when any live input is missing.
     */
    private CarRouteSearchRequest buildRecalculateRequest() {
        if (carNavi == null || searchOptions == null) {
            return null;
        }
        // When the GPS manager and the tracker both exist, this condition also refreshes
        // lastLocation from the GPS manager. If either of them or a fix is missing, only the
        // session id, scene and selected route id are sent.
        if (routeProcessor == null || offRouteDetector == null
                || (lastLocation = routeProcessor.getLocation()) == null) {
            return buildBasicRequest(carNavi, searchOptions);
        }
        GpsLocation location = toGpsLocation(lastLocation);
        String routeId = startRoute.getRouteId();
        String nowId = carNavi.selectedRouteId;
        String testId = carNavi.searchId;
        int index = getAttachedPointIndex();
        // Stays -1 when neither the parallel-road flip nor a moving GPS fix supplies a direction.
        float direction = getSearchDirection();
        List<GpsLocation> locations = offRouteDetector.getTrackPoints();

        GeoPoint locGeoPoint = MapUtil.toGeoPoint(new NaviPoi(location.getLatitude(), location.getLongitude()));
        GeoPoint dstGeoPoint = MapUtil.toGeoPoint(mTo);
        PoiInfo startPoiInfo = new PoiInfo();
        startPoiInfo.point = locGeoPoint;
        PoiInfo dstPoiInfo = new PoiInfo();
        dstPoiInfo.point = dstGeoPoint;
        dstPoiInfo.uid = mTo.getPoiId();
        // Built from remainingWayPoints, so waypoints already passed during this navigation are
        // not requested again.
        ArrayList<WayPoint> wayPoints = NaviUtil.toSearchPois(remainingWayPoints);

        boolean highway = false;
        boolean toll = false;
        boolean congestion = false;
        TruckRouteSearchParams params = null;
        List<List<LatLng>> avoidAreas = null;
        int scene = 0;
        String cn = "";
        if(searchOptions != null){
            highway = searchOptions.isAvoidHighwayEnabled();
            toll = searchOptions.isAvoidTollEnabled();
            congestion = searchOptions.isAvoidCongestionEnabled();
            params = searchOptions.getTruckRouteSearchParams();
            avoidAreas = searchOptions.getAvoidAreaList();
            scene = searchOptions.getNaviScene();
            cn = searchOptions.getLicenseNumber();
        }

        // Accuracy and speed are cast to int and so truncated; for example, 12.8 becomes 12. The
        // track points come from offRouteDetector, which onLocationChanged2 feeds.
        CarRouteSearchRequest request = new CarRouteSearchRequest(startPoiInfo, dstPoiInfo, wayPoints, highway, toll, congestion,
                scene, NaviUtil.getApiKey(mContext),  direction, (int)lastLocation.accuracy, (int)lastLocation.speed, mAttached, locations);
        request.setNavSessionId(testId);
        request.setRouteId(routeId);
        request.setNowRouteId(nowId);
        request.setPointIndex(index);
        request.setAvoidAreaList(avoidAreas);
        // sessionCounter holds the parallel-road type last set by switchParallelRoadType or
        // onParallelRoad.
        request.setUsrHint(sessionCounter);
        request.setTruckRouteSearchParams(params);
        request.setRefRouteIds(carNavi.getAllRouteIds());

        Route currentRoute  = carNavi.getSelectedRoute();
        if (currentRoute != null) {
            request.setSelRemainDist(currentRoute.eventCount);
            request.setSelRemainTime(currentRoute.detourCount);
        }

        request.setCarNumber(cn);
        return request;
    }

    /**
     * Hands the last search's options and endpoints to UploadPercentor. Only the index-based start
     * methods call it.
     */
    private void reportRouteOptions() {
        UploadPercentor.buildPolicy(searchOptions);
        UploadPercentor.setFrom(mFrom);
        UploadPercentor.setTo(mTo);
    }

    /**
     * Flips the attached road direction by 180 degrees, but only while sessionCounter is 5 and an
     * attach exists. For example, a road direction of 200 gives 20, and one of 90 gives 270.
     */
    private float getSearchDirection() {
        float searchDirection = -1;
        if (mAttached != null && sessionCounter == 5) {
            searchDirection = mAttached.roadDirection;
            if (searchDirection > 180) {
                searchDirection = searchDirection - 180;
            } else {
                searchDirection = searchDirection + 180;
            }
        }
        // Otherwise the GPS heading is used, but only while speed is above zero, so a stationary
        // fix gives no direction.
        if (searchDirection == -1 && lastLocation != null && lastLocation.speed > 0) {
            searchDirection = (float)lastLocation.direction;
        } 
        return searchDirection;
    }

    @Override
    public void addNaviView(INaviView view) {
        // A CarNaviView also gets road-type and reroute-click listeners bound to this manager.
        // Other views are only registered with the base class.
        super.addNaviView(view);
        if (view != null) {
            if (view instanceof CarNaviView) {
                CarNaviView carNaviView = (CarNaviView)view;
                carNaviView.setOnRoadTypeChangeListener(new CarNaviRoadTypeListener(this));
                carNaviView.setRerouteClickListener(new CarNaviRerouteListener(this));
            }
        }
    }

    /**
     * 新增导航回调
     *
     * @param callback callback
     */
    @Override
    public void addTencentNaviCallback(TencentNaviCallback callback) {
        super.addTencentNaviCallback(callback);
    }

    /**
     * Shows a text notice on the selected route when the engine reports a recalculation. Nothing
     * happens without views or a route set.
     */
    @Override
    public void onRouteRecalculate() {
        if (naviViewManager != null && carNavi != null) {
            naviViewManager.sendTextNotice(carNavi.getSelectedRouteId());
        }
    }

    /**
     * Accepted only in status 1. Reason 1 maps to 9001 and also tells the views the car is off
     * route, reason 2 maps to 9002 and reason 3 to 9003. Any other reason is ignored without
     * changing the status.
     */
    public void changeNaviRoute(int reason) {
        TLog.i("[navisdk_car]", 1, "change route state: " + naviStatus + ", reason: " + reason);
        if (naviStatus != 1) {
            return;
        }
        int what = -1;
        switch (reason) {
            case 1:
                what = 9001;
                if (naviViewManager != null) {
                    naviViewManager.onOffRoute();
                }
                break;
            case 2:
                what = 9002;
                break;
            case 3:
                what = 9003;
                break;
            default:
                break;
        }
        if (what == -1) {
            return;
        }
        // Status 2 makes later calls return at the status check until a reroute outcome or a route
        // change sets it back to 1.
        naviStatus = 2;
        if (mHandler != null) {
            // Removing before sending leaves at most one pending message per code.
            mHandler.removeMessages(what);
            mHandler.sendEmptyMessage(what);
        }
    }

    /**
     * Returns 3 when not navigating or when there is no engine. Returns 2 when there is no route
     * set, no selected id or no route with this id, 1 when the route is already selected, and 0
     * after switching.
     */
    public int changeToFollowedRoute(String routeId) {
        if (!isNavigating() || naviEngine == null) {
            return 3;
        }
        if (carNavi == null) {
            return 2;
        }
        String followId = carNavi.getSelectedRouteId();
        if (followId == null || followId.isEmpty()) {
            return 2;
        }
        if (followId.equals(routeId)) {
            return 1;
        }
        Route target = carNavi.findRouteById(routeId);
        if (target == null) {
            return 2;
        }
        chooseFollowRoute(target);
        return 0;
    }

    /**
     * A new engine is created on each start, and this manager is registered as its listener under
     * getNaviTag.
     */
    @Override
    protected void startNaviEngine() {
        naviEngine = new DriveEngine(mContext);
        naviEngine.onRouteRequest(getNaviTag(), this);
    }

    /**
     * Uses the same codes as changeToFollowedRoute, except that 1 means the id is the followed
     * route, which is not removed. An unknown id yields 2 before that test is reached.
     */
    public int deleteFollowedRoute(String routeId) {
        if (!isNavigating() || naviEngine == null) {
            return 3;
        }
        if (carNavi == null) {
            return 2;
        }
        String followId = carNavi.getSelectedRouteId();
        if (followId == null || followId.isEmpty()) {
            return 2;
        }
        Route target = carNavi.findRouteById(routeId);
        if (target == null) {
            return 2;
        }
        if (followId.equals(routeId)) {
            return 1;
        }
        // The engine drops the route first, then the views get a one-item list telling them to
        // remove its overlay.
        naviEngine.removeRoute(routeId);
        if (naviViewManager != null) {
            ArrayList<String> deleteRouteIds = new ArrayList<>();
            deleteRouteIds.add(routeId);
            naviViewManager.sendDeleteBackupRoutesList(deleteRouteIds);
        }
        return 0;
    }

    @Override
    protected ArrayList<Route> getRouteList() {
        return carNavi != null ? carNavi.routes : null;
    }

    @Override
    public boolean isNavigating() {
        return super.isNavigating();
    }

    @Override
    public void onFollowRouteClick(Route target) {
        // Ignores targets or selected routes that lack ids, and clicks on the route already
        // followed. Otherwise it switches the same way as changeToFollowedRoute, but without a
        // result code.
        TLog.i("[navisdk_car]", 1, "onFollowRouteClick");
        if (!isNavigating() || naviEngine == null || carNavi == null || target == null) {
            return;
        }
        Route currRoute = carNavi.getSelectedRoute();
        if (!hasRouteIds(target, currRoute)){
            return;
        }
        if (isSameRouteId(target, currRoute)) {
            return;
        }
        chooseFollowRoute(target);
    }

    @Override
    public void onHideEnlargedIntersection() {
        // Sends a hide only while an image is shown, and clears the flag only if the hide could be
        // sent, so a later call tries again if views or routes were missing.
        if (!enlargedIntersectionShown) {
            return;
        }
        if (naviViewManager != null && carNavi != null) {
            naviViewManager.sendHideEnlargedIntersection(carNavi.getSelectedRouteId());
            enlargedIntersectionShown = false;
        }
    }

    @Override
    public void onHideGuidedLane() {
        // Returns early only when the feature is off and no lane is shown. With the feature on, a
        // hide is sent on every call.
        if (!guidedLaneEnabled && !guidedLaneShown) {
            return;
        }
        if (naviViewManager != null && carNavi != null) {
            naviViewManager.sendHideGuidedLane(carNavi.getSelectedRouteId());
            guidedLaneShown = false;
        }
    }

    @Override
    public void onOffRoute() {
        // Enters the same path as a reroute with reason 1.
        TLog.d("[navisdk_car]", 1, "offRoute");
        changeNaviRoute(1);
    }

    @Override
    public void onPassedWayPoint(int index) {
        // The index is matched against each stop's pointIndex on the selected route. realIndex is
        // that stop's position, or -1 when no stop matches, in which case nothing is removed or
        // sent.
        if (naviViewManager == null || carNavi == null) {
            return;
        }
        Route route = carNavi.getSelectedRoute();

        if (route == null || route.stops == null || route.stops.isEmpty()) {
            return;
        }
        int realIndex = -1;
        for (int i = 0; i < route.stops.size(); i++) {
            RouteStop stop = route.stops.get(i);
            if (stop != null && stop.pointIndex == index) {
                realIndex = i;
                break;
            }
        }
        if (realIndex >= 0 && remainingWayPoints != null && !remainingWayPoints.isEmpty()) {
            // Only the head is removed, whatever realIndex is, which treats waypoints as passed in
            // list order.
            remainingWayPoints.remove(0);
        }
        if (realIndex >= 0) {
            // 加上起始路线与当前路线的途经点数量之差，得到起始路线中的途经点序号
            int diffIndex = startRoute.stops.size() - route.stops.size();
            // For example, with three stops on the start route and two on a rerouted one,
            // realIndex 0 is reported as 1.
            naviViewManager.sendPassedWayPoint(route.getRouteId(), realIndex + diffIndex);
        }
    }

    @Override
    public void onUpdateNavigationData(NavigationData navData) {
        // Ignored unless navigating, and when navData is null. The turn icon is added to navData,
        // the icon after it is added or cleared, and the data is forwarded for the selected route.
        if (!isNavigating()) {
            return;
        }
        if (navData == null) {
            return;
        }
        int currRoute = navData.getTurnDirection();
        // The icon is reloaded only when the turn direction changes. mCurrentRouteIndex holds the
        // last direction and naviBitmap the last icon, which stays in use if a load fails or
        // throws.
        if (mCurrentRouteIndex != currRoute) {
            mCurrentRouteIndex = currRoute;
            String file = NaviUtil.getNaviIconName(currRoute);
            Bitmap turnBitmap = null;
            try {
                turnBitmap = MapUtil.loadBitmap(mContext, file, defaultRes);
                turnBitmap = NaviUtil.scaleBitmapByDensity(turnBitmap);
            } catch (Exception e) {
                TLog.e("[navisdk_car]", 1, "manager onUpdateNavData turn bitmap:" + e.getMessage());
            }
            if (turnBitmap != null) {
                naviBitmap = turnBitmap;
            }
        }
        navData.setTurnIcon(naviBitmap);

        int direction = navData.getNextNextTurnDirection();
        // -1 means there is no following turn, and the icon is cleared. Otherwise the icon is
        // loaded on every update, and a failed load also clears it.
        if (direction != -1) {
            String fileName = NaviUtil.getNaviIconName(direction);
            Bitmap bitmap = null;
            try {
                bitmap = MapUtil.loadBitmap(mContext, fileName, defaultRes);
                bitmap = NaviUtil.scaleBitmapByDensity(bitmap);
            } catch (Exception e) {
                TLog.e("[navisdk_car]", 1, "manager onUpdateNavData turn bitmap:" + e.getMessage());
            }
            navData.setNextTurnIcon(bitmap);
        } else {
            navData.setNextTurnIcon(null);
        }

        routeRemainDistance = navData.getLeftDistance();

        if (naviViewManager != null && carNavi != null) {
            naviViewManager.sendNavigationData(carNavi.getSelectedRouteId(), navData);
        }
    }

    /**
     * 解析原始数据算路
     *
     * @param rawData        原始数据
     * @param searchRequest  算路请求
     * @param searchCallback callback
     */
    public void parseRawData(byte[] rawData, com.tencent.map.navi.car.CarRouteSearchRequest searchRequest,
                          TencentRouteSearchCallback searchCallback) throws Exception {
        // Synchronous counterpart of searchRoute. The same checks run, then the bytes are parsed
        // on the caller's thread, and searchListener hears the outcome before this returns, with
        // no retries.
        TLog.i("[navisdk_car]", 1, "parseRawData!");
        NaviLogHelper.initLog(mContext);
        // A null request throws NullPointerException before anything else is checked.
        Objects.requireNonNull(searchRequest, "searchRequest cannot be null !");
        //检查搜索参数是否正确
        NaviPoi from = searchRequest.getFrom();
        NaviPoi to = searchRequest.getTo();
        ArrayList<NaviPoi> wayPoints = searchRequest.getWayPoints();
        checkSearchPreconditions(from, to, wayPoints, searchCallback);

        CarRouteSearchOptions options =  searchRequest.getDriveSearchOptions();
        setSearchInputs(from, to, wayPoints, options);
        RouteResult searchResponse = routeSearcher.searchWithData(rawData, from, to, wayPoints,
                options);
        // This first conversion only tests for success. It is null on an error code, and empty for
        // result type 7 or for a result with no non-null routes.
        ArrayList<RouteWrapper> guideRoutes = toRouteGuides(searchResponse);
        if (guideRoutes == null || guideRoutes.size() == 0 || searchResponse.errorCode != 0) {
            TLog.e("[navisdk_car]", 1, "onSearchFailure:" + searchResponse.errorCode);
            if (searchListener != null) {
                searchListener.onRouteFailed(searchResponse.errorCode,
                        searchResponse.errorMessage);
            }
            return;
        }

        TLog.i("[navisdk_car]", 1, "onSearchSuccess");
        // Routes are sorted and converted again, so initialSearchResult and naviRouteList share
        // the order that the startNavi indices use.
        searchResponse.routes = filterRoutes(searchResponse.routes);
        initialSearchResult = searchResponse;
        naviRouteList = toRouteGuides(searchResponse);
        ArrayList<RouteData> searchRouteDatas = NaviUtil.toRouteDataList(naviRouteList);
        if (searchListener != null) {
            searchListener.onRoutesReceived(searchRouteDatas, searchResponse.data);
        }
    }

    @Override
    public void removeAllNaviViews() {
        super.removeAllNaviViews();
    }

    @Override
    public void removeNaviView(INaviView view) {
        super.removeNaviView(view);
    }

    /**
     * 移除导航回调
     *
     * @param callback callback
     */
    @Override
    public void removeTencentNaviCallback(TencentNaviCallback callback) {
        super.removeTencentNaviCallback(callback);
    }

    /**
     * 算路
     *
     * @param from           起点
     * @param to             终点
     * @param wayPoints      航点
     * @param searchCallback 回调
     */
    public void searchRoute(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> wayPoints,
                            CarRouteSearchOptions options, TencentRouteSearchCallback searchCallback) throws Exception {
        // Invalid points or an invalid key throw on the caller's thread. The search itself then
        // runs in InitialSearchTask and reports through searchListener.
        NaviLogHelper.initLog(mContext);
        checkSearchPreconditions(from, to, wayPoints, searchCallback);
        searchRouteAsync(from, to, wayPoints, options);
    }

    /**
     * 语音播报开关
     * @param enabled true 开启语音播报
     */
    @Override
    public void setInternalTtsEnabled(boolean enabled) {
        super.setInternalTtsEnabled(enabled);
    }

    public void setEnlargedIntersectionEnabled(boolean enabled) {
        // Turning this off also hides an image on screen. Turning it on shows nothing until the
        // next segment change.
        this.enlargedIntersectionEnabled = enabled;
        if (!enabled) {
            onHideEnlargedIntersection();
        }
    }

    public void setGuidedLaneEnabled(boolean enabled) {
        // Turning this off also hides a lane on screen. Turning it on shows nothing until the
        // engine sends the next lane marker.
        this.guidedLaneEnabled = enabled;
        if (!enabled) {
            onHideGuidedLane();
        }
    }

    @Override
    public void setIsDefaultRes(boolean b) {
        super.setIsDefaultRes(b);
    }

    public void setMulteRoutes(boolean enabled) {
        // A repeated value is ignored. The flag is stored even when not navigating, and it then
        // shapes the route set at the next start or reroute and any incoming backup merges.
        if (enabled == this.backupRoutesEnabled) {
            return;
        }
        backupRoutesEnabled = enabled;
        if (!isNavigating() || naviEngine == null) {
            return;
        }
        // During navigation, enabling starts the tracker in mode 1, the same mode used after
        // onLaneInfo. Disabling removes every backup overlay from the views and calls the engine's
        // onArrive.
        if (backupRoutesEnabled) {
            if (offRouteDetector != null) {
                offRouteDetector.start(1);
            }
        } else {
            if (naviViewManager != null && carNavi != null) {
                naviViewManager.sendDeleteBackupRoutesList(carNavi.getOtherRouteIds());
            }
            naviEngine.onArrive();
        }
    }

    @Override
    public void setNaviAdapter(TencentNaviAdapter adapter) {
        super.setNaviAdapter(adapter);
    }

    /**
     * 注册回调
     *
     * @param callback
     */
    @Override
    public void setNaviCallback(TencentNaviCallback callback) {
        super.setNaviCallback(callback);
    }

    /**
     * 启动实际导航
     *
     * @param routeIndex 路线索引
     */
    public void startNavi(int routeIndex) throws Exception {
        // Indices refer to initialSearchResult.routes after filtering, and a bad index throws.
        // Options are reported whenever startNaviByIndex returns, including a false return because
        // navigation was already running.
        startNaviByIndex(routeIndex, false);
        reportRouteOptions();
    }

    /**
     * 导航启动的传ID的接口
     *
     * @param routeID 导航路线id
     * @throws Exception
     */
    public void startNaviWithRouteID(String routeID) throws Exception {
        // Searches the filtered routes by id, and an unknown id throws NullPointerException.
        // Unlike the index variants, it reports no route options and only starts real navigation.
        if (initialSearchResult == null || initialSearchResult.routes == null) {
            throw new RuntimeException("mInitalSearchResult must be initialized!");
        }
        Route route = null;
        for (Route item : initialSearchResult.routes) {
            if (item != null && item.getRouteId().equals(routeID)) {
                route = item;
                break;
            }
        }
        Objects.requireNonNull(route, "routeID not find!");
        startNavigation(route, false);
    }

    /**
     * 启动模拟导航
     *
     * @param routeIndex 路线索引
     */
    public void startSimulateNavi(int routeIndex) throws Exception {
        startNaviByIndex(routeIndex, true);
        reportRouteOptions();
    }

    /**
     * 停止Navi
     */
    public void stopNavi() {
        // Resets the searcher and resumes uploads first. UploadPercentor is cleared only after the
        // base class has stopped navigation.
        routeSearcher.reset();
        UploadPercentor percentor = new UploadPercentor(mContext, null);
        percentor.resumeUpload();
        // The tracker is torn down only while navigating, after a final traffic fetch.
        // stopSimulateNavi tears down the one a simulated navigation starts, without the fetch.
        if (offRouteDetector != null && isNavigating()) {
            offRouteDetector.fetchTraffic();
            offRouteDetector.stop();
            offRouteDetector = null;
            offRouteListener = null;
        }
        super.stopNavigation();

        UploadPercentor.reset();
    }

    public void stopSimulateNavi() {
        TLog.d("[navisdk_car]", 1, "stop simulate navigation");
        UploadPercentor uploadPercentor = new UploadPercentor(mContext, null);
        uploadPercentor.resumeUpload();
        if (offRouteDetector != null) {
            offRouteDetector.stop();
            offRouteDetector = null;
            offRouteListener = null;
        }
        super.stopNavigation();
        UploadPercentor.reset();
    }

    public void switchParallelRoadType(int typeIndex) {
        // The type index is stored in sessionCounter, where buildRecalculateRequest sends it as
        // the user hint and getSearchDirection compares it with 5. A reroute with reason 2 is then
        // requested.
        TLog.i("[navisdk_car]", 1, "switchParallelRoadType");
        super.sessionCounter = typeIndex;
        changeNaviRoute(2);
    }

    /**
     * 同步GPS状态
     */
    public void updateGpsStatus(String provider, int status, String extras) {
        super.dispatchStatusUpdate(provider, status, extras);
    }

    public void updateLocation(GpsLocation location, int ovrType, String errInfo) {
        super.handleLocationChanged(location, ovrType, errInfo);
    }

    /**
     * 按自定义路线选项过滤路线
     */
    private ArrayList<Route> filterRoutes(ArrayList<Route> routes) {
        // Sorts by the custom route option and the scene. The input list is returned unchanged
        // when no options are set or the sorter returns null.
        ArrayList<Route> filteredRoutes = null;
        if (searchOptions != null) {
            filteredRoutes = new RouteSorter(searchOptions.getCustomRouteOption(),
                    searchOptions.getNaviScene())
                    .sortRoutes(routes);
        }
        return filteredRoutes != null ? filteredRoutes : routes;
    }

    /**
     * True only when the result's summary ids and the current route ids form the same set at equal
     * size. For example, [r1, r2] against [r2, r1] matches, while [r1] against [r1, r2] fails on
     * size.
     */
    private boolean isSameRouteSet(RouteSearchResult result) {
        if (carNavi == null || result == null) {
            return false;
        }
        ArrayList<String> newRouteIds = carNavi.getAllRouteIds();
        if (newRouteIds == null) {
            return false;
        }
        ArrayList<RouteSummary> summaries = result.summaries;
        if (summaries == null || summaries.size() != newRouteIds.size()) {
            return false;
        }
        ArrayList<String> oldRouteIds = new ArrayList<>();
        for (RouteSummary summary : summaries) {
            oldRouteIds.add(summary.routeID);
        }
        if (newRouteIds.containsAll(oldRouteIds) && oldRouteIds.containsAll(newRouteIds)) {
            return true;
        }
        return false;
    }

    /**
     * 检查起终点，起终点不为空且航点数不超过10
     */
    private void validateSearchPoints(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> wayPoints) throws Exception {
        // Waypoints may be null or empty. Ten are accepted and eleven throw.
        if (from == null || to == null) {
            String message = "The start point and end point cannot be null !";
            TLog.e("[navisdk_car]", 1, message);
            throw new NullPointerException("The start point and end point cannot be null !");
        }
        if (wayPoints != null && wayPoints.size() > 10) {
            String message = "WayPoints can not be more than 10 !";
            TLog.e("[navisdk_car]", 1, message);
            throw new RuntimeException("WayPoints can not be more than 10 !");
        }
    }

    /**
     * 设置参数并异步算路
     */
    private void searchRouteAsync(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> wayPoints, CarRouteSearchOptions options) {
        setSearchInputs(from, to, wayPoints, options);

        //开启搜索路线线程
        if (initialSearchTask != null) {
            initialSearchTask.cancel(true);
        }
        initialSearchTask = new InitialSearchTask();
        initialSearchTask.execute();
    }

    private void checkSearchPreconditions(NaviPoi from, NaviPoi to,
                                          ArrayList<NaviPoi> wayPoints,
                                          TencentRouteSearchCallback searchCallback) throws Exception {
        validateSearchPoints(from, to, wayPoints);
        // The callback is stored before the key test, so the failure code 2006 reaches it before
        // the exception is thrown.
        this.routeSearchCallback = searchCallback;

        //判断key是否正确
        if (!NaviUtil.isKeyValid(mContext)) {
            TLog.e("[navisdk_car]", 1, "isKeyValid is false!");
            if (routeSearchCallback != null) {
                routeSearchCallback.onRouteSearchFailure(2006, "鉴权失败");
            }
            throw new RuntimeException("isKeyValid is false!");
        }
    }

    /**
     * Stores the inputs that InitialSearchTask and buildRecalculateRequest read later, and clears
     * the retry counter so each new search starts counting from zero.
     */
    private void setSearchInputs(NaviPoi from, NaviPoi to,
                                 ArrayList<NaviPoi> wayPoints,
                                 CarRouteSearchOptions options) {
        searchRetryCount = 0;
        //起终点、途径点赋值
        mFrom = from;
        mTo = to;
        // An empty list is stored as null. remainingWayPoints is a copy, so passing waypoints does
        // not shrink wayPoints.
        if (wayPoints != null && wayPoints.size() > 0) {
            this.wayPoints = wayPoints;
            remainingWayPoints = new ArrayList<>();
            remainingWayPoints.addAll(this.wayPoints);
        } else {
            this.wayPoints = null;
            remainingWayPoints = null;
        }

        //传入路线参数属性赋值
        if (options != null) {
            searchOptions = options;
            // Values outside 1 to 5 are ignored, and the previous retry limit stays. When options
            // is null, the options and scene keep their old values.
            if (searchOptions.getRouteSearchRetryTimes() > 0
                    && searchOptions.getRouteSearchRetryTimes() <= 5) {
                setRouteSearchRetryTimes(searchOptions.getRouteSearchRetryTimes());
            }
            mNaviScene = options.getNaviScene();
        }
        // This key only feeds the debug log.
        final StringBuilder requestId = RouteKeyBuilder.buildRouteKey(mFrom, mTo, this.wayPoints);
        requestId.append("scene:").append(mNaviScene);
        TLog.d("[navisdk_car]", 1, requestId.toString());
    }

    /**
     * 切换路线失败，回滚状态
     */
    private void onRecalculateFailure(CarRouteSearchRequest request, RouteResult result) {
        // Restores status 1 only for reasons 2 and 3; for other reasons naviStatus keeps its
        // value. The result's error code and message go to the listener in every case.
        final int reason = request.getReason();
        if (reason == 2 || reason == 3) {
            naviStatus = 1;
            TLog.e("[navisdk_car]", 1, "RecalculateFail:" + reason);
        }
        offRouteSearchListener.onRouteFailure(reason, result.errorCode, result.errorMessage);
    }

    /**
     * 算路成功，切换路线
     */
    private void onOffRouteSearchSuccess(RouteResult result, ArrayList<RouteWrapper> guideRoutes, int reason) {
        // Restores status 1, sorts the new routes and makes the first sorted one the selected
        // route of a new CarRouteSet.
        TLog.d("[navisdk_car]", 1, "off route search success");
        naviStatus = 1;
        result.routes = filterRoutes(result.routes);
        naviRouteList = toRouteGuides(result);
        ArrayList<RouteData> searchRouteDatas = NaviUtil.toRouteDataList(naviRouteList);

        CarRouteSet carNavi = new CarRouteSet(result, result.routes.get(0).getRouteId());
        // As at navigation start, backups are dropped when disabled, or narrowed to the adapter's
        // picks, before changeRoute installs the set.
        if (!backupRoutesEnabled) {
            carNavi.keepOnlySelectedRoute();
        } else if (mAdapter != null) {
            ArrayList<Route> backups = carNavi.getAlternativeRoutes();
            if (backups != null) {
                ArrayList<RouteData> backupDatas = NaviUtil.toRouteDataListFromRoutes(backups);
                ArrayList<String> selectedIds = mAdapter.getPickFollowedRoutes(backupDatas);
                carNavi.removeRoutesNotIn(selectedIds);
            }
        }

        updateWalkedDistance();
        changeRoute(carNavi, reason);

        if (mHandler != null) {
            // Reroute messages queued while the search ran are discarded.
            mHandler.removeMessages(9001);
            mHandler.removeMessages(9002);
            mHandler.removeMessages(9003);
        }
        if (offRouteSearchListener != null) {
            offRouteSearchListener.onRouteSuccess(reason, searchRouteDatas, result.data);
        }
    }

    /**
     * 当前位置无需重新算路，恢复导航状态
     */
    private void handleOffRouteSearchFailure(byte[] rawData, int reason) {
        // Used when the search succeeded but returned no routes, such as for result type 7.
        // Listeners get code 2998, any raw response still goes to the engine, and the status
        // returns to 1 on the current route.
        TLog.d("[navisdk_car]", 1, "off route search in fence");
        if (offRouteSearchListener != null) {
            offRouteSearchListener.onRouteError(reason, 2998, "当前所在位置无需重新算路");
        }
        if (rawData != null) {
            naviEngine.onData(rawData);
        }
        naviStatus = 1;
        if (mHandler != null) {
            mHandler.removeMessages(9001);
            mHandler.removeMessages(9002);
            mHandler.removeMessages(9003);
        }
    }

    final void showRouteSearchTip(int errorCode, boolean retry) {
        // Only error code 3 shows a tip: tip 6 when a retry is happening, and tip 7 otherwise.
        if (errorCode == 3) {
            if (retry) {
                showNaviTip(6, "已为您刷新路线");
            } else {
                showNaviTip(7, "网络不畅，请稍后重试");
            }
        }
    }

    private Boolean startNaviByIndex(int index, boolean isSimulate) throws Exception {
        // Requires a completed initial search, and the index must fall within its sorted route
        // list.
        if (initialSearchResult == null || initialSearchResult.routes == null) {
            throw new RuntimeException("mInitalSearchResult must be initialized!");
        }
        if (index < 0 || index >= initialSearchResult.routes.size()) {
            throw new ArrayIndexOutOfBoundsException("Invalid Index!!!");
        }
        Route route = initialSearchResult.routes.get(index);
        return startNavigation(route, isSimulate);
    }

    private Boolean startNavigation(Route route, boolean isSimulate) throws Exception {
        // Refuses with false while already navigating, and throws on a null route. The order
        // matters: the route set and traffic cache exist before the engine starts guidance, and
        // naviStatus is set to 1 only after the GPS manager and tracker are running.
        NaviLogHelper.initLog(mContext);
        boolean navigating = isNavigating();
        Boolean result = false;
        if (navigating) {
            TLog.e("[navisdk_car]", 1, "start navigation illegal status!!!");
            return result;
        }
        if (route == null) {
            throw new RuntimeException("currentRoute must be initialized!");
        }
        TLog.i("[navisdk_car]", 1, "start navigation routeID:" + route.getRouteId() + ", simulate: " + isSimulate);
        this.simulateNavi = isSimulate;
        arrivedDestination = false;
        syncNaviViews();
        // The set holds every route of the initial result, with the chosen one selected. Backups
        // are then removed entirely or narrowed to the adapter's picks.
        carNavi = new CarRouteSet(initialSearchResult, route.getRouteId());
        if (!backupRoutesEnabled) {
            carNavi.keepOnlySelectedRoute();
        } else if (mAdapter != null) {
            ArrayList<Route> backups = carNavi.getAlternativeRoutes();
            if (backups != null) {
                ArrayList<String> selectedIds = mAdapter.getPickFollowedRoutes(NaviUtil.toRouteDataListFromRoutes(backups));
                carNavi.removeRoutesNotIn(selectedIds);
            }
        }
        // Overlap filtering and route processing run on the set's routes before the engine
        // receives them.
        RouteOverlapFilter.filterRoutesByOverlap(carNavi.routes);
        RouteUtil.processRoutes(carNavi.routes);
        startRoute = route;
        currentRoute = route;
        UploadPercentor.updateRoute(route, null);
        String naviDirPath = StorageUtil.getNaviDirPath(mContext);
        trafficCache = new TrafficCache(naviDirPath, mContext);
        trafficCache.setRoute(route, 0);
        // A reflux recorder is created only when reflux is enabled in SearchServerConfig, and
        // onRawData saves engine data only while it exists.
        if (SearchServerConfig.refluxEnabled) {
            RefluxHead head = new RefluxHead();
            head.searchId = route.timeZone;
            engineHelper = new RefluxRecorder(mContext, head);
            engineHelper.saveHead();
            engineHelper.scanCache();
        }
        startNaviEngine();
        if (naviEngine != null) {
            // The engine is configured, unpaused and given the route set with guidance reason 1.
            updateNavConfig();
            naviEngine.setPaused(false);
            naviEngine.onGuidance(carNavi, 1);
        }
        // The location listener is added only for real navigation without external locations, and
        // its line status is set only when tnkNaviEnabled.
        if (!useExtraLocation && tnkLocationManager != null && !isSimulate) {
            tnkLocationCallback = new TNKLocationCallback();
            tnkLocationManager.addLocationListener(tnkLocationCallback);
            if (tnkNaviEnabled) {
                tnkLocationManager.setNavStateStart();
                tnkLocationManager.setNaviLineStatus(1, route.coors, locationMode);
            }
        }
        // GpsManager takes mode 1 for simulation and 0 otherwise. The tracker starts in mode 0,
        // and its listener builds progress requests from carNavi.
        routeProcessor = new GpsManager(isSimulate ? 1 : 0);
        routeProcessor.setRoute(route);
        routeProcessor.start(this);
        offRouteListener = new OffRouteSearchListener();
        offRouteDetector = new TrafficTracker(mContext, offRouteListener);
        offRouteDetector.start(0);
        walkedDistance.set(0);
        naviStatus = 1;
        // Without a view manager, the engine and trackers keep running, but false is returned and
        // no routes are drawn.
        if (naviViewManager == null) {
            TLog.e("[navisdk_car]", 1, "初始化异常");
            return result;
        }
        naviViewManager.onStartNavi();
        naviViewManager.sendRouteList(carNavi.getRoutes(), route.getRouteId());
        naviViewManager.onUpdateCurrentRoute(getRouteData());
        ArrayList<Route> backups = carNavi.getAlternativeRoutes();
        if (backups != null) {
            naviViewManager.sendAddBackupRoutes(backups);
        }
        super.updateTrafficStatus();
        initRouteLocation(route);
        return true;
    }

    /**
     * Installs a new route set during navigation. The engine gets it with a mapped reason, the
     * views are reset and redrawn, and the GPS manager restarts on the new route. A null set, a
     * selected route with fewer than two points, or a missing engine only logs an error.
     */
    public void changeRoute(CarRouteSet runningRoutes, int reason) {
        if (runningRoutes == null) {
            TLog.e("[navisdk_car]", 1, "runningGuidanceWrapper null!!!");
            return;
        }
        RouteOverlapFilter.filterRoutesByOverlap(runningRoutes.routes);
        RouteUtil.processRoutes(runningRoutes.routes);
        Route route = runningRoutes.getSelectedRoute();
        if (naviEngine != null && route != null) {
            ArrayList<LatLng> points = route.points;
            if (points != null && points.size() >= 2) {
                // A stopped navigation rejects the change before anything is replaced.
                if (!isNavigating()) {
                    TLog.e("[navisdk_car]", 1, "change route illegal status!!!");
                    return;
                }
                this.carNavi = runningRoutes;
                int engineReason = toEngineReason(reason);
                naviEngine.onGuidance(runningRoutes, engineReason);
                arrivedDestination = false;
                if (naviViewManager != null) {
                    String routeId = carNavi.getSelectedRouteId();
                    naviViewManager.sendRouteOverlayShow(routeId);
                    naviViewManager.sendHideEnlargedIntersection(routeId);
                    naviViewManager.sendHideGuidedLane(routeId);
                    naviViewManager.sendPendingUpdate(routeId);
                    naviViewManager.noopText(routeId);
                }
                // The attach from the old route is cleared. Unless a valid attach has been set
                // again by the end of the restart, initRouteLocation re-seeds the position on the
                // new route.
                mAttached = null;
                currentRoute = route;
                if (offRouteDetector != null) {
                    UploadPercentor.updateRoute(route, offRouteDetector.getTrackPoints());
                }
                if (naviViewManager != null) {
                    naviViewManager.sendRouteList(carNavi.getRoutes(), route.getRouteId());
                    naviViewManager.onUpdateCurrentRoute(NaviUtil.toRouteData(route));
                }
                ArrayList<Route> backups = carNavi.getAlternativeRoutes();
                if (naviViewManager != null && backups != null) {
                    naviViewManager.sendAddBackupRoutes(backups);
                }
                if (trafficCache != null) {
                    trafficCache.setRoute(route, 0);
                }
                naviStatus = 1;
                if (routeProcessor != null) {
                    // The processor is stopped before its route is swapped, and the last known fix
                    // is posted to the engine at once rather than waiting for the next one.
                    routeProcessor.stop();
                    routeProcessor.setRoute(route);
                    routeProcessor.start(this);
                    if (lastLocation != null) {
                        naviEngine.postLocation(NaviUtil.toNavLocation(lastLocation));
                    }
                    if (mAttached == null || !mAttached.isValidAttach) {
                        initRouteLocation(route);
                    }
                }
                routeTotalDistance = route.distance;
                super.updateTrafficStatus();
                // Only without external locations is the location manager told the line changed,
                // using status 2 here against 1 at start.
                if (!useExtraLocation) {
                    if (tnkLocationManager != null && tnkNaviEnabled) {
                        tnkLocationManager.setNaviLineStatus(2, route.coors, locationMode);
                    }
                }
                return;
            }
        }
        TLog.e("[navisdk_car]", 1, "change route params error!!!");
    }

    /**
     * Switches the followed route within the current set without a new search. The engine, base
     * class, views, traffic cache and location line all move to the route with the target's id.
     */
    private void chooseFollowRoute(Route target) {
        TLog.i("[navisdk_car]", 1, "chooseFollowRoute");
        // The route set's own instance, looked up by id, is used rather than the target object
        // passed in.
        Route currRoute = carNavi.findRouteById(target.getRouteId());
        if (currRoute == null) {
            TLog.e("[navisdk_car]", 1, "choose currRoute null! id : " + target.getRouteId());
            TLog.i("[navisdk_car]", 1, RouteKeyBuilder.buildRoutesIdKey(carNavi.routes).toString());
            return;
        }
        this.currentRoute = currRoute;
        naviEngine.switchRoute(currentRoute.getRouteId());
        super.onFollowRouteClick(currentRoute);

        if (naviViewManager != null) {
            ArrayList<TrafficItem> trafficItems = NaviUtil.toTrafficItems(currentRoute.events);
            // When no event items can be built, a copy of the route's own traffic items is used,
            // and the driven segment is then added to that copy.
            if (trafficItems == null) {
                trafficItems = currentRoute.trafficItems != null
                        ? new ArrayList<TrafficItem>(currentRoute.trafficItems) : null;
            }
            // When there is walked distance, the total grows by it and a leading item of that
            // length is added. For example, 8000 remaining and 2000 walked give a total of 10000,
            // whose first item is 2000 long.
            int logicPassedDistance = walkedDistance.get();
            int logicTotalDistance = currentRoute.distance;
            if (logicPassedDistance > 0) {
                logicTotalDistance += logicPassedDistance;

                TrafficItem passedItem = new TrafficItem();
                passedItem.setTraffic(3);
                passedItem.setDistance(logicPassedDistance);
                trafficItems.add(0, passedItem);
            }

            // Views receive the route change, then the traffic twice: once as separate values, and
            // once as a RouteTrafficStatus carrying the same total, items and eventCount value.
            naviViewManager.sendRouteChange(currentRoute);
            naviViewManager.onUpdateTraffic(currentRoute.getRouteId(), logicTotalDistance, currentRoute.eventCount, currentRoute.points, trafficItems, true);

            RouteTrafficStatus status = NaviUtil.toRouteTrafficStatus(currentRoute);
            status.setTotalDistance(logicTotalDistance);
            status.setLeftDistance(currentRoute.eventCount);
            status.setTrafficItems(trafficItems);
            naviViewManager.onUpdateTraffic(status);
        }
        if (trafficCache != null) {
            trafficCache.setRoute(currentRoute, 0);
        }
        if (!useExtraLocation) {
            if (tnkLocationManager != null && tnkNaviEnabled) {
                tnkLocationManager.setNaviLineStatus(2, currentRoute.coors,
                        locationMode);
            }
        }
    }

    private boolean hasRouteIds(Route first, Route second) {
        // Both routes and both ids must be non-null before isSameRouteId, which does no null
        // checks, compares them.
        return first != null && second != null && first.getRouteId() != null && second.getRouteId() != null;
    }

    private boolean isSameRouteId(Route first, Route second) {
        if (!first.getRouteId().equals(second.getRouteId())) {
            return false;
        }
        return true;
    }

    /**
     * 将切换原因转换为引擎使用的原因值
     */
    private int toEngineReason(int reason) {
        // Reason 1 maps to 2, reason 2 to 6, reason 3 to 9, and any other value to 2.
        int engineReason = 2;
        if (reason != 1) {
            if (reason == 2) {
                engineReason = 6;
            } else if (reason == 3) {
                engineReason = 9;
            }
        }
        return engineReason;
    }

    /**
     * Arrival sends smart-loc value 0, while onNavStop sends 1.
     */
    @Override
    public void onDestinationReached() {
        if (naviViewManager != null) {
            naviViewManager.sendSmartLoc(0);
        }
    }

    @Override
    protected Route findRouteById(String routeId) {
        return carNavi != null ? carNavi.findRouteById(routeId) : null;
    }

    /**
     * Each electronic-eye entry becomes a marker with its type as the index, its speed limit and
     * its point. One bitmap is drawn for the whole list and placed at the first entry's point.
     * Nothing is sent for an empty or null list, or without a route set.
     */
    @Override
    public void onTrafficLights(ArrayList<ElectronicEyeData> dataList) {
        if (naviViewManager != null && dataList != null && dataList.size() > 0) {
            if (carNavi == null) {
                return;
            }
            ArrayList<RouteWayPoint> wayPointList = new ArrayList<>();
            for (ElectronicEyeData data : dataList) {
                RouteWayPoint wayPoint = new RouteWayPoint();
                wayPoint.setIndex(data.getType());
                wayPoint.setSpeed(data.getLimitSpeed());
                wayPoint.setPoint(data.getPoint());
                wayPointList.add(wayPoint);
            }
            Bitmap centerBitmap = RouteBitmapRenderer.createBitmap(mContext, wayPointList, defaultRes);
            String routeId = carNavi.getSelectedRouteId();
            naviViewManager.sendBitmapLocation(routeId, wayPointList.get(0).getPoint(), centerBitmap);
        }
    }

    @Override
    public void onRawData(byte[] bytes) {
        // Engine raw data is kept only while a reflux recorder exists, which startNavigation
        // creates when reflux is enabled.
        if (engineHelper == null) {
            return;
        }
        engineHelper.saveData(bytes);
    }

    /**
     * 设置最大搜路重试次数
     * @param retryTimes
     */
    public void setRouteSearchRetryTimes(int retryTimes) {
        // There is no range check here, unlike setSearchInputs, which forwards only 1 to 5. A
        // later search whose options give a value in that range overwrites this one.
        this.routeSearchRetryTimes = retryTimes;
    }

    @Override
    public void onNavStart() {
        if (naviViewManager!=null&&carNavi!=null) {
            naviViewManager.sendRouteOverlayShow(carNavi.getSelectedRouteId());
        }
    }

    @Override
    public void onNavStop() {
        if (naviViewManager != null) {
            naviViewManager.sendSmartLoc(1);
        }
    }

    @Override
    public void onParallelRoad(ParallelRoadStatus status) {
        if (status == null) {
            return;
        }
        // The first hinted road type replaces sessionCounter, the same field
        // switchParallelRoadType sets, so the next reroute request carries it.
        sessionCounter = status.getFirstHintRoadType();
        if (naviViewManager != null) {
            naviViewManager.sendParallelRoadStatus(status);
        }
    }

    @Override
    public void onPointUpdate(NavAttachedPoint mAttached, RouteSegmentInfo routeSegmentInfo) {
        super.onPointUpdate(mAttached,routeSegmentInfo);
    }

    @Override
    public void onRouteSegments(ArrayList<Route> routes) {
        // Visible routes are computed on the current set, while processing and the view update use
        // the list passed in. Views receive that list even without a route set.
        if (carNavi != null) {
            RouteOverlapFilter.computeVisibleRoutes(carNavi.routes, carNavi.selectedRouteId);
            RouteUtil.processRoutes(routes);
        }
        if (naviViewManager != null) {
            naviViewManager.sendAddBackupRoutes(routes);
        }
    }

    private CarRouteSearchRequest buildBasicRequest(CarRouteSet runningRoutes, CarRouteSearchOptions options) {
        // A fallback request with only the session id, scene and selected route id. recalculate
        // and getRouteRequest set the reason on it afterwards.
        CarRouteSearchRequest searchRequest = new CarRouteSearchRequest();
        searchRequest.setNavSessionId(runningRoutes.searchId);
        searchRequest.setNaviScene(options.getNaviScene());
        searchRequest.setNowRouteId(runningRoutes.selectedRouteId);
        return searchRequest;
    }

    private ArrayList<RouteWrapper> toRouteGuides(RouteResult searchResponse) {
        // Returns null for a missing result or a non-zero error code, an empty list for type 7,
        // and otherwise one wrapper per non-null route, in order. Callers treat the empty type-7
        // list differently: the initial search counts it as a failure, a recalculation as no
        // reroute needed.
        if (searchResponse == null || searchResponse.errorCode != 0) {
            return null;
        }
        ArrayList<RouteWrapper> guideRoutes = new ArrayList<>();
        if (searchResponse.type == 7) {
            return guideRoutes;
        }
        for (int i = 0, size = searchResponse.routes.size(); i < size; i++) {
            Route route = searchResponse.routes.get(i);
            if (route == null) {
                continue;
            }
            guideRoutes.add(new RouteWrapper(route));
        }
        return guideRoutes;
    }

    @Override
    public void onGpsLocation(GpsLocation2 navLocation) {
        // Converts an engine location into a LocationResult with fixed status, rssi, provider and
        // source values, and passes it to the GPS manager. It is dropped when no manager is
        // running.
        LocationResult location = new LocationResult();
        location.status = 2;
        location.timestamp = navLocation.getTime();
        location.longitude = navLocation.getLongitude();
        location.latitude = navLocation.getLatitude();
        location.altitude = navLocation.getAltitude();
        location.accuracy = navLocation.getAccuracy();
        location.direction = navLocation.getDirection();
        location.speed = navLocation.getVelocity();
        location.rssi = 4;
        location.provider = "gps";
        location.fusionProvider = "gps";
        location.source = 3;

        if (routeProcessor == null) {
            return;
        }
        routeProcessor.pushLocation(location);
    }

    @Override
    public void onLaneInfo(int status, ArrayList<String> lanes, String routeID) {
        // Ignored without a route id, route set, views or engine, or when not navigating.
        // currentRoute follows the engine's route id, and a route change is sent only when that id
        // differs from the previous one. lanes is forwarded as the ids to remove from the backups,
        // and the tracker is started in mode 1.
        if (routeID == null) {
            return;
        }
        if (carNavi == null || naviViewManager == null || naviEngine == null) {
            return;
        }
        if (!isNavigating()) {
            return;
        }
        String oldId = null;
        if (currentRoute != null) {
            oldId = currentRoute.getRouteId();
        }
        currentRoute = carNavi.findRouteById(routeID);

        if (!routeID.equals(oldId)) {
            naviViewManager.sendRouteChange(currentRoute);
        }
        naviViewManager.sendDeleteBackupRoutesList(lanes);

        if (offRouteDetector != null) {
            offRouteDetector.start(1);
        }
    }

    @Override
    public void onLocationChanged2(LocationResult locationResult) {
        // Locations arriving while not navigating are only logged. Otherwise they are handled by
        // the base class and also added to the tracker, whose track points go into later reroute
        // requests.
        if (!isNavigating()) {
            TLog.e("[navisdk_car]", 1, "location in illegal status!!!");
            return;
        }
        super.onLocationChanged2(locationResult);
        if (offRouteDetector != null) {
            offRouteDetector.addPoint(locationResult);
        }
    }

    @Override
    public void onTipsDistance(RouteGuidanceDistanceOfTipsType distanceTips,
                               RouteGuidanceDistanceOfTipsType distanceBubble,
                               RouteGuidanceDistanceOfTipsType distanceBubbleText) {
        if (naviViewManager != null) {
            naviViewManager.sendDistanceTips(distanceTips, distanceBubble, distanceBubbleText);
        }
    }

    @Override
    public void onShowGuidedLane(RouteMarker routeMarker) {
        // The lane image is built from the marker. If building fails or throws, nothing is sent
        // and guidedLaneShown keeps its value.
        if (!guidedLaneEnabled) {
            return;
        }
        if (naviViewManager == null || routeMarker == null || carNavi == null) {
            return;
        }
        Bitmap b = null;
        try {
            // The registry is initialised on each call before the bitmap is created.
            TrafficCacheRegistry.init(mContext, defaultRes);
            b = TrafficCacheRegistry.createBitmap(mContext, routeMarker, defaultRes);
        } catch (Exception e) {
            TLog.e("[navisdk_car]", 1, "guidedLine bitmap error:" + e.getMessage());
        }
        if (b == null) {
            return;
        }
        routeMarker.setIcon(b);
        naviViewManager.sendGuidedLane(carNavi.getSelectedRouteId(), routeMarker);
        guidedLaneShown = true;
    }

    @Override
    public void onShowRouteBubble(RouteBubble bubble) {
        if (naviViewManager != null && bubble != null && carNavi != null) {
            LatLng position = bubble.position;
            int passTime = (int) bubble.passtime;
            int distance = bubble.distance;
            naviViewManager.sendLatLngUpdate(carNavi.getSelectedRouteId(), position, passTime, distance);
        }
    }

    @Override
    public void onGuidanceInfo(GuidanceInfo info) {
        super.onGuidanceInfo(info);
    }

    public void onShowTrafficEvent(RouteTrafficEvent event) {
    }

    @Override
    public void onSegmentChanged(int passIndex, int id) {
        // Shows the enlarged intersection for the segment at passIndex on the selected route,
        // after refreshing lastLocation from the GPS manager. A disabled feature, missing views or
        // route set, a negative index, or no selected route skips the update.
        if (!enlargedIntersectionEnabled) {
            return;
        }
        if (naviViewManager == null || carNavi == null || passIndex < 0) {
            return;
        }
        if (routeProcessor != null) {
            lastLocation = routeProcessor.getLocation();
        }

        Route route = carNavi.getSelectedRoute();
        if (route == null) {
            return;
        }
        // Without raw data, a day or night bitmap is sent, and a thrown exception counts as no
        // bitmap. With raw data, a null bitmap is sent first and then the bytes. Either way, the
        // shown flag is set only after sending.
        if (!trafficCache.hasRawData(route, passIndex)) {
            Bitmap bitmap = null;
            try {
                boolean night = SunTimeUtil.isNightTime();
                bitmap = trafficCache.getBitmap(route, passIndex, night);
            } catch (Exception e) {
            }
            if (bitmap == null) {
                return;
            }
            naviViewManager.sendEnlargedIntersection(route.getRouteId(), bitmap);
            enlargedIntersectionShown = true;
        } else {
            boolean night = SunTimeUtil.isNightTime();
            byte[] rawData = trafficCache.getRawData(route, passIndex, night);
            if (rawData == null) {
                return;
            }
            naviViewManager.sendEnlargedIntersection(route.getRouteId(), (Bitmap) null);
            naviViewManager.sendRawBytes(route.getRouteId(), rawData);
            enlargedIntersectionShown = true;
        }
    }

    @Override
    public void onSpeedUpdate(float speed) {
        TLog.d("[navisdk_car]", 2, "onPassedElectronicEye speed: " + speed);
    }

    /**
     * Runs the initial search off the main thread. Results and retries are handled in
     * onPostExecute on the main thread.
     */
    class InitialSearchTask extends AsyncTask<Void, Integer, RouteResult> {

        @Override
        protected RouteResult doInBackground(Void... voids) {
            TLog.i("[navisdk_car]", 1, "search doInBackground");

            // Reads mFrom, mTo, wayPoints and searchOptions when it runs, so it uses whatever
            // setSearchInputs stored last.
            return routeSearcher.searchRoute(mFrom, mTo, wayPoints, searchOptions);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            initialSearchTask = null;
        }

        @Override
        protected void onCancelled(RouteResult routeSearchResult) {
            super.onCancelled(routeSearchResult);
            initialSearchTask = null;
        }

        @Override
        protected void onPostExecute(RouteResult searchResponse) {
            super.onPostExecute(searchResponse);
            initialSearchTask = null;
            ArrayList<RouteWrapper> guideRoutes = toRouteGuides(searchResponse);
            if (guideRoutes == null || guideRoutes.size() == 0 || searchResponse.errorCode != 0) {
                // A failed initial search is retried up to routeSearchRetryTimes, which
                // setSearchInputs accepts only in the range 1 to 5. The incremented counter is
                // stored after searchRouteAsync, because searchRouteAsync itself resets it to 0
                // through setSearchInputs.
                if (searchRetryCount < routeSearchRetryTimes) {
                    int nextRetryCount = searchRetryCount + 1;
                    searchRouteAsync(mFrom, mTo, wayPoints, searchOptions);
                    searchRetryCount = nextRetryCount;
                } else {
                    TLog.e("[navisdk_car]", 1, "onSearchFailure：" + searchResponse.errorCode + "," + searchResponse.errorMessage);
                    searchListener.onRouteFailed(searchResponse.errorCode,
                            searchResponse.errorMessage);
                }
                return;
            }

            // Success follows the same steps as parseRawData: sort the routes, store them as
            // initialSearchResult, rebuild naviRouteList and report the route data.
            TLog.i("[navisdk_car]", 1, "onSearchSuccess");
            searchResponse.routes = filterRoutes(searchResponse.routes);
            initialSearchResult = searchResponse;
            naviRouteList = toRouteGuides(searchResponse);
            ArrayList<RouteData> searchRouteDatas = NaviUtil.toRouteDataList(naviRouteList);
            searchListener.onRoutesReceived(searchRouteDatas, searchResponse.data);
        }
    }

    class RecalculateTask extends AsyncTask<Void, Integer, RouteResult> {
        /**
         * Holds the request whose reason drives the progress, success and failure callbacks.
         */
        private CarRouteSearchRequest request;

        RecalculateTask(CarRouteSearchRequest request) {
            this.request = request;
        }

        @Override
        protected RouteResult doInBackground(Void... voids) {
            return routeSearcher.searchByRequest(request);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            recalculateTask = null;
        }

        @Override
        protected void onCancelled(RouteResult routeSearchResult) {
            super.onCancelled(routeSearchResult);
            recalculateTask = null;
        }

        @Override
        protected void onPostExecute(RouteResult searchResponse) {
            super.onPostExecute(searchResponse);
            recalculateTask = null;

            // Results that arrive after navigation has stopped are dropped. An error or a null
            // list rolls back through onRecalculateFailure, an empty list means no reroute is
            // needed, and any routes switch guidance through onOffRouteSearchSuccess.
            if (!isNavigating()) {
                TLog.e("[navisdk_car]", 1, "change route illegal status!!!");
                return;
            }

            ArrayList<RouteWrapper> guideRoutes = toRouteGuides(searchResponse);
            if (guideRoutes == null || searchResponse.errorCode != 0) {
                TLog.i("[navisdk_car]", 1, "off route search failure");
                onRecalculateFailure(request, searchResponse);
            } else if (guideRoutes.size() == 0){
                handleOffRouteSearchFailure(searchResponse.data, request.getReason());
            } else {
                onOffRouteSearchSuccess(searchResponse, guideRoutes, request.getReason());
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the search and reports progress with the request's
            // reason.
            super.onPreExecute();
            if (offRouteSearchListener != null) {
                offRouteSearchListener.onRouteProgress(request.getReason());
            }
        }
    }

    /**
     * Callback for the TrafficTracker. It supplies the last fix and the per-route progress, and
     * merges the results back into the engine.
     */
    public class OffRouteSearchListener implements TrafficCallback {

        @Override
        public void onResult(RouteSearchResult result, int reason) {
            // Results for a different route set, such as after a switch, or results arriving after
            // navigation has stopped, are ignored. Traffic goes to the engine first, and backup
            // routes are merged only when backups are enabled and the reason is 1.
            if (!isSameRouteSet(result)) {
                return;
            }
            if (!isNavigating()) {
                return;
            }
            if (naviEngine != null) {
                naviEngine.onRouteUpdate(result);
                updateRouteTraffic(result);
            }
            if (!backupRoutesEnabled) {
                return;
            }
            if (reason == 1 && result.searchResult != null) {
                // With an adapter, only the routes it picks stay. A null or empty pick list, or no
                // route left afterwards, stops before the engine sees them. Without an adapter,
                // every returned route goes to the engine.
                if (mAdapter != null) {
                    ArrayList<Route> routes = result.searchResult.routes;
                    if (routes == null) {
                        return;
                    }
                    ArrayList<RouteData> backupRoutes = NaviUtil.toRouteDataListFromRoutes(routes);
                    ArrayList<String> routeIds = mAdapter.getPickFollowedRoutes(backupRoutes);
                    if (routeIds == null || routeIds.isEmpty()) {
                        return;
                    }
                    // Removing from the end keeps the indices valid. For example, routes [a, b, c]
                    // with picks [b] drop c, then a, leaving [b].
                    for (int i = routes.size() - 1; i >= 0; i--) {
                        Route route = routes.get(i);
                        if (!routeIds.contains(route.getRouteId())) {
                            routes.remove(i);
                        }
                    }
                    if (routes.isEmpty()) {
                        return;
                    }
                    result.searchResult.routes = routes;
                }
                if (naviEngine != null) {
                    naviEngine.onSearchResult(result.searchResult);
                }
            }
        }

        @Override
        public GpsLocation getLocation() {
            // Returns an empty GpsLocation until a fix has been stored, so callers always get an
            // object.
            GpsLocation gpsLocation = new GpsLocation();
            if (lastLocation == null) {
                return gpsLocation;
            }
            gpsLocation.setTime(lastLocation.timestamp);
            gpsLocation.setLatitude(lastLocation.latitude);
            gpsLocation.setLongitude(lastLocation.longitude);
            gpsLocation.setAltitude(lastLocation.altitude);
            gpsLocation.setGpsRssi(lastLocation.rssi);
            gpsLocation.setAccuracy((float)lastLocation.accuracy);
            gpsLocation.setDirection((float)lastLocation.direction);
            gpsLocation.setPhoneDirection((float)lastLocation.phoneDirection);
            return gpsLocation;
        }

        @Override
        public TrafficRequest getRouteRequest(int reason) {
            // Returns null without routes. Otherwise it builds one progress entry per route of the
            // set, and reason 1 becomes request reason 4, any other reason 5. The full reroute
            // request is attached only when buildRecalculateRequest can build one.
            if (carNavi == null || carNavi.routes == null) {
                return null;
            }
            int routeRequestReason = reason == 1 ? 4 : 5;
            ArrayList<RouteProgress> requests = new ArrayList<>();

            for (Route route : carNavi.routes) {
                RouteProgress request = new RouteProgress();
                request.pointIndex = route.pointIndex;
                request.segmentIndex = route.segmentIndex;
                request.routeID = route.getRouteId();
                request.currentTrafficTime = route.detourCount;
                request.currentTime = route.speedLimit;
                requests.add(request);
            }
            TrafficRequest trafficRequest = new TrafficRequest();
            trafficRequest.routeInfos = requests;
            CarRouteSearchRequest searchRequest = buildRecalculateRequest();
            if (searchRequest != null) {
                searchRequest.setReason(routeRequestReason);
                trafficRequest.routeRequest = searchRequest;
            }
            return trafficRequest;

        }
    }
}
