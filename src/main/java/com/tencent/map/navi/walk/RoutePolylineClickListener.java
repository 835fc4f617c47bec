package com.tencent.map.navi.walk;

import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

class RoutePolylineClickListener implements TencentMap.OnPolylineClickListener {
    final WalkNaviView owner;

    RoutePolylineClickListener(WalkNaviView owner) {
        this.owner = owner;
    }

    @Override
    public void onPolylineClick(Polyline polyline, LatLng latLng) {
        if (owner.mapActionCallback != null) {
            // Every clickable polyline must carry a RouteWrapper as its tag, or this cast fails.
            RouteWrapper wrapper = (RouteWrapper) polyline.getTag();
            owner.mapActionCallback.onFollowRouteClick(wrapper.route);
        }
    }
}
