/*
 * Holds a copy of a route's points and a list of road-name sections, both rebuilt by
 * fillRouteSections from RouteData. Both lists are public and are reused across calls instead of
 * being replaced.
 */
package com.tencent.map.navi.route;

import app.navi.util.StringUtil;

import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 保存路线点和带路名的分段
 *
 */
public class RouteSectionHelper {


    public ArrayList<LatLng> points;
    public ArrayList<MapRouteSectionWithName> sections;

    public RouteSectionHelper() {
        points = new ArrayList<LatLng>();
        sections = new ArrayList<MapRouteSectionWithName>();
    }

    /**
     * Both lists are cleared first, so a rejected route (null, fewer than two segments, or no
     * points) leaves them empty and returns false.
     */
    public boolean fillRouteSections(RouteData route) {
        points.clear();
        sections.clear();
        if (route == null || route.getSegments() == null || route.getSegments().size() < 2 ||
                route.getRoutePoints() == null ||
                route.getRoutePoints().size() == 0) {
            return false;
        }
        points.addAll(route.getRoutePoints());
        for (int i = 0; i < route.getSegments().size(); i++) {
            RouteSegment rs = route.getSegments().get(i);
            // Null segments are skipped, so the section count can be smaller than the segment
            // count.
            if (rs != null) {
                MapRouteSectionWithName section = new MapRouteSectionWithName();
                section.startNum = rs.getStartNum();
                section.endNum = rs.getEndNum();
                // A blank road name is stored as an empty string, so every stored section has a
                // non-null roadName.
                if (!StringUtil.isBlank(rs.roadName)) {
                    section.roadName = rs.roadName;
                } else {
                    section.roadName = "";
                }
                sections.add(section);
            }
        }
        return true;
    }

}
