/*
 * For each route, collects the points that lie at least 40 away, in the units
 * GeoMath.pointToSegmentDistance returns, from every other route's polyline and stores them as
 * RoutePoints in route.navSteps. Routes are told apart by route id, so a route is never filtered
 * against itself. Each kept point also records its smallest distance to the other routes and a
 * bearing toward the point that follows it along the route.
 */
package com.tencent.map.navi.view.bubble.util;

import app.navi.util.GeoMath;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.view.bubble.model.RoutePoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class RouteOverlapFilter {
    /**
     * When routeId matches a route, that route is sampled from its pointIndex instead of 0. Null
     * input returns null, and a list of zero or one route is returned untouched with navSteps
     * unset; otherwise the routes are changed in place and the same list returned.
     */
    public static ArrayList<Route> computeVisibleRoutes(ArrayList<Route> routes, String routeId) {
        if (routes == null) {
            return null;
        }
        if (routes.size() <= 1) {
            return routes;
        }
        Iterator<Route> it = routes.iterator();
        while (it.hasNext()) {
            Route route = it.next();
            ArrayList<LatLng> points = route.points;
            LinkedList<RoutePoint> remaining = new LinkedList<>();
            for (int i = (routeId == null || !routeId.equals(route.getRouteId())) ? 0 : route.pointIndex; i < points.size(); i++) {
                RoutePoint routePoint = new RoutePoint();
                routePoint.latlng = points.get(i);
                remaining.add(routePoint);
            }
            Iterator<Route> it2 = routes.iterator();
            while (it2.hasNext()) {
                Route other = it2.next();
                if (!route.getRouteId().equals(other.getRouteId())) {
                    ArrayList<LatLng> otherPoints = other.points;
                    if (otherPoints != null) {
                        // Every other route shrinks the same list further, so a point survives
                        // only if it clears all of them.
                        remaining = removeNearPoints(remaining, otherPoints, 40.0d);
                    }
                }
            }
            route.navSteps = remaining;
        }
        return routes;
    }

    /**
     * Same as computeVisibleRoutes with no route id, so every route is sampled from its first
     * point.
     */
    public static ArrayList<Route> filterRoutesByOverlap(ArrayList<Route> routes) {
        return computeVisibleRoutes(routes, null);
    }

    // Keeps only points at least minDistance away from the other route's polyline
    private static LinkedList<RoutePoint> removeNearPoints(LinkedList<RoutePoint> points, List<LatLng> otherPoints, double minDistance) {
        int size = points.size();
        if (points.isEmpty()) {
            return new LinkedList<>();
        }
        LatLng nextLatLng = null;
        // Walks backwards so remove() does not shift indexes still to be visited, and so
        // nextLatLng holds the point after the current one.
        for (int i = size - 1; i >= 0; i--) {
            RoutePoint routePoint = points.get(i);
            LatLng latLng = routePoint.latlng;
            int otherSize = otherPoints.size();
            // -1 marks that no segment was measured; an other route with fewer than two points
            // leaves it at -1, and the point is then removed.
            double nearest = -1.0d;
            for (int j = 0; j + 1 < otherSize; j++) {
                double segmentDistance = GeoMath.pointToSegmentDistance(latLng, otherPoints.get(j), otherPoints.get(j + 1));
                if (nearest == -1.0d || segmentDistance < nearest) {
                    nearest = segmentDistance;
                }
            }
            // Keeps a point only when its nearest segment is at least minDistance; e.g. 55 against
            // 40 stays, 30 is removed.
            if (nearest != -1.0d && !(nearest < minDistance)) {
                // distance keeps the minimum over all other routes that kept the point.
                if (routePoint.distance == -1.0d) {
                    routePoint.distance = nearest;
                } else {
                    routePoint.distance = Math.min(routePoint.distance, nearest);
                }
                // heading is set only once, by the first other route that keeps the point.
                if (routePoint.heading == -1.0d) {
                    routePoint.heading = GeoMath.bearing(latLng, nextLatLng);
                }
            } else {
                points.remove(routePoint);
            }
            nextLatLng = routePoint.latlng;
        }
        return points;
    }
}
