/*
 * Holds one route's progress, which TrafficTracker copies into traffic requests.
 */
package app.traffic;

public class RouteProgress {
    public String routeID;
    public int pointIndex;// current pointIndex
    public long currentTime;
    public int segmentIndex;
    public int currentTrafficTime;
}
