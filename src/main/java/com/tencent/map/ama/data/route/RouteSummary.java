/*
 * Holds one route's id, its traffic events and delays, and an integer trafficTime; the lists start
 * null.
 */
package com.tencent.map.ama.data.route;

import java.util.ArrayList;

/**
 * 检索结果
 * 
 */
public class RouteSummary {
    /**
     * 线路Id
     */
    public String routeID;
    /**
     * 交通事件
     */
    public ArrayList<RouteTrafficEvent> events;
    public ArrayList<RouteTrafficDelay> trafficTimes;
    public int trafficTime;
}
