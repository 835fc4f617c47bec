/*
 * A mutable progress record along a route: remaining distance, a separate distance value, a
 * traffic light count, and segment and point indexes. Only trafficLightCount and pointIndex can be
 * read back through getters.
 */
package com.tencent.map.ama.data.route;

/**
 * 线路进度模型类
 * 
 */
public class RouteProgress {

    private int remainDistance;
    private int mDistance;
    private int trafficLightCount;
    /**
     * 路段
     */
    private int segmentIndex;
    /**
     * 索引
     */
    private int pointIndex;

    public void setTrafficLightCount(int trafficLightCount) {
        this.trafficLightCount = trafficLightCount;
    }

    public int getTrafficLightCount() {
        return this.trafficLightCount;
    }

    public int getPointIndex() {
        return this.pointIndex;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    /**
     * Writes mDistance, which is separate from remainDistance; the two are set independently.
     */
    public void setDistance(int distance) {
        this.mDistance = distance;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

}
