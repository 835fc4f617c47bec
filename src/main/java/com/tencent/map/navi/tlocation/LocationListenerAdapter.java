/*
 * Bridges location SDK callbacks into TNKLocationManager, passing each location fix and each
 * provider status change unchanged to the manager's dispatch methods. Those methods then fan them
 * out to the registered callbacks.
 */
package com.tencent.map.navi.tlocation;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

class LocationListenerAdapter implements TencentLocationListener {
    final TNKLocationManager manager;

    LocationListenerAdapter(TNKLocationManager tnkLocationManager) {
        this.manager = tnkLocationManager;
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A null location is forwarded as well; the manager logs it and still dispatches it.
        this.manager.dispatchLocationChanged(location, error, reason);
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        this.manager.dispatchStatusUpdate(name, status, desc);
    }
}
