/*
 * Pairs a car route search request with the progress of each route it covers.
 */
package app.traffic;

import com.tencent.map.search.carroute.CarRouteSearchRequest;

import java.util.ArrayList;

public class TrafficRequest {
    public CarRouteSearchRequest routeRequest;
    public ArrayList<RouteProgress> routeInfos;
}
