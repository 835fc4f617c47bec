/*
 * Mutable label-anchor data for one point on a route; distance and heading start at -1, which
 * RouteOverlapFilter reads as not yet set.
 */
package com.tencent.map.navi.view.bubble.model;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class RoutePoint {
    public double distance = -1.0d;
    public double score = -1.0d;
    public double heading = -1.0d;
    public LatLng latlng;
    public int position;
    public Point screenPoint;
    public int[] size;
}
