package com.tencent.map.navi.ride;

import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

/**
 * Passes a tapped route line on to the route click listener.
 */
class PolylineClickListener implements TencentMap.OnPolylineClickListener {

    final RideNaviView rideNaviView;

    PolylineClickListener(final RideNaviView rideNaviView) {
        this.rideNaviView = rideNaviView;
    }

    @Override
    public void onPolylineClick(Polyline polyline, LatLng latLng) {
        if (rideNaviView.routeClickListener != null) {
            // Every clickable polyline must have a RouteWrapper as its tag; a null tag throws
            // here.
            RouteWrapper wrapper = (RouteWrapper) polyline.getTag();
            rideNaviView.routeClickListener.onFollowRouteClick(wrapper.route);
        }
    }
}
