// Stand-in for the fusion-location part of the navigation SDK, which no registry serves (location device: not rebuilt): keeps the engine's state and reports start, pause, resume and stop; once started it hands on the fix of the setting app.location (SettingLocation), as a device would, and none without it.
package com.tencent.map.location.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.geolocation.SettingLocation;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import geoengine.LocationEngine;

public class FusionLocationEngine implements LocationEngine {
    private final Callback callback;
    private boolean started;
    private boolean paused;
    private long navId;

    public interface Callback {
        void onGeoLocation(TencentGeoLocation location);

        void onGnssInfo(TencentGnssInfo gnssInfo);

        void onNmea(String nmea);

        void onMatchLocation(MatchLocation matchLocation);

        void onMatchInfo(MatchLocationInfo matchLocationInfo);

        void onStarted();

        void onPaused();

        void onResumed();

        void onStopped();
    }

    public FusionLocationEngine(Context context, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void startCommonLocation() {
        if (!started) {
            started = true;
            callback.onStarted();
            TencentLocation fix = SettingLocation.fromSetting();
            if (fix != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (started) {
                        callback.onGeoLocation(new TencentGeoLocation(fix, 0, "OK"));
                    }
                });
            }
        }
    }

    @Override
    public void stopCommonLocation() {
        if (started) {
            started = false;
            paused = false;
            callback.onStopped();
        }
    }

    @Override
    public void pauseAllLocation() {
        if (started && !paused) {
            paused = true;
            callback.onPaused();
        }
    }

    @Override
    public void resumeAllLocation() {
        if (started && paused) {
            paused = false;
            callback.onResumed();
        }
    }

    @Override
    public long startNav(int routeMode) {
        return ++navId;
    }

    @Override
    public void stopNav() {
    }

    @Override
    public void setLocationSignal(LocationSignal signal) {
    }
}
