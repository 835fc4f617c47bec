/*
 * A mutable data holder for one driving route: start and end POIs, via stops, the polyline in
 * points, segments, traffic data, milestones and summary figures such as distance, time and fee.
 * Every field is public except routeId, which goes through its getter and setter. The collection
 * fields that are created here start empty, so callers can add to them without a null check. The
 * others (events, trafficTimes, renderSegments, routeExplains, toWayPointInfos, navSteps, ranges)
 * start null until assigned. RouteWrapper reads this object and resolves each RouteStop.pointIndex
 * against points.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.ama.protocol.routesearch.RenderSegment;
import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.map.engine.RouteSegmentInfo;
import com.tencent.map.navi.data.ForkPoint;
import com.tencent.map.navi.data.RouteExplain;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.view.bubble.model.RoutePoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import navi.auth.poi.PoiInfo;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 车辆路线模型类
 * 
 */
public class Route {

    /**
     * 起点{@link PoiInfo}
     */
    public PoiInfo from;
    /**
     * 途径点
     */
    public ArrayList<RouteStop> stops = new ArrayList<RouteStop>();
    /**
     * 终点{@link PoiInfo}
     */
    public PoiInfo to;
    /**
     * 线路类型
     */
    public int type;

    public String description = "";
    public int distance;
    public String distanceInfo = "";
    public int time = 0;
    public String timeZone;
    public int lightCount = 0;
    public int trafficSign = 0;
    public int crossCount = 0;
    public int light = 0;
    public int trafficLightNumber = 0;
    public int fee = 0;
    public int congestionLevel;
    public int eventCount;
    public LatLng guidePoint;
    public int guideIndex;
    public int detourCount;
    /**
     * Starts null, unlike the list fields created inline below, so readers must check it before
     * iterating.
     */
    public ArrayList<RouteTrafficEvent> events;
    private String routeId;
    /**
     * The route polyline; RouteWrapper keeps only RouteStop entries whose pointIndex is in
     * 0..points.size()-1 and looks them up in this list.
     */
    public ArrayList<LatLng> points = new ArrayList<LatLng>();
    public ArrayList<RouteSegment> segments = new ArrayList<RouteSegment>();
    public ArrayList<Integer> segmentIndexes = new ArrayList<Integer>();
    public ArrayList<TrafficItem> trafficItems = new ArrayList<TrafficItem>();
    /**
     * Starts at -1, below any valid list index.
     */
    public int lastIndex = -1;
    public String coors;
    public ArrayList<Milestone> milestones = new ArrayList<Milestone>();
    public RouteSegmentInfo matchResult;
    public int sectionCount = 0;
    public boolean isCached = false;
    public int version = 101;
    public boolean isFallback = false;
    public String nextRoadName;
    public String routeBrief = "";
    public ArrayList<TNKNaviToWayPointInfo> toWayPointInfos;
    public ArrayList<ForkPoint> forkPoints = new ArrayList<ForkPoint>();
    public ArrayList<RouteTrafficDelay> trafficTimes;
    public ArrayList<RenderSegment> renderSegments;
    public ArrayList<RouteExplain> routeExplains;
    public int trafficTime;
    public byte[] payload;
    public int pointIndex = 0;
    public int segmentIndex = 0;
    public String args;
    /**
     * Both segment bounds start at -1, below any valid list index, until assigned.
     */
    public int startSegment = -1;
    public int endSegment = -1;
    public int ruleType;
    public int tollCount;
    public boolean hasTolls;
    public int speedLimit;
    public int extraFlags;
    public int matchState;
    public LinkedList<RoutePoint> navSteps;
    public String[] roadNames;
    public boolean hasTrafficEvent;
    public ArrayList<RouteRange> ranges;
    public NavAttachedPoint mAttached;
    public int ruleFlag;

    /**
     * Returns null until setRouteId has been called, because routeId has no initializer.
     */
    public String getRouteId() {
        return this.routeId;
    }

    public void setRouteId(String id) {
        this.routeId = id;
    }
}
