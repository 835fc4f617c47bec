// Stand-in for the location SDK's manager (TencentLocationSdk-openplatform): the served 7.2.8 lacks
// setStatusData, and its positioning rests on the native libtencentloc. Location device not rebuilt:
// requests are accepted and listeners kept, but no fix is produced here.
package com.tencent.map.geolocation;

import android.app.Notification;
import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TencentLocationManager {
    private static TencentLocationManager instance;
    private final CopyOnWriteArrayList<TencentLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> statusData = new HashMap<>();
    private int coordinateType;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        listeners.addIfAbsent(listener);
        return 0;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return requestLocationUpdates(request, listener);
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    public void enableForegroundLocation(int notificationId, Notification notification) {
    }

    public void disableForegroundLocation(boolean removeNotification) {
    }

    public void setStatusData(String key, String value) {
        synchronized (statusData) {
            statusData.put(key, value);
        }
    }
}
