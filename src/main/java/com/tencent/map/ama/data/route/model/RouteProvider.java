/*
 * Contract for supplying a route as two lists: the LatLng points along it and its way points.
 */
package com.tencent.map.ama.data.route.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public interface RouteProvider {
    List<LatLng> getRoutePoints();

    List<WayPoint> getWayPoints();
}
