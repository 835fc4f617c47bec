/*
 * Turns taps on route lines into onFollowRouteClick calls that carry the Route held by the
 * polyline's RouteWrapper tag. If the owning view has no mapActionCallback, taps are dropped.
 */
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
        // Polylines whose tag is not a RouteWrapper are not route lines and are ignored.
        if (owner.mapActionCallback != null && polyline.getTag() instanceof RouteWrapper) {
            RouteWrapper wrapper = (RouteWrapper) polyline.getTag();
            owner.mapActionCallback.onFollowRouteClick(wrapper.route);
        }
    }
}
