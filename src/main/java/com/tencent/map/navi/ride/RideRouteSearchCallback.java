/*
 * Passes the result of a ride route search on to the manager's routeCallback: the route list on
 * success, or the error code and message on failure.
 */
package com.tencent.map.navi.ride;

import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.RouteDataCallback;

import java.util.ArrayList;

class RideRouteSearchCallback implements RouteDataCallback {
    final TencentRideNaviManager manager;
    RideRouteSearchCallback(TencentRideNaviManager naviManager) {
        this.manager = naviManager;
    }

    @Override
    public void onRoutesReceived(ArrayList<RouteData> routes, byte[] options) {
        // The callback is read when the result arrives, so one set or cleared after the search
        // began is what counts. With none set, the result is dropped and the options bytes are
        // never used.
        if (this.manager.routeCallback != null) {
            this.manager.routeCallback.onRouteSearchSuccess(routes);
        }
    }

    @Override
    public void onRouteFailed(int errCode, String msg) {
        if (this.manager.routeCallback != null) {
            this.manager.routeCallback.onRouteSearchFailure(errCode, msg);
        }
    }
}
