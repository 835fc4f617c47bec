/*
 * Single-method callback that receives a road type as an int.
 */
package com.tencent.map.navi.protocol;

public interface RoadTypeListener {

    void onUpdateRoadType(int roadType);
}
