/*
 * Turns a decoded walk-route response into the RouteResult that the searcher hands back to
 * callers. parseResponse is the entry point and handles only type 6. From there, toRouteResult
 * first asks checkResponseError whether the server reported a failure; if not, it builds one Route
 * per response route through fillRoute, which sets scalar fields, then segments, then milestones.
 * Error numbers from the response header and from its info block go through two separate switch
 * helpers that map them to result codes and messages. Missing routes or segments raise exceptions
 * instead of producing partial results.
 */
package com.tencent.map.search.walk;

import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.data.route.Milestone;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.model.RouteDetail;
import com.tencent.map.ama.protocol.routesearch.Info;
import com.tencent.map.ama.protocol.routesearch.WalkMarker;
import com.tencent.map.ama.protocol.routesearch.WalkRoute;
import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.ama.protocol.routesearch.WalkRouteSegment;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.search.RouteSearchDataException;
import com.tencent.map.search.RouteSearchRequest;
import com.tencent.map.search.carroute.RouteResult;
import com.tencent.map.search.carroute.RouteResultParser;
import com.tencent.navi.surport.logutil.TLog;
import app.util.DistanceFormatter;
import navi.auth.poi.PoiInfo;

import java.util.ArrayList;

public class WalkRouteConverter {
    /**
     * When the response reports a failure, the mapped error result is returned as is, so it
     * carries no routes and no rsp. Past that check, rsp.info is known to be non-null, which is
     * why its start and dest are read here without a guard.
     */
    private static RouteResult toRouteResult(WalkRouteRequest request, WalkRouteRsp rsp) throws Exception {
        RouteResult result = checkResponseError(rsp);
        if (result != null) {
            return result;
        }
        result = new RouteResult();
        result.type = 2;
        ArrayList<WalkRoute> arrayList = rsp.vWalkRoute;
        if (arrayList == null || arrayList.isEmpty()) {
            throw new RouteSearchDataException("SEARCH DATA EXCEPTION !!!");
        }
        // Start and end POIs are resolved once, and the same objects are shared by every route in
        // the result.
        PoiInfo startPoi = RouteResultParser.convertPoiWithFallback(rsp.info.start, "start", request);
        PoiInfo endPoi = RouteResultParser.convertPoiWithFallback(rsp.info.dest, "dest", request);
        int count = rsp.vWalkRoute.size();
        result.routes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Route route = new Route();
            route.type = 2;
            route.from = startPoi;
            route.to = endPoi;
            // fillRoute throws on a null route or one without segments, which aborts the whole
            // conversion instead of skipping that route.
            fillRoute(rsp.vWalkRoute.get(i), route);
            result.routes.add(route);
        }
        // Keeping the raw response lets the searcher serialize it into result.data afterwards.
        result.rsp = rsp;
        return result;
    }

    /**
     * Maps a non-zero header error number to a result code: -9000 gives 4003; -2001, -9004 and
     * -9005 give 4002; -9003 gives 4007; any other value falls to 4999.
     */
    private static RouteResult errorFromCode(int error) {
        RouteResult result = new RouteResult();
        if (error != -9000) {
            if (error != -2001) {
                switch (error) {
                    case -9003:
                        result.errorCode = 4007;
                        result.errorMessage = "点串导航时参数不合法";
                        break;
                    case -9004:
                        result.errorCode = 4002;
                        result.errorMessage = "起终点参数错误";
                        break;
                    case -9005:
                        result.errorCode = 4002;
                        result.errorMessage = "起终点参数错误";
                        break;
                    default:
                        result.errorCode = 4999;
                        result.errorMessage = "服务器内部错误";
                        break;
                }
            } else {
                result.errorCode = 4002;
                result.errorMessage = "起终点参数错误";
            }
        } else {
            result.errorCode = 4003;
            result.errorMessage = "途经点参数错误";
        }
        return result;
    }

    /**
     * Any type other than 6 yields null, and a null struct throws; the searcher turns both
     * outcomes into a 4001 invalid-data result.
     */
    public static RouteResult parseResponse(int type, RouteSearchRequest request, JceStruct s) throws Exception {
        if (s == null) {
            throw new RouteSearchDataException("Search Data Exception !!!");
        }
        if (type == 6) {
            return WalkRouteConverter.toRouteResult((WalkRouteRequest) request, (WalkRouteRsp) s);
        }
        return null;
    }

    /**
     * Must run after route.distance is set, because the distance text at the end is formatted from
     * it.
     */
    private static void fillSegments(WalkRoute vWalkRoute, Route route) {
        int segCount = vWalkRoute.vSegs == null ? 0 : vWalkRoute.vSegs.size();
        // Coordinates go in first because the last segment's end index is read from route.points
        // after this call.
        RouteResultParser.setCoors(vWalkRoute.coors, route);

        int trafficLightNumber = vWalkRoute.light_num;
        RouteSegment preSegment = null;
        for (int i = 0; i < segCount; i++) {
            WalkRouteSegment seg = vWalkRoute.vSegs.get(i);
            RouteSegment segment = new RouteSegment();
            RouteDetail d = createSegmentInfo(seg);
            segment.setInfo(seg.textInfo);
            segment.distance = seg.roadLength;
            segment.setStartNum(seg.coorStart);
            // A segment's end index is known only once the next segment starts. For segments
            // starting at points 0, 5 and 12 on a 20-point route, the ends become 5, 12 and 19.
            if (preSegment != null) {
                preSegment.setEndNum(segment.getStartNum());
            }

            segment.roadName = seg.roadName;
            clearRoadNames(segment, seg);

            segment.setEndLight(seg.end_light);
            segment.setExitAction(seg.action);
            segment.setDirection(seg.dir);

            preSegment = segment;
            route.segments.add(segment);
        }
        // preSegment is null only when there were no segments, which fillRoute rules out before
        // calling here.
        if (preSegment != null) {
            preSegment.setEndNum(route.points.size() - 1);
        }

        route.trafficLightNumber = trafficLightNumber;
        route.distanceInfo = DistanceFormatter.format(route.distance);
    }

    private static void fillRoute(WalkRoute vWalkRoute, Route route) throws Exception {
        if (vWalkRoute == null) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        }
        // A route needs at least one segment; an empty or missing list is treated as bad data.
        if (vWalkRoute.vSegs == null || vWalkRoute.vSegs.size() <= 0) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        }
        route.description = "";
        route.distance = vWalkRoute.distance;
        route.time = vWalkRoute.time;
        route.isCached = false;
        route.setRouteId(vWalkRoute.routeid);
        route.routeBrief = vWalkRoute.tag;

        // Segments must be filled after the distance assignment above, because fillSegments
        // formats route.distance.
        fillSegments(vWalkRoute, route);
        fillMarkers(vWalkRoute, route);
    }

    /**
     * Returns null only on full success: header error 0, info present and info.error 0. A non-zero
     * header error takes precedence; otherwise the info block decides. For example, iErrNo 0 with
     * info.error 4 gives 4008.
     */
    private static RouteResult checkResponseError(WalkRouteRsp rsp) throws Exception {
        if (rsp == null) {
            throw new RouteSearchDataException("SEARCH DATA EXCEPTION !!!");
        }
        RouteResult result = null;

        if (rsp.iErrNo == 0 && rsp.info != null && rsp.info.error == 0) {
            return result;
        }

        TLog.e("navisdk", 1, "rsp.iErrNo: " + rsp.iErrNo);
        if (rsp.iErrNo != 0) {
            result = errorFromCode(rsp.iErrNo);
        } else {
            result = errorFromInfo(rsp.info);
        }
        return result;
    }

    /**
     * Always assigns a list, which is empty when the route has no markers; each milestone's point
     * index comes from the marker's coor_start.
     */
    private static void fillMarkers(WalkRoute vWalkRoute, Route route) {
        int mCount = vWalkRoute.vMarkers == null ? 0 : vWalkRoute.vMarkers.size();
        ArrayList<Milestone> markers = new ArrayList<Milestone>();
        for (int i = 0; i < mCount; i++) {
            WalkMarker marker = vWalkRoute.vMarkers.get(i);
            Milestone m = new Milestone();
            m.setLatitude(marker.latitude);
            m.setLongitude(marker.longitude);
            m.setDistance(marker.distance);
            m.setPointIndex(marker.coor_start);
            markers.add(m);
        }
        route.milestones = markers;
    }

    private static void clearRoadNames(RouteSegment seg, WalkRouteSegment s) {
        seg.segRoadNames = null;
    }

    // 创建RouteDetail对象
    private static RouteDetail createSegmentInfo(WalkRouteSegment segment) {
        RouteDetail d = new RouteDetail();
        return d;
    }

    /**
     * A missing info block maps to 4999. Codes 2 and 3 share 4009, and unknown codes also fall to
     * 4999.
     */
    private static RouteResult errorFromInfo(Info info) {
        RouteResult rst = new RouteResult();
        if (info == null) {
            rst.errorCode = 4999;
            rst.errorMessage = "服务器内部错误";
            return rst;
        }

        TLog.e("navisdk", 1, "rsp.info.error: " + info.error);
        switch (info.error) {
            case 2:
            case 3:
                rst.errorCode = 4009;
                rst.errorMessage = "起终点坐标过近";
                break;
            case 4:
                rst.errorCode = 4008;
                rst.errorMessage = "路线过长，无法算路";
                break;
            case -10:
                rst.errorCode = 4004;
                rst.errorMessage = "吸附失败";
                break;
            case 97:
                rst.errorCode = 4005;
                rst.errorMessage = "算路失败";
                break;
            default:
                rst.errorCode = 4999;
                rst.errorMessage = "服务器内部错误";
                break;
        }
        return rst;
    }
}
