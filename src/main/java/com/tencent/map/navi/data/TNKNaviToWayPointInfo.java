package com.tencent.map.navi.data;

/**
 * 到一个途经点的信息：途经点 id、形点序号、剩余距离与时间，以及吸附后与原始的坐标
 */
public class TNKNaviToWayPointInfo {
    /**
     * lat and lng hold the snapped coordinates. originalLat and originalLng hold the point as
     * given.
     */
    public double lat;
    public double lng;
    public double originalLat;
    public double originalLng;
    /**
     * Stored and returned as given.
     */
    private String mid;
    /**
     * A position in the route's shape points, 0 until set.
     */
    private int pointIndex;
    private int remainDistance;
    private int remainTime;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getPointIndex() {
        return pointIndex;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }
}
