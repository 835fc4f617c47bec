/*
 * Via point carried by a route request. weight starts at 1 and name starts empty.
 */
package com.tencent.map.search.carroute;

import com.tencent.map.navi.beacon.GeoPoint;

import navi.auth.poi.PoiInfo;

public class WayPoint {
	public int weight;
	public GeoPoint geoPoint;
	public String name;
    public byte flag;
    public int index;

	/** 途经点信息 */
	public PoiInfo pass;

	public GeoPoint location;

	public WayPoint() {
		weight = 1;
		name = "";
	}

	/**
	 * Stores the result of pass.copy(), not pass itself; pass must be non-null.
	 */
	public WayPoint(PoiInfo pass) {
		weight = 1;
		name = "";
		this.pass = pass.copy();
		this.flag = 0;
	}
}
