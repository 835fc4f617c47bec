package com.tencent.map.engine;

import com.tencent.map.navi.data.GpsLocation;

/**
 * 送入导航引擎的定位点
 */
public class GpsLocation2 extends GpsLocation {
}
