/*
 * Turns start, end and via POIs plus options into a car route request, sends it, and decodes the
 * reply into a RouteResult. searchRoute and searchByRequest run the same pipeline: encode (retried
 * once), check for a serialization failure, post, check the HTTP response, parse, hand timings to
 * the reporter, then normalize error codes. searchWithData skips the network and parses bytes the
 * caller already holds. Parsing flows parseResponse → parsePackage → parseRouteRsp →
 * RouteResultParser. RouteResultParser reads routeRequest, so each entry point must set that field
 * before it parses.
 */
package com.tencent.map.search.carroute;

import app.navi.util.MapUtil;
import app.navi.util.NaviUtil;
import app.navi.util.StringUtil;

import android.content.Context;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.protocol.routesearch.CarRouteRsp;
import com.tencent.map.ama.protocol.sosomap.Header;
import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.car.TruckRouteSearchParams;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.search.JceRequestHelper;
import com.tencent.map.search.RouteSearchOptions;
import com.tencent.map.search.RouteSearchRequest;
import com.tencent.map.search.SearchBase;
import com.tencent.map.search.SearchBeaconReporter;
import com.tencent.map.search.SearchCallback;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.net.NetManager;
import com.tencent.tencentmap.net.NetResponse;

import navi.auth.poi.PoiInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a car route request from POIs and options, posts it, and decodes the reply into a
 * RouteResult. routeRequest is overwritten by each searchRoute, searchWithData or searchByRequest call, and
 * parseRouteRsp reads it.
 */
public class NaviRouteSearcher extends SearchBase implements SearchCallback {
	
	/**
	 * Turns serialization failures, post exceptions and rejected HTTP responses into RouteResults,
	 * and receives the timings of successful parses; a non-null return from its build methods ends
	 * the search.
	 */
	private SearchBeaconReporter responseHandler;
	
	// 最近一次构建的请求参数，解析结果时使用
	private RouteSearchRequest routeRequest;
	
	/**
	 * Decodes the reply package, header and body, and is also attached to every request through
	 * setPackageRequester.
	 */
	private JceRequestHelper protocolCodec;

	public NaviRouteSearcher(Context context) {
		super(context.getApplicationContext());
		protocolCodec = new JceRequestHelper(context.getApplicationContext());
		responseHandler = new SearchBeaconReporter();
	}
	
	/**
	 * When options is not CarRouteSearchOptions, the defaults below apply: no highway or toll
	 * avoidance, congestion avoidance on, angle -1, scene 0, an empty plate number and no truck
	 * parameters or avoid areas.
	 */
	private CarRouteSearchRequest buildRequest(NaviPoi startPoi, NaviPoi endPoi, ArrayList<NaviPoi> viaPoints, RouteSearchOptions options) {
		GeoPoint from = MapUtil.toGeoPoint(startPoi);
		GeoPoint to = MapUtil.toGeoPoint(endPoi);
		
		PoiInfo src = new PoiInfo();
		src.point = from;
		src.uid = startPoi.getPoiId();
		
		PoiInfo des = new PoiInfo();
		des.point = to;
		des.uid = endPoi.getPoiId();

        boolean avoidHighway = false;
        boolean avoidToll = false;
        boolean avoidCongestion = true;
		boolean isCarOptions = options instanceof CarRouteSearchOptions;
		// This stays 0 here; only searchByRequest passes a caller-set reason to the reporter.
		int reason = 0;
		int naviScene = 0;
		float angle = -1;
		int uiHint = 0;
        NavAttachedPoint routeAttachedPoint = null;
        List<GpsLocation> tranceData = null;
        String carNumber = "";
		List<List<LatLng>> avoidAreaList = null;
		TruckRouteSearchParams params = null;
		if (isCarOptions) {
			CarRouteSearchOptions carOptions = (CarRouteSearchOptions) options;
			avoidHighway = carOptions.isAvoidHighwayEnabled();
			avoidToll = carOptions.isAvoidTollEnabled();
			avoidCongestion = carOptions.isAvoidCongestionEnabled();
			angle = carOptions.getAngle();
			tranceData = carOptions.getPreLocations();
			routeAttachedPoint = carOptions.getAttachedPoint();
			uiHint = carOptions.getStartRoadType();
			params = carOptions.getTruckRouteSearchParams();
			avoidAreaList = carOptions.getAvoidAreaList();
			naviScene = carOptions.getNaviScene();
			carNumber = carOptions.getLicenseNumber();
		}
		
		// wayPts stays null when viaPoints is null or empty, and null entries are skipped, so via
		// [A, null, B] yields two WayPoints whose positions no longer match the via list.
		ArrayList<WayPoint> wayPts = null;
		if (viaPoints != null) {
			int viaSize = viaPoints.size();
			if (viaSize > 0) {
				wayPts = new ArrayList<WayPoint>();
				for (int i = 0; i < viaSize; i++) {
					NaviPoi viaP = viaPoints.get(i);
					if (viaP != null) {
						PoiInfo p1 = new PoiInfo();
						p1.point = MapUtil.toGeoPoint(viaP);
						p1.uid = viaP.getPoiId();
						WayPoint wayPt1 = new WayPoint(p1);
						wayPts.add(wayPt1);
					}
				}
			}
		}
		
		String key = NaviUtil.getApiKey(mContext);
		CarRouteSearchRequest request = new CarRouteSearchRequest(src, des, wayPts,
				avoidHighway, avoidToll, avoidCongestion, naviScene, key, angle, 0, 0, routeAttachedPoint, tranceData);
		request.setAvoidAreaList(avoidAreaList);
		request.setUsrHint(uiHint);
		request.setTruckRouteSearchParams(params);
		request.setReason(reason);
		request.setCarNumber(carNumber);
		request.setPackageRequester(protocolCodec);
		return request;
	}
	
	// 将内部解析错误码统一为 2001
	private RouteResult normalizeResult(RouteResult result) {
		// Only 200101, 200102 and 200103 are rewritten; other codes, including 0, pass through,
		// and a null result is returned as null.
		if (result != null) {
			if (result.errorCode == 200101 || result.errorCode == 200102 || result.errorCode == 200103) {
				result.errorCode = 2001;
				result.errorMessage = "返回数据无效";
			}
		}
		return result;
	}
	
	/**
	 * No request is sent; netData is parsed as if it were a reply. The request is still built
	 * because parseRouteRsp reads routeRequest. The result is not passed through normalizeResult,
	 * so internal codes such as 200102 can reach the caller.
	 */
	public RouteResult searchWithData(byte[] netData, NaviPoi startPoi, NaviPoi endPoi, ArrayList<NaviPoi> viaPoints, RouteSearchOptions options) {
		routeRequest = buildRequest(startPoi, endPoi, viaPoints, options);
		NetResponse netRsp = new NetResponse();
		netRsp.data = netData;
		// Passing viaPoints lets parseResponse copy the via POI ids back onto the routes.
		RouteResult result = parseResponse(netRsp, 4, viaPoints);
		return result;
	}
	
	public RouteResult searchRoute(NaviPoi startPoi, NaviPoi endPoi, ArrayList<NaviPoi> viaPoints, RouteSearchOptions options) {
		long searchStart = System.currentTimeMillis();
		CarRouteSearchRequest request = buildRequest(startPoi, endPoi, viaPoints, options);
		routeRequest = request;
		// Holds null if both encode attempts fail; that value goes to buildSerializeFailedResult.
		byte[] data = encodeParam(request, true);
		
		// The reason argument is 0 because searches built from POIs carry no reason.
		RouteResult cacheResult = responseHandler.buildSerializeFailedResult(data, 0);
		if (cacheResult != null) {
			return normalizeResult(cacheResult);
		}
		
		long httpStart = System.currentTimeMillis();
		NetResponse netResponse;
		try {
			netResponse = postRequest(request, data);
		} catch (Exception e) {
			RouteResult exResult = responseHandler.buildExceptionResult(e, 0);
			return normalizeResult(exResult);
		}
		// Measures the post alone, excluding encoding and parsing.
		long httpTotalMs = System.currentTimeMillis() - httpStart;
		
		// A non-null value means the response was rejected; it is returned without
		// normalizeResult.
		RouteResult errorResult = responseHandler.buildResponseResult(netResponse, httpTotalMs, 0);
		if (errorResult != null) {
			return errorResult;
		}

		long parseStart = System.currentTimeMillis();
		RouteResult parseResult = parseResponse(netResponse, 4, viaPoints);
		// The total time is measured from searchStart and the parse time from parseStart; both are
		// read after parsing has finished.
		parseResult = responseHandler.buildRouteResult(parseResult, System.currentTimeMillis() - searchStart, System.currentTimeMillis() - parseStart, httpTotalMs, 0);
		return normalizeResult(parseResult);
	}

	/**
	 * The request arrives prebuilt, so the codec is attached here and its own reason goes to every
	 * reporter call. Parsing uses type 9 with no via list, so via POI ids are not copied onto
	 * routes.
	 */
	public RouteResult searchByRequest(CarRouteSearchRequest request) {
		long searchStart = System.currentTimeMillis();
		request.setPackageRequester(protocolCodec);
		routeRequest = request;
		int reason = request.getReason();
		byte[] data = encodeParam(request, true);
		RouteResult cacheResult = responseHandler.buildSerializeFailedResult(data, reason);
		if (cacheResult != null) {
			return normalizeResult(cacheResult);
		}
		long httpStart = System.currentTimeMillis();
		NetResponse netResponse;
		try {
			netResponse = postRequest(request, data);
		} catch (Exception e) {
			RouteResult exResult = responseHandler.buildExceptionResult(e, reason);
			return normalizeResult(exResult);
		}
		long httpTotalMs = System.currentTimeMillis() - httpStart;
		RouteResult errorResult = responseHandler.buildResponseResult(netResponse, httpTotalMs, reason);
		if (errorResult != null) {
			return errorResult;
		}
		long parseStart = System.currentTimeMillis();
		request.getWayPoints();
		RouteResult result = parseResponse(netResponse, 9, null);
		result = responseHandler.buildRouteResult(result, System.currentTimeMillis() - searchStart, System.currentTimeMillis() - parseStart, httpTotalMs, reason);
		return normalizeResult(result);
	}
	
	/**
	 * Decode errors are logged and yield null, which parseResponse reports as 200102.
	 */
	private com.tencent.map.ama.protocol.sosomap.Package parsePackage(NetResponse response) {
		com.tencent.map.ama.protocol.sosomap.Package packageJCE = null;
		try {
			packageJCE = protocolCodec.decodePackage(response.data, "UTF-8");
		} catch (Exception e) {
			TLog.e("[navisdk_search]", 4, "parse response to package", e);
		}
		return packageJCE;
	}
	
	/**
	 * Calls itself once more with isFirst false if buildBody throws. If the first attempt throws
	 * and the second succeeds, the bytes are returned; if both throw, the result is null.
	 */
	private byte[] encodeParam(RouteSearchRequest request, boolean isFirst) {
		try {
			return request.buildBody(mContext);
		} catch (Exception ex) {
			TLog.e("[navisdk_search]", 1, "encode param err : " + ex.getMessage());
			if (isFirst) {
				return encodeParam(request, false);
			}
		}
		return null;
	}
	
	/**
	 * A null request or a blank URL returns an empty NetResponse without touching the network.
	 */
	private NetResponse postRequest(RouteSearchRequest request, byte[] postdata) throws Exception {
		NetResponse netResponse = new NetResponse();
		if (request == null) {
			return netResponse;
		}
		String url = request.getUrl();
		if (StringUtil.isBlank(url)) {
			return netResponse;
		}
		netResponse = NetManager.getInstance().doPost(url, "Android_NaviSDK", postdata, 5, null, null, 8000);
		return netResponse;
	}
	
	/**
	 * A null response or null data gives 200102 "响应为空". A null package or a null parse result also
	 * gives 200102.
	 */
	private RouteResult parseResponse(NetResponse netRsp, int type, ArrayList<NaviPoi> viaPoints) {
		if (netRsp != null && netRsp.data != null) {
			com.tencent.map.ama.protocol.sosomap.Package packageJCE = parsePackage(netRsp);
			if (packageJCE == null) {
				TLog.e("[navisdk_search]", 1, "packageJCE 反序列化错误!");
				return new RouteResult(200102, "packageJCE 反序列化错误");
			}

			RouteResult result = parseRouteRsp(packageJCE, type);
			if (result == null) {
				TLog.e("[navisdk_search]", 1, "headerResult 错误!");
				result = new RouteResult(200102, "headerResult 错误");
			}
			
			if (result.routes != null) {
				Iterator<Route> itNaviLst = result.routes.iterator();
				while (itNaviLst.hasNext()) {
					Route route = itNaviLst.next();
					// Ids are copied only when toWayPointInfos, stops and viaPoints all have the
					// same size. With two via POIs and a route that has two infos and two stops,
					// info i and stop i get the id of via i. Otherwise the route is left as it is.
					// A null via entry is skipped, but the index still advances.
					if (route.toWayPointInfos != null && viaPoints != null && route.stops != null
							&& route.toWayPointInfos.size() == viaPoints.size() && route.stops.size() == viaPoints.size()) {
						int index = 0;
						for (TNKNaviToWayPointInfo info : route.toWayPointInfos) {
							if (viaPoints.get(index) != null && viaPoints.get(index) != null) {
								info.setMid(viaPoints.get(index).getPoiId());
								if (route.stops.get(index) != null) {
									route.stops.get(index).uid = viaPoints.get(index).getPoiId();
								}
							}
							index++;
						}
					}
				}
			}
			return result;
		}
		RouteResult result = new RouteResult();
		result.errorCode = 200102;
		result.errorMessage = "响应为空";
		TLog.e("[navisdk_search]", 1, "响应为空!");
		return result;
	}
	
	/**
	 * Accepts only command 10101 with a header whose stResult is present. parseBody must return 0
	 * before the parser runs with the shared routeRequest.
	 */
	private RouteResult parseRouteRsp(com.tencent.map.ama.protocol.sosomap.Package packageJCE, int type) {
		CarRouteRsp rsp = new CarRouteRsp();
		// Starts as 1 so that an exception thrown before parseBody counts as a failure.
		int result = 1;
		try {
			if (packageJCE == null || packageJCE.eCmd != 10101) {
				TLog.e("[navisdk_search]", 1, "packageCMD 非导航算路");
				return new RouteResult(200102, "packageCMD 非导航算路");
			}
			Header headerJCE = protocolCodec.parseHeader(packageJCE);
			if (headerJCE == null || headerJCE.stResult == null) {
				TLog.e("[navisdk_search]", 1, "headerJCE 反序列化错误!");
				return new RouteResult(200102, "headerJCE 反序列化错误!");
			}
			result = protocolCodec.parseBody(packageJCE, rsp, "UTF-8", headerJCE);
		} catch (Exception e1) {
			TLog.e("[navisdk_search]", 4, "parse package", e1);
		}

		RouteResult parseResult = null;
		if (result == 0) {
			try {
				parseResult = RouteResultParser.parse(type, routeRequest, rsp);
			} catch (Exception e2) {
				TLog.e("[navisdk_search]", 1, "parse rsp type: " + type + ",error: " + e2);
			}
		}
		// This covers a non-zero body status, a parser exception and a null parser result alike.
		if (parseResult == null) {
			parseResult = new RouteResult(200102, "JCE 反序列化错误");
		}
		return parseResult;
	}
	
	public void reset() {
		
	}
}
