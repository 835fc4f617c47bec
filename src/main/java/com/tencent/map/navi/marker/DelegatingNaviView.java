/*
 * Adapts NaviViewListener callbacks to a RouteMarkerProxy it builds from the map view. It forwards
 * route display, main-route selection, position updates, clearing and day/night changes one for
 * one. When an enlarged intersection is shown, the route markers are hidden, and they are shown
 * again once it closes. Null listeners and null configs are dropped here and never reach the
 * proxy.
 */
package com.tencent.map.navi.marker;

import android.content.Context;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RoutePosition;
import com.tencent.map.navi.car.BackupRouteBubbleConfig;
import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.view.NaviViewListener;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import java.util.List;

public class DelegatingNaviView implements RouteMarkerSupport,NaviViewListener {

    private RouteMarkerOperations delegate;
    private boolean isEnlarged;

    public DelegatingNaviView(MapView mapView, Context context) {
        delegate = new RouteMarkerProxy(mapView, context);
    }

    @Override
    public void onShowEnlargedIntersection() {
        isEnlarged = true;
        // Hiding the markers also makes the bubble overlay ignore updates until
        // onHideEnlargedIntersection runs.
        delegate.setMarkersVisible(false);
    }

    @Override
    public void onHideEnlargedIntersection() {
        isEnlarged = false;
        delegate.setMarkersVisible(true);
    }

    @Override
    public void onMainRouteChanged(final String routeId) {
        delegate.selectRoute(routeId);
    }

    @Override
    public void clearOverlay() {
        delegate.clear();
    }

    @Override
    public void showRoutes(List<Route> routes, String selectedRouteId) {
        delegate.setRoutes(routes,selectedRouteId);
    }

    @Override
    public void onDayNightModeChanged(boolean isNightMode) {
        delegate.setNightMode(isNightMode);
    }

    @Override
    public void setNaviMode(NaviMode navi) {

    }

    @Override
    public void setMarkerListener(RouteMarkerProxy.MarkerCallback listener){
        // A null listener is ignored, so the old listener stays set.
        if (listener != null) {
            delegate.setMarkerListener(listener);
        }
    }

    @Override
    public void setBackupRouteBubbleConfig(BackupRouteBubbleConfig config) {
        // A null config is dropped here, so the current bubble styling stays.
        if (config != null) {
            delegate.setBackupRouteBubbleConfig(config);
        }
    }

    @Override
    public void onRoutePositionUpdated(RoutePosition position) {
        // Every position update goes to the proxy, even while the markers are hidden.
        delegate.updateBackupRoutes(position);
    }
}
