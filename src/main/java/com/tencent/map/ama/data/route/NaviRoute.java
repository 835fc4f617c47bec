/*
 * Wraps a Route and exposes its data through getters that mostly return 0, false or null when
 * route is null and otherwise read the route field directly. Route points and way points come from
 * a NaviRouteProxy instead once setRouteProxy has supplied one, so the proxy overrides the route
 * for those two calls. Start and end points are converted through i_2.a into NaviPoi objects. Road
 * names and segment distance cast each segment to CarRouteSegment. Several list getters hand out
 * the route's own list, while getRoadNames, getRoutePoints, getWayPoints and getRouteExplains
 * build new ones.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.car.NaviRouteProxy;
import com.tencent.map.ama.data.route.car.RenderSegment;
import com.tencent.map.ama.data.route.car.WayPoint;
import com.tencent.map.c.i_2;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteExplain;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.search.car.CarRouteSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class NaviRoute {

    /**
     * Public and reassignable; every getter reads it afresh on each call.
     */
    public Route route;

    /**
     * Null until setRouteProxy is called; passing null restores route-based points.
     */
    private NaviRouteProxy proxy = null;
    public NaviRoute(Route route) {
        this.route = route;
    }

    public int getDistance() {
        if(route == null) return 0;
        return route.distance;
    }

    public String getDistanceInfo() {
        if(route == null) return null;
        return route.distanceInfo;
    }

    public int getFee() {
        if(route == null) return 0;
        return route.fee;
    }

    public int getTime() {
        if(route == null) return 0;
        return route.time;
    }

    public int getTrafficLightNumber() {
        if(route == null) return 0;
        return route.trafficLightNumber;
    }

    /**
     * 获取收费路段信息
     *
     * @return true有收费路段，false没有
     */
    public boolean hasFeeSegment() {
        if(route == null) return false;
        // Only the value 1 counts as having a fee segment; 0, 2 or any other value give false.
        return route.hasFeeSegment == 1;
    }

    public String getRouteId() {
        if(route == null) return null;
        return route.getRouteId();
    }

    public String getRouteRecommendMsg() {
        if(route == null) return null;
        return route.recommendMsg;
    }

    public String getDynamicPreRouteid() {
        // Both route and its dynamicInfo must be present, or the pre-route id falls back to null.
        if (route != null && route.dynamicInfo != null) {
            return route.dynamicInfo.pre_routeid;
        }
        return null;
    }

    public int getDynamicValidTime() {
        if (route != null && route.dynamicInfo != null) {
            return route.dynamicInfo.valid_time;
        }
        return 0;
    }

    public NaviPoi getRouteStartPoint() {
        if (route == null)
            return null;
        if (route.from != null) {
            // The stored point goes through i_2.a; a null result makes this return null rather
            // than a NaviPoi, and the uid is passed on unchanged.
            LatLng tempLatLng = i_2.a(route.from.point);
            if( tempLatLng == null ){
                return null;
            }
            return new NaviPoi(tempLatLng.latitude, tempLatLng.longitude, route.from.uid);
        }
        return null;
    }

    public NaviPoi getRouteDestPoint() {
        if (route == null)
            return null;
        if (route.to != null) {
            LatLng tempLatLng = i_2.a(route.to.point);
            if( tempLatLng == null ){
                return null;
            }
            return new NaviPoi(tempLatLng.latitude, tempLatLng.longitude, route.to.uid);
        }
        return null;
    }

    public List<String> getRoadNames() {
        if (route == null)
            return null;
        List<String> roadNames = new ArrayList<String>();
        // Requires route.segments to be non-null once route itself is present.
        int nLen = route.segments.size();
        for (int i = 0; i < nLen; i++) {
            RouteSegment segment = route.segments.get(i);
            // Null segments are skipped, so names can shift against segment indices: segments [A,
            // null, B] give [A.roadName, B.roadName], and index 1 then holds B's name.
            if (segment != null) {
                roadNames.add(((CarRouteSegment)segment).roadName);
            }
        }
        return roadNames;
    }

    public List<LatLng> getRoutePoints() {
        // The proxy wins even when a route is also set.
        if (proxy != null)
            return proxy.getRoutePoints();
        if (route == null)
            return null;
        ArrayList<LatLng> temp = route.points;
        if (temp == null)
            return null;
        int size = temp.size();
        // An empty point list yields null rather than an empty list, so callers must treat null as
        // "no points".
        if (size == 0) {
            return null;
        }
        List<LatLng> routePoints = new ArrayList<LatLng>(size);
        for (int i = 0; i < size; i++) {
            LatLng pt = temp.get(i);
            // Null entries are dropped: five points with one null give a list of four.
            if (pt != null) {
                routePoints.add(pt);
            }
        }
        return routePoints;
    }

    public List<WayPoint> getWayPoints() {
        if (proxy != null)
            return proxy.getWayPoints();
        if (isWayPointNull())
            return null;
        List<RoutePassPlace> routePassPlaces = route.passes;
        int passSize = routePassPlaces.size();
        ArrayList<LatLng> points = route.points;
        int size = points.size();
        List<WayPoint> wayPoints = new ArrayList<WayPoint>();
        for (int i = 0; i < passSize; i++) {
            RoutePassPlace routePassPlace = routePassPlaces.get(i);
            if (routePassPlace != null) {
                int index = routePassPlace.pointIndex;
                // Passes whose pointIndex falls outside the point list are dropped: with 100
                // points, index 42 yields points.get(42), while -1 or 100 are skipped.
                if (index >= 0 && index < size) {
                    WayPoint wayPoint = new WayPoint();
                    wayPoint.index = routePassPlace.pointIndex;
                    // The way point shares the LatLng object held in route.points rather than a
                    // new one.
                    wayPoint.point = points.get(wayPoint.index);
                    wayPoints.add(wayPoint);
                }
            }
        }
        return wayPoints;
    }

    private boolean isWayPointNull() {
        // Any missing or empty pass list or point list makes getWayPoints return null instead of
        // an empty list.
        if (route == null || route.passes == null || route.passes.size() <= 0 || route.points == null || route.points.size() <= 0) {
            return true;
        }
        return false;
    }

    public void setRouteProxy(NaviRouteProxy proxy) {
        this.proxy = proxy;
    }

    public boolean hasRouteProxy() {
        return this.proxy != null;
    }

    /**
     * 该路线是否是个性化路线
     */
    public boolean isRouteTypePersonal() {
        // Requires a non-null route; it compares pathType by identity with the PERSONAL constant.
        return Route.PathType.PERSONAL == route.pathType;
    }

    public ArrayList<TNKNaviToWayPointInfo> getPassInfos() {
        if(route == null) return null;
        return route.toWayPointInfos;
    }

    public ArrayList<RouteSegment> getSegments() {
        if(route == null) return null;
        return route.segments;
    }

    public String getRouteCoors() {
        if(route != null)
            return route.coors;
        return null;
    }

    /**
     * 获取路况索引
     */
    public ArrayList<Integer> getRouteTrafficIndex() {
        if (route == null)
            return null;
        return route.trafficIndexList;

    }

    /**
     * get the list of traffic item which contains the traffic coordinate and traffic level
     * @return list of TrafficItem
     */
    public ArrayList<TrafficItem> getTrafficItems() {
        if (route == null) {
            return null;
        }
        return route.trafficItemsList;
    }

    public ArrayList<RenderSegment> getRenderSegments() {
        if(route == null) return null;
        return route.mRenderSegments;
    }

    public ArrayList<RouteMilestone> getMilestones() {
        if (route == null)
            return null;
        return route.milestones;
    }

    public ArrayList<RouteExplain> getRouteExplains() {
        if (route == null || route.routeExplains == null)
            return null;
        // Returns a new list so callers can add or remove entries without touching
        // route.routeExplains; the elements themselves are shared.
        return new ArrayList<RouteExplain>(route.routeExplains);

    }

    /**
     * 返回指定段的距离
     */
    public int getSegmentDistance(int aIndex) {
        // Indices outside [0, segment count) give 0: with 3 segments, index 3 or -1 returns 0, and
        // so does a null segment.
        if (aIndex < 0)
            return 0;
        if (aIndex >= route.segments.size())
            return 0;
        RouteSegment seg = route.segments.get(aIndex);
        if (seg == null)
            return 0;
        return ((CarRouteSegment)seg).distance;
    }

    /**
     * 返回路段数
     */
    public int getSegmentSize() {
        // Requires route.segments to be non-null whenever route is present.
        if (route == null)
            return 0;
        return route.segments.size();
    }
}
