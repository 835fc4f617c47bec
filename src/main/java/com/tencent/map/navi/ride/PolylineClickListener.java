/*
 * Polyline click handler that forwards the route carried in the clicked polyline's tag to the ride
 * view's route click listener as a follow-route click; it does nothing when no listener is set.
 */
package com.tencent.map.navi.ride;

import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

class PolylineClickListener implements TencentMap.OnPolylineClickListener {

    final RideNaviView rideNaviView;

    PolylineClickListener(final RideNaviView rideNaviView) {
        this.rideNaviView = rideNaviView;
    }

    @Override
    public void onPolylineClick(Polyline polyline, LatLng latLng) {
        // Polylines whose tag is not a RouteWrapper, a null tag included, are ignored.
        if (rideNaviView.routeClickListener != null && polyline.getTag() instanceof RouteWrapper) {
            RouteWrapper wrapper = (RouteWrapper) polyline.getTag();
            rideNaviView.routeClickListener.onFollowRouteClick(wrapper.route);
        }
    }
}
