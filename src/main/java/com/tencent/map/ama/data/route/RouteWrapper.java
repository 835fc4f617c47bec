/*
 * Wraps a Route and gives null-tolerant read access to it. Each getter returns null for object
 * results, or 0 for int results, when route is null; otherwise it returns the route's field, so
 * list getters hand back the live list. getRoutePoints and getWayPoints first defer to the
 * RouteProvider proxy when it is non-null, and otherwise derive their result from route.points and
 * route.stops. The start and destination getters turn a PoiInfo point into a LatLng through
 * MapUtil.toLatLng and wrap it in a NaviPoi with the POI's uid.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.ama.data.route.model.RouteProvider;
import com.tencent.map.ama.data.route.model.WayPoint;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteExplain;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import app.navi.util.MapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆线路模型
 * 
 */
public class RouteWrapper {

    /**
     * Starts null and has no setter here; while null, getRoutePoints and getWayPoints fall back to
     * the wrapped route.
     */
    private RouteProvider proxy = null;
    /**
     * 线路模型
     */
    public Route route;

    public RouteWrapper(Route route) {
        this.route = route;
    }

    /**
     * True when the route, its stops or its points are null or empty. As a result, getWayPoints
     * returns null rather than an empty list for a route with no stops.
     */
    private boolean isEmpty() {
        if (route == null || route.stops == null || route.stops.size() <= 0 || route.points == null
                || route.points.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Like the other list getters, this returns the route's own list, so changes made by the
     * caller alter the route.
     */
    public ArrayList<TNKNaviToWayPointInfo> getToWayPointInfos() {
        if (route == null) {
            return null;
        }
        return route.toWayPointInfos;
    }

    public String getCoors() {
        if (route != null) {
            return route.coors;
        }
        return null;
    }

    public String getRouteBrief() {
        if (route == null) {
            return null;
        }
        return route.routeBrief;
    }

    public ArrayList<Integer> getSegmentIndexes() {
        if (route == null) {
            return null;
        }
        return route.segmentIndexes;
    }

    public int getDistance() {
        if (route == null) {
            return 0;
        }
        return route.distance;
    }

    public String getDistanceInfo() {
        if (route == null) {
            return null;
        }
        return route.distanceInfo;
    }

    public int getFee() {
        if (route == null) {
            return 0;
        }
        return route.fee;
    }

    public ArrayList<Milestone> getMilestones() {
        if (route == null) {
            return null;
        }
        return route.milestones;
    }

    /**
     * Returns null when there is no route or destination, or when the conversion yields no LatLng;
     * otherwise it builds a NaviPoi from latitude, longitude and the destination uid.
     */
    public NaviPoi getRouteDestPoint() {
        if (route == null || route.to == null) {
            return null;
        }
        LatLng latlng = MapUtil.toLatLng(route.to.point);
        if (latlng == null) {
            return null;
        }
        return new NaviPoi(latlng.latitude, latlng.longitude, route.to.uid);
    }

    public ArrayList<RouteExplain> getRouteExplains() {
        if (route == null) {
            return null;
        }
        return route.routeExplains;
    }

    public String getRouteId() {
        if (route == null) {
            return null;
        }
        return route.getRouteId();
    }

    /**
     * Returns a new list holding the non-null entries of route.points in order; for example, [A,
     * null, B] gives [A, B]. An empty or null points list gives null instead of an empty list. The
     * result is a separate list, but its elements are shared with the route.
     */
    public List<LatLng> getRoutePoints() {
        if (proxy != null) {
            return proxy.getRoutePoints();
        }
        if (this.route == null) {
            return null;
        } else {
            ArrayList<LatLng> points = this.route.points;
            if (points == null) {
                return null;
            }

            int count = points.size();
            if (count == 0) {
                return null;
            }

            // Sized to the full count; this is an upper bound, because null entries are skipped.
            List<LatLng> rst = new ArrayList<LatLng>(count);
            for (int i = 0; i < count; i++) {
                LatLng p = points.get(i);
                if (p != null) {
                    rst.add(p);
                }
            }
            return rst;
        }
    }

    /**
     * Mirrors getRouteDestPoint but reads route.from.
     */
    public NaviPoi getRouteStartPoint() {
        if (route == null || route.from == null) {
            return null;
        }
        LatLng latlng = MapUtil.toLatLng(route.from.point);
        if (latlng == null) {
            return null;
        }
        return new NaviPoi(latlng.latitude, latlng.longitude, route.from.uid);
    }

    public ArrayList<RouteSegment> getSegments() {
        if (route == null) {
            return null;
        }
        return route.segments;
    }

    public int getTime() {
        if (route == null) {
            return 0;
        }
        return route.time;
    }

    public ArrayList<TrafficItem> getTrafficItems() {
        if (route == null) {
            return null;
        }
        return route.trafficItems;
    }

    public int getTrafficLightNumber() {
        if (route == null) {
            return 0;
        }
        return route.trafficLightNumber;
    }

    /**
     * Builds one WayPoint for each non-null stop whose pointIndex lies in 0..points.size()-1, in
     * stop order, taking the coordinate from route.points. For example, with 10 points and stop
     * indexes 0, 9 and 12, it yields two waypoints and skips 12. If no stop qualifies, it returns
     * an empty list; if isEmpty is true, it returns null.
     */
    public List<WayPoint> getWayPoints() {
        if (proxy != null) {
            return proxy.getWayPoints();
        }

        if (isEmpty()) {
            return null;
        }

        List<RouteStop> stops = route.stops;
        int stopsCount = stops.size();

        ArrayList<LatLng> points = route.points;
        int pointsCount = points.size();

        List<WayPoint> wayPoints = new ArrayList<WayPoint>();
        RouteStop stop;
        for (int i = 0; i < stopsCount; i++) {
            stop = stops.get(i);
            if (stop == null) {
                continue;
            }
            if (stop.pointIndex < 0 || stop.pointIndex >= pointsCount) {
                continue;
            }
            WayPoint wayPoint = new WayPoint();
            wayPoint.index = stop.pointIndex;
            // This lookup is safe because the range check above has already rejected indexes
            // outside the points list.
            wayPoint.point = points.get(wayPoint.index);
            wayPoints.add(wayPoint);
        }
        return wayPoints;
    }
}
