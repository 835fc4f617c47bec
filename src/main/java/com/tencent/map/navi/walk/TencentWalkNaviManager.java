/*
 * Runs walking navigation on top of TencentNaviManager: route search, off-route recalculation and
 * turn data for the views. searchRoute checks the endpoints and key, stores them and starts a
 * SearchRouteTask, whose result goes through toRouteDataList and SearchRouteCallback to the
 * caller's callback. The WalkNavEngine made in startNaviEngine is given this manager as its
 * callback. When onOffRoute fires during navigation, it builds recalculateRequest and starts a
 * RecalculateRouteTask, whose success swaps in the new routes and notifies walk listeners through
 * RecalculateRouteCallback. Starting a search or recalculation cancels the one of the same kind
 * still running.
 */
package com.tencent.map.navi.walk;

import navi.auth.poi.PoiInfo;
import app.navi.util.MapUtil;
import app.navi.util.NaviUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.map.engine.GuidanceInfo;
import com.tencent.map.engine.WalkNavEngine;
import com.tencent.map.navi.TencentNaviManager;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.TencentWalkNaviListener;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.RouteDataCallback;
import com.tencent.map.search.SearchParams;
import com.tencent.map.search.carroute.RouteResult;
import com.tencent.map.search.walk2.WalkRouteSearcher;
import com.tencent.navi.surport.logutil.TLog;

import java.util.ArrayList;

public class TencentWalkNaviManager extends TencentNaviManager {
    /**
     * Built by recalculateRoute and read when a RecalculateRouteTask starts its background work.
     */
    private SearchParams recalculateRequest;
    private WalkRouteSearcher routeSearcher;
    private SearchRouteTask searchRouteTask;
    private RecalculateRouteTask recalculateTask;
    private RouteDataCallback searchCallback = new SearchRouteCallback(this);
    private RouteDataCallback recalculateCallback = new RecalculateRouteCallback(this);
    /**
     * Endpoints of the latest accepted search, read by SearchRouteTask off the main thread.
     */
    private NaviPoi mFrom;
    private NaviPoi mTo;
    /**
     * Replaced by every searchRoute call that gets past the null check, including calls that then
     * fail the key check.
     */
    TencentRouteSearchCallback routeSearchCallback;

    public TencentWalkNaviManager(Context context) {
        super(context);
        locationMode = 2;
        routeSearcher = new WalkRouteSearcher(context);
    }

    public void addTencentNaviListener(TencentWalkNaviListener listener) {
        super.addTencentNaviListener2(listener);
    }

    @Override
    protected void startNaviEngine() {
        // Each start creates a fresh WalkNavEngine, initialised with getNaviTag and given this
        // manager as its callback.
        naviEngine = new WalkNavEngine(mContext);
        naviEngine.initialize(getNaviTag());
        naviEngine.setCallback(this);
    }

    @Override
    public void onOffRoute() {
        TLog.d("[navisdk_walk]", 1, "onOffRoute");
        // Off-route events are ignored unless naviStatus is 1; otherwise the base handling runs
        // first, then a recalculation from the original and current routes.
        if (naviStatus != 1) {
            return;
        }
        super.onOffRoute();
        recalculateRoute(startRoute, currentRoute);
    }

    public void removeTencentNaviListener(TencentWalkNaviListener listener) {
        super.removeTencentNaviListener2(listener);
    }

    /**
     * Null endpoints throw before anything is stored. Because the callback is stored before the
     * key check, a key failure reports 2006 to the new callback at once and keeps the old
     * endpoints. Otherwise any running search is cancelled, so its onPostExecute never runs and
     * only the newest result is reported.
     */
    public void searchRoute(NaviPoi from, NaviPoi to
            , TencentRouteSearchCallback callback) throws Exception {
        if (from == null || to == null) {
            TLog.e("[navisdk_walk]", 1,
                    "search_walk_route_from_to_error!");
            throw new NullPointerException("The start point and end point cannot be null !");
        }
        this.routeSearchCallback = callback;
        if (!NaviUtil.isKeyValid(mContext)) {
            TLog.e("[navisdk_walk]", 1, "isKeyValid is false");
            if (routeSearchCallback != null) {
                routeSearchCallback.onRouteSearchFailure(2006, "鉴权失败");
            }
            return;
        }
        mFrom = from;
        mTo = to;
        StringBuffer buffer = new StringBuffer();
        buffer.append("searchRoute:");
        buffer.append(from.getLatitude() + "," + from.getLongitude() + ","
                + from.getPoiId() + ";");
        buffer.append(to.getLatitude() + "," + to.getLongitude() + ","
                + to.getPoiId() + ".");
        TLog.d("[navisdk_walk]", 1, buffer.toString());
        if (null != searchRouteTask) {
            searchRouteTask.cancel(true);
        }
        searchRouteTask = new SearchRouteTask();
        searchRouteTask.execute();
    }

    /**
     * Both start methods pass null for the first two arguments and differ only in the last flag,
     * which is true for the simulated run.
     */
    public void startNavi(int naviMode) throws Exception {
        super.startNavigation(null, null, naviMode, false);
    }

    public void startSimulateNavi(int naviMode) throws Exception {
        super.startNavigation(null, null, naviMode, true);
    }

    public void stopNavi() {
        super.stopNavigation();
    }

    public void stopSimulateNavi() {
        TLog.d("[navisdk_walk]", 1, "stop simulate navigation");
        super.stopNavigation();
    }

    public void updateGpsStatus(String description, int color, String key) {
        super.dispatchStatusUpdate(description, color, key);
    }

    public void updateLocation(GpsLocation location, int accuracy, String source) {
        super.handleLocationChanged(location, accuracy, source);
    }

    @Override
    protected boolean isBackupRouteSupported() {
        return true;
    }

    /**
     * Returns after only a log if a route processor exists but has no location, or if either route
     * is missing; it returns without a log if the current route has no destination. With no route
     * processor, the earlier lastLocation is used.
     */
    private void recalculateRoute(Route startRoute, Route currentRoute) {
        TLog.d("[navisdk_walk]", 1, "recalculate route");
        if (routeProcessor != null) {
            lastLocation = routeProcessor.getLocation();
            if (lastLocation == null) {
                TLog.e("[navisdk_walk]", 1,
                        "recalculate route|can not get latest location!!!");
                return;
            }
        }
        if (currentRoute == null) {
            TLog.e("[navisdk_walk]", 1,
                    "recalculate route|can not get current route!!!");
            return;
        }
        if (startRoute == null) {
            TLog.e("[navisdk_walk]", 1,
                    "recalculate route|can not get original route!!!");
            return;
        }
        PoiInfo to = currentRoute.to;
        GpsLocation fromLocation = toGpsLocation(lastLocation);
        if (to == null) {
            return;
        }
        TLog.e("Tag", 1, "终点：" + to.uid + "," + to.name + ",起点：" + fromLocation.getLatitude()
                + "," + fromLocation.getLongitude());
        // startName and endName carry the original and current route ids, routeType the attached
        // point index, startPoint the current route's destination and gpsLocation the converted
        // last location.
        recalculateRequest = new SearchParams();
        recalculateRequest.startName = startRoute.getRouteId();
        recalculateRequest.endName = currentRoute.getRouteId();
        recalculateRequest.routeType = getAttachedPointIndex();
        recalculateRequest.startPoint = to;
        recalculateRequest.gpsLocation = fromLocation;

        // Cancelling the running recalculation means only the latest request's result reaches
        // changeRoute and the listeners.
        if (recalculateTask != null) {
            recalculateTask.cancel(true);
        }
        recalculateTask = new RecalculateRouteTask();
        recalculateTask.execute();
    }

    @Override
    public void onGuidanceInfo(GuidanceInfo info) {
        super.onGuidanceInfo(info);
        // The base handling always runs first; building the view data is skipped when naviStatus
        // is 3.
        if (naviStatus == 3) {
            return;
        }
        NavigationData navigationData = new NavigationData();
        navigationData.setCurrentRoadName(info.getCurrentRoadName());
        navigationData.setNextRoadName(info.getNextRoadName());
        navigationData.setDistanceToNextRoad(info.getDistanceToNextRoad());
        navigationData.setLeftDistance(info.getLeftDistance());
        navigationData.setLeftTime(info.getLeftTime());
        navigationData.setCurrentSpeed(info.getCurrentSpeed());
        // The turn icon is chosen from the direction, loaded with defaultRes and scaled by
        // density; if loading throws, the error is logged and the data is sent without an icon.
        String iconName = NaviUtil.getNaviIconName(info.getDirection());
        Bitmap bitmap = null;
        try {
            bitmap = MapUtil.loadBitmap(mContext, iconName, defaultRes);
            bitmap = NaviUtil.scaleBitmapByDensity(bitmap);
        } catch (Exception e) {
            TLog.e("[navisdk_walk]", 1,
                    "manager onUpdateNavData turn bitmap:" + e.getMessage());
        }
        if (null != bitmap) {
            navigationData.setTurnIcon(bitmap);
        }
        // Data reaches the views only when a view manager and a current route both exist, and is
        // keyed by the current route's id.
        if (this.naviViewManager != null && this.currentRoute != null) {
            this.naviViewManager.sendNavigationData(this.currentRoute.getRouteId(), navigationData);
        }

    }

    /**
     * Returns null for a missing or failed result and an empty list for type 7; otherwise it
     * returns one wrapper per non-null route, so routes r1, null, r2 give two wrappers.
     */
    private ArrayList<RouteWrapper> toRouteDataList(RouteResult result) {
        if (result == null || result.errorCode != 0) {
            return null;
        }
        ArrayList<RouteWrapper> naviRoutes = new ArrayList<RouteWrapper>();
        // 类型为7时不返回路线
        if (result.type == 7) {
            return naviRoutes;
        }
        int routeSize = result.routes.size();
        for (int i = 0; i < routeSize; i++) {
            Route route = result.routes.get(i);
            if (route != null) {
                // 添加路线
                naviRoutes.add(new RouteWrapper(route));
            }
        }
        return naviRoutes;
    }

    class SearchRouteTask extends AsyncTask<Void, Integer, RouteResult> {
        @Override
        protected RouteResult doInBackground(Void... params) {
            // Runs off the main thread and reads mFrom and mTo as they are when it starts.
            return routeSearcher.searchWalkRoute(mFrom, mTo, null, null);
        }

        @Override
        protected void onPostExecute(RouteResult result) {
            super.onPostExecute(result);
            searchRouteTask = null;
            ArrayList<RouteWrapper> naviRoutes = toRouteDataList(result);
            // Null and empty lists both report failure. A type 7 result with errorCode 0 gives an
            // empty list and so reports code 0, and a null result reports -1 with no message.
            if (naviRoutes == null || naviRoutes.size() == 0 || result.errorCode != 0) {

                if (null != searchCallback) {
                    int errorCode = result != null ? result.errorCode : -1;
                    String errorMessage = result != null ? result.errorMessage : null;
                    TLog.e("Tag",1,"onSearchFailure："+ errorCode + "," + errorMessage);
                    searchCallback.onRouteFailed(errorCode, errorMessage);
                }
                return;
            }
            // On success the new routes replace naviRouteList before the caller is told.
            naviRouteList = naviRoutes;
            ArrayList<RouteData> routeDataList = NaviUtil.toRouteDataList(naviRoutes);
            TLog.i("[navisdk_walk]", 1, "onSearchSuccess");
            if (null != searchCallback) {
                searchCallback.onRoutesReceived(routeDataList, result.data);
            }
        }

        @Override
        protected void onCancelled() {
            // Both cancel overloads clear the reference, so a later search finds no task to
            // cancel.
            super.onCancelled();
            searchRouteTask = null;
        }

        @Override
        protected void onCancelled(RouteResult result) {
            super.onCancelled(result);
            searchRouteTask = null;
        }
    }

    class RecalculateRouteTask extends AsyncTask<Void, Integer, RouteResult> {

        @Override
        protected RouteResult doInBackground(Void... params) {
            return routeSearcher.searchWithOptions(recalculateRequest);
        }

        @Override
        protected void onPostExecute(RouteResult routeResult) {
            super.onPostExecute(routeResult);
            recalculateTask = null;
            ArrayList<RouteWrapper> navRoutes = toRouteDataList(routeResult);
            // Only the list is checked here, because toRouteDataList already returns null for a
            // nonzero errorCode.
            if (navRoutes == null || navRoutes.size() == 0) {
                int errorCode = routeResult != null ? routeResult.errorCode : -1;
                String errorMessage = routeResult != null ? routeResult.errorMessage : null;
                TLog.e("[navisdk_walk]", 1, "onSearchFailure："+ errorCode + "," + errorMessage);
                if (null != recalculateCallback) {
                    recalculateCallback.onRouteFailed(errorCode, errorMessage);
                }
                return;
            }
            // Success replaces the route list, resets routeIndex to 0 and passes the list to
            // changeRoute with index 0, all before the walk listeners are told.
            naviRouteList = navRoutes;
            routeIndex = 0;
            ArrayList<RouteData> routeDataList = NaviUtil.toRouteDataList(navRoutes);
            changeRoute(null, null, getRouteList(), 0, false);
            TLog.i("[navisdk_walk]", 1, "onReSearchSuccess");
            if (null != recalculateCallback) {
                recalculateCallback.onRoutesReceived(routeDataList, routeResult.data);
            }
        }

        @Override
        protected void onCancelled(RouteResult routeResult) {
            super.onCancelled(routeResult);
            recalculateTask = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            recalculateTask = null;
        }


    }
}
