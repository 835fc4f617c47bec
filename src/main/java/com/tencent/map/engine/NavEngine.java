/*
 * Common contract for navigation engines: a lifecycle from initialize with a path to release,
 * location input, route setting and switching, search and network notifications, and a callback
 * for results. WalkNavEngine gives real bodies only to its lifecycle, location, route-setting and
 * callback methods.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteSearchResult;
import com.tencent.map.navi.car.CarRouteSet;
import com.tencent.map.search.carroute.RouteResult;

import java.util.ArrayList;

public interface NavEngine {
    void initialize(String path);
    void release();
    void postLocation(GpsLocation2 location);
    void setCallback(NavCallback callback);
    void onLocation(GpsLocation2 location);
    void onGuidance(CarRouteSet result, int isStrategyChanged);
    void setRoute(byte[] data, ArrayList<String> otherRoutes, Route toSelect, int isStrategyChanged);
    void onSearchResult(RouteResult result);
    void onRouteRequest(String routeID, NavCallback callback);
    void onRouteUpdate(RouteSearchResult rr);
    void start();
    void onNetworkChanged(boolean isNetworkAvailable);
    void setPaused(boolean paused);
    void onData(byte[] data);
    void switchRoute(String routeId);
    void removeRoute(String routeId);
    void onArrive();
}
