/*
 * Copies the hosts chosen in a NavigationServiceProtocol into the static fields of
 * SearchServerConfig, which every later reader of that class shares. For each service, status 1
 * picks the production host and status 2 the test host; any other status leaves the current value
 * in place. It then derives offlineEnabled from the resulting offline URL, may turn on debugMode,
 * and turns the three switches off.
 */
package com.tencent.map.navi;

import app.navi.util.NaviLogHelper;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.map.search.SearchServerConfig;
import com.tencent.navi.surport.logutil.TLog;

/**
 * 服务设置管理，可用来设置初始化引擎时候的服务地址
 *
 */
public class NavigationServiceManager {

    /**
     * 服务设置
     *
     * @param context  上下文
     * @param protocol 服务配置
     */
    public static void setServiceProtocol(Context context, NavigationServiceProtocol protocol) {
        // A null protocol changes nothing, not even the log setup below.
        if (null == protocol) return;

        NaviLogHelper.initLog(context);

        if (protocol.getAuthStatus() == 1) {
            SearchServerConfig.apiKeyCheckUrl = protocol.getAuthHost();
        } else if (protocol.getAuthStatus() == 2) {
            SearchServerConfig.apiKeyCheckUrl = protocol.getAuthTestHost();
        }
        TLog.e("navisdk", 1, "AUTHENTICATION_URL:" + SearchServerConfig.apiKeyCheckUrl);


        if (protocol.getSearchStatus() == 1) {
            SearchServerConfig.routeUrl = protocol.getSearchHost();
        } else if (protocol.getSearchStatus() == 2) {
            SearchServerConfig.routeUrl = protocol.getSearchTestHost();
        }
        TLog.e("navisdk", 1, "CAR_ROUTE_SEARCH_URL:" + SearchServerConfig.routeUrl);

        if (protocol.getTrafficStatus() == 1) {
            SearchServerConfig.trafficUrl = protocol.getTrafficHost();
        } else if (protocol.getTrafficStatus() == 2) {
            SearchServerConfig.trafficUrl = protocol.getTrafficTestHost();
        }
        TLog.e("navisdk", 1, "CAR_TRAFFIC_SEARCH_URL:" + SearchServerConfig.trafficUrl);

        if (protocol.getOfflineNavStatus() == 1) {
            SearchServerConfig.offlineNavUrl = protocol.getOfflineNavHost();
        } else if (protocol.getOfflineNavStatus() == 2) {
            SearchServerConfig.offlineNavUrl = protocol.getOfflineNavTestHost();
        }
        TLog.e("navisdk", 1, "OFFLINE_ENGINE_URL:" + SearchServerConfig.offlineNavUrl);

        // Uses the final URL, so an unchanged URL keeps its old effect; a null or empty host gives
        // false.
        if (TextUtils.isEmpty(SearchServerConfig.offlineNavUrl)){
            SearchServerConfig.offlineEnabled = false;
        } else {
            SearchServerConfig.offlineEnabled = true;
        }

        // Case-insensitive match, so "WGS84" also sets debugMode; nothing here ever resets it to
        // false.
        if (!TextUtils.isEmpty(protocol.getCoordinateType()) && protocol.getCoordinateType().toLowerCase().equals("wgs84")) {
            SearchServerConfig.debugMode = true;
        }

        SearchServerConfig.routeSwitch = false;
        SearchServerConfig.offlineSwitch = false;
        SearchServerConfig.apiKeySwitch = false;
    }
}
