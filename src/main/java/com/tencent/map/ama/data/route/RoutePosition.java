/*
 * Captures a vehicle's state at one moment of navigation. It holds the raw location, the point
 * attached to the route and a validity flag, remaining distance, time and traffic lights, road
 * direction, segment and previous point indexes, speed, a RouteProgress and the enlarged-view
 * center and strategy. Everything is kept in private fields with plain accessors, except the
 * camera defaults, which are public. toString is the only method that computes anything.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 导航过程中车子位置的信息封装类
 *
 */
public class RoutePosition {
    /**
     * 经纬度坐标
     */
    private LatLng location;
    /**
     * 是否有效
     */
    private boolean isValidAttach;
    /**
     * 吸附点
     */
    private LatLng mAttached;
    /**
     * 备选轨迹点
     */
    private ArrayList<BackupRoutePoint> backupRoutePoints;
    /**
     * 剩余距离
     */
    private int remainDistance;
    /**
     * 剩余时间
     */
    private int remainTime;
    /**
     * 剩余红绿灯数
     */
    private int remainTrafficLightCount;
    /**
     * 道路方向
     */
    private float mRoadDirection;
    /**
     * 线路ID
     */
    private String routeID;
    /**
     * 路段索引与前一个点的索引
     */
    private int segmentIndex, mPrePointIndex;
    /**
     * 速度
     */
    private float velocity;
    private float attachDistance;
    private long timestamp;
    private RouteProgress progress;
    /**
     * The enlarged center and enlargedStrategy are set and read independently; nothing here keeps
     * the two consistent.
     */
    private LatLng enlargedCenter;
    private NavAttachedPoint.EnlargedStrategy enlargedStrategy;

    /**
     * 是否偏航
     */
    private boolean offRoute;
    /**
     * 镜头默认缩放比例
     */
    public float defaultZoom = 17f;
    /**
     * Default tilt of 40 and default rotation of 0 are plain public floats that callers may
     * overwrite directly.
     */
    public float defaultTilt = 40f;
    /**
     * 镜头放大缩放比例
     */
    public float enlargedZoom = 17f;
    public float defaultRotation = 0f;

    public void setEnlargedStrategy(NavAttachedPoint.EnlargedStrategy enlargedStrategy) {
        this.enlargedStrategy = enlargedStrategy;
    }

    public void setEnlargedCenter(LatLng enlargedCenter) {
        this.enlargedCenter = enlargedCenter;
    }

    public LatLng getEnlargedCenter() {
        return this.enlargedCenter;
    }

    public NavAttachedPoint.EnlargedStrategy getEnlargedStrategy() {
        return this.enlargedStrategy;
    }

    public RouteProgress getProgress() {
        return this.progress;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    /**
     * 获取吸附点
     */
    public LatLng getAttached() {
        return this.mAttached;
    }

    public ArrayList<BackupRoutePoint> getBackupRoutePoints() {
        return this.backupRoutePoints;
    }

    public LatLng getLocation() {
        return this.location;
    }

    /**
     * 获取前一个点索引位置
     */
    public int getPrePointIndex() {
        return this.mPrePointIndex;
    }

    /**
     * 获取剩余距离
     */
    public int getRemainDistance() {
        return this.remainDistance;
    }

    /**
     * 获取剩余时间
     */
    public int getRemainTime() {
        return this.remainTime;
    }

    /**
     * 获取剩余红绿灯数量
     */
    public int getRemainTrafficLightCount() {
        return this.remainTrafficLightCount;
    }

    /**
     * 获取道路方向
     */
    public float getRoadDirection() {
        return this.mRoadDirection;
    }

    /**
     * 获取路线Id
     */
    public String getRouteID() {
        return this.routeID;
    }

    /**
     * 是否是有效点
     */
    public boolean isValidAttach() {
        return this.isValidAttach;
    }

    /**
     * 设置路段
     */
    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    /**
     * 设置是否偏航
     */
    public void setOffRoute(boolean offRoute) {
        this.offRoute = offRoute;
    }

    /**
     * 设置吸附点
     */
    public void setAttached(LatLng attachPos) {
        this.mAttached = attachPos;
    }

    /**
     * 设置备选轨迹点
     */
    public void setBackupRoutePoints(ArrayList<BackupRoutePoint> backupRoutePoints) {
        // Stores the given list itself, so getBackupRoutePoints returns that same instance and
        // later edits to it are visible here; it is null until set.
        this.backupRoutePoints = backupRoutePoints;
    }

    /**
     * 设置前一个点的索引
     */
    public void setPrePointIndex(int prePointIndex) {
        this.mPrePointIndex = prePointIndex;
    }

    /**
     * 设置剩余距离
     */
    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    /**
     * 设置剩余时间
     */
    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * 设置剩余红绿灯的数量
     */
    public void setRemainTrafficLightCount(int remainTrafficLightCount) {
        this.remainTrafficLightCount = remainTrafficLightCount;
    }

    /**
     * 设置道路方向
     */
    public void setRoadDirection(float roadDirection) {
        this.mRoadDirection = roadDirection;
    }

    /**
     * 设置路线id
     */
    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    /**
     * 设置是否有效
     */
    public void setValidAttach(boolean isValidAttach) {
        this.isValidAttach = isValidAttach;
    }

    /**
     * 设置当前速度
     */
    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }

    /**
     * Builds a one-line debug text only when both location and the attached point are non-null;
     * otherwise it returns an empty string. For example, with location set and attached still null
     * the result is "". The text also includes segmentIndex and velocity, which have no getters in
     * this class.
     */
    @Override
    public String toString() {
        String ret = "";
        if (this.location != null && this.mAttached != null) {
            ret = "[isValidAttach: " + this.isValidAttach + ", "
                    + "location: " + this.location + ", "
                    + "attached: " + this.mAttached + ", "
                    + "segmentIndex: " + this.segmentIndex + ", "
                    + "prePointIndex: " + this.mPrePointIndex + ", "
                    + "direction:" + this.mRoadDirection + ", "
                    + "speed: " + this.velocity + "]";
        }
        return ret;
    }

    /**
     * Keeps the given RouteProgress by reference, so getProgress returns the same object and any
     * later change to it shows up through this position.
     */
    public void setProgress(RouteProgress progress) {
        this.progress = progress;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAttachDistance(float distance) {
        this.attachDistance = distance;
    }
}
