/*
 * Plain data for one navigation report: session and device fields, start and end places, the
 * policy, tracked points and per-route segments. TrackPoint and RouteSegment2 serialize
 * themselves, and a segment's JSON embeds each of its track points through TrackPoint.toJson. The
 * point lists are CopyOnWriteArrayList, so a loop over them sees a snapshot and does not throw
 * ConcurrentModificationException while another thread adds points.
 */
package com.tencent.map.navi.report.upload.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteReport {
    public String userId;
    public String imei;
    public String sessionId;
    public String source;
    public long timestamp;
    public String adcode;
    public String osVersion;
    public String appVersion;
    public String sdkVersion;
    public String deviceType;
    public int platform;
    public String mapVersion;

    /**
     * 导航出发点
     */
    public Place fromPOI;
    /**
     * 导航目的地
     */
    public Place toPOI;
    public String routeName;
    public int tag;
    /**
     * 导航策略
     */
    public String policy;
    /**
     * 导航到的点信息点
     */
    public CopyOnWriteArrayList<TrackPoint> points;
    /**
     * 算路成功路段信息
     */
    public List<RouteSegment2> segments;
    public String vehicleType;
    public String extra;

    /**
     * A named coordinate whose defaults are 0, 0 and null.
     */
    public static class Place {
        public double lat = 0;
        public double lng = 0;
        public String name = null;
    }

    /**
     * One location fix plus its road-matched counterpart; radius, speed, bearing, bindBearing and
     * pointIndex default to -1 and routeId to "-1" until set.
     */
    public static class TrackPoint {
        public long locTime;
        public double lat = 0;
        public double lng = 0;
        public double radius = -1;
        public double speed = -1;
        public double bearing = -1;
        /* 融合后经纬度和角度 */
        public double bindLat = 0;
        public double bindLng = 0;
        public double bindBearing = -1;
        /* 绑路点索引 */
        public int pointIndex = -1;
        /* 点所属的路线id */
        public String routeId = "-1";

        /**
         * Writes the fields under the server's snake_case keys; a NaN or infinite double makes put
         * throw JSONException, which reaches the caller.
         */
        public static JSONObject toJson(TrackPoint trackPoint) throws JSONException {
            JSONObject jsonObject = new JSONObject();
            /* 点位点信息*/
            jsonObject.put("loctime", trackPoint.locTime);
            jsonObject.put("lat", trackPoint.lat);
            jsonObject.put("lng", trackPoint.lng);
            /* 定位精度 */
            jsonObject.put("radius", trackPoint.radius);
            jsonObject.put("bearing", trackPoint.bearing);
            /* 定位速度 */
            jsonObject.put("speed", trackPoint.speed);
            /* 绑路点lat */
            jsonObject.put("bind_lat", trackPoint.bindLat);
            /* 绑路点lng */
            jsonObject.put("bind_lng", trackPoint.bindLng);
            /* 绑路点角度，-1为无效值 */
            jsonObject.put("bind_bearing", trackPoint.bindBearing);
            /* 绑路点在路线中序号 */
            jsonObject.put("point_idx", trackPoint.pointIndex);
            /* 该点所属路线id */
            jsonObject.put("route_id", trackPoint.routeId);
            return jsonObject;
        }
    }

    public static class RouteSegment2 {
        /**
         * 当前路段点位起点
         */
        public String from;
        /**
         * 当前路段点位终点
         */
        public String to;
        /**
         * 算路成功路线id
         */
        public String route_id;
        /**
         * 当前导航路段点序列polyline
         */
        public String polyline;
        /**
         * 当前导航路段点位信息
         */
        public CopyOnWriteArrayList<TrackPoint> points;

        /**
         * A null from, to, route_id or polyline drops that key, since put with null removes the
         * mapping; a null points list still writes an empty array.
         */
        public static JSONObject toJson(RouteSegment2 segment2) throws JSONException {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("from", segment2.from);
            jsonObject.put("to", segment2.to);
            jsonObject.put("route_id", segment2.route_id);
            jsonObject.put("polyline", segment2.polyline);
            JSONArray trackPointArray = new JSONArray();
            CopyOnWriteArrayList<TrackPoint> points = segment2.points;
            if (points != null) {
                // A point that fails to serialize aborts the whole segment with JSONException.
                for (TrackPoint trackPoint : points) {
                    trackPointArray.put(TrackPoint.toJson(trackPoint));
                }
            }
            jsonObject.put("points", trackPointArray);
            return jsonObject;
        }
    }
}
