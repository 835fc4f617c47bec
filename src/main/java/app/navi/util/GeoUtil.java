/*
 * Converts between latitude/longitude and an integer planar pixel space, and measures distance and
 * bearing between points. Pixel x is linear in longitude and pixel y grows with ln(tan((latitude +
 * 90°) / 2)), each shifted by a fixed origin that the add/subtract helpers apply and remove in
 * matching pairs, so e6ToPixel and the pixelTo methods invert each other up to int truncation.
 * Distances come from a spherical haversine formula in meters; bearings come from
 * Location.distanceBetween.
 */
package app.navi.util;

import android.graphics.Point;
import android.location.Location;

import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 经纬度计算和屏幕像素转换工具
 */
public class GeoUtil {

    /**
     * 根据兴趣点经纬度计算兴趣点在屏幕上的像素
     */
    public static Point toPixel(GeoPoint point) {
        return e6ToPixel(point.getLongitudeE6(), point.getLatitudeE6());
    }

    /**
     * 计算两点间的距离,单位：米
     */
    public static float calcDistance(LatLng latLng1, LatLng latLng2) {
        // Null on either side yields a distance of 0 rather than an exception.
        if (latLng1 == null || latLng2 == null) {
            return 0f;
        }
        return (float) distanceBetween(latLng1.latitude, latLng1.longitude, latLng2.latitude, latLng2.longitude);
    }

    private static double yToLatitude(int y) {
        // The y origin added by pixelToGeoPoint or pixelToLatLng is removed again here, and
        // 2·atan(exp(·)) − 90 inverts latitudeToY; e.g. d = 0 gives atan(1)·114.59… − 90 = 0°.
        double d = (double) (y - 30240971);
        return Math.atan(Math.exp((d / 111319.49077777778d) * 0.017453292519943295d)) * 114.59155902616465d - 90.0d;
    }

    /**
     * 屏幕像素值转换为经纬度
     */
    public static GeoPoint pixelToGeoPoint(int x, int y) {
        int realX = addOriginX(x);
        int realY = addOriginY(y);
        // Latitude is passed first, each scaled to E6 and truncated toward zero.
        return new GeoPoint((int) (yToLatitude(realY) * 1.0E6d), (int) (xToLongitude(realX) * 1.0E6d));
    }

    private static double xToLongitude(int x) {
        double d = (double) subtractOriginX(x);
        return (d / 111319.49077777778d) * 1.0d;
    }

    /**
     * 计算两点间的距离,单位：米
     */
    public static void distanceBetween(double startLatitude, double startLongitude, double endLatitude, double endLongitude, float[] results) {
        if (results == null || results.length < 1) {
            throw new IllegalArgumentException("results is null or has length < 1");
        }
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
        // Location fills results with the distance and, when there is room, the bearings; index 0
        // is then overwritten with the haversine distance so it matches calcDistance.
        results[0] = (float) distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude);
    }

    private static int latitudeToY(double d) {
        // Example: latitude 0 gives tan(45°) = 1 and log 0, so y is the origin 30240971, which
        // subtractOriginY turns back into 0.
        return (int) (Math.log(Math.tan((d + 90.0d) * 0.008726646259971648d)) / 0.017453292519943295d * 111319.49077777778d
                + 3.0240971E7d);
    }

    /**
     * 屏幕像素转换为经纬度
     */
    public static LatLng pixelToLatLng(int x, int y) {
        int realX = addOriginX(x);
        int realY = addOriginY(y);
        return new LatLng(yToLatitude(realY), xToLongitude(realX));
    }

    /**
     * 计算两点间的方位角
     */
    public static float calcBearing(LatLng latLng1, LatLng latLng2) {
        if (latLng1 == null || latLng2 == null) {
            return 0f;
        }
        float[] result = new float[3];
        distanceBetween(latLng1.latitude, latLng1.longitude, latLng2.latitude, latLng2.longitude, result);
        // Index 1 holds the initial bearing in degrees, which Location.distanceBetween writes when
        // the array has at least two slots.
        return result[1];
    }

    private static int longitudeToX(double longitude) {
        // Example: longitude 1.0 gives 111319.49 + 20037508, truncated to 20148827, so e6ToPixel
        // yields x = 111319.
        return (int) (longitude * 111319.49077777778d + 2.0037508E7d);
    }

    /**
     * @param longitudeE6 经度(乘以1E6)
     * @param latitudeE6  纬度(乘以1E6)
     */
    public static Point e6ToPixel(int longitudeE6, int latitudeE6) {
        double longitude = ((double) longitudeE6) / 1.0E6d;
        double latitude = ((double) latitudeE6) / 1.0E6d;
        int x = subtractOriginX(longitudeToX(longitude));
        int y = subtractOriginY(latitudeToY(latitude));
        return new Point(x, y);
    }

    /**
     * 计算两点间的距离,单位：米
     */
    public static double distanceBetween(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        // 地球半径，单位：千米
        final double EARTH_RADIUS = 6371.0;
        double latDiff = toRadians(endLatitude - startLatitude);
        double lonDiff = toRadians(endLongitude - startLongitude);

        double a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2)
                + Math.sin(lonDiff / 2)
                * Math.sin(lonDiff / 2)
                * Math.cos(toRadians(startLatitude))
                * Math.cos(toRadians(endLatitude));
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        // EARTH_RADIUS is in kilometers, so multiplying by 1000 gives meters; a 1° latitude change
        // yields c ≈ 0.017453 rad and about 111195 m.
        return c * EARTH_RADIUS * 1000.0;
    }

    public static double toRadians(double degrees) {
        return (degrees * Math.PI / 180);
    }

    private static int addOriginX(int x) {
        return x + 20037508;
    }

    private static int addOriginY(int y) {
        return y + 30240971;
    }

    private static int subtractOriginY(int y) {
        return y - 30240971;
    }

    private static int subtractOriginX(int x) {
        return x - 20037508;
    }
}
