/*
 * Callbacks a navigation view sends out: intersection zoom in and out, main-route changes,
 * clearing, route display, position, day/night mode and navi mode.
 */
package com.tencent.map.navi.view;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RoutePosition;
import com.tencent.map.navi.car.NaviMode;

import java.util.List;

public interface NaviViewListener {

    /**
     * 进入路口放大
     */
    void onShowEnlargedIntersection();

    /**
     * 结束路口放大
     */
    void onHideEnlargedIntersection();

    void onMainRouteChanged(String routeId);

    void clearOverlay();

    void showRoutes(List<Route> routes, String selectedRouteId);

    /**
     * Implementations receive this on each route position update.
     */
    void onRoutePositionUpdated(RoutePosition position);

    /**
     * The flag is true for night mode.
     */
    void onDayNightModeChanged(boolean b);

    void setNaviMode(NaviMode mode);

}
