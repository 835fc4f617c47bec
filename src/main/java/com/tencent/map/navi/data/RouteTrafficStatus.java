/*
 * A mutable snapshot of traffic along one route, tied to that route through routeId. It holds the
 * route's points, two integer polyline lists, its traffic items and two distances. The class keeps
 * no link between its lists: nothing checks that they have matching lengths or that they stay
 * consistent. Setters store references and getters return them, and every field is null or 0 until
 * it is set.
 */
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class RouteTrafficStatus {
    private int leftDistance;
    /**
     * Null until setPoints runs. The getter returns this same list, not a copy.
     */
    private ArrayList<LatLng> points;
    private ArrayList<Integer> polylineColors;
    private ArrayList<Integer> polylineIndexs;
    private String routeId;
    private int totalDistance;
    private ArrayList<TrafficItem> trafficItems;

    public RouteTrafficStatus() {
    }

    public int getLeftDistance() {
        return this.leftDistance;
    }

    public ArrayList<LatLng> getPoints() {
        return this.points;
    }

    public ArrayList<Integer> getPolylineColors() {
        return this.polylineColors;
    }

    public ArrayList<Integer> getPolylineIndexs() {
        return this.polylineIndexs;
    }

    public String getRouteId() {
        return this.routeId;
    }

    public int getTotalDistance() {
        return this.totalDistance;
    }

    public ArrayList<TrafficItem> getTrafficItems() {
        return this.trafficItems;
    }

    public void setLeftDistance(int leftDistance) {
        this.leftDistance = leftDistance;
    }

    public void setPoints(ArrayList<LatLng> points) {
        this.points = points;
    }

    public void setPolylineColors(ArrayList<Integer> polylineColors) {
        this.polylineColors = polylineColors;
    }

    public void setPolylineIndexs(ArrayList<Integer> polylineIndexs) {
        this.polylineIndexs = polylineIndexs;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTrafficItems(ArrayList<TrafficItem> trafficItems) {
        this.trafficItems = trafficItems;
    }
}
