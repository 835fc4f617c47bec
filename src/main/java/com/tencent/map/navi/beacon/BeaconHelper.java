package com.tencent.map.navi.beacon;

import android.content.Context;

import com.tencent.map.navi.beacon.model.BeaconEvent;
import com.tencent.navi.surport.logutil.TLog;

/**
 * 导航 SDK 的事件上报：鉴权、算路、路况与 ETA 请求的结果。
 * 这里没有上报服务，事件写入日志。
 */
public class BeaconHelper {
    /**
     * Event names passed as the first argument to sentSearchEvent.
     */
    public static final String BEA_AUTHENT = "navi_authent";
    public static final String BEA_SEARCH_ROUTE = "navi_search_route";
    public static final String BEA_TRAFFIC = "navi_traffic";
    public static final String BEA_ETA = "navi_eta";

    /**
     * Nothing to set up, because events only go to the log.
     */
    public static void init(Context context) {
    }

    public static void sentSearchEvent(String event, int result, int errorCode, int networkError,
                                       int statusCode, long costTime, String info) {
        // info is appended straight after costTime with no separator, so a caller should pass a
        // leading comma if one is wanted.
        TLog.d("[navisdk_beacon]", 1, event + " result:" + result + ",errorCode:" + errorCode
                + ",networkError:" + networkError + ",statusCode:" + statusCode + ",costTime:" + costTime + info);
    }

    public static void sentSearchEvent(String event, int status, BeaconEvent beacon) {
        // The event is printed through BeaconEvent.toString. A null beacon prints as "null".
        TLog.d("[navisdk_beacon]", 1, event + " status:" + status + "," + beacon);
    }
}
