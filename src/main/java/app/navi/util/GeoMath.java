package app.navi.util;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 平面近似下的点到线段距离（米）与两点方位角（度，正北为 0，顺时针）
 */
public class GeoMath {
    /**
     * Meters per degree of latitude, and per degree of longitude at the equator.
     */
    private static final double METERS_PER_DEGREE = 111319.49;

    public static double pointToSegmentDistance(LatLng p, LatLng a, LatLng b) {
        // Longitude distances shrink by cos(latitude) at p. At 60° one degree of longitude is
        // about 55,660 m.
        double cos = Math.cos(Math.toRadians(p.latitude));
        double ax = (a.longitude - p.longitude) * cos * METERS_PER_DEGREE;
        double ay = (a.latitude - p.latitude) * METERS_PER_DEGREE;
        double bx = (b.longitude - p.longitude) * cos * METERS_PER_DEGREE;
        double by = (b.latitude - p.latitude) * METERS_PER_DEGREE;
        double dx = bx - ax;
        double dy = by - ay;
        double len2 = dx * dx + dy * dy;
        // t projects p onto AB and is clamped to [0,1] so the nearest point stays on the segment.
        // A zero-length segment measures to a.
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len2));
        return Math.hypot(ax + t * dx, ay + t * dy);
    }

    /**
     * 终点为空时返回 -1
     */
    public static double bearing(LatLng from, LatLng to) {
        // -1 lies outside [0,360), so it cannot be taken for a real bearing.
        if (from == null || to == null) {
            return -1;
        }
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        // atan2 gives -180..180; adding 360 and taking mod 360 maps this to [0,360), so -90
        // becomes 270.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
