package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 路线气泡：位置、预计通过用时与距离，以及所在路况段的形点范围
 */
public class RouteBubble {
    public LatLng position;
    public float passtime;
    public int distance;
    public int commonSize;
    public int bubbleSize;
    public int segmentIndex;
    public int coorStart;
    public int coorEnd;
}
