/*
 * Forwards route search results and failures to manager.routeSearchCallback, which is read when
 * the outcome arrives, so whichever callback the latest searchRoute stored receives it. With no
 * callback set, the outcome is dropped.
 */
package com.tencent.map.navi.walk;

import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.RouteDataCallback;

import java.util.ArrayList;

class SearchRouteCallback implements RouteDataCallback {
    final TencentWalkNaviManager manager;

    SearchRouteCallback(TencentWalkNaviManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRoutesReceived(ArrayList<RouteData> routeDatas, byte[] blocks) {
        if (manager.routeSearchCallback != null) {
            manager.routeSearchCallback.onRouteSearchSuccess(routeDatas);
        }
    }

    @Override
    public void onRouteFailed(int errCode, String msg) {
        if (manager.routeSearchCallback != null) {
            manager.routeSearchCallback.onRouteSearchFailure(errCode, msg);
        }
    }
}
