package com.tencent.map.location.core;

import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import java.util.Observer;

/**
 * 需要路线匹配信息的定位观察者；可用时由它接收定位事件
 */
public interface MatchInfoObserver extends Observer, TencentGeoLocationObserver {
    /**
     * Tells whether this observer should currently receive location events.
     */
    boolean isAvailable();

    void onMatchInfoChanged(MatchLocationInfo info);
}
