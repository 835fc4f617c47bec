/*
 * Data holder for one stretch of a route: integer road attributes, two free-text strings, and
 * three lists created empty at construction, so callers can add to extras, texts and nodes without
 * null checks. Nothing here reads or updates the fields, and cursor starts at 0.
 */
package com.tencent.map.ama.data.route.model;

import com.tencent.map.navi.beacon.GeoPoint;

import java.util.ArrayList;

public class RouteDetail {
    public int actionLength;
    public int cursor = 0;
    public int enterAction;
    public int formId;
    public int intersection;
    public int limheight;
    public int limspeed;
    public int maxlanes;
    public int minlanes;
    public int prevInterDist;
    public int roadType;
    public int roadWidth;
    public String accessoryInfo;
    public String tsection;
    public ArrayList<Object> extras = new ArrayList();
    public ArrayList<String> texts = new ArrayList();
    public ArrayList<RouteNode> nodes = new ArrayList();

    public static class RouteNode {
        public String arrow;
        public String pattern;
        public GeoPoint point;
        public int type;
    }
}
