/*
 * Carries the outcome of a route search: an error code and message, the found routes, raw response
 * bytes, session ids and status flags, with TYPE_ constants for result kinds. Neither constructor
 * fills routes, so it stays null until assigned.
 */
package com.tencent.map.search.car;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.search.i_2;

import java.util.ArrayList;

public class RouteSearchResult extends i_2
{
    public static final int TYPE_CHOICES =0;
    public static final int TYPE_BUS_ROUTE =1;
    public static final int TYPE_CAR_ROUTE =2;
    public static final int TYPE_WALK_ROUTE =3;
    public static final int TYPE_BUS_TO_WALK = 4;
    public static final int TYPE_WALK_TOO_LONG = 5;
    public static final int TYPE_BIKE_ROUTE = 5;
    public static final int TYPE_NAV_ROUTE = 6;
    public static final int TYPE_NAV_BOUND = 7;
    public static final int TYPE_CAR_TOO_CLOSE = 8;
    public int 	nativeHandle = 0;
    /**
     * 搜索错误码，若搜索正常，则errcode为0
     */
    public int errcode;
    /**
     * 错误信息
     */
    public String errmsg;
    
    public ArrayList<Route> routes;

    public int 	errorType;
	public byte[] data;
	public com.tencent.map.navi.beacon.a.b beaconBean;

	public int isSearchByRouteIDWorking;

	public int hitEndAdsorbExtStrategy;
	public ArrayList<ArrayList<GeoPoint>> roadBounds;
	
	public String navSessionId = "";
	
	public String trafficTimeStamp;
	
	public String naviSessionIdV2 = "";
	
	public boolean hasSubway;
	
	/**
	 * Sets only the error pair; every other field keeps its default.
	 */
	public RouteSearchResult(int errcode, String errmsg)
    {
        this.errcode = errcode;
        this.errmsg = errmsg;
    }
    /**
     * Default construction means success: errcode 0 and an empty errmsg rather than null.
     */
    public RouteSearchResult()
    {
        errmsg = "";
        errcode = 0;
    }
}
