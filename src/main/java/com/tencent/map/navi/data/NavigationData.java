package com.tencent.map.navi.data;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * 导航面板数据：当前与下一道路、转向、剩余距离与时间、车速与限速、前方电子眼
 */
public class NavigationData {
    /**
     * References start null and ints 0 until set. Setters store values as given, with no checks.
     */
    private String currentRoadName;
    private String nextRoadName;
    private String exitName;
    /**
     * Distance to the next road only. leftDistance covers the whole remaining trip.
     */
    private int distanceToNextRoad;
    private int leftDistance;
    private int leftTime;
    private int currentSpeed;
    private int limitSpeed;
    private int turnDirection;
    /**
     * The turn after the next one, next to turnDirection.
     */
    private int nextNextTurnDirection;
    private int remainTrafficLightCount;
    /**
     * Bitmaps are stored by reference. Whoever recycles one affects this panel data too.
     */
    private Bitmap turnIcon;
    private Bitmap nextTurnIcon;
    private TNKSpeedMonitorStatus speedMonitorStatus;
    /**
     * Stored by reference and null until set.
     */
    private ArrayList<TNKNaviToWayPointInfo> toWayPointInfos;
    /**
     * Null until set.
     */
    private ElectronicEye electronicEye;

    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public void setCurrentRoadName(String currentRoadName) {
        this.currentRoadName = currentRoadName;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public String getExitName() {
        return exitName;
    }

    public void setExitName(String exitName) {
        this.exitName = exitName;
    }

    public int getDistanceToNextRoad() {
        return distanceToNextRoad;
    }

    public void setDistanceToNextRoad(int distanceToNextRoad) {
        this.distanceToNextRoad = distanceToNextRoad;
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

    public int getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(int currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public int getLimitSpeed() {
        return limitSpeed;
    }

    public void setLimitSpeed(int limitSpeed) {
        this.limitSpeed = limitSpeed;
    }

    public int getTurnDirection() {
        return turnDirection;
    }

    public void setTurnDirection(int turnDirection) {
        this.turnDirection = turnDirection;
    }

    public int getNextNextTurnDirection() {
        return nextNextTurnDirection;
    }

    public void setNextNextTurnDirection(int nextNextTurnDirection) {
        this.nextNextTurnDirection = nextNextTurnDirection;
    }

    public int getRemainTrafficLightCount() {
        return remainTrafficLightCount;
    }

    public void setRemainTrafficLightCount(int remainTrafficLightCount) {
        this.remainTrafficLightCount = remainTrafficLightCount;
    }

    public Bitmap getTurnIcon() {
        return turnIcon;
    }

    public void setTurnIcon(Bitmap turnIcon) {
        this.turnIcon = turnIcon;
    }

    public Bitmap getNextTurnIcon() {
        return nextTurnIcon;
    }

    public void setNextTurnIcon(Bitmap nextTurnIcon) {
        this.nextTurnIcon = nextTurnIcon;
    }

    public TNKSpeedMonitorStatus getSpeedMonitorStatus() {
        return speedMonitorStatus;
    }

    public void setSpeedMonitorStatus(TNKSpeedMonitorStatus speedMonitorStatus) {
        this.speedMonitorStatus = speedMonitorStatus;
    }

    public ArrayList<TNKNaviToWayPointInfo> getToWayPointInfos() {
        return toWayPointInfos;
    }

    public void setToWayPointInfos(ArrayList<TNKNaviToWayPointInfo> toWayPointInfos) {
        this.toWayPointInfos = toWayPointInfos;
    }

    public ElectronicEye getElectronicEye() {
        return electronicEye;
    }

    public void setElectronicEye(ElectronicEye electronicEye) {
        this.electronicEye = electronicEye;
    }
}
