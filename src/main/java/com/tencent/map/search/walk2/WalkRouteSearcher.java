/*
 * Runs a walking route search synchronously and returns a RouteResult. Both public entry points
 * follow the same path. They build a WalkRouteRequest from the caller's points, post it through
 * sendRequest, and turn a thrown exception, or one reported inside the response, into a network
 * error through buildErrorResult. Otherwise toResult decodes the reply through parseResponse and
 * parsePackage and hands it to WalkRouteResultParser with type 6. The request field is overwritten
 * by each search and read back by parsePackage, so it must hold the request that produced the
 * response being parsed.
 */
package com.tencent.map.search.walk2;

import android.content.Context;

import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.search.JceRequestHelper;
import com.tencent.map.search.RouteSearchOptions;
import com.tencent.map.search.RouteSearchRequest;
import com.tencent.map.search.SearchBase;
import com.tencent.map.search.SearchCallback;
import com.tencent.map.search.SearchConstants;
import com.tencent.map.search.SearchParams;
import com.tencent.map.search.carroute.RouteResult;
import com.tencent.map.tools.net.exception.NetUnavailableException;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.net.NetManager;
import com.tencent.tencentmap.net.NetResponse;

import app.navi.util.MapUtil;
import app.navi.util.NaviUtil;
import app.navi.util.StringUtil;
import navi.auth.poi.PoiInfo;

import java.net.UnknownHostException;
import java.util.ArrayList;

public class WalkRouteSearcher
        extends SearchBase implements SearchCallback {
    private WalkRouteRequest request;
    /**
     * Created once from the application context and attached to every request this searcher
     * builds, so encoding and decoding share one helper.
     */
    private JceRequestHelper codec;

    public WalkRouteSearcher(Context context) {
        super(context);
        codec = new JceRequestHelper(context.getApplicationContext());
    }

    /**
     * A decoding failure is only logged and gives a null package; parsePackage then reports that
     * case as error 3001.
     */
    private Package parseResponse(NetResponse response) {
        Package pkg = null;
        try {
            pkg = codec.decodePackage(response.data, "UTF-8");
        } catch (Exception e) {
            TLog.e("navisdk", 4, "parse response", e);
        }
        return pkg;
    }

    public RouteResult searchWalkRoute(NaviPoi startPoi, NaviPoi endPoi, ArrayList<NaviPoi> mids,
                                       RouteSearchOptions options) {
        request = buildRequest(startPoi, endPoi, mids, options);
        System.currentTimeMillis();
        NetResponse reps = null;
        try {
            reps = sendRequest(request);
        } catch (Exception e) {
            return buildErrorResult(e);
        }
        // A response can carry a failure in its exception field without sendRequest throwing, so
        // both cases become network errors.
        if (reps != null && reps.exception != null) {
            return buildErrorResult(reps.exception);
        }
        System.currentTimeMillis();
        return toResult(reps, 6);
    }

    /**
     * Plans from the current GPS position to params.startPoint: the GPS point is the origin and
     * startPoint is the destination. E6 coordinates are divided by 1E6, so 39916527 becomes
     * 39.916527 degrees.
     */
    public RouteResult searchWithOptions(SearchParams params) {
        NaviPoi gpsPoi = new NaviPoi(
            params.gpsLocation.getLatitude(),
            params.gpsLocation.getLongitude());
        NaviPoi startPoi = new NaviPoi(
            params.startPoint.point.getLatitudeE6() / 1E6,
            params.startPoint.point.getLongitudeE6() / 1E6);
        startPoi.setPoiId(params.startPoint.uid);
        request = buildRequestWithOptions(gpsPoi, startPoi, null, params);
        System.currentTimeMillis();
        NetResponse reps = null;
        try {
            reps = sendRequest(request);
        } catch (Exception e) {
            return buildErrorResult(e);
        }
        if (reps != null && reps.exception != null) {
            return buildErrorResult(reps.exception);
        }
        System.currentTimeMillis();
        return toResult(reps, 6);
    }

    /**
     * NetUnavailableException gives 1002, and any other exception gives 1001. The method also
     * overwrites the shared SearchConstants.defaultText on every error.
     */
    private RouteResult buildErrorResult(Exception e) {
        TLog.e("navisdk", 1,
                new Object[]{"doSearchRoute_walk_error: ", e instanceof UnknownHostException ? e.toString() : e});
        RouteResult result;
        result = new RouteResult();
        SearchConstants.defaultText = "RouteSearchErrorDomainWalk";
        if (e instanceof NetUnavailableException) {
            result.errorCode = 1002;
            result.errorMessage = "\u65e0\u7f51\u7edc";
        } else {
            result.errorCode = 1001;
            result.errorMessage = "\u7f51\u7edc\u9519\u8bef";
        }
        return result;
    }

    private WalkRouteRequest buildRequest(NaviPoi startPoi,
                                          NaviPoi endPoi, ArrayList<NaviPoi> mids,
                                          RouteSearchOptions options) {
        GeoPoint start = MapUtil.toGeoPoint(startPoi);
        GeoPoint dest = MapUtil.toGeoPoint(endPoi);
        PoiInfo sInfo = new PoiInfo();
        sInfo.point = start;
        sInfo.uid = startPoi.getPoiId();
        PoiInfo dInfo = new PoiInfo();
        dInfo.point = dest;
        dInfo.uid = endPoi.getPoiId();
        String key = NaviUtil.getApiKey(mContext);
        // Fixed values are used here: mode 0, adsorb length 40, empty route ids so the reason is
        // empty, yaw 0, accuracy 10 and velocity 0, giving a status of "10$$" + network type +
        // "$$0.0".
        WalkRouteRequest req = new WalkRouteRequest(sInfo, dInfo
                , 0, 40, "", 0, "", "", 0,
                false, (int) 10, (int) 0, key);
        req.setCodec(codec);
        return req;
    }

    private WalkRouteRequest buildRequestWithOptions(NaviPoi gpsPoi,
                                                     NaviPoi startPoi,
                                                     ArrayList<NaviPoi> mids,
                                                     SearchParams params) {
        GeoPoint start = MapUtil.toGeoPoint(gpsPoi);
        GeoPoint dest = MapUtil.toGeoPoint(startPoi);
        PoiInfo sInfo = new PoiInfo();
        sInfo.point = start;
        sInfo.uid = gpsPoi.getPoiId();
        PoiInfo dInfo = new PoiInfo();
        dInfo.point = dest;
        dInfo.uid = startPoi.getPoiId();
        String key = NaviUtil.getApiKey(mContext);
        // The route ids come from params.startName and params.endName, and the yaw value comes
        // from params.routeType. Accuracy and velocity are cast to int before use, so a velocity
        // of 1.8 is sent as "1.0".
        WalkRouteRequest req = new WalkRouteRequest(sInfo, dInfo,
                0, 40, "", 0, params.startName, params.endName, params.routeType,
                false, (int) params.gpsLocation.getAccuracy(), (int) params.gpsLocation.getVelocity(), key);
        req.setCodec(codec);
        return req;
    }

    /**
     * A null request or a blank URL returns an empty NetResponse without posting; that response
     * has no data, and toResult reports it as 3001.
     */
    private NetResponse sendRequest(RouteSearchRequest searchRequest) throws
            Exception {
        NetResponse reps = new NetResponse();
        if (searchRequest == null) {
            return reps;
        }
        String url = searchRequest.getUrl();
        if (StringUtil.isBlank(url)) {
            return reps;
        }
        return NetManager.getInstance().doPost(url, "Android_NaviSDK", searchRequest.buildBody(mContext),
                5, null, null, 7000);
    }

    /**
     * A missing response or body gives 3001 straight away, without any decoding.
     */
    private RouteResult toResult(NetResponse result, int type) {
        if (result == null || result.data == null) {
            RouteResult routeResult = new RouteResult();
            routeResult.errorCode = 3001;
            routeResult.errorMessage = "\u8fd4\u56de\u6570\u636e\u65e0\u6548\uff08\u6216\u7a7a\uff09";
            return routeResult;
        }
        Package pkg = parseResponse(result);
        RouteResult r = parsePackage(pkg, type);
        // On success the parsed response is encoded again into result.data so that the raw bytes
        // travel with the result.
        if(r != null && r.rsp != null) {
            r.data = r.rsp.toByteArray("UTF-8");
        }
        return r;
    }

    /**
     * Only a codec return code of 0 reaches the parser. A decode exception (which leaves the code
     * at -1), any non-zero code, or a parser exception all fall through to the generic 3001
     * result. Error results returned by the parser are passed on as they are.
     */
    private RouteResult parsePackage(Package pkg, int type) {
        int code = -1;
        WalkRouteRsp rsp = new WalkRouteRsp();
        try {
            code = codec.parseResponse(pkg, rsp, "UTF-8");
        } catch (Exception e) {
            TLog.e("navisdk", 4, "parse package", e);
        }
        if (code == 0) {
            try {
                RouteResult result = WalkRouteResultParser.parse(type, request, rsp);
                return result;
            } catch (Exception e) {
                TLog.e("navisdk", 4, "parse package", e);
            }
        }
        RouteResult result = new RouteResult();
        result.errorCode = 3001;
        result.errorMessage = "\u8fd4\u56de\u6570\u636e\u65e0\u6548\uff08\u6216\u7a7a\uff09";
        return result;
    }
}
