/*
 * A mutable snapshot of one navigation fix: the raw GPS location, the point it was matched to on
 * the route and its segment and point indices, remaining time, distance and traffic lights, the
 * next event and intersection, directions, speed, and backup route points. Each value is written
 * through its own setter and read back unchanged by its getter, so unset fields keep Java defaults
 * except the four view presets. toString summarises the match only when both location and attached
 * point are present.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class AttachedPoint {
    // 3D/2D视角层级和俯仰角
    public float zoomlevelFor3D = 17.0f;
    public float overlookingFor3D = 40f;
    public float zoomlevelFor2D = 17.0f;
    /**
     * The 2D preset keeps the same zoom of 17 as 3D but a pitch of 0, where 3D uses 40.
     */
    public float overlookingFor2D = 0f;
	private boolean mHighway;
	/**
	 * Stored as given; no getter here checks it before returning the other position fields.
	 */
	private boolean isValidAttach;
    /**
     * Must be non-null together with location for toString to print a summary.
     */
    private LatLng mAttached;
    private LatLng location;
    private int mSegmentIndex;
    private int mPrePointIndex;
    private LatLng enlargedEventPoint;
    /**
     * Public with no accessor, so callers read and write it directly; it pairs with
     * nextIntersectionPointIndex.
     */
    public float nextIntersectionDistance;
    private int nextIntersectionPointIndex;
    private EventPoint eventPoint;
    private int remainTime;// 秒
    private int actionLength;// 行驶距离
    private int remainDistance;// 米
    private float mRoadDirection;
    private float mLocationDirection;
    private long mTimeStamp; // 获取GPS点的时间戳
    private float mVelocity; // GPS点速度
    private String routeID;
    private int remainTrafficLightCount;
    /**
     * The setter stores the caller's list reference and the getter returns that same list, so
     * changes made through either side are shared.
     */
    private ArrayList<BackupRoutePoint> backupRoutePoints;
    private NavAttachedPoint.EnlargedStrategy enlargedStrategy;
    @Override
	public String toString() {
    	// If either location or the attached point is null the summary is skipped; the other
    	// fields are never printed at all.
    	if (location != null && mAttached != null) {
			return "[isValidAttach: " + isValidAttach + ", location: "+ location + ", attached: " + mAttached + ", segmentIndex: " + mSegmentIndex + ", prePointIndex: " + mPrePointIndex + ", direction:" + mRoadDirection + ", speed: " + mVelocity + "]";
    	}
		// An empty string, not null, signals a fix without both coordinates.
		return "";
	}
    /**
     * 获取映射点坐标
     */
    public LatLng getAttached() {
        return mAttached;
    }
    /**
     * 获取路段序号
     */
    public int getSegmentIndex() {
        return mSegmentIndex;
    }
    /**
     * 获取映射点序号
     */
    public int getPrePointIndex() {
        return mPrePointIndex;
    }
    /**
     * 获取GPS点所在位置的精确地图坐标
     */
	public LatLng getLocation() {
		return location;
	}
	
	/**
	 * 返回剩余的时间，单位为秒
	 */
	public int getRemainTime() {
		return remainTime;
	}
	
	/**
	 * 返回剩余的距离，单位为米
	 */
	public int getRemainDistance() {
		return remainDistance;
	}
	
	public boolean isValidAttach() {
		return isValidAttach;
	}
	
	public int getNextIntersectionPointIndex() {
		return nextIntersectionPointIndex;
	}
	
	public float getRoadDirection() {
		return mRoadDirection;
	}
	
	public float getLocationDirection() {
		return mLocationDirection;
	}
	
	public EventPoint getEventPoint() {
		return eventPoint;
	}
	
	public long getTimeStamp() {
		return mTimeStamp;
	}
	
	public float getVelocity() {
		return mVelocity;
	}
	
	public boolean isHighway() {
		return mHighway;
	}
	
	public int getActionLength() {
		return actionLength;
	}

    /**
     * Set alongside enlargedStrategy; neither value is derived from eventPoint here.
     */
    public LatLng getEnlargedEventPoint() {
        return enlargedEventPoint;
    }

	public String getRouteID() {
		return routeID;
	}

	public int getRemainTrafficLightCount() {
		return remainTrafficLightCount;
	}

    public ArrayList<BackupRoutePoint> getBackupRoutePoints() {
        return backupRoutePoints;
    }

    public NavAttachedPoint.EnlargedStrategy getEnlargedStrategy() {
        return enlargedStrategy;
    }

    public void setAttached(LatLng attached) {
		mAttached = attached;
	}
	
	public void setSegmentIndex(int segmentIndex) {
		mSegmentIndex = segmentIndex;
	}
	
	public void setLocation(LatLng location) {
		this.location = location;
	}
	
	public void setPrePointIndex(int prePointIndex) {
		mPrePointIndex = prePointIndex;
	}
	
	public void setRemainTime(int remainTime) {
		this.remainTime = remainTime;
	}
	
	public void setValidAttach(boolean isValidAttach) {
		this.isValidAttach = isValidAttach;
	}
	
	public void setNextIntersectionPointIndex(int nextIntersectionPointIndex) {
		this.nextIntersectionPointIndex = nextIntersectionPointIndex;
	}
	
	public void setRemainDistance(int remainDistance) {
		this.remainDistance = remainDistance;
	}

	public void setRoadDirection(float direction) {
		mRoadDirection = direction;
	}
	
	public void setLocationDirection(float direction) {
		mLocationDirection = direction;
	}
	
	public void setEventPoint(EventPoint eventPoint) {
		this.eventPoint = eventPoint;
	}
	
	public void setTimeStamp(long timeStamp) {
		mTimeStamp = timeStamp;
	}
	
	public void setVelocity(float velocity) {
		mVelocity = velocity;
	}
	
	public void setHighway(boolean isHighway) {
		mHighway = isHighway;
	}
	
	public void setActionLength(int actionLength) { this.actionLength = actionLength; }

    public void setEnlargedEventPoint(LatLng point) {
        this.enlargedEventPoint = point;
    }

	public void setRouteID(String routeID) {
		this.routeID =  routeID;
	}

	public void setRemainTrafficLightCount(int count) {
		this.remainTrafficLightCount = count;
	}

    public void setBackupRoutePoints(ArrayList<BackupRoutePoint> backupRoutePoints) {
        this.backupRoutePoints = backupRoutePoints;
    }

    public void setEnlargedStrategy(NavAttachedPoint.EnlargedStrategy strategy) {
        this.enlargedStrategy = strategy;
    }
}
