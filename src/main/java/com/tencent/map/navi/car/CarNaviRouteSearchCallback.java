/*
 * Forwards route search results to the manager's single routeSearchCallback, calling both its
 * list-style method and its CalcRouteResult method for each outcome. When no callback is set,
 * results are dropped.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.RouteDataCallback;

import java.util.ArrayList;

/**
 * 路线检索结果回调
 */
class CarNaviRouteSearchCallback implements RouteDataCallback {
    final TencentCarNaviManager manager;

    CarNaviRouteSearchCallback(TencentCarNaviManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRoutesReceived(ArrayList<RouteData> optDatas, byte[] routeBuffer) {
        // The null check runs on each event, so a callback set or cleared later takes effect from
        // the next result.
        if (manager.routeSearchCallback != null) {
            manager.routeSearchCallback.onRouteSearchSuccess(optDatas);
            CalcRouteResult result = new CalcRouteResult();
            result.setRoutes(optDatas);
            manager.routeSearchCallback.onCalcRouteSuccess(result);
        }
    }

    @Override
    public void onRouteFailed(int errCode, String errMsg) {
        if (manager.routeSearchCallback != null) {
            manager.routeSearchCallback.onRouteSearchFailure(errCode, errMsg);
            // The failure result carries only code and message; no routes are set on it and,
            // unlike recalculation results, no route type is set either.
            CalcRouteResult result = new CalcRouteResult();
            result.setErrorCode(errCode);
            result.setErrorMsg(errMsg);
            manager.routeSearchCallback.onCalcRouteFailure(result);
        }
    }
}
