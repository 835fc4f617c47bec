/*
 * Passes each map polyline click, with the clicked polyline and the touched coordinate, straight
 * to the navigation view's route-click handler.
 */
package com.tencent.map.navi.car;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

/**
 * 路线线段的点击监听类
 */
class CarNaviPolylineClickListener implements TencentMap.OnPolylineClickListener {
    final CarNaviView carNaviView;

    CarNaviPolylineClickListener(CarNaviView carNaviView) {
        this.carNaviView = carNaviView;
    }

    @Override
    public void onPolylineClick(Polyline polyline, LatLng point) {
        carNaviView.onRouteClicked(polyline, point);
    }
}
