package com.tencent.map.navi.data;

import com.tencent.map.ama.data.route.BackupRoutePoint;

import java.util.ArrayList;

/**
 * 吸附到路线上的定位点：原始定位与吸附点、前一形点序号、道路方向与剩余距离和时间
 */
public class AttachedLocation extends GpsLocation {
    /**
     * Raw fix fields are inherited from GpsLocation. The fields here hold the point snapped onto
     * the route.
     */
    private double attachedLatitude;
    private double attachedLongitude;
    /**
     * prePointIndex and attachedIndex are route point positions. They read 0 until set, which is
     * also a real first index.
     */
    private int prePointIndex;
    private int attachedIndex;
    private float roadDirection;
    /**
     * Starts true, so a new instance counts as valid until setValid(false).
     */
    private boolean valid = true;
    private String routeID;
    /**
     * Null until set. The list is stored by reference, not copied.
     */
    private ArrayList<BackupRoutePoint> backupRoutePoints;
    private int remainTrafficLightCount;
    /**
     * leftDistance and leftTime count what remains to the destination from the snapped point.
     */
    private int leftDistance;
    private int leftTime;
    /**
     * Stored and returned as given.
     */
    private int mockGPS;

    public double getAttachedLatitude() {
        return attachedLatitude;
    }

    public void setAttachedLatitude(double attachedLatitude) {
        this.attachedLatitude = attachedLatitude;
    }

    public double getAttachedLongitude() {
        return attachedLongitude;
    }

    public void setAttachedLongitude(double attachedLongitude) {
        this.attachedLongitude = attachedLongitude;
    }

    public int getPrePointIndex() {
        return prePointIndex;
    }

    public void setPrePointIndex(int prePointIndex) {
        this.prePointIndex = prePointIndex;
    }

    public int getAttachedIndex() {
        return attachedIndex;
    }

    public void setAttachedIndex(int attachedIndex) {
        this.attachedIndex = attachedIndex;
    }

    public float getRoadDirection() {
        return roadDirection;
    }

    public void setRoadDirection(float roadDirection) {
        this.roadDirection = roadDirection;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getRouteID() {
        return routeID;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public ArrayList<BackupRoutePoint> getBackupRoutePoints() {
        return backupRoutePoints;
    }

    public void setBackupRoutePoints(ArrayList<BackupRoutePoint> backupRoutePoints) {
        this.backupRoutePoints = backupRoutePoints;
    }

    public int getRemainTrafficLightCount() {
        return remainTrafficLightCount;
    }

    public void setRemainTrafficLightCount(int remainTrafficLightCount) {
        this.remainTrafficLightCount = remainTrafficLightCount;
    }

    public int getLeftDistance() {
        return leftDistance;
    }

    public void setLeftDistance(int leftDistance) {
        this.leftDistance = leftDistance;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public int getMockGPS() {
        return mockGPS;
    }

    public void setMockGPS(int mockGPS) {
        this.mockGPS = mockGPS;
    }
}
