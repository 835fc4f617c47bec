/*
 * Turns a route into two public lists: the route's points copied whole, and sections with start
 * and end numbers and a road name. startMerge clears both lists first, so they hold only the
 * latest route and must be read before the next call. A segment without per-point road names
 * yields one section spanning it; otherwise each usable RoadName opens a section that ends where
 * the next one starts, and the last ends at the segment's end.
 */
package com.tencent.map.ui;

import com.tencent.map.ama.data.route.NaviRoute;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.c.s_2;
import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.map.navi.data.RoadName;
import com.tencent.map.search.car.CarRouteSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 将路线上的点和各路段的道路名称整理为点列表和带路名的区段列表
 */
public class RouteRoadNamePointsMerger {
    public ArrayList<LatLng> points;
    public ArrayList<MapRouteSectionWithName> names;

    private static final String TAG = "navisdk";

    public RouteRoadNamePointsMerger() {
        this.points = new ArrayList<LatLng>();
        this.names = new ArrayList<MapRouteSectionWithName>();
    }

    public boolean startMerge(Route route) {
        NaviRoute naviRoute = new NaviRoute(route);
        return this.startMerge(naviRoute);
    }

    public boolean startMerge(NaviRoute naviRoute) {
        this.points.clear();
        this.names.clear();
        // A route with fewer than two segments or no points is rejected, leaving both lists empty.
        if (naviRoute == null || naviRoute.route == null || naviRoute.route.segments == null
                || naviRoute.route.segments.size() < 2 || naviRoute.route.points == null
                || naviRoute.route.points.size() == 0) {
            return false;
        }
        this.points.addAll(naviRoute.route.points);
        for (int i = 0; i < naviRoute.route.segments.size(); i++) {
            // Every segment must be a CarRouteSegment or the cast throws; null segments are
            // skipped.
            CarRouteSegment segment = (CarRouteSegment) naviRoute.route.segments.get(i);

            if (segment == null) {
                continue;
            }

            if (segment.segRoadNames == null || segment.segRoadNames.size() == 0) {
                MapRouteSectionWithName nameSetion = new MapRouteSectionWithName();
                nameSetion.startNum = segment.getStartNum();
                nameSetion.endNum = segment.getEndNum();
                
                if (!s_2.isEmpty(segment.roadName)) {
                    nameSetion.roadName = segment.roadName;
                } else {
                    nameSetion.roadName = "";
                }
                
                this.names.add(nameSetion);
                continue;
            }
            
            MapRouteSectionWithName curNameSetion = null;
            for (int j = 0; j < segment.segRoadNames.size(); j++) {
                RoadName roadName = (RoadName) segment.segRoadNames.get(j);
                // A road name counts only if it is non-null, has a point, has a non-empty name,
                // and starts within the segment's start and end numbers.
                if (roadName == null || roadName.getPoint() == null || s_2.isEmpty(roadName.getRoadName())) {
                    continue;
                }
                
                if (roadName.getStartNum()<segment.getStartNum() || roadName.getStartNum()>segment.getEndNum()) {
                    continue;
                }
                
                // For a segment spanning 0 to 100 with names A at 0, B at 40 and C at 120, C is
                // skipped and the sections are A 0 to 40 and B 40 to 100. If every name is
                // filtered out, the segment adds no section at all.
                if (curNameSetion != null) {
                    curNameSetion.endNum = roadName.getStartNum();
                }
                
                curNameSetion = new MapRouteSectionWithName();
                curNameSetion.startNum = roadName.getStartNum();
                
                if (!s_2.isEmpty(roadName.getRoadName())) {
                    curNameSetion.roadName = roadName.getRoadName();
                } else {
                    curNameSetion.roadName = "";
                }
                
                this.names.add(curNameSetion);
                
            }
            
            if (curNameSetion != null) {
                curNameSetion.endNum = segment.getEndNum();
            }
            
        }
        return true;
    }
}
