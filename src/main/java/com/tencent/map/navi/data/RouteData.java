/*
 * A mutable holder for one planned route, with plain getters and setters over its scalar values,
 * its endpoints, its geometry and its per-route lists. No method checks or copies anything:
 * setters store the given reference, and getters hand back the live field. A caller that changes a
 * returned list therefore changes the list this route holds. Only routeId and three lists start
 * with a value: routeId is the empty string, and milestones, segments and the traffic index list
 * are empty. Every other object field is null until it is set.
 */
package com.tencent.map.navi.data;

import com.tencent.map.ama.data.route.Milestone;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteData {
    /**
     * The int fields default to 0 until a setter runs, so a 0 read back cannot be told apart from
     * a value that was never set.
     */
    private int mCloseInfo;
    private int mDataStatus;
    private int mDistance;
    private String mDistanceInfo;
    private int mLimitInfo;
    private NaviPoi mRealFrom;
    private NaviPoi mRealTo;
    private ArrayList<TNKNaviToWayPointInfo> toWayPointInfos;
    private String mRecommendMsg;
    /**
     * Starts as "" rather than null, but setRouteId accepts null and will store it.
     */
    private String routeId = "";
    /**
     * Null until setRoutePoints is called. Callers must check for null before iterating, unlike
     * with milestones or segments.
     */
    private List<LatLng> mRoutePoints;
    /**
     * Starts as an empty list, so getMilestones returns a non-null value until setMilestones is
     * given null.
     */
    private ArrayList<Milestone> mMilestones = new ArrayList<>();
    private ArrayList<RouteSegment> segments = new ArrayList<>();
    /**
     * Unlike mTrafficIndexList, this field and mRouteExplains, toWayPointInfos and forkPoints stay
     * null until their setters run.
     */
    private ArrayList<TrafficItem> mTrafficItems;
    private ArrayList<RouteExplain> mRouteExplains;
    private ArrayList<Integer> mTrafficIndexList = new ArrayList<>();
    private int mTime;
    private int fee;
    private int trafficLightNumber;
    private ArrayList<ForkPoint> forkPoints;

    public RouteData() {
    }

    public int getCloseInfo() {
        return this.mCloseInfo;
    }

    public int getDataStatus() {
        return this.mDataStatus;
    }

    public int getDistance() {
        return this.mDistance;
    }

    public String getDistanceInfo() {
        return this.mDistanceInfo;
    }

    public int getFee() {
        return this.fee;
    }

    public ArrayList<ForkPoint> getForkPoints() {
        return this.forkPoints;
    }

    public int getLimitInfo() {
        return this.mLimitInfo;
    }

    public ArrayList<Milestone> getMilestones() {
        return this.mMilestones;
    }

    public String getRecommendMsg() {
        return this.mRecommendMsg;
    }

    /**
     * The destination is stored in mRealTo and the start in mRealFrom. The accessor names differ
     * from the field names.
     */
    public NaviPoi getRouteDestPoint() {
        return this.mRealTo;
    }

    public ArrayList<RouteExplain> getRouteExplains() {
        return this.mRouteExplains;
    }

    public String getRouteId() {
        return this.routeId;
    }

    public List<LatLng> getRoutePoints() {
        return this.mRoutePoints;
    }

    public NaviPoi getRouteStartPoint() {
        return this.mRealFrom;
    }

    public ArrayList<RouteSegment> getSegments() {
        return this.segments;
    }

    public int getTime() {
        return this.mTime;
    }

    public ArrayList<TNKNaviToWayPointInfo> getToWayPointInfos() {
        return this.toWayPointInfos;
    }

    public ArrayList<Integer> getTrafficIndexList() {
        return this.mTrafficIndexList;
    }

    public ArrayList<TrafficItem> getTrafficItems() {
        return this.mTrafficItems;
    }

    public int getTrafficLightNumber() {
        return this.trafficLightNumber;
    }

    public void setCloseInfo(int mCloseInfo) {
        this.mCloseInfo = mCloseInfo;
    }

    public void setDataStatus(int mDataStatus) {
        this.mDataStatus = mDataStatus;
    }

    public void setDistance(int mDistance) {
        this.mDistance = mDistance;
    }

    public void setDistanceInfo(String mDistanceInfo) {
        this.mDistanceInfo = mDistanceInfo;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setForkPoints(ArrayList<ForkPoint> forkPoints) {
        this.forkPoints = forkPoints;
    }

    public void setLimitInfo(int mLimitInfo) {
        this.mLimitInfo = mLimitInfo;
    }

    /**
     * This replaces the default empty list with the caller's reference, which may be null.
     */
    public void setMilestones(ArrayList<Milestone> mMilestones) {
        this.mMilestones = mMilestones;
    }

    public void setRecommendMsg(String mRecommendMsg) {
        this.mRecommendMsg = mRecommendMsg;
    }

    public void setRouteDestPoint(NaviPoi mRealTo) {
        this.mRealTo = mRealTo;
    }

    public void setRouteExplains(ArrayList<RouteExplain> mRouteExplains) {
        this.mRouteExplains = mRouteExplains;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRoutePoints(List<LatLng> mRoutePoints) {
        this.mRoutePoints = mRoutePoints;
    }

    public void setRouteStartPoint(NaviPoi mRealFrom) {
        this.mRealFrom = mRealFrom;
    }

    public void setSegments(ArrayList<RouteSegment> segments) {
        this.segments = segments;
    }

    public void setTime(int mTime) {
        this.mTime = mTime;
    }

    public void setToWayPointInfos(ArrayList<TNKNaviToWayPointInfo> toWayPointInfos) {
        this.toWayPointInfos = toWayPointInfos;
    }

    public void setTrafficIndexList(ArrayList<Integer> mTrafficIndexList) {
        this.mTrafficIndexList = mTrafficIndexList;
    }

    public void setTrafficItems(ArrayList<TrafficItem> mTrafficItems) {
        this.mTrafficItems = mTrafficItems;
    }

    public void setTrafficLightNumber(int trafficLightNumber) {
        this.trafficLightNumber = trafficLightNumber;
    }
}
