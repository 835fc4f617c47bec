/*
 * Mutable holder for route-planning request inputs: start and end names, start point, route type
 * and location.
 */
package com.tencent.map.search;

import com.tencent.map.navi.data.GpsLocation;

import navi.auth.poi.PoiInfo;

/**
 * 路径规划请求参数
 */
public class SearchParams {
    /**
     * 起点name
     */
    public String startName;
    /**
     * 终点name
     */
    public String endName;
    /**
     * 请求的起点poi
     */
    public PoiInfo startPoint;

    public int routeType;
    /**
     * 请求时的定位
     */
    public GpsLocation gpsLocation;
}
