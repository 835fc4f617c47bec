/*
 * Builds text keys from route-search inputs and route results. appendRoutePoints writes start and
 * end as "searchRoute:lat,lng,poiId;lat,lng,poiId;", and buildRouteKey appends each non-null via
 * point in the same format. buildRoutesIdKey lists route ids as "routesIDs:id-X;id-Y;". The
 * builders return the StringBuilder itself so callers can keep appending.
 */
package app.navi.util;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.data.NaviPoi;

import java.util.ArrayList;

public class RouteKeyBuilder {

    /**
     * 拼接起终点及途经点信息
     */
    public static StringBuilder buildRouteKey(NaviPoi start, NaviPoi end,
            ArrayList<NaviPoi> viaPois) {
        StringBuilder sb = appendRoutePoints(start, end);
        // Via points are appended even when start or end is null, in which case they follow
        // "searchRoute:null".
        if (viaPois != null) {
            for (NaviPoi poi : viaPois) {
                if (poi != null) {
                    sb.append(poi.getLatitude()).append(",").append(poi.getLongitude()).append(",")
                            .append(poi.getPoiId()).append(";");
                }
            }
        }
        return sb;
    }

    public static StringBuilder buildRoutesIdKey(ArrayList<Route> routes) {
        StringBuilder sb = new StringBuilder();
        sb.append("routesIDs:");
        // A null list gives "routesIDs:null"; null routes inside the list are skipped, so a list
        // of only nulls leaves just the prefix.
        if (routes == null) {
            sb.append("null");
        } else {
            for (Route route : routes) {
                if (route == null) {
                    continue;
                }
                sb.append("id-").append(route.getRouteId()).append(";");
            }
        }
        return sb;
    }

    static StringBuilder appendRoutePoints(NaviPoi start, NaviPoi end) {
        StringBuilder sb = new StringBuilder();
        sb.append("searchRoute:");
        if (start == null || end == null) {
            sb.append("null");
        } else {
            sb.append(start.getLatitude()).append(",").append(start.getLongitude()).append(",")
                    .append(start.getPoiId()).append(";")
                    .append(end.getLatitude()).append(",").append(end.getLongitude()).append(",")
                    .append(end.getPoiId()).append(";");
        }
        return sb;
    }
}
