/*
 * Runs a walk or ride route search synchronously. It builds a WalkRouteRequest from the endpoints,
 * posts its body, decodes the reply package into a WalkRouteRsp and hands that to
 * WalkRouteConverter. Both search entry points follow this same path and differ only in how the
 * request is built. Network failures become 1001 or 1002 results, and undecodable or empty replies
 * become 4001, so callers get a RouteResult instead of an exception. The request in progress is
 * kept in a field because parseResult reads it when converting the reply.
 */
package com.tencent.map.search.walk;

import android.content.Context;

import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.ride.RideRouteSearchOptions;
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

public class WalkRouteSearcher extends SearchBase implements SearchCallback {
    private JceRequestHelper codec;
    /**
     * Set by each search before its reply is converted; parseResult passes it to the converter.
     */
    private WalkRouteRequest currentRequest;

    public WalkRouteSearcher(Context context) {
        super(context);
        codec = new JceRequestHelper(context.getApplicationContext());
    }

    private Package parsePackage(NetResponse response) {
        Package pkg = null;
        if (response != null && response.data != null) {
            try {
                // Decoding errors are logged and yield null, which later becomes a 4001 result.
                pkg = codec.decodePackage(response.data, "UTF-8");
            } catch (Exception e) {
                TLog.e("navisdk", android.util.Log.INFO, "parse response", e);
            }
        }
        return pkg;
    }

    private WalkRouteRequest buildRequest(NaviPoi startNavPoi, NaviPoi endNavPoi, ArrayList<NaviPoi
            > pointList, RouteSearchOptions options) {
        GeoPoint startPoint = MapUtil.toGeoPoint(startNavPoi);
        GeoPoint endPoint = MapUtil.toGeoPoint(endNavPoi);

        PoiInfo mFrom = new PoiInfo();
        mFrom.point = startPoint;
        mFrom.uid = startNavPoi.getPoiId();
        PoiInfo mTo = new PoiInfo();
        mTo.point = endPoint;
        mTo.uid = endNavPoi.getPoiId();


        // Ride options supply the request type, which selects the ride command when it is 1;
        // otherwise 0 selects walking.
        int mCost = 0;
        if (options != null && options instanceof RideRouteSearchOptions) {
            mCost = ((RideRouteSearchOptions) options).getType();
        }

        String apiKey = NaviUtil.getApiKey(mContext);

        // Fixed values go in here: adsorb length 40, status code 10 and velocity 0. The empty
        // routeId makes the request reason empty.
        WalkRouteRequest currentRequest = new WalkRouteRequest(mFrom, mTo, 0, 40, "", 0, "", "", 0, false, 10, 0,
                apiKey, mCost);
        currentRequest.setCodec(codec);
        return currentRequest;
    }

    @Override
    public RouteResult searchRoute(NaviPoi startNavPoi, NaviPoi endNavPoi, ArrayList<NaviPoi> pointList,
                                   RouteSearchOptions options) {
        NetResponse response;
        currentRequest = buildRequest(startNavPoi, endNavPoi, pointList, options);
        long start = System.currentTimeMillis();
        long cost;
        try {
            response = sendRequest(currentRequest);
        } catch (Exception e) {
            return buildErrorResult(e);
        }
        // A response carrying an exception is reported the same way as a thrown one.
        if (response != null && response.exception != null) {
            return buildErrorResult(response.exception);
        }
        cost = System.currentTimeMillis() - start;
        // Type 6 is the only type the converter handles.
        return convertResponse(response, 6);
    }

    @Override
    public RouteResult searchRouteByParams(SearchParams searchParams) {
        NetResponse response;
        double lat = searchParams.gpsLocation.getLatitude();
        double lon = searchParams.gpsLocation.getLongitude();
        // The route starts at the GPS fix and ends at searchParams.startPoint, whose E6
        // coordinates are scaled back to degrees; for example, 39908000 becomes 39.908.
        NaviPoi startNavPoi = new NaviPoi(lat, lon);
        NaviPoi endNavPoi = new NaviPoi(searchParams.startPoint.point.getLatitudeE6() / 1E6,
                searchParams.startPoint.point.getLongitudeE6() / 1E6);
        endNavPoi.setPoiId(searchParams.startPoint.uid);
        currentRequest = buildParamRequest(startNavPoi, endNavPoi, null, searchParams);
        long start = System.currentTimeMillis();
        long cost;
        try {
            response = sendRequest(currentRequest);
        } catch (Exception e) {
            return buildErrorResult(e);
        }
        if (response != null && response.exception != null) {
            return buildErrorResult(response.exception);
        }
        cost = System.currentTimeMillis() - start;
        return convertResponse(response, 6);
    }

    private RouteResult buildErrorResult(Exception exception) {
        // Unknown-host failures are logged as text only; all others are logged with the full
        // exception.
        TLog.e("navisdk", 1, "doSearchRoute_ride_error: ",
                exception instanceof UnknownHostException ? exception.toString() : exception);
        RouteResult errorResult = new RouteResult();
        // Also overwrites a shared static text in SearchConstants on every error.
        SearchConstants.defaultText = "RouteSearchErrorDomainRide";

        // Only NetUnavailableException gives 1002; every other failure, including unknown hosts,
        // gives 1001.
        if (exception instanceof NetUnavailableException) {
            errorResult.errorCode = 1002;
            errorResult.errorMessage = "无网络";
        } else {
            errorResult.errorCode = 1001;
            errorResult.errorMessage = "网络错误";
        }
        return errorResult;
    }

    private WalkRouteRequest buildParamRequest(NaviPoi startNavPoi, NaviPoi endNavPoi, ArrayList<NaviPoi>
            pointList, SearchParams searchParams) {
        GeoPoint startPoint = MapUtil.toGeoPoint(startNavPoi);
        GeoPoint endPoint = MapUtil.toGeoPoint(endNavPoi);

        PoiInfo mFrom = new PoiInfo();
        mFrom.point = startPoint;
        mFrom.uid = startNavPoi.getPoiId();
        PoiInfo mTo = new PoiInfo();
        mTo.point = endPoint;
        mTo.uid = endNavPoi.getPoiId();

        String apiKey = NaviUtil.getApiKey(mContext);

        // startName and endName fill the routeId and now-routeid slots, and routeType fills the
        // yaw slot. GPS accuracy and velocity are truncated to ints for the status code and
        // velocity, so a non-empty startName makes createRouteReq send reason "ph". Type 0 selects
        // walking.
        WalkRouteRequest currentRequest = new WalkRouteRequest(mFrom, mTo, 0, 40, "", 0, searchParams.startName, searchParams.endName, searchParams.routeType, false, ((int) searchParams.gpsLocation
                .getAccuracy()), (int) searchParams.gpsLocation.getVelocity(), apiKey, 0);
        currentRequest.setCodec(codec);
        return currentRequest;
    }

    private RouteResult convertResponse(NetResponse response, int type) {
        if (response != null && response.data != null) {
            RouteResult result;
            result = parseResult(parsePackage(response), type);


            // Error results from the converter carry no rsp, so only successful results get the
            // serialized response in data.
            if (result != null && result.rsp != null) {
                result.data = result.rsp.toByteArray("UTF-8");
            }
            if (result == null) {
                result = new RouteResult();
                result.errorCode = 4001;
                result.errorMessage = "返回数据无效（或空）";
            }
            return result;
        }
        RouteResult result = new RouteResult();
        result.errorCode = 4001;
        result.errorMessage = "返回数据无效（或空）";
        return result;
    }

    private RouteResult parseResult(Package mPackage, int type) {
        if (mPackage == null) {
            return null;
        }
        WalkRouteRsp rsp = new WalkRouteRsp();
        // Starting rc at 1 makes a thrown decode count as a failure; any non-zero code returns
        // null.
        int rc = 1;
        try {
            rc = codec.parseResponse(mPackage, rsp, "UTF-8");
        } catch (Exception e) {
            TLog.e("navisdk", android.util.Log.INFO, "parse package", e);
        }
        if (rc != 0) {
            return null;
        }
        try {
            // Converter exceptions, such as a response without routes or segments, are logged and
            // turned into null.
            return WalkRouteConverter.parseResponse(type, currentRequest, rsp);
        } catch (Exception e) {
            TLog.e("navisdk", android.util.Log.INFO, "parse package", e);
            return null;
        }
    }

    private NetResponse sendRequest(RouteSearchRequest request) throws Exception {
        NetResponse response = new NetResponse();
        // A null request or a blank URL returns an empty response without data, which
        // convertResponse reports as 4001.
        if (request == null) {
            return response;
        }
        String url = request.getUrl();
        if (StringUtil.isBlank(url)) {
            return response;
        }
        byte[] body = request.buildBody(mContext);
        int timeout = 5;

        return NetManager.getInstance().doPost(url, "Android_NaviSDK", body, timeout, null, null, 7000);
    }
}
