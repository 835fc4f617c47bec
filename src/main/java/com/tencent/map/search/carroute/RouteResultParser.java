/*
 * Turns a car route search response into a RouteResult that holds either an error, a list of
 * parsed routes, or start-road boundary shapes. The public entry points parse and parseRouteRsp
 * both go through parseRouteData. It first lets checkRsp turn server error codes into error
 * results, then branches on info.type. For route responses, each CarRoute becomes a Route:
 * fillRouteInfo and fillSegments fill totals, segments and traffic, then fillRenderExplain,
 * attachWayPoints and convertForkPoints run. They run in that order because the later steps read
 * route.points, trafficItems and the route id that the earlier steps set. The start and
 * destination POIs, the pass points and the serialized response bytes are built once and shared by
 * every route in the response.
 */
package com.tencent.map.search.carroute;

import app.navi.util.GeoUtil;
import app.navi.util.MapUtil;
import app.navi.util.StringUtil;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteExtra;
import com.tencent.map.ama.data.route.RouteStop;
import com.tencent.map.ama.data.route.model.RouteDetail;
import com.tencent.map.ama.protocol.common.Point;
import com.tencent.map.ama.protocol.routesearch.BR;
import com.tencent.map.ama.protocol.routesearch.Bound;
import com.tencent.map.ama.protocol.routesearch.CarRoute;
import com.tencent.map.ama.protocol.routesearch.CarRouteRsp;
import com.tencent.map.ama.protocol.routesearch.CarRouteSegment;
import com.tencent.map.ama.protocol.routesearch.CarRouteSegmentRoadNames;
import com.tencent.map.ama.protocol.routesearch.Info;
import com.tencent.map.ama.protocol.routesearch.KP;
import com.tencent.map.ama.protocol.routesearch.Light;
import com.tencent.map.ama.protocol.routesearch.LimitInfo;
import com.tencent.map.ama.protocol.routesearch.Park;
import com.tencent.map.ama.protocol.routesearch.PassPtInfo;
import com.tencent.map.ama.protocol.routesearch.RenderSegment;
import com.tencent.map.ama.protocol.routesearch.SP;
import com.tencent.map.ama.protocol.routesearch.SimplePOIResultInfo;
import com.tencent.map.ama.protocol.routesearch.SingleRouteExplain;
import com.tencent.map.ama.protocol.routesearch.Start_roads;
import com.tencent.map.ama.protocol.routesearch.Tip;
import com.tencent.map.ama.protocol.routesearch.Traffic;
import com.tencent.map.ama.protocol.routesearch.TrafficSegment;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.RoadName;
import com.tencent.map.navi.data.RouteExplain;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.route.NaviDistanceUtil;
import com.tencent.map.navi.route.NaviExplainUtil;
import com.tencent.map.search.RouteSearchDataException;
import com.tencent.map.search.RouteSearchRequest;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import navi.auth.poi.PoiInfo;
import app.util.DistanceFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RouteResultParser {

    /**
     * A null struct throws. Types 4, 18 and 9 cast the request to CarRouteSearchRequest and the
     * struct to CarRouteRsp, so any other runtime class throws ClassCastException. Every other
     * type returns null instead of a result.
     */
    public static RouteResult parse(int type, RouteSearchRequest routeSearchRequest, JceStruct jceStruct) throws Exception {
        if (jceStruct == null) {
            throw new RouteSearchDataException("Search Data Exception !!!");
        } else if (type == 4 || type == 18 || type == 9) {
            return parseRouteData((CarRouteSearchRequest) routeSearchRequest, (CarRouteRsp) jceStruct);
        } else {
            return null;
        }
    }

    /**
     * Maps the response's iErrNo to an error result. Both -9003 and -9001 give 2002 with the same
     * message, and -9000 gives 2003. Any other value, including values never checked here such as
     * -1, falls through to 2999.
     */
    public static RouteResult buildErrorResult(int errNo) {
        RouteResult routeResult = new RouteResult();
        if (errNo == -9003) {
            routeResult.errorCode = 2002;
            routeResult.errorMessage = "起终点参数错误";
        } else if (errNo != -9001) {
            if (errNo != -9000) {
                routeResult.errorCode = 2999;
                routeResult.errorMessage = "服务器内部错误";
            } else {
                routeResult.errorCode = 2003;
                routeResult.errorMessage = "途经点参数错误";
            }
        } else {
            routeResult.errorCode = 2002;
            routeResult.errorMessage = "起终点参数错误";
        }
        return routeResult;
    }

    /**
     * Passes a null request, so parseRouteData converts the endpoints with convertPoiSafe and has
     * no request POIs to fall back on.
     */
    public static RouteResult parseRouteRsp(CarRouteRsp carRouteRsp) throws Exception {
        if (carRouteRsp != null) {
            return parseRouteData(null, carRouteRsp);
        }
        throw new RouteSearchDataException("Search Data Exception !!!");
    }

    // Coordinates are delta-encoded pairs: each pair after the first is an offset (scaled by 100) from the previous one.
    public static ArrayList<LatLng> parseCoorsLatLng(String str) {
        ArrayList<LatLng> arrayList = new ArrayList<>();
        if (StringUtil.isBlank(str)) {
            return arrayList;
        }
        // An odd trailing field is dropped by the integer division below. For example, "1,2,3"
        // yields one pair, and a single field returns the empty list. Any field that is not
        // numeric makes Double.valueOf throw NumberFormatException.
        String[] split = str.split(",");
        if (split.length < 2) {
            return arrayList;
        }
        int length = split.length / 2;
        double[] dArr = new double[length];
        double[] dArr2 = new double[(split.length / 2)];
        for (int i = 0; i < length; i++) {
            dArr[i] = Double.valueOf(split[i * 2]);
            dArr2[i] = Double.valueOf(split[(i * 2) + 1]);
        }
        // Only the first pair is absolute pixel input. It is truncated to int before conversion.
        arrayList.add(GeoUtil.pixelToLatLng((int) dArr[0], (int) dArr2[0]));
        for (int i2 = 1; i2 < length; i2++) {
            // Offsets are overwritten in place with running absolute values in double precision,
            // so fractions carry forward and are truncated only when each point is converted.
            // Example: "1000,2000,150,-50,150,-50" gives (1000,2000), then (1001.5,1999.5) which
            // converts as (1001,1999), then (1003.0,1999.0).
            dArr[i2] = dArr[i2 - 1] + (dArr[i2] / 100.0d);
            dArr2[i2] = dArr2[i2 - 1] + (dArr2[i2] / 100.0d);
            arrayList.add(GeoUtil.pixelToLatLng((int) dArr[i2], (int) dArr2[i2]));
        }
        return arrayList;
    }

    /**
     * Replaces route.stops and builds one TNKNaviToWayPointInfo per stop, holding its distance and
     * time from the route's start. It reads route.points and route.trafficItems, so it must run
     * after fillRouteInfo has filled them. A null or empty list leaves stops and toWayPointInfos
     * untouched.
     */
    private static void attachWayPoints(Route route, List<RouteStop> list) {
        if (list != null && list.size() > 0) {
            route.stops.clear();
            route.stops.addAll(list);
            // With no points, size is 0, so the clamp below sets every pointIndex to -1.
            int size = route.points != null ? route.points.size() : 0;
            ArrayList<TNKNaviToWayPointInfo> arrayList = new ArrayList<>();
            Iterator<RouteStop> it = list.iterator();
            while (it.hasNext()) {
                RouteStop next = it.next();
                TNKNaviToWayPointInfo tNKNaviToWayPointInfo = new TNKNaviToWayPointInfo();
                // Distance and time are measured from index 0 using the stop's index as the server
                // sent it. They are computed before the clamp further down, so an out-of-range
                // index is not clamped here.
                int remainDistance = NaviDistanceUtil.calcDistanceToIndex(route.points, null, next.pointIndex);
                // Time is summed over trafficItems from point 0. When the route has no points, a
                // null start point is passed.
                int remainTime = (int) NaviDistanceUtil.calcTrafficItemTime(route.trafficItems, route.points, 0, (route.points == null || route.points.isEmpty()) ? null : route.points.get(0), next.pointIndex);
                tNKNaviToWayPointInfo.setRemainDistance(remainDistance);
                tNKNaviToWayPointInfo.setRemainTime(NaviDistanceUtil.toMinutes(remainTime));
                LatLng latLng = MapUtil.toLatLng(next.point);
                if (latLng != null) {
                    tNKNaviToWayPointInfo.lat = latLng.getLatitude();
                    tNKNaviToWayPointInfo.lng = latLng.getLongitude();
                }
                LatLng latLng2 = MapUtil.toLatLng(next.geoPoint);
                if (latLng2 != null) {
                    tNKNaviToWayPointInfo.originalLat = latLng2.getLatitude();
                    tNKNaviToWayPointInfo.originalLng = latLng2.getLongitude();
                }
                // Clamps the stop index to the last point. Example: with 50 points, index 70
                // becomes 49. parseRouteData passes the same RouteStop objects to every route, so
                // a clamp made here is still in place when later routes are processed.
                if (next.pointIndex > size - 1) {
                    next.pointIndex = size - 1;
                }
                tNKNaviToWayPointInfo.setPointIndex(next.pointIndex);
                arrayList.add(tNKNaviToWayPointInfo);
            }
            route.toWayPointInfos = arrayList;
        }
    }

    /**
     * Decodes the same delta-encoded pixel format as parseCoorsLatLng but produces GeoPoints. It
     * returns null rather than an empty list for blank input or fewer than two fields.
     */
    private static ArrayList<GeoPoint> parseCoorsGeoPoints(String str) {
        if (StringUtil.isBlank(str)) {
            return null;
        }
        String[] split = str.split(",");
        if (split.length < 2) {
            return null;
        }
        int length = split.length / 2;
        double[] dArr = new double[length];
        double[] dArr2 = new double[(split.length / 2)];
        for (int i = 0; i < length; i++) {
            dArr[i] = Double.valueOf(split[i * 2]);
            dArr2[i] = Double.valueOf(split[(i * 2) + 1]);
        }
        ArrayList<GeoPoint> arrayList = new ArrayList<>();
        arrayList.add(GeoUtil.pixelToGeoPoint((int) dArr[0], (int) dArr2[0]));
        for (int i2 = 1; i2 < length; i2++) {
            dArr[i2] = dArr[i2 - 1] + (dArr[i2] / 100.0d);
            dArr2[i2] = dArr2[i2 - 1] + (dArr2[i2] / 100.0d);
            arrayList.add(GeoUtil.pixelToGeoPoint((int) dArr[i2], (int) dArr2[i2]));
        }
        return arrayList;
    }

    /**
     * Builds RouteStops from pass-point info. adsorbPt becomes point and passPtInfo.point becomes
     * geoPoint, which attachWayPoints later reports as lat/lng and originalLat/originalLng. An
     * entry missing either point is skipped, so a non-empty input can yield an empty list. A null
     * or empty input yields null.
     */
    private static List<RouteStop> convertPassPoints(List<PassPtInfo> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            PassPtInfo passPtInfo = list.get(i);
            // Skipped entries are not placeholders, so the output can have fewer items than the
            // input.
            if (!(passPtInfo == null || passPtInfo.point == null || passPtInfo.adsorbPt == null)) {
                RouteStop routeStop = new RouteStop();
                routeStop.name = passPtInfo.name;
                routeStop.point = new GeoPoint(passPtInfo.adsorbPt.latitude, passPtInfo.adsorbPt.longitude);
                routeStop.pointIndex = passPtInfo.coorstart;
                routeStop.geoPoint = new GeoPoint(passPtInfo.point.latitude, passPtInfo.point.longitude);
                arrayList.add(routeStop);
            }
        }
        return arrayList;
    }

    /**
     * Accepts 1–8, 10–17, 20–27, 30–38, 40–48, 51–66 and 81–89. Values such as 9, 18, 50, 67 and
     * 90 are rejected.
     */
    private static boolean isValidErrorType(int i) {
        return (i >= 1 && i <= 8) || (i >= 10 && i <= 17) || (i >= 20 && i <= 27) || ((i >= 30 && i <= 38) || ((i >= 40 && i <= 48) || ((i >= 51 && i <= 66) || (i >= 81 && i <= 89))));
    }

    /**
     * A render type of 30 forces 0 whatever the type is. Zero is the value fillRenderExplain
     * treats as "skip this explain". The other mappings are: 0→2, 1→3, 2→4, 3 and 5→6, 4 and 6→5,
     * 7→8, 8→7, and any other type→0.
     */
    private static int mapExplainType(int type, int renderType) {
        if (renderType == 30) {
            return 0;
        }
        switch (type) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
            case 5:
                return 6;
            case 4:
            case 6:
                return 5;
            case 7:
                return 8;
            case 8:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Throws when the info is null or has no point, which lets callers choose between fallback and
     * null. The POI name comes from the info's query field.
     */
    private static PoiInfo convertPoi(SimplePOIResultInfo simplePOIResultInfo) throws Exception {
        if (simplePOIResultInfo == null) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        } else if (simplePOIResultInfo.point != null) {
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.name = simplePOIResultInfo.query;
            poiInfo.point = new GeoPoint(simplePOIResultInfo.point.latitude, simplePOIResultInfo.point.longitude);
            poiInfo.uid = simplePOIResultInfo.uid;
            return poiInfo;
        } else {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        }
    }

    /**
     * Leaves routeSegmentData.spots unset when the segment has no vSps. Each spot's point is
     * copied only when present, and alias goes to extraInfo2.
     */
    private static void fillSpots(RouteSegmentData routeSegmentData, CarRouteSegment carRouteSegment) {
        ArrayList<SP> arrayList = carRouteSegment.vSps;
        if (arrayList != null) {
            int size = arrayList.size();
            routeSegmentData.spots = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                SP sp = carRouteSegment.vSps.get(i);
                RouteExtra routeExtra = new RouteExtra();
                routeExtra.name = sp.name;
                routeExtra.poiType = sp.type;
                Point point = sp.point;
                if (point != null) {
                    routeExtra.point = new GeoPoint(point.latitude, point.longitude);
                }
                routeExtra.extraInfo2 = sp.alias;
                routeSegmentData.spots.add(routeExtra);
            }
        }
    }

    /**
     * Parses the coordinate string first because the last segment's end index and later steps read
     * route.points. Each segment ends at the next segment's coorStart, and the last ends at the
     * final point index. Example: coorStarts 0, 40, 90 with 120 points give ranges 0–40, 40–90 and
     * 90–119.
     */
    private static void fillSegments(CarRoute carRoute, Route route) {
        int segmentCount;
        ArrayList<CarRouteSegment> arrayList = carRoute.vSegs;
        if (arrayList == null) {
            segmentCount = 0;
        } else {
            segmentCount = arrayList.size();
        }
        // If coors is blank or too short, setCoors leaves route.points as it was before this call.
        setCoors(carRoute.coors, route);
        int lightCount = 0;
        RouteSegment routeSegment = null;
        for (int index = 0; index < segmentCount; index++) {
            CarRouteSegment carRouteSegment = carRoute.vSegs.get(index);
            RouteSegmentData routeSegmentData = new RouteSegmentData();
            routeSegmentData.setDetail(convertSegmentInfo(carRouteSegment));
            routeSegmentData.setInfo(carRouteSegment.textInfo);
            routeSegmentData.distance = carRouteSegment.roadLength;
            routeSegmentData.setStartNum(carRouteSegment.coorStart);
            // The entry action of a segment is the exit action of the previous one
            if (routeSegment != null) {
                routeSegmentData.entryAction = routeSegment.getExitAction();
            } else {
                routeSegmentData.entryAction = "起点";
            }
            // The last segment's exit label is a fixed end label. Its own action is not used.
            if (index == segmentCount - 1) {
                routeSegmentData.setExitAction("终点");
                routeSegmentData.setEndNum(route.points.size() - 1);
            } else {
                routeSegmentData.setExitAction(carRouteSegment.action);
                routeSegmentData.setEndNum(carRoute.vSegs.get(index + 1).getCoorStart());
            }
            // A fee of 0 leaves the segment's toll type at its default.
            if (carRouteSegment.fee != 0) {
                routeSegmentData.setTollType(carRouteSegment.fee);
            }
            // Key points, parks and spots are copied only when the segment carries them. Otherwise
            // those lists stay unset.
            fillKeyPoints(routeSegmentData, carRouteSegment, index);
            fillParks(routeSegmentData, carRouteSegment);
            // Counts traffic lights across all segments. The sum is stored on the route after the
            // loop.
            ArrayList<Light> arrayList2 = carRouteSegment.vLights;
            if (arrayList2 != null) {
                lightCount += arrayList2.size();
            }
            fillSpots(routeSegmentData, carRouteSegment);
            routeSegmentData.roadName = carRouteSegment.roadName;
            routeSegmentData.direction = carRouteSegment.direction;
            routeSegmentData.accessorialInfo = carRouteSegment.accessorialInfo;
            routeSegmentData.setEndLight(carRouteSegment.end_light);
            routeSegmentData.voiceFlag = carRouteSegment.voice_flag;
            routeSegmentData.extraInfo2 = carRouteSegment.alias;
            // Must run after the end index is set above, because the last road name of the segment
            // takes the segment's end index.
            fillRoadNames(routeSegmentData, carRouteSegment);
            route.segments.add(routeSegmentData);
            routeSegment = routeSegmentData;
        }
        route.trafficLightNumber = lightCount;
        fillFee(carRoute, route);
        // Formats route.distance, which fillRouteInfo sets before calling this method.
        route.distanceInfo = DistanceFormatter.format(route.distance);
        fillTraffic(carRoute, route);
    }

    /**
     * Flattens each Traffic into three consecutive ints (color, from, to) in segmentIndexes. Two
     * items, for example, produce six entries. A parallel TrafficItem is added to trafficItems for
     * each one. Any exception clears both lists, so neither is left partly filled.
     */
    private static void fillTraffic(CarRoute carRoute, Route route) {
        try {
            if (carRoute.vTrafs != null) {
                int size = carRoute.vTrafs.size();
                for (int i = 0; i < size; i++) {
                    Traffic traffic = carRoute.vTrafs.get(i);
                    route.segmentIndexes.add(Integer.valueOf(traffic.color));
                    route.segmentIndexes.add(Integer.valueOf(traffic.from));
                    route.segmentIndexes.add(Integer.valueOf(traffic.to));
                    TrafficItem trafficItem = new TrafficItem();
                    trafficItem.setFromIndex(traffic.from);
                    trafficItem.setToIndex(traffic.to);
                    trafficItem.setTraffic(traffic.color);
                    // Time and distance are the sums over the item's sub-segments. Example:
                    // sub-segments of 30 s/200 m and 45 s/350 m give 75 s and 550 m. Without
                    // sub-segments, both keep their defaults.
                    if (traffic.trafficSegment != null) {
                        int i2 = 0;
                        int i3 = 0;
                        Iterator<TrafficSegment> it = traffic.trafficSegment.iterator();
                        while (true) {
                            int i4 = i2;
                            int i5 = i3;
                            if (!it.hasNext()) {
                                trafficItem.setTime(i4);
                                trafficItem.setDistance(i5);
                                break;
                            } else {
                                TrafficSegment next = it.next();
                                i2 = i4 + next.time;
                                i3 = i5 + next.roadLength;
                            }
                        }
                    }
                    route.trafficItems.add(trafficItem);
                }
            }
        } catch (Exception e) {
            route.segmentIndexes.clear();
            route.trafficItems.clear();
        }
    }

    /**
     * Throws for a null route or one without segments. The exception propagates out of
     * parseRouteData, so one bad route aborts the whole response. Scalar fields are copied first,
     * and eventCount and detourCount are set from distance and time. fillSegments runs last
     * because it formats route.distance.
     */
    private static void fillRouteInfo(CarRoute carRoute, Route route) throws Exception {
        if (carRoute == null) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        } else if (carRoute.vSegs == null || carRoute.vSegs.size() <= 0) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        } else {
            route.description = "";
            route.time = carRoute.time;
            route.distance = carRoute.distance;
            route.eventCount = route.distance;
            route.detourCount = route.time;
            route.lastIndex = carRoute.traffic_overview;
            route.isCached = false;
            route.extraFlags = carRoute.fee;
            route.setRouteId(carRoute.routeid);
            route.routeBrief = carRoute.tag;
            // Copies the key road list into a fixed array of the same length. When the list is
            // null, roadNames is left unchanged.
            if (carRoute.vKeyroads != null) {
                int size = carRoute.vKeyroads.size();
                route.roadNames = new String[size];
                for (int i2 = 0; i2 < size; i2++) {
                    route.roadNames[i2] = carRoute.vKeyroads.get(i2);
                }
            }
            if (carRoute.tHighRisk != null) {
                route.sectionCount = carRoute.tHighRisk.dest_in_risk;
            }
            if (carRoute.args != null) {
                route.args = carRoute.args;
            }
            if (carRoute.close_info != null) {
                route.ruleFlag = carRoute.route_tips.closed_road_position_mask;
            }
            fillSegments(carRoute, route);
        }
    }

    /**
     * Returns null when the response is usable; parseRouteData treats that null as success. A
     * non-zero iErrNo takes precedence over info.error. If iErrNo is 0 but info is null,
     * errorFromInfo(null) yields 2999.
     */
    public static RouteResult checkRsp(CarRouteRsp carRouteRsp) throws Exception {
        RouteResult routeResult = null;
        if (carRouteRsp == null) {
            throw new RouteSearchDataException("SEARCH DATA EXCEPTION !!!");
        } else if (carRouteRsp.iErrNo != 0 || carRouteRsp.info == null || carRouteRsp.info.error != 0) {
            TLog.e("navisdk", 1, "rsp.iErrNo: " + carRouteRsp.iErrNo);
            if (carRouteRsp.iErrNo != 0) {
                return buildErrorResult(carRouteRsp.iErrNo);
            }
            return errorFromInfo(carRouteRsp.info);
        } else {
            return routeResult;
        }
    }

    /**
     * Fills parks like fillSpots does, copying name, address and an optional point. The list stays
     * unset when vParks is null.
     */
    private static void fillParks(RouteSegmentData routeSegmentData, CarRouteSegment carRouteSegment) {
        ArrayList<Park> arrayList = carRouteSegment.vParks;
        if (arrayList != null) {
            int size = arrayList.size();
            routeSegmentData.parks = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                Park park = carRouteSegment.vParks.get(i);
                RouteExtra routeExtra = new RouteExtra();
                routeExtra.name = park.name;
                routeExtra.addr = park.addr;
                Point point = park.point;
                if (point != null) {
                    routeExtra.point = new GeoPoint(point.latitude, point.longitude);
                }
                routeSegmentData.parks.add(routeExtra);
            }
        }
    }

    /**
     * Maps info.error as follows: -10 gives 2004, 97 gives 2005, and anything else, or a null
     * info, gives 2999. The error value is logged before it is mapped.
     */
    public static RouteResult errorFromInfo(Info info) {
        RouteResult routeResult = new RouteResult();
        if (info == null) {
            routeResult.errorCode = 2999;
            routeResult.errorMessage = "服务器内部错误";
        } else {
            TLog.e("navisdk", 1, "rsp.info.error: " + info.error);
            switch (info.error) {
                case -10:
                    routeResult.errorCode = 2004;
                    routeResult.errorMessage = "吸附失败";
                    break;
                case 97:
                    routeResult.errorCode = 2005;
                    routeResult.errorMessage = "算路失败";
                    break;
                default:
                    routeResult.errorCode = 2999;
                    routeResult.errorMessage = "服务器内部错误";
                    break;
            }
        }
        return routeResult;
    }

    /**
     * Converts server fork points into fork points for this route. Only entries whose fork_routes
     * contain this route's id are used. fork_routes is paired by position with coord_idxs, and one
     * fork point is emitted for each other route. It returns null when the list or the route id is
     * null, since there is no id to match.
     */
    private static ArrayList<com.tencent.map.navi.data.ForkPoint> convertForkPoints(Route route, ArrayList<com.tencent.map.ama.protocol.routesearch.ForkPoint> arrayList) {
        com.tencent.map.ama.protocol.routesearch.ForkPoint next;
        if (arrayList == null) {
            return null;
        }
        String routeId = route.getRouteId();
        if (routeId == null) {
            return null;
        }
        ArrayList<com.tencent.map.navi.data.ForkPoint> arrayList2 = new ArrayList<>();
        Iterator<com.tencent.map.ama.protocol.routesearch.ForkPoint> it = arrayList.iterator();
        while (true) {
            ArrayList<com.tencent.map.navi.data.ForkPoint> arrayList3 = arrayList2;
            if (!it.hasNext()) {
                return arrayList3;
            }
            next = it.next();
            if (next.fork_routes == null || next.coord_idxs == null || !next.fork_routes.contains(routeId)) {
                arrayList2 = arrayList3;
            } else {
                int size = next.fork_routes.size();
                // Entries whose two lists differ in length are skipped, because their positions
                // cannot be paired.
                if (size != next.coord_idxs.size()) {
                    arrayList2 = arrayList3;
                } else {
                    int i = 0;
                    while (true) {
                        int i2 = i;
                        if (i2 >= size) {
                            break;
                        }
                        String str = next.fork_routes.get(i2);
                        // Example: fork_routes [A,B,C], coord_idxs [10,25,40] and route id B give
                        // two fork points, A at index 10 and C at index 40.
                        if (!routeId.equals(str)) {
                            int intValue = next.coord_idxs.get(i2).intValue();
                            com.tencent.map.navi.data.ForkPoint forkPoint = new com.tencent.map.navi.data.ForkPoint();
                            forkPoint.setForkRouteID(str);
                            forkPoint.setPointIndex(intValue);
                            // Every fork point from one entry gets the same location, taken from
                            // the entry's x and y scaled by 0.01 and converted from Mercator.
                            LatLng latLngFromMercator = MapUtil.toLatLngFromMercator(((double) next.getX()) * 0.01d, ((double) next.getY()) * 0.01d);
                            forkPoint.setLatitude(latLngFromMercator.getLatitude());
                            forkPoint.setLongitude(latLngFromMercator.getLongitude());
                            arrayList3.add(forkPoint);
                        }
                        i = i2 + 1;
                    }
                    arrayList2 = arrayList3;
                }
            }
        }
    }

    /**
     * When the server POI has a point but a blank name, the server point is kept. The name,
     * address and uid are taken from the request's start or destination, depending on endpoint.
     */
    public static PoiInfo convertPoiWithFallback(SimplePOIResultInfo simplePOIResultInfo, String endpoint, RouteSearchRequest routeSearchRequest) {
        PoiInfo poiInfo = null;
        try {
            poiInfo = convertPoi(simplePOIResultInfo);
            if (StringUtil.isBlank(poiInfo.name)) {
                if ("start".equals(endpoint)) {
                    poiInfo.name = routeSearchRequest.getFrom().name;
                    poiInfo.addr = routeSearchRequest.getFrom().addr;
                    poiInfo.uid = routeSearchRequest.getFrom().uid;
                } else if ("dest".equals(endpoint)) {
                    poiInfo.name = routeSearchRequest.getTo().name;
                    poiInfo.addr = routeSearchRequest.getTo().addr;
                    poiInfo.uid = routeSearchRequest.getTo().uid;
                }
            }
        } catch (Exception e) {
            // If the server POI is missing or has no point, the request's own endpoint is copied.
            // Any other endpoint value returns null.
            if ("start".equals(endpoint)) {
                poiInfo = routeSearchRequest.getFrom().copy();
            } else if ("dest".equals(endpoint)) {
                poiInfo = routeSearchRequest.getTo().copy();
            }
        }
        return poiInfo;
    }

    /**
     * Returns null instead of throwing when the server POI is missing or has no point.
     */
    public static PoiInfo convertPoiSafe(SimplePOIResultInfo simplePOIResultInfo) {
        try {
            return convertPoi(simplePOIResultInfo);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies each key point's name and optional point into the segment's keyPoints. The list stays
     * unset when vKps is null.
     */
    private static void fillKeyPoints(RouteSegmentData routeSegmentData, CarRouteSegment carRouteSegment, int i) {
        ArrayList<KP> arrayList = carRouteSegment.vKps;
        if (arrayList != null) {
            int size = arrayList.size();
            routeSegmentData.keyPoints = new ArrayList<>(size);
            for (int i2 = 0; i2 < size; i2++) {
                KP kp = carRouteSegment.vKps.get(i2);
                RouteExtra routeExtra = new RouteExtra();
                routeExtra.name = kp.name;
                Point point = kp.point;
                if (point != null) {
                    routeExtra.point = new GeoPoint(point.latitude, point.longitude);
                }
                routeSegmentData.keyPoints.add(routeExtra);
            }
        }
    }

    /**
     * Each road name runs from its own coorStart to the next name's coorStart. The last one runs
     * to the segment's end index. Example: names at 40 and 65 in a segment ending at 90 span 40–65
     * and 65–90.
     */
    private static void fillRoadNames(RouteSegmentData routeSegmentData, CarRouteSegment carRouteSegment) {
        ArrayList<CarRouteSegmentRoadNames> arrayList = carRouteSegment.vRoadNames;
        if (arrayList != null) {
            int size = arrayList.size();
            routeSegmentData.segRoadNames = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                CarRouteSegmentRoadNames carRouteSegmentRoadNames = carRouteSegment.vRoadNames.get(i);
                RoadName roadName = new RoadName(carRouteSegmentRoadNames.coorStart, carRouteSegmentRoadNames.point.longitude, carRouteSegmentRoadNames.point.latitude, carRouteSegmentRoadNames.name);
                if (i == size - 1) {
                    roadName.setEndNum(routeSegmentData.getEndNum());
                } else {
                    roadName.setEndNum(carRouteSegment.vRoadNames.get(i + 1).coorStart);
                }
                routeSegmentData.segRoadNames.add(roadName);
            }
        }
    }

    /**
     * The route fee is set only when the route's fee flag is positive. A negative price is stored
     * as 0. Otherwise route.fee keeps its previous value.
     */
    private static void fillFee(CarRoute carRoute, Route route) {
        if (carRoute.fee > 0) {
            if (carRoute.price < 0) {
                route.fee = 0;
            } else {
                route.fee = carRoute.price;
            }
        }
    }

    /**
     * Assigns both the raw string and its decoded points only when the string has at least two
     * comma-separated fields. Otherwise route.coors and route.points are left untouched.
     */
    public static void setCoors(String str, Route route) {
        if (!StringUtil.isBlank(str) && str.split(",").length >= 2) {
            route.coors = str;
            route.points = parseCoorsLatLng(str);
        }
    }

    /**
     * Copies the segment's road attributes into a RouteDetail. The intersection is the first
     * vIntersections value in an accepted range, or 0 if there is none; for example, [9, 52, 3]
     * gives 52. Only tips of type 4 with a non-blank view_url are added to texts.
     */
    private static RouteDetail convertSegmentInfo(CarRouteSegment carRouteSegment) {
        RouteDetail routeDetail = new RouteDetail();
        routeDetail.intersection = firstValidErrorType(carRouteSegment.vIntersections);
        routeDetail.limheight = carRouteSegment.limheight;
        routeDetail.limspeed = carRouteSegment.limspeed;
        routeDetail.maxlanes = carRouteSegment.maxlanes;
        routeDetail.minlanes = carRouteSegment.minlanes;
        routeDetail.roadType = carRouteSegment.grade_id;
        routeDetail.actionLength = carRouteSegment.action_length;
        routeDetail.roadWidth = carRouteSegment.roadwidth;
        routeDetail.enterAction = carRouteSegment.enter_action;
        routeDetail.formId = carRouteSegment.form_id;
        routeDetail.prevInterDist = carRouteSegment.prev_inter_dist;
        routeDetail.accessoryInfo = carRouteSegment.accessorialInfo;
        routeDetail.cursor = carRouteSegment.ss_type;
        routeDetail.tsection = carRouteSegment.tsection;
        if (carRouteSegment.vTips != null) {
            int size = carRouteSegment.vTips.size();
            for (int i = 0; i < size; i++) {
                Tip tip = carRouteSegment.vTips.get(i);
                if (tip.tips_type == 4 && !StringUtil.isBlank(tip.view_url)) {
                    routeDetail.texts.add(tip.view_url);
                }
            }
        }
        // Each branch becomes a RouteNode with its pattern, arrow, type and point.
        if (carRouteSegment.vBrs != null) {
            int size2 = carRouteSegment.vBrs.size();
            for (int i2 = 0; i2 < size2; i2++) {
                BR br = carRouteSegment.vBrs.get(i2);
                RouteDetail.RouteNode routeNode = new RouteDetail.RouteNode();
                routeNode.pattern = br.pattern;
                routeNode.arrow = br.arrow;
                routeNode.point = new GeoPoint(br.point.latitude, br.point.longitude);
                routeNode.type = br.type;
                routeDetail.nodes.add(routeNode);
            }
        }
        return routeDetail;
    }

    /**
     * Filters the route's render segments with NaviExplainUtil.filterFerrySegments and builds the
     * base explain list from them and route.points. It then appends the server explains whose
     * exp_routeid, written as a decimal string, equals this route's routeid. Needs route.points,
     * so it runs after fillRouteInfo.
     */
    private static void fillRenderExplain(CarRouteRsp carRouteRsp, CarRoute carRoute, Route route) throws Exception {
        ArrayList<RenderSegment> arrayList = carRoute.vRenderSegments;
        if (arrayList != null) {
            route.renderSegments = NaviExplainUtil.filterFerrySegments(arrayList);
        }
        ArrayList<RouteExplain> explains = NaviExplainUtil.buildExplainList(route.renderSegments, route.points);
        // A null base list becomes an empty list so the server explains can still be appended.
        ArrayList arrayList2 = explains == null ? new ArrayList() : explains;
        if (carRouteRsp.routes_explain != null) {
            Iterator<SingleRouteExplain> it = carRouteRsp.routes_explain.iterator();
            while (true) {
                ArrayList arrayList3 = arrayList2;
                if (!it.hasNext()) {
                    break;
                }
                SingleRouteExplain next = it.next();
                if (Long.toString(next.exp_routeid).equals(carRoute.routeid)) {
                    int mapExplainType = mapExplainType(next.type, next.render_type);
                    // Skips an explain whose mapped type is 0 or which has no links. Only the
                    // first link's coordinates become the explain's points.
                    if (mapExplainType != 0 && next.getLinks() != null && next.getLinks().size() != 0) {
                        RouteExplain routeExplain = new RouteExplain();
                        routeExplain.setExplainType(mapExplainType);
                        routeExplain.setPoints(parseCoorsLatLng(next.getLinks().get(0).coors));
                        // The tip content is preferred. card_text is used only when there is no
                        // tip or its content is empty, and with neither the content stays unset.
                        if (next.tips != null && !TextUtils.isEmpty(next.tips.content)) {
                            routeExplain.setContent(next.tips.content);
                        } else if (!TextUtils.isEmpty(next.card_text)) {
                            routeExplain.setContent(next.card_text);
                        }
                        arrayList3.add(routeExplain);
                    }
                }
                arrayList2 = arrayList3;
            }
        }
        route.routeExplains = arrayList2;
    }

    /**
     * Returns null when there are no bounds. Null or blank bounds, and bounds whose coordinates
     * fail to decode, are skipped, so the result can be shorter than vBounds.
     */
    private static ArrayList<ArrayList<GeoPoint>> convertStartRoads(Start_roads start_roads) {
        if (start_roads == null || start_roads.vBounds == null) {
            return null;
        }
        ArrayList<ArrayList<GeoPoint>> arrayList = new ArrayList<>();
        for (int i = 0; i < start_roads.vBounds.size(); i++) {
            Bound bound = start_roads.vBounds.get(i);
            if (!(bound == null || StringUtil.isBlank(bound.coors))) {
                ArrayList<GeoPoint> parseCoorsGeoPoints = parseCoorsGeoPoints(bound.coors);
                if (parseCoorsGeoPoints != null) {
                    arrayList.add(parseCoorsGeoPoints);
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the first value in one of the accepted ranges, or 0 when none matches or the list is
     * empty.
     */
    public static int firstValidErrorType(ArrayList<Integer> arrayList) {
        Iterator<Integer> it = arrayList.iterator();
        while (it.hasNext()) {
            int intValue = it.next().intValue();
            if (isValidErrorType(intValue)) {
                return intValue;
            }
        }
        return 0;
    }

    private static RouteResult parseRouteData(CarRouteSearchRequest carRouteSearchRequest, CarRouteRsp carRouteRsp) throws Exception {
        // A non-null result here is already an error result and is returned as is.
        RouteResult checkRsp = checkRsp(carRouteRsp);
        if (checkRsp != null) {
            return checkRsp;
        }
        RouteResult routeResult = new RouteResult();
        // Serialized once and shared by every route as its payload.
        routeResult.data = carRouteRsp.toByteArray("UTF-8");
        // Type 44 carries routes. An empty or missing route list returns a fresh result with code
        // 200102 instead of this partly filled one.
        if (carRouteRsp.info.type == 44) {
            if (carRouteRsp.vCarRoute == null || carRouteRsp.vCarRoute.isEmpty()) {
                TLog.e("[resultParser]", 1, "路线规划成功，返回个数0");
                return new RouteResult(200102, "路线规划成功，返回个数0");
            }
            routeResult.rsp = carRouteRsp;
            routeResult.sessionId = carRouteRsp.nav_session_id;
            routeResult.type = 2;
            // With a request, a missing or incomplete server endpoint falls back to the request's
            // POI. Without a request, the endpoint may be null.
            PoiInfo startPoi = carRouteSearchRequest != null ? convertPoiWithFallback(carRouteRsp.info.start, "start", carRouteSearchRequest) : convertPoiSafe(carRouteRsp.info.start);
            PoiInfo destPoi = carRouteSearchRequest != null ? convertPoiWithFallback(carRouteRsp.info.dest, "dest", carRouteSearchRequest) : convertPoiSafe(carRouteRsp.info.dest);
            List<RouteStop> passPoints = convertPassPoints(carRouteRsp.info.pass);
            LimitInfo limitInfo = carRouteRsp.limit_info;
            ArrayList<com.tencent.map.ama.protocol.routesearch.ForkPoint> forkPts = carRouteRsp.info != null ? carRouteRsp.info.fork_pts : null;
            int size = carRouteRsp.vCarRoute.size();
            routeResult.routes = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                Route route = new Route();
                route.type = 1;
                route.from = startPoi;
                route.to = destPoi;
                route.timeZone = carRouteRsp.nav_session_id;
                route.payload = routeResult.data;
                // A limit status of 1 is stored as 16. Other statuses are copied unchanged, and
                // without limit info ruleType keeps its default.
                if (limitInfo != null) {
                    route.ruleType = limitInfo.status;
                    if (route.ruleType == 1) {
                        route.ruleType = 16;
                    }
                }
                CarRoute carRoute = carRouteRsp.vCarRoute.get(i);
                // The order matters: fillRouteInfo sets points, trafficItems and the route id,
                // which the next three calls read.
                fillRouteInfo(carRoute, route);
                fillRenderExplain(carRouteRsp, carRoute, route);
                attachWayPoints(route, passPoints);
                route.forkPoints = convertForkPoints(route, forkPts);
                routeResult.routes.add(route);
            }
        } else if (carRouteRsp.info.type == 94) {
            routeResult.type = 7;
            if (carRouteRsp.start_roads != null) {
                routeResult.shapePoints = convertStartRoads(carRouteRsp.start_roads);
                Start_roads startRoads = carRouteRsp.start_roads;
                routeResult.rsp = startRoads;
                if (startRoads.vBounds != null && startRoads.vBounds.isEmpty()) {
                    String str = "路线规划为围栏，但返回围栏个数0";
                    TLog.e("[resultParser]", 1, str);
                    routeResult.errorCode = 200102;
                    routeResult.errorMessage = str;
                }
            }
        } else {
            // Any other response type yields code 200102 with the type appended to the message.
            // routes stays unset.
            String str2 = "解析失败: " + carRouteRsp.info.type;
            routeResult.errorCode = 200102;
            routeResult.errorMessage = str2;
        }
        return routeResult;
    }
}
