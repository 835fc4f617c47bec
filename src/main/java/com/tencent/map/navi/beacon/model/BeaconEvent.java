package com.tencent.map.navi.beacon.model;

/**
 * 一次算路的上报事件：错误码与说明、HTTP 状态、是否超时、各阶段耗时、路线条数与距离
 */
public class BeaconEvent {
    private int errorCode;
    /**
     * description and errorInfo start as "" so toString does not print null unless a setter is
     * given null.
     */
    private String description = "";
    private String errorInfo = "";
    private int statusCode;
    /**
     * Kept as an int and printed as a number.
     */
    private int timeout;
    private int costTime;
    private int decryptTime;
    private int beaconCostTime;
    private int routeCount;
    private int distance;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCostTime(int costTime) {
        this.costTime = costTime;
    }

    public void setDecryptTime(int decryptTime) {
        this.decryptTime = decryptTime;
    }

    public void setBeaconCostTime(int beaconCostTime) {
        this.beaconCostTime = beaconCostTime;
    }

    public void setRouteCount(int routeCount) {
        this.routeCount = routeCount;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        // description is left out of this string. Fields never set print as 0.
        return "errorCode:" + errorCode + ",statusCode:" + statusCode + ",timeout:" + timeout
                + ",costTime:" + costTime + ",decryptTime:" + decryptTime + ",beaconCostTime:" + beaconCostTime
                + ",routeCount:" + routeCount + ",distance:" + distance + ",errorInfo:" + errorInfo;
    }
}
