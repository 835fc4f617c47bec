package com.tencent.map.navi.tlocation;

import com.tencent.map.geolocation.TencentLocation;

/**
 * 定位结果与定位状态的回调
 */
public interface ITNKLocationCallBack {
    void requestLocationUpdatesResult(int result);

    /**
     * Delivers a location together with the error code and reason from the same update.
     */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
