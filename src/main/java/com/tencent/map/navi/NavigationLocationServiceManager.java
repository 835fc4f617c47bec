/*
 * Applies a location-service domain config file to TencentLocationManager from a
 * NavigationLocationServiceProtocol, or only logs an error when the protocol or its path is
 * missing.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.map.util.AppContextHolder;

public class NavigationLocationServiceManager {
    /**
     * 设置导航位置服务接口协议
     *
     * @param protocol 与定位服务的通信协议
     */
    public static void setServiceProtocol(Context context, NavigationLocationServiceProtocol protocol) {
        // The context is stored before the validity check, so it is kept even when the protocol is
        // rejected.
        AppContextHolder.setContext(context);
        // isEmpty catches both the null and the empty path that the protocol factories produce on
        // failure.
        if (protocol == null || TextUtils.isEmpty(protocol.configPath)) {
            TLog.e("navisdk", 1,
                    "location service url config applied null");
            return;
        }

        TencentLocationManager.configDomainFromFilePath(protocol.configPath);
        TLog.e("navisdk", 1, "location service url config applied from :" + protocol.configPath);
    }
}
