/*
 * Supplies TrafficTracker with route requests and the current location, and receives traffic
 * results, which are null on failure.
 */
package app.traffic;

import com.tencent.map.ama.data.route.RouteSearchResult;
import com.tencent.map.navi.data.GpsLocation;

public interface TrafficCallback {

    public void onResult(RouteSearchResult searchResult, int extra);

    public GpsLocation getLocation();

    public TrafficRequest getRouteRequest(int extra);

}
