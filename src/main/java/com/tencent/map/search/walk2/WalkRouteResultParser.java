/*
 * Turns a decoded WalkRouteRsp into a RouteResult holding routes or an error code and message.
 * parse handles only type 6 and passes it to buildResult. buildResult first runs checkResponse,
 * which maps a server error number through errorFromCode or an info error through checkInfo, and
 * returns that error result if there is one. Otherwise it builds one Route per WalkRoute with a
 * shared start and destination. fillRoute copies the totals and then calls fillSegments and
 * fillMarkers, in that order. Malformed data throws, while server-side failures come back as
 * results carrying 3xxx error codes.
 */
package com.tencent.map.search.walk2;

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

public class WalkRouteResultParser {

    private static RouteResult buildResult(WalkRouteRequest request, WalkRouteRsp resp) throws Exception {
        RouteResult checkRet = checkResponse(resp);
        if (checkRet != null) {
            return checkRet;
        }
        RouteResult result = new RouteResult();
        // Type 2 is set on the result and on every route built below.
        result.type = 2;
        // A response that passes the error checks but holds no routes is still reported as error
        // 3001, not as an empty success.
        if (resp.vWalkRoute == null || resp.vWalkRoute.isEmpty()) {
            result.errorCode = 3001;
            result.errorMessage = "\u8def\u7ebf\u89c4\u5212\u6210\u529f\uff0c\u8fd4\u56de\u4e2a\u65700";
            return result;
        }
        Info info = resp.info;
        // Start and destination are resolved once and shared by every route, with the request
        // supplied to the conversion helper.
        PoiInfo start = RouteResultParser.convertPoiWithFallback(info.start, "start", request);
        PoiInfo dest = RouteResultParser.convertPoiWithFallback(info.dest, "dest", request);
        int count = resp.vWalkRoute.size();
        result.routes = new ArrayList<>(count);
        // If fillRoute throws for any route, the exception leaves buildResult and no partial
        // result is returned.
        for (int i = 0; i < count; ++i) {
            Route route = new Route();
            route.type = 2;
            route.from = start;
            route.to = dest;
            fillRoute(resp.vWalkRoute.get(i), route);
            result.routes.add(route);
        }
        // The raw response is kept so that the searcher can serialize it back into bytes.
        result.rsp = resp;
        return result;
    }

    /**
     * Maps the response's iErrNo to a result. -9004, -9005 and -2001 all give 3002. -9000 gives
     * 3003 and -9003 gives 3007. -9001, -9002 and any code not listed fall to the default 3999;
     * the position of default inside the switch does not change which case matches.
     */
    private static RouteResult errorFromCode(int rspCode) {
        RouteResult result = new RouteResult();
        switch (rspCode) {
            case -9000:
                result.errorCode = 3003;
                result.errorMessage = "\u9014\u7ecf\u70b9\u53c2\u6570\u9519\u8bef";
                break;
            case -9005:
                result.errorCode = 3002;
                result.errorMessage = "\u8d77\u7ec8\u70b9\u53c2\u6570\u9519\u8bef";
                break;
            case -9004:
                result.errorCode = 3002;
                result.errorMessage = "\u8d77\u7ec8\u70b9\u53c2\u6570\u9519\u8bef";
                break;
            case -9003:
                result.errorCode = 3007;
                result.errorMessage = "\u70b9\u4e32\u5bfc\u822a\u65f6\u53c2\u6570\u4e0d\u5408\u6cd5";
                break;
            case -9002:
            case -9001:
            default:
                result.errorCode = 3999;
                result.errorMessage = "\u670d\u52a1\u5668\u5185\u90e8\u9519\u8bef";
                break;
            case -2001:
                result.errorCode = 3002;
                result.errorMessage = "\u8d77\u7ec8\u70b9\u53c2\u6570\u9519\u8bef";
                break;
        }
        return result;
    }

    /**
     * A null response throws. Any type other than 6 returns null, and the searcher passes that
     * null on to its caller unchanged.
     */
    public static RouteResult parse(int type, RouteSearchRequest request, JceStruct resp) throws Exception {
        if (resp == null) {
            throw new RouteSearchDataException("Search Data Exception !!!");
        }
        switch (type) {
            case 6: {
                return buildResult((WalkRouteRequest) request, (WalkRouteRsp) resp);
            }
        }
        return null;
    }

    private static void fillSegments(WalkRoute walkRoute, Route route) {
        // A null segment list counts as zero segments; fillRoute has already rejected that case
        // before calling here.
        int size = walkRoute.vSegs != null ? walkRoute.vSegs.size() : 0;
        // The coordinates are applied before the loop, because the last segment's end index is
        // read from route.points after it.
        RouteResultParser.setCoors(walkRoute.coors, route);
        int trafficLight = walkRoute.light_num;
        RouteSegment prevSeg = null;
        for (int i = 0; i < size; i++) {
            WalkRouteSegment seg = walkRoute.vSegs.get(i);
            RouteSegment currentSeg = new RouteSegment();
            createSegmentInfo(seg);
            currentSeg.setInfo(seg.textInfo);
            currentSeg.distance = seg.roadLength;
            currentSeg.setStartNum(seg.coorStart);
            // Each segment ends at the point where the next one starts, so neighbours share a
            // point. For example, starts 0, 12 and 30 on a 41-point route give the ranges 0–12,
            // 12–30 and 30–40.
            if (prevSeg != null) {
                prevSeg.setEndNum(currentSeg.getStartNum());
            }
            currentSeg.roadName = seg.roadName;
            clearRoadNames(currentSeg, seg);
            currentSeg.setEndLight(seg.end_light);
            currentSeg.setExitAction(seg.action);
            route.segments.add(currentSeg);
            prevSeg = currentSeg;
        }
        if (prevSeg != null) {
            // The final segment runs to the last coordinate index.
            prevSeg.setEndNum(route.points.size() - 1);
        }
        route.trafficLightNumber = trafficLight;
        // Formats route.distance, so fillRoute has to set the distance before it calls this
        // method.
        route.distanceInfo = DistanceFormatter.format(route.distance);
    }

    private static void fillRoute(WalkRoute walkRoute, Route route) throws Exception {
        if (walkRoute == null) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        }
        // A route with no segments is treated as corrupt data, and the exception aborts the whole
        // parse.
        if (walkRoute.vSegs == null || walkRoute.vSegs.size() <= 0) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        }
        route.description = "";
        route.distance = walkRoute.distance;
        route.time = walkRoute.time;
        route.isCached = false;
        route.setRouteId(walkRoute.routeid);
        route.routeBrief = walkRoute.tag;
        // Must come after the distance is set above, because fillSegments formats route.distance.
        fillSegments(walkRoute, route);
        fillMarkers(walkRoute, route);
    }

    private static RouteResult checkResponse(WalkRouteRsp resp) throws Exception {
        if (resp == null) {
            throw new RouteSearchDataException("SEARCH DATA EXCEPTION !!!");
        }
        RouteResult result = null;
        // It is an error if iErrNo is non-zero, info is missing, or info reports an error, and a
        // non-zero iErrNo takes priority. With iErrNo 0 and no info, checkInfo returns 3999.
        if (resp.iErrNo != 0 || resp.info == null || resp.info.error != 0) {
            TLog.e("navisdk", 1, "rsp.iErrNo: " + resp.iErrNo);
            result = resp.iErrNo != 0 ? errorFromCode(resp.iErrNo) : checkInfo(resp.info);
        }
        return result;
    }

    private static void fillMarkers(WalkRoute walkRoute, Route route) {
        // Missing markers give an empty milestone list, so route.milestones is never null.
        int count = walkRoute.vMarkers != null ? walkRoute.vMarkers.size() : 0;
        ArrayList<Milestone> milestones = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            WalkMarker marker = walkRoute.vMarkers.get(i);
            Milestone milestone = new Milestone();
            milestone.setLatitude(marker.latitude);
            milestone.setLongitude(marker.longitude);
            milestone.setDistance(marker.distance);
            milestone.setPointIndex(marker.coor_start);
            milestones.add(milestone);
        }
        route.milestones = milestones;
    }

    /**
     * Always leaves segRoadNames null, whatever the source segment contains.
     */
    private static void clearRoadNames(RouteSegment segment, WalkRouteSegment walkSegment) {
        segment.segRoadNames = null;
    }

    private static RouteDetail createSegmentInfo(WalkRouteSegment seg) {
        return new RouteDetail();
    }

    /**
     * Maps info.error to a result: -10 gives 3004, 2 and 3 give 3009, 4 gives 3008, 97 gives 3005,
     * and anything else gives 3999. A null info also gives 3999.
     */
    private static RouteResult checkInfo(Info info) {
        RouteResult result = new RouteResult();
        if (info == null) {
            result.errorCode = 3999;
            result.errorMessage = "\u670d\u52a1\u5668\u5185\u90e8\u9519\u8bef";
            return result;
        }
        TLog.e("navisdk", 1, "rsp.info.error: " + info.error);
        switch (info.error) {
            case -10:
                result.errorCode = 3004;
                result.errorMessage = "\u5438\u9644\u5931\u8d25";
                break;
            case 2:
            case 3:
                result.errorCode = 3009;
                result.errorMessage = "\u8d77\u7ec8\u70b9\u5750\u6807\u8fc7\u8fd1";
                break;
            case 4:
                result.errorCode = 3008;
                result.errorMessage = "\u8def\u7ebf\u8fc7\u957f\uff0c\u65e0\u6cd5\u7b97\u8def";
                break;
            case 97:
                result.errorCode = 3005;
                result.errorMessage = "\u7b97\u8def\u5931\u8d25";
                break;
            default:
                result.errorCode = 3999;
                result.errorMessage = "\u670d\u52a1\u5668\u5185\u90e8\u9519\u8bef";
                break;
        }
        return result;
    }

}
