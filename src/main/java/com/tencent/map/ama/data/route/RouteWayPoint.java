/*
 * Holds a LatLng with an integer index and speed, through private fields and accessors; these
 * start as null, 0 and 0.
 */
package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class RouteWayPoint {
    private int index;
    private int speed;
    private LatLng point;

    public int getIndex() {
        return this.index;
    }

    public LatLng getPoint() {
        return this.point;
    }

    public void setPoint(LatLng point) {
        this.point = point;
    }

    public int getSpeed() {
        return this.speed;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
