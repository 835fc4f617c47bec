/*
 * Singleton adapter that keeps a list of location observers and fans engine events out to them.
 * Adding the first counted observer starts common location on the engine, and removing the last
 * one stops it. A MatchInfoObserver that reports itself unavailable is not counted. Each event
 * copies the list under mLock and delivers outside the lock. An available MatchInfoObserver takes
 * GNSS, geo-location and NMEA events in that role, and other observers take them as
 * TencentGeoLocationObserver. Navigation start, stop and signal updates go straight to the engine.
 */
package com.tencent.map.location.core;

import android.content.Context;

import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.fusionlocation.TencentLocationAdapter;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.location.api.GeoLocationObserver;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import geoengine.FilteredObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

public class FusionGeoLocationAdapter extends BaseAdapterProtocol {

    /**
     * Holds GeoLocationObserver instances or FilteredObserver wrappers around them; every change
     * to it is made while holding mLock.
     */
    private final List<Observer> observers;
    private static volatile FusionGeoLocationAdapter instance;

    /**
     * -1 until onStartNav stores the id the engine returns.
     */
    private long geoLocationHandlerId = -1;

    /**
     * Empty array used only as the monitor guarding observers.
     */
    private final byte[] mLock = new byte[]{};

    /**
     * Pause and resume act on the engine directly and leave the observer list and its counts
     * unchanged.
     */
    public void pauseAllLocation() {
        if (adapter != null) {
            adapter.pauseAllLocation();
        }
    }

    public void resumeAllLocation() {
        if (adapter != null) {
            adapter.resumeAllLocation();
        }
    }

    /**
     * super(context) builds the engine and its callback first; the observer list is created
     * afterwards.
     */
    private FusionGeoLocationAdapter(Context context) {
        super(context);
        observers = new ArrayList<>();
    }

    /**
     * 获取到描述导航定位SDK的实例
     *
     * @param context 传入的上下文
     * @return {@link FusionGeoLocationAdapter}
     */
    public static FusionGeoLocationAdapter getInstance(Context context) {
        TLog.i("FusionGeoAdapter", 1, "getInstance");
        if (instance == null) {
            synchronized (FusionGeoLocationAdapter.class) {
                if (instance == null) {
                    instance = new FusionGeoLocationAdapter(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取到描述导航定位SDK的实例
     *
     * @param context   传入的上下文
     * @param routeMode 路线规划的方式
     * @return {@link FusionGeoLocationAdapter}
     */
    public static FusionGeoLocationAdapter getInstance(Context context, @RouteMode int routeMode) {
        // routeMode is not used; this returns the same shared instance as the one-argument form.
        return getInstance(context);
    }

    /**
     * Clears only the static reference, so the next getInstance call builds a new adapter with its
     * own engine.
     */
    public static void destroyAdapter() {
        TLog.i("FusionGeoAdapter", 1, "destroyAdapter");
        if (instance != null) {
            instance = null;
        }
    }

    public static void setMockGpsEnable(Boolean enable) {
        TLog.i("FusionGeoAdapter", 1, "setMockGps:" + enable);
        TencentLocationAdapter.setMockGpsEnable(enable);
    }

    @Override
    public synchronized boolean isGeoLocationWorking() {
        synchronized (this.mLock) {
            // True when at least one observer is not an unavailable MatchInfoObserver; for
            // example, two observers of which one is unavailable gives true. Both this object and
            // mLock are held during the check.
            return !observers.isEmpty() && observers.size() != countUnavailableObservers();
        }
    }

    @Override
    public long getGeoLocationHandler() {
        return geoLocationHandlerId;
    }


    @Override
    public void addLocationObserver(GeoLocationObserver observer, int tencentSdkFilter) {
        synchronized (this.mLock) {
            if (observer == null) {
                return;
            }
            // An observer counts as present if it is in the list itself or as the target of a
            // FilteredObserver; a repeat add returns without changing its filter.
            for (Observer value : observers) {
                if (value.equals(observer)) {
                    return;
                }
                if (value instanceof FilteredObserver) {
                    Object wrapped = ((FilteredObserver) value).getObserver();
                    if (observer.equals(wrapped)) {
                        return;
                    }
                }
            }
            // 1000 时直接注册原始观察者，否则包装后注册
            if (1000 != tencentSdkFilter) {
                observers.add(new FilteredObserver(observer, tencentSdkFilter));
            } else {
                observers.add(observer);
            }
            // Starts the engine only when the count of counted observers becomes exactly one, so
            // later registrations do not start it again.
            if (1 == observers.size() - countUnavailableObservers()) {
                if (adapter != null) {
                    adapter.startCommonLocation();
                }
            }
        }
    }


    @Override
    public void removeLocationObserver(GeoLocationObserver observer) {
        synchronized (this.mLock) {
            if (observer == null) {
                return;
            }
            // Removes at most one entry, either a wrapper around the observer or the observer
            // itself; the break right after each remove ends the loop before the iterator advances
            // again.
            for (Observer value : observers) {
                if (value instanceof FilteredObserver) {
                    Object wrapped = ((FilteredObserver) value).getObserver();
                    if (observer.equals(wrapped)) {
                        observers.remove(value);
                        break;
                    }
                }
                if (observer.equals(value)) {
                    observers.remove(value);
                    break;
                }
            }
            // Stops the engine once no counted observer remains; this check also runs when nothing
            // matched.
            if (observers.size() == countUnavailableObservers()) {
                if (adapter != null) {
                    adapter.stopCommonLocation();
                }
            }
        }
    }

    /**
     * Counts MatchInfoObserver entries whose isAvailable is false at the moment of the call; other
     * observer types are never counted as unavailable. Callers hold mLock while it walks the list.
     */
    private int countUnavailableObservers() {
        int count = 0;
        for (Observer observer : observers) {
            if (observer instanceof MatchInfoObserver) {
                MatchInfoObserver matchInfoObserver = (MatchInfoObserver) observer;
                if (!matchInfoObserver.isAvailable()) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public void onMatchInfoUpdate(MatchLocationInfo info) {
        List<Observer> temp;
        synchronized (this.mLock) {
            // Copying under the lock lets observers add or remove registrations during delivery
            // without affecting this pass.
            temp = new ArrayList<>(this.observers);
        }
        for (Observer observer : temp) {
            // Match info goes to every MatchInfoObserver, whether or not it is available.
            if (observer instanceof MatchInfoObserver) {
                MatchInfoObserver matchInfoObserver = (MatchInfoObserver) observer;
                matchInfoObserver.onMatchInfoChanged(info);
            }
        }
    }

    @Override
    public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
        List<Observer> temp;
        synchronized (this.mLock) {
            temp = new ArrayList<>(this.observers);
        }
        for (Observer observer : temp) {
            // An available MatchInfoObserver gets the event once, through that interface.
            // Otherwise a TencentGeoLocationObserver gets it through its own interface, and an
            // entry of neither type gets nothing.
            boolean consumed = false;
            if (observer instanceof MatchInfoObserver) {
                MatchInfoObserver matchInfoObserver = (MatchInfoObserver) observer;
                if (matchInfoObserver.isAvailable()) {
                    consumed = true;
                    matchInfoObserver.onGNSSInfoChanged(gnssInfo);
                }
            }
            if (!consumed && observer instanceof TencentGeoLocationObserver) {
                TencentGeoLocationObserver geoLocationObserver = (TencentGeoLocationObserver) observer;
                geoLocationObserver.onGNSSInfoChanged(gnssInfo);
            }
        }
    }

    @Override
    public void onGeoLocationChanged(TencentGeoLocation location) {
        List<Observer> temp;
        synchronized (this.mLock) {
            temp = new ArrayList<>(this.observers);
        }
        for (Observer observer : temp) {
            // Same routing as GNSS info: an available MatchInfoObserver takes precedence over the
            // TencentGeoLocationObserver path.
            boolean consumed = false;
            if (observer instanceof MatchInfoObserver) {
                MatchInfoObserver matchInfoObserver = (MatchInfoObserver) observer;
                if (matchInfoObserver.isAvailable()) {
                    consumed = true;
                    matchInfoObserver.onGeoLocationChanged(location);
                }
            }
            if (!consumed && observer instanceof TencentGeoLocationObserver) {
                TencentGeoLocationObserver geoLocationObserver = (TencentGeoLocationObserver) observer;
                geoLocationObserver.onGeoLocationChanged(location);
            }
        }
    }

    @Override
    public void onNmeaMsgChanged(String nmea) {
        List<Observer> temp;
        synchronized (this.mLock) {
            temp = new ArrayList<>(this.observers);
        }
        for (Observer observer : temp) {
            // Same routing as GNSS info and geo location, so each observer receives a sentence at
            // most once.
            boolean consumed = false;
            if (observer instanceof MatchInfoObserver) {
                MatchInfoObserver matchInfoObserver = (MatchInfoObserver) observer;
                if (matchInfoObserver.isAvailable()) {
                    consumed = true;
                    matchInfoObserver.onNmeaMsgChanged(nmea);
                }
            }
            if (!consumed && observer instanceof TencentGeoLocationObserver) {
                TencentGeoLocationObserver geoLocationObserver = (TencentGeoLocationObserver) observer;
                geoLocationObserver.onNmeaMsgChanged(nmea);
            }
        }
    }

    @Override
    public void onStartNav(@RouteMode int mode) {
        if (adapter != null) {
            // Keeps the id the engine returns so that getGeoLocationHandler can report it.
            geoLocationHandlerId = adapter.startNav(mode);
        }
    }

    @Override
    public void onStropNav() {
        if (adapter != null) {
            adapter.stopNav();
        }
    }

    @Override
    public void updateMatchLocation(LocationSignal signal) {
        if (adapter != null) {
            // Signals are passed on only while the list has at least one entry, counting
            // unavailable MatchInfoObserver entries too.
            if (!observers.isEmpty()) {
                adapter.setLocationSignal(signal);
            }
        }
    }
}
