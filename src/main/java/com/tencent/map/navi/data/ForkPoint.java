package com.tencent.map.navi.data;

/**
 * 与伴随路线的分歧点：分出的路线 id、本路线形点序号与坐标
 */
public class ForkPoint {
    /**
     * The id of the other route that splits away at this point.
     */
    private String forkRouteID;
    /**
     * Indexes this route's shape points, not the fork route's.
     */
    private int pointIndex;
    /**
     * Plain degrees as double, unlike GeoPoint's E6 ints.
     */
    private double latitude;
    private double longitude;

    public String getForkRouteID() {
        return forkRouteID;
    }

    public void setForkRouteID(String forkRouteID) {
        this.forkRouteID = forkRouteID;
    }

    public int getPointIndex() {
        return pointIndex;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
