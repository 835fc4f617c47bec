/*
 * Turns route-search failures and results into a RouteResult that carries a BeaconEvent, and sends
 * that event through BeaconHelper as a route-search event tagged with searchType. Each builder
 * picks a code by case: no network gives 1002, other network-library exceptions 200103, HTTP
 * timeout 1003, other HTTP errors 1001, serialization failure 200101, and parse failure 200102.
 * Every builder call to reportEvent is wrapped in try/catch and only logged on failure, so
 * reporting never changes the returned result.
 */
package com.tencent.map.search;

import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.beacon.model.BeaconEvent;
import com.tencent.map.search.carroute.RouteResult;
import com.tencent.map.tools.net.exception.NetUnavailableException;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.net.NetResponse;

import org.json.JSONObject;

public class SearchBeaconReporter {

    // 错误码
    private static final int CODE_PARSE_FAILED = 200102; // 协议解析失败
    private static final int CODE_SERIALIZE_FAILED = 200101; // 请求参数序列化失败
    private static final int CODE_NET_URL_EXCEPTION = 200103; // 网路库异常
    /**
     * Does not report by itself; buildRouteResult calls it and then replaces the beacon with a
     * fresh one that it reports.
     */
    private RouteResult buildParseFailedResult() {
        RouteResult result = new RouteResult(CODE_PARSE_FAILED, "返回数据解析失败");
        BeaconEvent beacon = new BeaconEvent();
        beacon.setErrorCode(result.errorCode);
        beacon.setDescription(result.errorMessage);
        result.beacon = beacon;
        return result;
    }

    /**
     * NetUnavailableException gives 1002 with no description; any other exception gives 200103
     * with a description.
     */
    public RouteResult buildExceptionResult(Exception exception, int searchType) {
        RouteResult result;
        BeaconEvent beacon = new BeaconEvent();
        if (exception instanceof NetUnavailableException) {
            // 无网
            result = new RouteResult(1002, "无网络");
        } else {
            result = new RouteResult(CODE_NET_URL_EXCEPTION, "网路库异常");
            beacon.setDescription("网路库异常!");
        }
        beacon.setErrorCode(result.errorCode);
        try {
            reportEvent(beacon, searchType);
        }catch (Exception e){
            TLog.e("[BeaconEvent]", 1, "sendSearchEvent NetCrash : " + e);
        }
        result.beacon = beacon;
        return result;
    }

    /**
     * Returns null when bytes is non-null, meaning serialization succeeded; a non-null result
     * means the request should not be sent.
     */
    public RouteResult buildSerializeFailedResult(byte[] bytes, int searchType){
        if (bytes == null) {
            // 请求参数序列化失败
            RouteResult result = new RouteResult(CODE_SERIALIZE_FAILED, "请求参数序列化失败");
            BeaconEvent beacon = new BeaconEvent();
            beacon.setErrorCode(result.errorCode);
            beacon.setDescription(result.errorMessage);
            result.beacon = beacon;
            try {
                reportEvent(beacon, searchType);
            }catch (Exception e){
                TLog.e("[BeaconEvent]", 1, "sendSearchEvent Bytes : " + e);
            }
            return result;
        }
        return null;
    }

    /**
     * Returns null when netResponse is null or holds no exception, leaving success handling to
     * buildRouteResult.
     */
    public RouteResult buildResponseResult(NetResponse netResponse, long costTime, int searchType)  {

        if (netResponse != null && netResponse.exception != null) {
            if (netResponse.exception instanceof NetUnavailableException) {
                return buildExceptionResult(netResponse.exception, searchType);
            } else {
                //HTTP错误
                RouteResult result = buildHttpErrorResult(netResponse.exception, netResponse.statusCode, costTime, searchType);
                try {
                    reportEvent(result.beacon, searchType);
                }catch (Exception e){
                    TLog.e("[BeaconEvent]", 1, "sendSearchEvent http : " + e);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * A null result becomes the parse-failure result. Its beacon, or any existing one, is replaced
     * by a new event with status 200, and the long timings are cast to int.
     */
    public RouteResult buildRouteResult(RouteResult result, long costTime, long beaconCostTime, long decryptTime, int searchType) {
        if(result == null){
            //解析失败
            result = buildParseFailedResult();
        }
        BeaconEvent beacon = new BeaconEvent();
        beacon.setErrorCode(result.errorCode);
        beacon.setStatusCode(200);
        beacon.setDecryptTime((int)decryptTime);
        beacon.setCostTime((int)costTime);
        beacon.setBeaconCostTime((int)beaconCostTime);
        result.beacon = beacon;
        // No routes is treated as an error and reported with the result's message; otherwise the
        // route count is set to 1 and the first route's distance is reported.
        if (result.routes == null || result.routes.isEmpty()) {
            //解析失败-error
            beacon.setDescription(result.errorMessage);
            try {
                reportEvent(beacon, searchType);
            }catch (Exception e){
                TLog.e("[BeaconEvent]", 1, "sendSearchEvent parse fail : " + e);
            }
        } else {
            // 路线条数
            beacon.setRouteCount(1);
            beacon.setDistance(result.routes.get(0).distance);
            try {
                reportEvent(beacon, searchType);
            }catch (Exception e){
                TLog.e("[BeaconEvent]", 1, "sendSearchEvent parse : " + e);
            }
        }
        return result;
    }

    /**
     * Builds the result and beacon but does not report; buildResponseResult reports it. costTime
     * fills both the decrypt and cost times.
     */
    private RouteResult buildHttpErrorResult(Exception exception, int statusCode, long costTime, int searchType)  {
        RouteResult result = new RouteResult();
        BeaconEvent beacon = new BeaconEvent();
        result.beacon = beacon;
        beacon.setStatusCode(statusCode);
        beacon.setDecryptTime((int)costTime);
        beacon.setCostTime((int)costTime);
        if (exception != null) {
            // 是否连接超时
            beacon.setTimeout(exception.toString().toLowerCase().contains("timeout") ? 1 : 0);
        }

        if (beacon.getTimeout() == 1) {
            result.errorCode = 1003;
            result.errorMessage = "请求超时";
        } else {
            result.errorCode = 1001;
            result.errorMessage = "网络错误";
        }
        beacon.setErrorCode(result.errorCode);
        return result;
    }

    /**
     * A null beacon is replaced by an empty one. The description is wrapped in JSON under one key
     * before sending; org.json leaves out a key whose value is null, so a missing description
     * gives "{}".
     */
    public void reportEvent(BeaconEvent beacon , int status) throws Exception {
        if(beacon == null){
            beacon = new BeaconEvent();
        }
        JSONObject json = new JSONObject();
        json.put("NSLocalizedDescriptionKey", beacon.getDescription());
        beacon.setErrorInfo(json.toString());

        BeaconHelper.sentSearchEvent(BeaconHelper.BEA_SEARCH_ROUTE, status, beacon);
    }
}
