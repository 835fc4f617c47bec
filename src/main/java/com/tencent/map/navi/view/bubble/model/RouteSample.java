/*
 * Plain record of one route's time, distance and count with its id; RouteDeltaUtil.computeDelta
 * subtracts one sample from another.
 */
package com.tencent.map.navi.view.bubble.model;

public class RouteSample {
    public int count;
    public float distance;
    public String routeID;
    public float time;

    public RouteSample() {
    }

    public RouteSample(float time, float distance, int count, String routeID) {
        this.time = time;
        this.distance = distance;
        this.count = count;
        this.routeID = routeID;
    }
}
