/*
 * Ride navigation manager built on the shared navigation base. It searches ride routes, starts
 * real or simulated guidance on a chosen route index, recalculates the route when the rider leaves
 * it, and turns engine guidance into view data. Searches and reroutes each run as an AsyncTask
 * that calls the walk route searcher in the background and handles the result on the main thread.
 * A newer request cancels the older pending task of the same kind. Both tasks convert results with
 * convertRoutes and store the routes in naviRouteList. Only a reroute also resets the route index
 * and switches the active route.
 */
package com.tencent.map.navi.ride;

import navi.auth.poi.PoiInfo;
import app.navi.util.MapUtil;
import app.navi.util.NaviUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.map.engine.GuidanceInfo;
import com.tencent.map.engine.RideNavEngine;
import com.tencent.map.navi.TencentNaviManager;
import com.tencent.map.navi.TencentRideNaviListener;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.RouteDataCallback;
import com.tencent.map.search.carroute.RouteResult;
import com.tencent.map.search.walk.RouteRequestParams;
import com.tencent.map.search.walk.WalkRouteSearcher;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class TencentRideNaviManager extends TencentNaviManager {

    /**
     * Pending search task, or null; it is cleared when the task completes or is cancelled.
     */
    private SearchTask searchTask;
    /**
     * The endpoints are read by SearchTask on its worker thread, so searchRoute stores them before
     * it executes the task.
     */
    private NaviPoi mFrom;
    private NaviPoi mTo;

    /**
     * Receives the results of searches started by searchRoute; recalcCallback receives the results
     * of reroutes.
     */
    private RouteDataCallback searchCallback;
    private RouteDataCallback recalcCallback;
    private WalkRouteSearcher routeSearcher;
    private RideRouteSearchOptions searchOptions;
    private RerouteTask rerouteTask;
    /**
     * Built by recalculateRoute and read by RerouteTask in the background, so it must be assigned
     * before the task is executed.
     */
    private RouteRequestParams recalcParams;
    /**
     * Caller's callback; in this class it is used only to report a failed key check.
     */
    TencentRouteSearchCallback routeCallback;

    /**
     * Both result callbacks are bound to this manager, and one walk route searcher serves initial
     * searches and reroutes alike.
     */
    public TencentRideNaviManager(Context context) {
        super(context);
        this.searchCallback = new RideRouteSearchCallback(this);
        this.recalcCallback = new RideWalkRecalculateCallback(this);
        this.locationMode = 3;
        this.routeSearcher = new WalkRouteSearcher(context);
    }

    public void addTencentNaviListener(TencentRideNaviListener listener) {
        super.addTencentNaviListener2(listener);
    }

    /**
     * create and initialise ride navi engine
     */
    @Override
    protected void startNaviEngine() {
        // Without options the riding mode is 0. The engine's second argument is true for any type
        // other than 1: type 0 gives true, type 1 gives false.
        int ridingMode = 0;
        if (searchOptions != null) {
            ridingMode = searchOptions.getType();
        }
        naviEngine = new RideNavEngine(mContext, ridingMode != 1);
        naviEngine.initialize(getNaviTag());
        naviEngine.setCallback(this);
    }

    @Override
    public void onOffRoute() {
        TLog.d("[navisdk_ride]", 1, "onOffRoute");
        /**
         * only recalculate the route under navigation state
         */
        if (naviStatus != 1) {
            return;
        }

        // The base handling runs first. The reroute then uses the route navigation began with and
        // the route now being followed.
        super.onOffRoute();
        recalculateRoute(startRoute, currentRoute);
    }

    public void removeTencentNaviListener(TencentRideNaviListener listener) {
        super.removeTencentNaviListener2(listener);
    }

    /**
     * search a ride route from point start to point end
     *
     * @param from     start point
     * @param to       end point
     * @param options  search parameters
     * @param callback callback of route search
     */
    public void searchRoute(NaviPoi from, NaviPoi to, RideRouteSearchOptions options, TencentRouteSearchCallback callback) throws Exception {
        // Null endpoints throw before any state changes. The options and callback are stored
        // before the key check, so they remain set even when that check fails.
        if (from == null || to == null) {
            TLog.e("[navisdk_ride]", 1, "search_ride_route_from_to_error!");
            throw new NullPointerException("The start point and end point cannot be null !");
        }
        searchOptions = options;
        this.routeCallback = callback;
        if (!NaviUtil.isKeyValid(mContext)) {  //检测key是否有效
            if (routeCallback != null) {
                TLog.e("[navisdk_ride]", 1, "isKeyValid is false");
                // Failure is reported with code 2006 and no task is started; without a callback
                // the method just returns.
                routeCallback.onRouteSearchFailure(2006, "鉴权失败");
            }
            return;
        }
        mFrom = from;
        mTo = to;

        // For example, the log reads "search_ride_route:39.9,116.3,p1;40.0,116.4,p2." with each
        // point given as latitude, longitude and poi id.
        StringBuffer buffer = new StringBuffer();
        buffer.append("search_ride_route:");
        String fromStr = from.getLatitude() + "," + from.getLongitude() + "," + from.getPoiId() + ";";
        String toStr = to.getLatitude() + "," + to.getLongitude() + "," + to.getPoiId() + ".";
        buffer.append(fromStr).append(toStr);
        TLog.i("[navisdk_ride]", 1, buffer.toString());
        // An earlier search still pending is cancelled, and its onPostExecute is then not
        // delivered, so only the latest request reports results.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        searchTask = new SearchTask();
        searchTask.execute();
    }

    /**
     * start ride navigation
     *
     * @param routeIndex index of route to navigate
     */
    public void startNavi(int routeIndex) throws Exception {
        // Differs from startSimulateNavi only in the final flag, which is false here and true
        // there.
        super.startNavigation(null, null, routeIndex, false);
    }

    /**
     * start simulated ride navigation
     *
     * @param routeIndex index of route to navigate
     */
    public void startSimulateNavi(int routeIndex) throws Exception {
        super.startNavigation(null, null, routeIndex, true);
    }

    /**
     * stop navigation
     */
    public void stopNavi() {
        super.stopNavigation();
    }

    /**
     * stop simulated navigation
     */
    public void stopSimulateNavi() {
        TLog.d("[navisdk_ride]", 1, "stop simulate navigation");
        // Makes the same call as stopNavi; only the log line differs.
        super.stopNavigation();
    }

    /**
     * update gps status info
     *
     * @param tag  tag of the status update
     * @param code status code
     * @param msg  message
     */
    public void updateGpsStatus(String tag, int code, String msg) {
        super.dispatchStatusUpdate(tag, code, msg);
    }

    /**
     * update location
     *
     * @param location satellite location
     * @param scene    location scene
     * @param msg      msg of location
     */
    public void updateLocation(GpsLocation location, int scene, String msg) {
        super.handleLocationChanged(location, scene, msg);
    }

    /**
     * Builds reroute parameters from the latest location and the current route, then starts a
     * RerouteTask. If the location, either route or the current route's to point is missing, it
     * only logs and returns.
     */
    private void recalculateRoute(Route startRoute, Route currentRoute) {
        TLog.d("[navisdk_ride]", 1, "recalculate route");
        // When no route processor exists, the lastLocation already held is used as it is, without
        // this null check.
        if (routeProcessor != null) {
            lastLocation = routeProcessor.getLocation();   //获取最新的一个定位点
            if (lastLocation == null) {     //没有获取到定位点
                TLog.e("[navisdk_ride]", 1, "recalculate route|can not get latest location!!!");
                return;
            }
        }
        //没有获取到导航中的路线
        if (currentRoute == null) {
            TLog.e("[navisdk_ride]", 1, "recalculate route|can not get current route!!!");
            return;
        }
        //没有获取到原路线
        if (startRoute == null) {
            TLog.e("[navisdk_ride]", 1, "recalculate route|can not get original route!!!");
            return;
        }

        GpsLocation location = toGpsLocation(lastLocation);
        // Holds the current route's to point, which serves both as the logged end and as the
        // request's startPoint.
        PoiInfo startPoiInfo = currentRoute.to;
        if (startPoiInfo == null) {
            return;
        }
        LatLng end = startPoiInfo.point.toLatLng();
        TLog.i("[navisdk_ride]", 1, "终点：(" + startPoiInfo.uid + "," + end.latitude + "," + end.longitude + "),,起点："
                + location.getLatitude() + "," + location.getLongitude());
        recalcParams = new RouteRequestParams();
        // startName and endName carry route ids, of the original route and of the current route;
        // routeType carries the attached point index.
        recalcParams.startName = startRoute.getRouteId();
        recalcParams.endName = currentRoute.getRouteId();
        int routeType = getAttachedPointIndex();

        recalcParams.routeType = routeType;
        recalcParams.startPoint = startPoiInfo;

        //起点为最新定位点
        recalcParams.gpsLocation = location;

        // Takes the type from the caller's search options when there are any, so the reroute keeps
        // the same riding type as the first search.
        if (searchOptions != null) {
            recalcParams.setType(searchOptions.getType());
        }
        // A reroute still pending is cancelled, so only the newest result can change the active
        // route.
        if (rerouteTask != null) {
            rerouteTask.cancel(true);
        }
        rerouteTask = new RerouteTask();
        rerouteTask.execute();
    }

    /**
     * Runs the parameter-based search in the background and applies the result on the main thread,
     * but only while navigation is still active.
     */
    class RerouteTask extends AsyncTask<Void, Integer, RouteResult> {

        @Override
        protected RouteResult doInBackground(Void... params) {
            return routeSearcher.searchRouteByParams(recalcParams);
        }

        @Override
        protected void onPostExecute(RouteResult result) {
            super.onPostExecute(result);
            rerouteTask = null;
            // A result that arrives after navigation has ended is dropped without telling
            // recalcCallback.
            if (!isNavigating()) {
                TLog.e("[navisdk_ride]", 1, "no navigation state!!!");
                return;
            }
            ArrayList<RouteWrapper> routeWrappers = convertRoutes(result);
            // An empty list also counts as failure, including type 7 results, which convertRoutes
            // returns as an empty list. A null result is reported as a failure as well.
            if (routeWrappers == null || routeWrappers.size() == 0) {   //搜索失败
                // A non-zero error code from the searcher is passed through unchanged; for type 7
                // the code is 0, because convertRoutes only returns a list when the code is 0.
                int errorCode = result != null ? result.errorCode : -1;
                String errorMessage = result != null ? result.errorMessage : "no route result";
                TLog.e("[navisdk_ride]", 1, "onSearchFailure：" + errorCode + "," + errorMessage);
                if (recalcCallback != null) {
                    recalcCallback.onRouteFailed(errorCode, errorMessage);
                }
            } else {  //搜索成功
                // The new routes replace the list and the index is reset to 0 before changeRoute
                // switches to the first route; the callback is told only after the switch.
                naviRouteList = routeWrappers;
                routeIndex = 0;
                ArrayList<RouteData> list = NaviUtil.toRouteDataList(routeWrappers);
                changeRoute(null, null, getRouteList(), 0, false);
                TLog.i("[navisdk_ride]", 1, "onSearchSuccess");
                if (recalcCallback != null) {
                    recalcCallback.onRoutesReceived(list, result.data);
                }
            }
        }

        @Override
        protected void onCancelled(RouteResult result) {
            super.onCancelled(result);
            rerouteTask = null;
        }

        /**
         * Both cancel callbacks clear the field, as onPostExecute does, so the field refers only
         * to a task that is still pending.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            rerouteTask = null;
        }
    }

    /**
     * Runs a point-to-point search with the stored endpoints and options. Unlike RerouteTask, it
     * applies the results whether or not navigation is running, and it never changes the active
     * route.
     */
    class SearchTask extends AsyncTask<Void, Integer, RouteResult> {

        @Override
        protected RouteResult doInBackground(Void... params) {
            return routeSearcher.searchRoute(mFrom, mTo, null, searchOptions);
        }

        @Override
        protected void onPostExecute(RouteResult result) {
            super.onPostExecute(result);
            searchTask = null;
            ArrayList<RouteWrapper> routeWrappers = convertRoutes(result);
            // For example, a result with errorCode 0, type 1 and two null routes produces an empty
            // list, which is reported as a failure with code 0.
            if (routeWrappers == null || routeWrappers.size() == 0) {   //搜索失败
                int errorCode = result != null ? result.errorCode : -1;
                String errorMessage = result != null ? result.errorMessage : "no route result";
                TLog.e("[navisdk_ride]", 1, "onSearchFailure：" + errorCode + "," + errorMessage);
                if (searchCallback != null) {
                    searchCallback.onRouteFailed(errorCode, errorMessage);
                }
            } else {  //搜索成功
                naviRouteList = routeWrappers;
                ArrayList<RouteData> list = NaviUtil.toRouteDataList(routeWrappers);
                if (searchCallback != null) {
                    TLog.i("[navisdk_ride]", 1, "onSearchSuccess");
                    searchCallback.onRoutesReceived(list, result.data);
                }
            }
        }

        @Override
        protected void onCancelled(RouteResult result) {
            super.onCancelled(result);
            searchTask = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            searchTask = null;
        }
    }

    @Override
    public void onGuidanceInfo(GuidanceInfo info) {
        // The base handling always runs. The view data below is skipped when naviStatus is 3 or
        // when no current route is set.
        super.onGuidanceInfo(info);
        if (naviStatus == 3) {
            return;
        }
        if (currentRoute == null) {
            return;
        }
        NavigationData data = new NavigationData();
        data.setCurrentRoadName(info.getCurrentRoadName());
        data.setNextRoadName(info.getNextRoadName());
        data.setDistanceToNextRoad(info.getDistanceToNextRoad());
        data.setLeftDistance(info.getLeftDistance());
        data.setLeftTime(info.getLeftTime());
        data.setCurrentSpeed(info.getCurrentSpeed());
        // The turn icon is found by a name derived from the direction, loaded with defaultRes and
        // scaled to screen density.
        int direction = info.getDirection();
        String iconName = NaviUtil.getNaviIconName(direction);
        Bitmap bitmap = null;
        try {
            bitmap = MapUtil.loadBitmap(mContext, iconName, defaultRes);
            bitmap = NaviUtil.scaleBitmapByDensity(bitmap);
        } catch (Exception e) {
            TLog.e("[navisdk_ride]", 1, "manager onUpdateNavData turn bitmap:" + e.getMessage());
        }

        if (bitmap != null) {
            data.setTurnIcon(bitmap);
        }

        // The data is keyed by the current route's id, so the view manager can tell which route it
        // belongs to.
        if (naviViewManager != null && currentRoute != null) {
            naviViewManager.sendNavigationData(currentRoute.getRouteId(), data);
        }
    }

    /**
     * Returns null for a missing or failed result, an empty list for type 7, and otherwise one
     * wrapper for each non-null route in order. For example, routes A, null, B give wrappers for A
     * and B.
     */
    private ArrayList<RouteWrapper> convertRoutes(RouteResult result) {
        if (result == null || result.errorCode != 0) {    //搜索失败
            return null;
        }
        ArrayList<RouteWrapper> list = new ArrayList<>();
        if (result.type == 7) {    //该类型不解析路线，返回空列表
            return list;
        }
        int size = result.routes.size();
        for (int i = 0; i < size; i++) {
            Route route = result.routes.get(i);
            if (route == null) {
                continue;
            }
            RouteWrapper wrapper = new RouteWrapper(route);
            list.add(wrapper);
        }
        return list;
    }

    @Override
    protected boolean isBackupRouteSupported() {
        return true;
    }
}
