// Stand-in for Aliyun push's CloudPushService (push service not rebuilt): registers locally and hands out a stable generated device id.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
    private static final String KEY_DEVICE_ID = "device_id";
    private final SharedPreferences preferences;

    public CloudPushService(Context context) {
        preferences = context.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
    }

    public void setLogLevel(int logLevel) {
    }

    public void register(Context context, CommonCallback callback) {
        // Always succeeds at once; the real service registers remotely.
        callback.onSuccess(getDeviceId());
    }

    public synchronized String getDeviceId() {
        String deviceId = preferences.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
