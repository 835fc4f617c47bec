/*
 * Passes a successful walking route recalculation to each listener in manager.naviListeners that
 * is a TencentWalkNaviListener, in list order. Other listener types are skipped, and the byte data
 * is not forwarded.
 */
package com.tencent.map.navi.walk;

import com.tencent.map.navi.TencentNaviListener;
import com.tencent.map.navi.TencentWalkNaviListener;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.RouteDataCallback;

import java.util.ArrayList;

class RecalculateRouteCallback implements RouteDataCallback {
    final TencentWalkNaviManager manager;

    RecalculateRouteCallback(TencentWalkNaviManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRoutesReceived(ArrayList<RouteData> routeDatas, byte[] data) {
        for (TencentNaviListener naviListener : manager.naviListeners) {
            if (naviListener instanceof TencentWalkNaviListener) {
                ((TencentWalkNaviListener) naviListener).onRecalculateRouteSuccess(routeDatas);
            }
        }
    }

    @Override
    public void onRouteFailed(int errCode, String msg) {

    }
}
