/*
 * Loads one route into RideNavEngine's native engine on the handler thread. It projects each route
 * point to integer Mercator x and y, turns each segment into a serialized GuidanceInfo whose
 * intersection code comes from the engine's exitActionMap, and serializes each milestone as a
 * RoutePointInfo. All of these go to setData with an empty traffic array, the map mode and the
 * route totals; the result code is only logged.
 */
package com.tencent.map.engine;

import android.util.Log;

import app.navi.util.MapUtil;

import com.tencent.map.ama.data.route.Milestone;
import com.tencent.map.ama.navigation.data.engine.GuidanceInfo;
import com.tencent.map.ama.navigation.data.guidance.RoutePointInfo;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

class RideRouteTask implements Runnable {
    final com.tencent.map.ama.data.route.Route route;
    final int mode;
    final int totalDistance;
    final int totalTime;
    final RideNavEngine engine;

    RideRouteTask(RideNavEngine navEngine, com.tencent.map.ama.data.route.Route mRoute, int mapMode,
            int mBestRouteDistance, int mBestRouteTime) {
        engine = navEngine;
        route = mRoute;
        mode = mapMode;
        totalDistance = mBestRouteDistance;
        totalTime = mBestRouteTime;
    }

    @Override
    public void run() {
        int numberOfPoints = route.points.size();
        int[] xPoints = new int[numberOfPoints];
        int[] yPoints = new int[numberOfPoints];

        for (int i = 0; i < numberOfPoints; i++) {
            LatLng current = route.points.get(i);
            // 转化为墨卡托坐标
            double[] m = MapUtil.toMercator(current.latitude, current.longitude);
            // The int cast truncates the Mercator values toward zero.
            xPoints[i] = ((int) m[0]);
            yPoints[i] = ((int) m[1]);
        }
        int numberOfSegments = route.segments.size();

        byte[][] segmentInfos = new byte[numberOfSegments][];
        for (int i = 0; i < numberOfSegments; i++) {
            GuidanceInfo info = new GuidanceInfo();
            RouteSegment segment = route.segments.get(i);
            // convert intersection
            Integer btIntersection = engine.exitActionMap.get(segment.getExitAction());
            if (btIntersection != null) {
                info.intersection = btIntersection;
            } else {
                info.intersection = 1;
            }
            info.roadLength = segment.distance;
            info.roadName = segment.roadName;
            info.action = segment.getExitAction();
            info.segmentIndex = segment.getEndNum();
            info.direction = segment.getDirection();
            segmentInfos[i] = info.toBytes();
        }
        // traffic data - leave empty
        byte[][] trafficData = new byte[0][0];
        // Milestones come from engine.route, which setRoute sets to the same Route it passes in
        // before posting this task.
        int noOfRouteMileStones = engine.route.milestones.size();
        byte[][] routeMileStones = new byte[noOfRouteMileStones][];
        for (int i = 0; i < noOfRouteMileStones; i++) {
            RoutePointInfo info = new RoutePointInfo();
            Milestone markInfo = engine.route.milestones.get(i);

            info.coorStart = markInfo.getPointIndex();
            info.distance = markInfo.getDistance();

            // Milestone coordinates are sent as integer microdegrees, for example 116.3 becomes
            // 116300000.
            info.point = new GeoPoint((int) (markInfo.getLatitude() * 1e6), (int) (markInfo
                    .getLongitude() * 1e6));

            routeMileStones[i] = info.toBytes();
        }
        // Each array is passed with its length; the traffic count is 0, and the totals are the
        // best route's distance and time captured when setRoute posted this task.
        int ret = engine.nativeEngine.setData(xPoints, yPoints, numberOfPoints, segmentInfos,
                numberOfSegments, trafficData, 0, routeMileStones, noOfRouteMileStones, mode, 0,
                totalDistance, totalTime);
        Log.d(">>navisdk", "returnType:" + ret);
    }
}
