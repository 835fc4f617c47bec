/*
 * Describes one route event as indices into route points and segments, an integer type, a distance
 * in meters, an action length and an intersection value. AttachedPoint carries one through
 * setEventPoint. Setters store values as given, so the indices are not range-checked against any
 * route here.
 */
package com.tencent.map.ama.data.route;

public class EventPoint {
	private int mPointIndex;	// 目标点的坐标序号
	private int mSegmentIndex;	//目标点的路段序号
	/**
	 * The type and intersection are raw ints; this class defines no constants for them.
	 */
	private int mType;
	private int mDistance; // 目标点距离起点/目的地的距离，单位为米
	private int mActionLength;
	private int mIntersection;
	
	public int getActionLength() {
		return mActionLength;
	}

	public int getDistance() {
		return mDistance;
	}

	public int getIntersection() {
		return mIntersection;
	}

	public int getPointIndex() {
		return mPointIndex;
	}

	public int getSegmentIndex() {
		return mSegmentIndex;
	}

	public int getType() {
		return mType;
	}

	public void setActionLength(int actionLength) {
		mActionLength = actionLength;
	}

	public void setDistance(int distance) {
		mDistance = distance;
	}

	public void setIntersection(int intersection) {
		mIntersection = intersection;
	}

	public void setPointIndex(int pointIndex) {
		mPointIndex = pointIndex;
	}

	public void setSegmentIndex(int segmentIndex) {
		mSegmentIndex = segmentIndex;
	}

	public void setType(int nType) {
		mType = nType;
	}
}
