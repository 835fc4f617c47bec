package com.tencent.map.navi.route;

import app.navi.util.GeoMath;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteRange;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 路线预处理：找出路线上的弯道范围（相邻两段方向变化超过 30 度的形点及其前后点，重叠的范围合并），
 * 供导航时判断是否放大弯道视图
 */
public class RouteUtil {
    private static final double CURVE_ANGLE = 30;

    public static void processRoutes(ArrayList<Route> routes) {
        if (routes == null) {
            return;
        }
        for (Route route : routes) {
            if (route != null && route.points != null) {
                route.ranges = findCurves(route.points);
            }
        }
    }

    /**
     * Only interior points can turn, so a list of fewer than three points gives no ranges.
     */
    private static ArrayList<RouteRange> findCurves(ArrayList<LatLng> points) {
        ArrayList<RouteRange> ranges = new ArrayList<>();
        RouteRange last = null;
        for (int i = 1; i + 1 < points.size(); i++) {
            double in = GeoMath.bearing(points.get(i - 1), points.get(i));
            double out = GeoMath.bearing(points.get(i), points.get(i + 1));
            // The next line folds this into 0..180. For example, bearings 350 and 10 give turn
            // 340, which counts as a 20 degree turn.
            double turn = Math.abs(out - in) % 360;
            if (Math.min(turn, 360 - turn) <= CURVE_ANGLE) {
                continue;
            }
            // A curve at i covers i-1..i+1 and joins the last range when that range reaches i-1.
            // Curves at 3 and 5 give one range, 2..6.
            if (last != null && last.getTo() >= i - 1) {
                last.setTo(i + 1);
            } else {
                last = new RouteRange();
                last.setFrom(i - 1);
                last.setTo(i + 1);
                ranges.add(last);
            }
        }
        return ranges;
    }
}
