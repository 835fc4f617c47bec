package com.tencent.map.location.core;

import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.location.api.GeoLocationObserver;

/**
 * 导航融合定位的对外接口：观察者注册、导航开始与结束、匹配信号输入
 */
public interface INavFusionGeoLocProtocol {
    boolean isGeoLocationWorking();

    long getGeoLocationHandler();

    /**
     * Each added observer should be removed with removeLocationObserver.
     */
    void addLocationObserver(GeoLocationObserver observer, int tencentSdkFilter);

    void removeLocationObserver(GeoLocationObserver observer);

    /**
     * onStartNav and onStropNav bracket one navigation session.
     */
    void onStartNav(int routeMode);

    void onStropNav();

    void updateMatchLocation(LocationSignal signal);
}
