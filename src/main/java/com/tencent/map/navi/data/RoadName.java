package com.tencent.map.navi.data;

import com.tencent.map.navi.beacon.GeoPoint;

/**
 * 分段内的一段道路名称：起止形点序号、名称与名称起点
 */
public class RoadName {
    private final int startNum;
    /**
     * Not final. It reads 0 until setEndNum gives the end point number.
     */
    private int endNum;
    private final GeoPoint point;
    private final String roadName;

    /**
     * Takes longitude before latitude, while GeoPoint takes latitude first.
     */
    public RoadName(int startNum, int longitudeE6, int latitudeE6, String roadName) {
        this.startNum = startNum;
        // Swapped back to GeoPoint's latitude-first order.
        this.point = new GeoPoint(latitudeE6, longitudeE6);
        this.roadName = roadName;
    }

    public int getStartNum() {
        return startNum;
    }

    public int getEndNum() {
        return endNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public GeoPoint getPoint() {
        return point;
    }

    public String getRoadName() {
        return roadName;
    }
}
