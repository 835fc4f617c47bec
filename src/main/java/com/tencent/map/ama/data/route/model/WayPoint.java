/*
 * Pairs a LatLng with an int index; they start as null and 0 until set.
 */
package com.tencent.map.ama.data.route.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class WayPoint {
    public int index = 0;
    public LatLng point = null;
}
