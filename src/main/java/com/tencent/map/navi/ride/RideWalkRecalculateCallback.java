/*
 * Delivers recalculated routes to every registered navigation listener that is a
 * TencentWalkNaviListener. Listeners of other types are skipped, and a failed recalculation is
 * ignored.
 */
package com.tencent.map.navi.ride;

import com.tencent.map.navi.TencentNaviListener;
import com.tencent.map.navi.TencentWalkNaviListener;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.RouteDataCallback;

import java.util.ArrayList;

class RideWalkRecalculateCallback implements RouteDataCallback {
    final TencentRideNaviManager manager;
    RideWalkRecalculateCallback(TencentRideNaviManager naviManager){
        this.manager=naviManager;
    }

    @Override
    public void onRoutesReceived(ArrayList<RouteData> routes, byte[] options) {
        // The manager's listener list is read when the result arrives, so listeners added after
        // the request still receive it.
        for (TencentNaviListener listener : this.manager.naviListeners) {
            if (listener instanceof TencentWalkNaviListener) {
                ((TencentWalkNaviListener) listener).onRecalculateRouteSuccess(routes);
            }
        }
    }

    @Override
    public void onRouteFailed(int errCode, String msg) {
    }
}
