/*
 * Adapts the route-marker proxy's update callback to the navigation view, forwarding each updated
 * marker unchanged to its route-click handler.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.marker.RouteMarkerProxy;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/**
 * 内部类，用于处理路线标注的回调
 */
class CarNaviMarkerClickListener implements RouteMarkerProxy.MarkerCallback {
    final CarNaviView carNaviView;

    CarNaviMarkerClickListener(CarNaviView carNaviView) {
        this.carNaviView = carNaviView;
    }

    @Override
    public void onMarkerUpdate(Marker marker) {
        carNaviView.onMarkerRouteClick(marker);
    }
}
