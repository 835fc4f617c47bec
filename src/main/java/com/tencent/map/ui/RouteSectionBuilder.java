/*
 * Flattens a route into a point list plus named index ranges over those points. A segment without
 * per-road names yields one range covering its whole span. A segment with such names yields one
 * range per valid name, each ending where the next name starts, with the last one ending at the
 * segment's end. Both public lists are cleared at the start of every call, so they must be read
 * before building again.
 */
package com.tencent.map.ui;

import app.navi.util.StringUtil;

import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.map.navi.data.RoadName;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.search.carroute.RouteSegmentData;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class RouteSectionBuilder {

    public ArrayList<LatLng> points = new ArrayList<>();
    public ArrayList<MapRouteSectionWithName> routeSections = new ArrayList<>();

    public boolean buildRouteSections(RouteWrapper rw) {
        points.clear();
        routeSections.clear();

        // Fewer than two segments, or no points, counts as failure, and both lists are then left
        // empty.
        if (rw == null || rw.route == null || rw.route.segments == null || rw.route.segments.size() < 2 || rw.route.points == null || rw.route.points.size() == 0) {
            return false;
        }

        points.addAll(rw.route.points);


        for (int i = 0; i < rw.route.segments.size(); i++) {
            // Null entries are skipped, so they produce no range.
            RouteSegment segmentData = (RouteSegmentData) rw.route.segments.get(i);
            if (segmentData == null) {
                continue;
            }
            TLog.w("navisdk", 1, "process road name|segment start: " + segmentData.getStartNum() + ", end: " + segmentData.getEndNum() + ", name: " + segmentData.roadName);

            if (segmentData.segRoadNames == null || segmentData.segRoadNames.size() == 0) {
                MapRouteSectionWithName segment = new MapRouteSectionWithName();
                segment.startNum = segmentData.getStartNum();
                segment.endNum = segmentData.getEndNum();
                if (!StringUtil.isBlank(segmentData.roadName)) {
                    segment.roadName = segmentData.roadName;
                } else {
                    segment.roadName = "";
                }
                routeSections.add(segment);
            } else {
                MapRouteSectionWithName segment = null;
                for (int j = 0; j < segmentData.segRoadNames.size(); j++) {
                    RoadName roadName = segmentData.segRoadNames.get(j);
                    // A name is dropped when it is null, has no point or no text, or starts
                    // outside the segment's start-to-end span. A dropped name does not close the
                    // previous range.
                    if (roadName == null || roadName.getPoint() == null || StringUtil.isBlank(roadName.getRoadName()) || roadName.getStartNum() < segmentData.getStartNum() || roadName.getStartNum() > segmentData.getEndNum()) {
                        continue;
                    }
                    TLog.i("navisdk", 1, "process road name| " + roadName.getRoadName() + ", " + roadName.getStartNum() + ", " + roadName.getPoint());

                    // Example: for a segment spanning 10–50 with valid names starting at 10 and
                    // 30, the ranges are 10–30 and 30–50. Each new name closes the previous range
                    // at its own start, and the check after the loop closes the last range.
                    if (segment != null) {
                        segment.endNum = roadName.getStartNum();
                    }
                    segment = new MapRouteSectionWithName();
                    segment.startNum = roadName.getStartNum();
                    if (!StringUtil.isBlank(roadName.getRoadName())) {
                        segment.roadName = roadName.getRoadName();
                    } else {
                        segment.roadName = "";
                    }

                    routeSections.add(segment);
                }
                // segment stays null when every name was filtered out, and in that case this
                // segment adds no range at all.
                if (segment != null) {
                    segment.endNum = segmentData.getEndNum();
                }
            }

        }

        return true;
    }

    /**
     * Wraps a bare route so the same validation and building apply to it.
     */
    public boolean buildRouteSectionsFromRoute(Route route) {
        return buildRouteSections(new RouteWrapper(route));
    }
}
