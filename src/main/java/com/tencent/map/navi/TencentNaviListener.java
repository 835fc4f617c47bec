package com.tencent.map.navi;

import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;

/**
 * 导航过程事件的监听
 */
public interface TencentNaviListener {
    /**
     * onStartNavi and onStopNavi bracket one navigation session.
     */
    void onStartNavi();

    void onStopNavi();

    void onArrivedDestination();

    void onOffRoute();

    /**
     * The int returned reports the broadcast result back to the SDK.
     */
    int onVoiceBroadcast(NaviTts naviTts);

    void onGpsRssiChanged(int rssi);

    void onGpsStatusChanged(boolean available);

    void onGpsWeakNotify();

    /**
     * isNight is true when night resources are used.
     */
    void onChangeRes(boolean isNight);

    void onUpdateCurrentRoute(RouteData routeData);

    void onUpdateNavigationData(NavigationData navigationData);

    void onUpdateAttachedLocation(AttachedLocation attachedLocation);
}
