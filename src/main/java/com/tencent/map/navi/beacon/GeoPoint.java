package com.tencent.map.navi.beacon;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 以 1e6 倍整数表示的经纬度点
 */
public class GeoPoint {
    /**
     * Degrees times 1e6 as int. For example, 39.9 degrees is stored as 39900000.
     */
    private int latitudeE6;
    private int longitudeE6;

    /**
     * Leaves the point at 0,0.
     */
    public GeoPoint() {
    }

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    public GeoPoint(GeoPoint other) {
        this(other.latitudeE6, other.longitudeE6);
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    public LatLng toLatLng() {
        // Divides as double, so 39900000 becomes 39.9 degrees.
        return new LatLng(latitudeE6 / 1e6, longitudeE6 / 1e6);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoPoint && ((GeoPoint) o).latitudeE6 == latitudeE6
                && ((GeoPoint) o).longitudeE6 == longitudeE6;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal points hash alike.
        return 31 * latitudeE6 + longitudeE6;
    }
}
