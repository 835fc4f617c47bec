package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 伴随路线上的吸附点：路线 id、形点序号、吸附坐标与剩余距离、时间、红绿灯数
 */
public class BackupRoutePoint {
    private boolean validAttach;
    private String routeID;
    private int pointIndex;
    private LatLng attached;
    /**
     * Accessors keep the remaing spelling, so code and mappings refer to it by that name.
     */
    private int remaingDistance;
    private int remaingTime;
    private float roadDirection;
    private int remainTrafficLightCount;

    public boolean isValidAttach() {
        return validAttach;
    }

    public void setValidAttach(boolean validAttach) {
        this.validAttach = validAttach;
    }

    public String getRouteID() {
        return routeID;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public int getPointIndex() {
        return pointIndex;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public LatLng getAttached() {
        return attached;
    }

    public void setAttached(LatLng attached) {
        this.attached = attached;
    }

    public int getRemaingDistance() {
        return remaingDistance;
    }

    public void setRemaingDistance(int remaingDistance) {
        this.remaingDistance = remaingDistance;
    }

    public int getRemaingTime() {
        return remaingTime;
    }

    public void setRemaingTime(int remaingTime) {
        this.remaingTime = remaingTime;
    }

    public float getRoadDirection() {
        return roadDirection;
    }

    public void setRoadDirection(float roadDirection) {
        this.roadDirection = roadDirection;
    }

    public int getRemainTrafficLightCount() {
        return remainTrafficLightCount;
    }

    public void setRemainTrafficLightCount(int remainTrafficLightCount) {
        this.remainTrafficLightCount = remainTrafficLightCount;
    }
}
