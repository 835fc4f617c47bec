/*
 * Base for navigation location adapters. The constructor builds a FusionLocationEngine and gives
 * it a callback that forwards each engine event to a method on this object. Subclasses must
 * implement the four data callbacks (match info, geo location, NMEA and GNSS). Match results and
 * the start, pause, resume and stop lifecycle events have empty defaults that subclasses may
 * override. The engine stays reachable through the public adapter field so subclasses can drive
 * it.
 */
package com.tencent.map.location.core;

import android.content.Context;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import geoengine.LocationEngine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseAdapterProtocol implements INavFusionGeoLocProtocol {

    /**
     * Assigned once in the constructor; subclasses call the engine's start, stop, pause and
     * navigation methods through it.
     */
    public LocationEngine adapter;

    /**
     * Marks int parameters holding a route mode; with source retention it is discarded at compile
     * time and checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteMode {

    }

    public BaseAdapterProtocol(Context context) {
        // Each callback method only forwards to the same-purpose method below, so what an event
        // does is decided entirely by the subclass overrides.
        adapter = new FusionLocationEngine(context, new FusionLocationEngine.Callback() {

            @Override
            public void onGnssInfo(TencentGnssInfo tencentGnssInfo) {
                onGNSSInfoChanged(tencentGnssInfo);
            }

            @Override
            public void onMatchLocation(MatchLocation matchLocation) {
                onMatchResultUpdate(matchLocation);
            }

            @Override
            public void onNmea(String nmea) {
                onNmeaMsgChanged(nmea);
            }

            @Override
            public void onGeoLocation(TencentGeoLocation tencentGeoLocation) {
                onGeoLocationChanged(tencentGeoLocation);
            }

            @Override
            public void onStarted() {
                onLocationStarted();
            }

            @Override
            public void onPaused() {
                onLocationPaused();
            }

            @Override
            public void onResumed() {
                onLocationResumed();
            }

            @Override
            public void onStopped() {
                onLocationStopped();
            }

            @Override
            public void onMatchInfo(MatchLocationInfo matchLocationInfo) {
                onMatchInfoUpdate(matchLocationInfo);
            }
        });
    }

    /**
     * 匹配定位信息更新的回调
     */
    public abstract void onMatchInfoUpdate(MatchLocationInfo info);

    /**
     * 定位SDK返回的定位结果
     */
    public abstract void onGeoLocationChanged(TencentGeoLocation location);

    /**
     * 原始nmea串
     */
    public abstract void onNmeaMsgChanged(String nmea);

    /**
     * GNSS信息
     */
    public abstract void onGNSSInfoChanged(TencentGnssInfo gnssInfo);

    /**
     * 匹配后定位SDK回调
     */
    public void onMatchResultUpdate(MatchLocation matchLocation) {

    }

    /**
     * 定位已启动
     */
    public void onLocationStarted() {

    }

    /**
     * 定位已暂停
     */
    public void onLocationPaused() {

    }


    /**
     * 定位继续
     */
    public void onLocationResumed() {

    }


    /**
     * 定位回调已结束
     */
    public void onLocationStopped() {

    }
}
