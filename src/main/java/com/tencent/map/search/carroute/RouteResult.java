/*
 * Outcome of a route search. It carries routes and shape points on success, or errorCode with the
 * inherited errorMessage on failure; errorCode defaults to 0.
 */
package com.tencent.map.search.carroute;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.beacon.model.BeaconEvent;
import com.tencent.map.search.SearchResponse;

import java.util.ArrayList;

public class RouteResult extends SearchResponse {
	public BeaconEvent beacon;
	// session id
	public String sessionId = "";
	// 路径规划对象队列
	public ArrayList<Route> routes;
	// 错误码
	public int errorCode = 0;
	public byte[] data;
	
	public ArrayList<ArrayList<GeoPoint>> shapePoints;

	public RouteResult() {

	}

	/**
	 * Used for failures; routes stays null.
	 */
	public RouteResult(int code, String message) {
		this.errorCode = code;
		this.errorMessage = message;
	}
}
