/*
 * Copies a location fix into the navigation GpsLocation type field by field, and returns null for
 * a null input.
 */
package com.tencent.map.navi.tlocation.util;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.navi.data.GpsLocation;

public class TLocationConverter {
    public static GpsLocation toGpsLocation(TencentLocation tencentLocation) {
        if (tencentLocation == null) {
            return null;
        }
        GpsLocation location = new GpsLocation();
        // Bearing maps to direction and speed maps to velocity below; the other fields keep their
        // names.
        location.setDirection(tencentLocation.getBearing());
        location.setAccuracy(tencentLocation.getAccuracy());
        location.setLatitude(tencentLocation.getLatitude());
        location.setLongitude(tencentLocation.getLongitude());
        location.setAltitude(tencentLocation.getAltitude());
        location.setProvider(tencentLocation.getProvider());
        location.setVelocity(tencentLocation.getSpeed());
        location.setTime(tencentLocation.getTime());
        location.setGpsRssi(tencentLocation.getGPSRssi());
        location.setFusionProvider(tencentLocation.getFusionProvider());
        return location;
    }
}
