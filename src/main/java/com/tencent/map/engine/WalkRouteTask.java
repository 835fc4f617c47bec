/*
 * Loads the current walking route into WalkNavEngine's native engine on the handler thread. It
 * projects every route point to integer Mercator x and y, turns each segment into a serialized
 * RoadSegmentInfo whose intersection code comes from turnTypes, and serializes each milestone as a
 * RoutePointInfo. Everything is passed to setWalkData with an empty traffic array, the map mode
 * and the totals given at construction; the result code is only logged. The route itself is read
 * from navEngine.route when the task runs, not when it is created.
 */
package com.tencent.map.engine;

import android.util.Log;

import app.navi.util.MapUtil;

import com.tencent.map.ama.data.route.Milestone;
import com.tencent.map.ama.navigation.data.guidance.RoadSegmentInfo;
import com.tencent.map.ama.navigation.data.guidance.RoutePointInfo;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

class WalkRouteTask implements Runnable {
    final WalkNavEngine navEngine;
    final int mode;
    final int totalDistance;
    final int totalTime;

    WalkRouteTask(WalkNavEngine self, int mapMode, int bestRouteDistance, int bestRouteTime) {
        navEngine = self;
        mode = mapMode;
        totalDistance = bestRouteDistance;
        totalTime = bestRouteTime;
    }

    @Override
    public void run() {
        int numberOfPoints = navEngine.route.points.size();
        int[] xPoints = new int[numberOfPoints];
        int[] yPoints = new int[numberOfPoints];

        for (int i = 0; i < numberOfPoints; i++) {
            LatLng current = navEngine.route.points.get(i);
            // 转化为墨卡托坐标
            double[] m = MapUtil.toMercator(current.latitude, current.longitude);
            // The int cast truncates the Mercator values toward zero.
            xPoints[i] = ((int) m[0]);
            yPoints[i] = ((int) m[1]);
        }
        int numberOfSegments = navEngine.route.segments.size();

        byte[][] segmentInfos = new byte[numberOfSegments][];
        for (int i = 0; i < numberOfSegments; i++) {
            RoadSegmentInfo info = new RoadSegmentInfo();
            RouteSegment segment = navEngine.route.segments.get(i);
            // convert intersection
            Integer btIntersection = navEngine.turnTypes.get(segment.getExitAction());
            if (btIntersection != null) {
                info.intersection = btIntersection;
            } else {
                info.intersection = 1;
            }
            info.roadLength = segment.distance;
            info.roadName = segment.roadName;
            info.action = segment.getExitAction();
            info.segmentIndex = segment.getEndNum();
            segmentInfos[i] = info.toBytes();
        }
        // traffic data - leave empty
        byte[][] trafficData = new byte[0][0];

        int noOfRouteMileStones = navEngine.route.milestones.size();
        byte[][] routeMileStones = new byte[noOfRouteMileStones][];
        for (int i = 0; i < noOfRouteMileStones; i++) {
            RoutePointInfo info = new RoutePointInfo();
            Milestone markInfo = navEngine.route.milestones.get(i);

            info.coorStart = markInfo.getPointIndex();
            info.distance = markInfo.getDistance();

            // Milestone coordinates are sent as integer microdegrees, for example 31.2 becomes
            // 31200000.
            info.point = new GeoPoint((int) (markInfo.getLatitude() * 1e6), (int) (markInfo
                    .getLongitude() * 1e6));

            routeMileStones[i] = info.toBytes();
        }
        // Each array is passed with its length and the traffic count is 0; totalDistance and
        // totalTime are the values fixed when this task was built.
        int ret = navEngine.engine.setWalkData(xPoints, yPoints, numberOfPoints, segmentInfos,
                numberOfSegments, trafficData, 0, routeMileStones, noOfRouteMileStones, mode, 0,
                totalDistance, totalTime);
        Log.d(">>navisdk", "returnType:" + ret);
    }

}
