// Stand-in for the location SDK's manager (TencentLocationSdk-openplatform): the served 7.2.8 lacks
// setStatusData, and its positioning rests on the native libtencentloc. Location device: requests are
// accepted and listeners kept, and each is handed the fix of the setting app.location (SettingLocation)
// on its looper, as a device would; without the setting no fix is produced.
package com.tencent.map.geolocation;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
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
        // Only stored here: fixes are handed on as set and not converted to this coordinate type,
        // as the SDK would.
        this.coordinateType = coordinateType;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return requestLocationUpdates(request, listener, Looper.myLooper());
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        listeners.addIfAbsent(listener);
        TencentLocation fix = SettingLocation.fromSetting();
        if (fix != null) {
            new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
                if (listeners.contains(listener)) {
                    listener.onLocationChanged(fix, 0, "OK");
                }
            });
        }
        return 0;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        // Unlike the SDK's single answer, the listener stays registered here until removeUpdates.
        return requestLocationUpdates(request, listener, looper);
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
