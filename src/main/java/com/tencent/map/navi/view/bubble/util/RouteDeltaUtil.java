/*
 * Static helpers over RoutePointDelta: build one from two RouteSamples, attach a coordinate taken
 * from a route, and compare two deltas by location, label position or description text. Each
 * comparison returns false when either delta or a field it reads is null, so two nulls never
 * match.
 */
package com.tencent.map.navi.view.bubble.util;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.view.bubble.model.RoutePoint;
import com.tencent.map.navi.view.bubble.model.RoutePointDelta;
import com.tencent.map.navi.view.bubble.model.RouteSample;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedList;

public class RouteDeltaUtil {
    /**
     * Differences are second minus first; e.g. times 20 and 25 give timeDiff 5, which describeTime
     * shows as 慢5分钟. With a null sample every diff stays 0, and routeID and point are never set
     * here.
     */
    public static RoutePointDelta computeDelta(RouteSample routeSample, RouteSample routeSample2) {
        RoutePointDelta routePointDelta = new RoutePointDelta();
        if (routeSample != null && routeSample2 != null) {
            routePointDelta.timeDiff = routeSample2.time - routeSample.time;
            routePointDelta.distanceDiff = routeSample2.distance - routeSample.distance;
            routePointDelta.countDiff = routeSample2.count - routeSample.count;
        }
        return routePointDelta;
    }

    public static boolean isSameLocation(RoutePointDelta routePointDelta, RoutePointDelta routePointDelta2) {
        LatLng latLng;
        LatLng latLng2;
        // Uses exact double equality on latitude and longitude, so points a tiny distance apart
        // count as different.
        return (routePointDelta == null || routePointDelta2 == null || routePointDelta.point == null || routePointDelta2.point == null || (latLng = routePointDelta.point.latlng) == null || (latLng2 = routePointDelta2.point.latlng) == null || latLng.latitude != latLng2.latitude || latLng.longitude != latLng2.longitude) ? false : true;
    }

    public static boolean isSamePosition(RoutePointDelta routePointDelta, RoutePointDelta routePointDelta2) {
        return (routePointDelta == null || routePointDelta2 == null || routePointDelta.point == null || routePointDelta2.point == null || routePointDelta.point.position != routePointDelta2.point.position) ? false : true;
    }

    /**
     * Fills only a missing latlng, taking the first entry of route.navSteps, which
     * RouteOverlapFilter sets to the route's points not near any other route. An existing latlng,
     * a null point or empty navSteps leave the delta unchanged; the same object is returned.
     */
    public static RoutePointDelta fillLatLng(Route route, RoutePointDelta routePointDelta) {
        LinkedList<RoutePoint> linkedList;
        if (route != null && routePointDelta != null && routePointDelta.point != null && routePointDelta.point.latlng == null && (linkedList = route.navSteps) != null && !linkedList.isEmpty()) {
            routePointDelta.point.latlng = linkedList.get(0).latlng;
        }
        return routePointDelta;
    }

    /**
     * Compares the rendered phrases rather than raw numbers, so timeDiff 0.5 and -0.8 both give
     * 耗时相近 and match.
     */
    public static boolean isSameDescription(RoutePointDelta routePointDelta, RoutePointDelta routePointDelta2) {
        return (routePointDelta == null || routePointDelta2 == null || !routePointDelta.describeTime().equals(routePointDelta2.describeTime()) || !routePointDelta.describeDistance().equals(routePointDelta2.describeDistance()) || !routePointDelta.describeCount().equals(routePointDelta2.describeCount())) ? false : true;
    }
}
