package com.tencent.map.navi.data;

/**
 * 导航的起点、终点或途经点
 */
public class NaviPoi {
    private double latitude;
    private double longitude;
    /**
     * Null when the two-argument constructor is used.
     */
    private String poiId;

    /**
     * Latitude and longitude have no setters, so they are fixed at construction. Only poiId can
     * change later.
     */
    public NaviPoi(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public NaviPoi(double latitude, double longitude, String poiId) {
        this(latitude, longitude);
        this.poiId = poiId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }
}
