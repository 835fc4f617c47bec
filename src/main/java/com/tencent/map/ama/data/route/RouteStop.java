/*
 * A PoiInfo subtype that adds a GeoPoint and pointIndex, the stop's position in Route.points.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.navi.beacon.GeoPoint;

import navi.auth.poi.PoiInfo;

public class RouteStop extends PoiInfo {
    /**
     * 地理位置点
     */
    public GeoPoint geoPoint;
    /**
     * 索引
     */
    public int pointIndex;
}
