/*
 * A final data holder for one piece of a route: a point, pass time, traffic level, crossing and
 * signal counts, a coordinate start and end, and a distance. All values start at zero or null.
 */
package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 线路片段模型类
 * 
 */
public final class RouteSection {

    /**
     * 经纬度点
     */
    public LatLng point = null;
    public float passtime = 0.0F;
    public int trafficLevel = 0;
    public int crossCount = 0;
    public int signalCount = 0;
    /**
     * 片段开始,结束坐标
     */
    public int coorStart = 0, coorEnd = 0;
    /**
     * 距离
     */
    public int distance = 0;

}
