/*
 * Measures remaining distance and estimated time along a polyline of route points.
 * calcAttachedDistance and calcDistanceToIndex add up GeoUtil distances from the vehicle's
 * attached position to a point index, and they start from the first route point when no attachment
 * is given. calcTrafficItemTime and calcRouteTrafficTime walk an ordered list of traffic spans and
 * scale each span's time by the share of its length still ahead. Both use sumSegmentDistance for
 * vertex-to-vertex sums. toMinutes rounds a time value up to whole minutes by dividing by 60.
 */
package com.tencent.map.navi.route;

import app.navi.util.GeoUtil;

import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 耗时计算
 */
public class NaviDistanceUtil {
    /**
     * 计算attachedLocation 到指定点的距离
     */
    public static int calcAttachedDistance(ArrayList<LatLng> points, NavAttachedPoint curNodeInfo,
                                           int dstIndex, LatLng dstPoint) {
        // Zero is the result for input that cannot be measured: no points, dstIndex past the end,
        // or a missing destination.
        if (points == null || points.isEmpty() || dstIndex >= points.size()) {
            return 0;
        }
        if (points.get(dstIndex) == null || dstPoint == null) {
            return 0;
        }

        // With no attachment, measuring starts at the first route point, as if the vehicle were
        // attached at index 0; only the local reference is replaced, not the caller's argument.
        if (curNodeInfo == null) {
            curNodeInfo = new NavAttachedPoint();
            curNodeInfo.prePointIndex = 0;
            curNodeInfo.attachedLocation = points.get(0);
            curNodeInfo.isValidAttach = true;
        }
        // When dstPoint is exactly the route vertex at dstIndex, the along-route distance is the
        // whole answer; otherwise the straight-line gap from a route position to dstPoint is
        // added.
        if (points.get(dstIndex).getLongitude() == dstPoint.getLongitude() &&
                points.get(dstIndex).getLatitude() == dstPoint.getLatitude()) {
            return calcDistanceToIndex(points, curNodeInfo, dstIndex);
        } else {
            // The gap starts at the attached location when the vehicle is already at or past
            // dstIndex, where calcDistanceToIndex returns 0; otherwise it starts at the vertex at
            // dstIndex.
            return (int) (calcDistanceToIndex(points, curNodeInfo, dstIndex) + GeoUtil
                    .calcDistance(curNodeInfo.prePointIndex >= dstIndex ? curNodeInfo
                            .attachedLocation : points
                            .get(dstIndex), dstPoint));
        }
    }

    /**
     * Rounds up: 61 gives 1 plus a remainder, so 2; 120 gives exactly 2; any result of 0 or less
     * becomes 1, so 0 returns 1.
     */
    public static int toMinutes(int time) {
        int secs = time / 60;
        if (time % 60 > 0)
            secs++;
        if (secs <= 0)
            secs = 1;
        return secs;
    }

    /**
     * Treats onRouteLoc as lying on the segment after pointIndex and walks items in list order, so
     * items must be sorted along the route. Each covered part costs distance * item time / item
     * distance.
     */
    public static double calcTrafficItemTime(ArrayList<TrafficItem> items, ArrayList<LatLng> points, int pointIndex,
                                             LatLng onRouteLoc, int endIndex) {
        double leftTrafficTime = 0;
        if (pointIndex >= endIndex) {
            return 0;
        }
        // pointIndex + 1 must exist because the first partial piece is measured to
        // points[pointIndex + 1].
        if (items == null || items.size() <= 0 || points == null || points.size() <= 0 || pointIndex  + 1 >= points
                .size()) {
            return leftTrafficTime;
        }
        double tempDouble;

        for (int i = 0; i < items.size(); i++) {
            TrafficItem item = items.get(i);
            // Start and end both fall inside this item, so only the distance from onRouteLoc to
            // endIndex is prorated; e.g. 300 covered of an item with distance 600 and time 120
            // gives 60.
            if (pointIndex >= item.getFromIndex() && pointIndex < item.getToIndex() &&
                    endIndex < item.getToIndex()) {

                // ++pointIndex moves to the next vertex, so the whole-segment sum starts where the
                // partial piece ends.
                double v1 = GeoUtil.calcDistance(onRouteLoc, points.get(++pointIndex));
                double v2 = sumSegmentDistance(points, pointIndex, endIndex);
                tempDouble = v1 + v2;
                leftTrafficTime = tempDouble * item.getTime() / item.getDistance();
                return leftTrafficTime;
            } else if (pointIndex >= item.getFromIndex() && pointIndex < item.getToIndex()) {
                double v1 = GeoUtil.calcDistance(onRouteLoc, points.get(++pointIndex));
                double v2 = sumSegmentDistance(points, pointIndex, item.getToIndex());
                tempDouble = v1 + v2;
                leftTrafficTime = tempDouble * item.getTime() / item.getDistance();
                pointIndex = -1;
            } else if (pointIndex == -1) {
                if (endIndex >= item.getFromIndex() && endIndex < item.getToIndex()) {

                    tempDouble = sumSegmentDistance(points, item.getFromIndex(), endIndex);
                    leftTrafficTime += tempDouble * item.getTime() / item.getDistance();
                    return leftTrafficTime;
                } else {
                    leftTrafficTime += item.getTime();
                }
            }
        }
        // Reached when no item holds endIndex; it is 0 if no item contained pointIndex.
        return leftTrafficTime;
    }

    /**
     * 计算attachedLocation 到指定点的路程
     */
    public static int calcDistanceToIndex(ArrayList<LatLng> points,
                                          NavAttachedPoint curNodeInfo, int dstIndex) {
        if (points == null || points.isEmpty()) {
            return 0;
        }
        if (curNodeInfo == null) {
            curNodeInfo = new NavAttachedPoint();
            curNodeInfo.prePointIndex = 0;
            curNodeInfo.attachedLocation = points.get(0);
            curNodeInfo.isValidAttach = true;
        }
        int prePointIndex = curNodeInfo.prePointIndex;
        // No distance when the attachment index is -1 or is already at or beyond dstIndex.
        if (prePointIndex == -1 || prePointIndex >= dstIndex) {
            return 0;
        }
        int size = points.size();
        if (size <= prePointIndex || size <= dstIndex) {
            return 0;
        }
        if (dstIndex == 0) {
            return 0;
        }
        double distance = 0;
        LatLng curLocation;
        // A valid attachment measures from the snapped location, or from the raw location field
        // when that is null; an invalid one starts from the route vertex itself.
        if (curNodeInfo.isValidAttach) {
            curLocation = curNodeInfo.attachedLocation;
            if (curLocation == null) {
                curLocation = curNodeInfo.location;
            }
        } else {
            curLocation = points.get(prePointIndex);
        }
        // The first step runs from curLocation to the next vertex, which replaces the part of that
        // segment already covered; later steps add whole segments. E.g. prePointIndex 2 and
        // dstIndex 5 sum cur→p3, p3→p4 and p4→p5. Steps with a null point add nothing.
        for (int i = prePointIndex; i < dstIndex; i++) {
            if (i == prePointIndex) {
                if (curLocation == null || points.get(prePointIndex + 1) == null) {
                    continue;
                }
                distance += GeoUtil.calcDistance(curLocation, points.get(prePointIndex + 1));
            } else {
                if (points.get(i) == null || points.get(i + 1) == null) {
                    continue;
                }
                distance += GeoUtil.calcDistance(points.get(i), points.get(i + 1));
            }
        }
        // Truncated to int, so the fractional part is dropped.
        return (int) distance;
    }

    /**
     * Same walk as calcTrafficItemTime over events spanning coorStart to coorEnd, but each piece's
     * time comes from the event's speed rather than a stored time.
     */
    public static double calcRouteTrafficTime(ArrayList<RouteTrafficEvent> routeTrafficEvents,
                                              ArrayList<LatLng> points, int pointIndex, LatLng onRouteLoc,
                                              int endIndex) {
        double leftTrafficTime = 0;
        if (pointIndex >= endIndex) {
            return 0;
        }
        if (routeTrafficEvents == null || routeTrafficEvents.size() <= 0 || points ==
                null || points.size() <= 0 || pointIndex  + 1 >= points.size()) {
            return leftTrafficTime;
        }
        double tempDouble;

        for (int i = 0; i < routeTrafficEvents.size(); i++) {
            RouteTrafficEvent routeTrafficEvent = routeTrafficEvents.get(i);
            if (pointIndex >= routeTrafficEvent.coorStart && pointIndex < routeTrafficEvent.coorEnd &&
                    endIndex < routeTrafficEvent.coorEnd) {

                double v1 = GeoUtil.calcDistance(onRouteLoc, points.get(++pointIndex));
                double v2 = sumSegmentDistance(points, pointIndex, endIndex);
                tempDouble = v1 + v2;
                // calcSegmentTime cancels the unit factor, so the result is distance divided by
                // speed / 3.6; e.g. 250 at speed 36 gives 250 / 10 = 25.
                leftTrafficTime = calcSegmentTime(tempDouble, routeTrafficEvent.speed / 3.6,
                        routeTrafficEvent.length * 0.01);
                return leftTrafficTime;
            } else if (pointIndex >= routeTrafficEvent.coorStart && pointIndex < routeTrafficEvent.coorEnd) {
                double v1 = GeoUtil.calcDistance(onRouteLoc, points.get(++pointIndex));
                double v2 = sumSegmentDistance(points, pointIndex, routeTrafficEvent.coorEnd);
                tempDouble = v1 + v2;
                leftTrafficTime = calcSegmentTime(tempDouble, routeTrafficEvent.speed / 3.6,
                        routeTrafficEvent.length * 0.01);
                pointIndex = -1;
            } else if (pointIndex == -1) {
                if (endIndex >= routeTrafficEvent.coorStart && endIndex < routeTrafficEvent.coorEnd) {

                    tempDouble = sumSegmentDistance(points, routeTrafficEvent.coorStart, endIndex);
                    leftTrafficTime += calcSegmentTime(tempDouble, routeTrafficEvent.speed / 3.6,
                            routeTrafficEvent.length * 0.01);
                    return leftTrafficTime;
                } else {
                    // A fully passed event adds length * 0.01 divided by speed / 3.6.
                    leftTrafficTime += calcSegmentTime(routeTrafficEvent.length * 0.01,
                            routeTrafficEvent.speed / 3.6,
                            routeTrafficEvent.length * 0.01);
                }
            }
        }
        return leftTrafficTime;
    }


    /**
     * Sums segment lengths from startIndex to endIndex. It returns 0 when endIndex is past the end
     * of the list or when startIndex is not below endIndex.
     */
    private static double sumSegmentDistance(ArrayList<LatLng> points,
                                             int startIndex, int endIndex) {
        double sum = 0;
        if (points == null || endIndex >= points.size()) {
            return sum;
        }

        for (int i = startIndex; i < endIndex; i++) {
            sum += GeoUtil.calcDistance(points.get(i), points.get(i + 1));
        }
        return sum;
    }

    /**
     * The unit cancels out, since (segmentLength * unit / speed) / unit is segmentLength / speed.
     * A zero double speed makes speedRate infinite without throwing, and the guard then returns 0.
     */
    private static double calcSegmentTime(double segmentLength, double speed, double unit) {
        double speedRate = unit / speed;
        if (speed == 0) {
            return 0;
        }

        return segmentLength * speedRate / unit;
    }

}
