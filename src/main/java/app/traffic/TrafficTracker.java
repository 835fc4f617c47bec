/*
 * Polls a traffic server for event and travel-time updates on the routes the callback supplies,
 * and returns the parsed results through TrafficCallback. start(0) schedules a message on a
 * background HandlerThread every 60 seconds, and start(1) asks for one immediate update. Each
 * message runs requestTraffic, which builds an AllOnRouteReqBatch from the callback's
 * TrafficRequest, encodes it, posts it and converts the reply into RouteSummary lists. Location
 * fixes passed to addPoint are buffered under mLock and are packed into a delta-encoded GPS bucket
 * only for batches built with extra 0. Status, error and timing fields go to BeaconHelper after
 * each posted request, and stop quits the shared thread and detaches the callback.
 */
package app.traffic;

import app.navi.util.GeoUtil;
import app.navi.util.MapUtil;
import app.navi.util.NaviSdkInfo;
import app.navi.util.NaviUtil;
import app.gps.LocationResult;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.map.ama.data.route.RouteTrafficDelay;
import com.tencent.map.ama.data.route.RouteSearchResult;
import com.tencent.map.ama.data.route.RouteSummary;
import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.ama.protocol.dynamicroute.AllOnRouteReq;
import com.tencent.map.ama.protocol.dynamicroute.AllOnRouteRes;
import com.tencent.map.ama.protocol.dynamicroute.OnRouteEvent;
import com.tencent.map.ama.protocol.dynamicroute.OnRouteReq;
import com.tencent.map.ama.protocol.dynamicroute.OnRouteRes;
import com.tencent.map.ama.protocol.dynamicroute.Segment;
import com.tencent.map.ama.protocol.dynamicroute.TrafficTimeReq;
import com.tencent.map.ama.protocol.dynamicroute.TrafficTimeRes;
import com.tencent.map.ama.protocol.routesearch.CarRouteReq;
import com.tencent.map.ama.protocol.routesearch.RouteRefreshReq;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.ama.protocol.sosomap.Tag;
import com.tencent.map.ama.protocol.traffic.AllOnRouteReqBatch;
import com.tencent.map.ama.protocol.traffic.AllOnRouteResBatch;
import com.tencent.map.ama.protocol.ugcUnit.gpsBucket;
import com.tencent.map.ama.protocol.ugcUnit.gpsSpot;
import com.tencent.map.ama.protocol.ugcUnit.gpsTaxi;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.search.JceRequestHelper;
import com.tencent.map.search.SearchServerConfig;
import com.tencent.map.search.carroute.CarRouteSearchRequest;
import com.tencent.map.search.carroute.RouteResultParser;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.net.NetManager;
import com.tencent.tencentmap.net.NetResponse;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class TrafficTracker {

    /**
     * This field is static, so one handler and its HandlerThread are shared by every
     * TrafficTracker instance. stop on any instance quits it and sets it to null, and the next
     * start builds a new one.
     */
    private static Handler handler;
    /**
     * addPoint, start, stop and buildBatchRequest take this lock around the point buffer, and
     * start and stop also hold it while changing running and seqNo.
     */
    private final byte[] mLock = new byte[0];
    /**
     * Holds buffered fixes, oldest first. addPoint caps the list at 60, and it is cleared once
     * packed into a GPS bucket and on start(0) and stop.
     */
    private ArrayList<LocationResult> points = new ArrayList();
    /**
     * Set by start(0) and cleared by stop. While it is false, addPoint ignores fixes, queued
     * messages make no request and no result is delivered.
     */
    private boolean running;
    /**
     * Sequence number written into each GPS bucket header. It is incremented after each bucket is
     * built and reset to 0 by start(0) and stop.
     */
    private int seqNo;

    /**
     * Every beacon report sends these fields. postRequest sets statusCode and timedOut,
     * parseBatchResponse sets errorCode, and a request with no parsed response sets etaStatus and
     * trafficStatus to 0.
     */
    private int etaStatus = 1;
    private int trafficStatus = 1;
    private int statusCode = 200;
    private int timedOut = 0;
    private int errorCode = 0;

    /**
     * Route IDs of the most recently built batch, in the same order as its per-route requests.
     * dispatchResult pairs the i-th response with the i-th ID, and the field is null when the
     * callback supplied no routeInfos.
     */
    private ArrayList<String> routeIds;

    /**
     * Encodes outgoing request packages and decodes response packages, using the application
     * context.
     */
    private JceRequestHelper searchCodec;

    private Comparator<RouteTrafficDelay> segmentComparator; //路段数组比较器

    private Context mContext;

    private TrafficCallback mCallback;

    public TrafficTracker(Context context, TrafficCallback callback) {
        segmentComparator = new SegmentComparator(this);
        this.mContext = context;
        mCallback = callback;
        searchCodec = new JceRequestHelper(mContext.getApplicationContext());
    }

    /**
     * Accepts a non-empty list only if three checks hold for each event. Its coorEnd must not be
     * below its coorStart, and its coorStart must not be below the previous event's coorStart. An
     * event of shapeType 1 must also not start below the previous event's coorEnd. For example,
     * (0,5) followed by (3,8), both shapeType 1, is rejected because 3 < 5.
     */
    private boolean isValidEventList(ArrayList<RouteTrafficEvent> routeTrafficEvents) {
        if (routeTrafficEvents == null || routeTrafficEvents.size() == 0) {
            return false;
        }

        int preEnd = 0;
        int preStart = 0;
        for (RouteTrafficEvent event : routeTrafficEvents) {
            if (event.coorEnd < event.coorStart) {
                return false;
            }

            if (event.coorStart < preEnd) {
                return false;
            }

            if (event.coorStart < preStart) {
                if (event.shapeType == 1) {
                    return false;
                }
            }

            preStart = event.coorEnd;
            preEnd = event.coorStart;
        }

        return true;
    }

    /**
     * Builds one batch holding an OnRouteReq and a TrafficTimeReq per RouteProgress, plus a route
     * refresh request. Returns null when there is no callback or it supplies no route request. As
     * a side effect it rebuilds routeIds, which requestTraffic relies on when pairing responses.
     */
    private AllOnRouteReqBatch buildBatchRequest(int extra) {
        gpsBucket bucket = null;
        TrafficRequest trafficRequest = null;
        if (mCallback != null) {
            trafficRequest = mCallback.getRouteRequest(extra);
        }

        if (trafficRequest == null || trafficRequest.routeRequest == null) {
            return null;
        }

        // routeIds is refreshed here so that it matches the order of the per-route requests built
        // below.
        if (trafficRequest.routeInfos != null) {
            if (routeIds != null) {
                routeIds.clear();
            } else {
                routeIds = new ArrayList<String>();
            }
            for (RouteProgress info : trafficRequest.routeInfos) {
                routeIds.add(info.routeID);
            }
        } else {
            routeIds = null;
        }

        // Builds the timestamp string in the device's local time zone, shared by every OnRouteReq
        // in this batch.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String date = format.format(new Date(System.currentTimeMillis()));

        AllOnRouteReqBatch req = new AllOnRouteReqBatch();
        // Only extra 0 attaches the buffered track. Building the bucket drains points, so it runs
        // under mLock to keep addPoint from changing the list meanwhile.
        if (extra == 0) {
            synchronized (mLock) {
                bucket = buildGpsBucket(trafficRequest);
            }
            req.gpsbkt = bucket;
        }
        ArrayList reqs = new ArrayList();
        ArrayList<RouteProgress> routeInfos = trafficRequest.routeInfos;
        double[] location = null;

        // Converts the current fix to Mercator once and reuses it as curX/curY in every per-route
        // request. Without a fix, those fields are left unset.
        if (mCallback != null) {
            GpsLocation gpsLocation = mCallback.getLocation();
            if (gpsLocation != null) {
                location = MapUtil.toMercator(gpsLocation.getLatitude(), gpsLocation.getLongitude());
            }
        }

        // A null routeInfos yields an empty request list. buildOnRouteReq and buildTrafficTimeReq
        // return null for a non-numeric routeID, and those nulls are passed to the setters.
        for (RouteProgress info : routeInfos != null ? routeInfos : new ArrayList<RouteProgress>()) {
            OnRouteReq onRouteReq = buildOnRouteReq(trafficRequest.routeRequest, info, date, location);
            TrafficTimeReq timeReq = buildTrafficTimeReq(trafficRequest.routeRequest, info, info.currentTime, location);
            AllOnRouteReq trafficReq = new AllOnRouteReq();
            trafficReq.setOnRouteReq(onRouteReq);
            trafficReq.setTimeReq(timeReq);
            reqs.add(trafficReq);
        }

        req.req = reqs;

        CarRouteSearchRequest carRequest = trafficRequest.routeRequest;
        CarRouteReq carRouteReq = null;
        // If building the car route request throws, the error is logged and the batch is still
        // returned without route_refresh_req.
        try {
            carRequest.setPackageRequester(searchCodec);
            carRouteReq = (CarRouteReq) carRequest.buildCarRouteReq(mContext);
            RouteRefreshReq refreshReq = new RouteRefreshReq();
            refreshReq.carRouteReq = carRouteReq;
            req.route_refresh_req = refreshReq;
        } catch (Exception e) {
            TLog.e("[navisdk_traffic]", 1, "combineTrafficRequest_refreshReq:" + e);
        }

        return req;
    }

    /**
     * Reports failure as a null result, but only while running with a callback attached.
     */
    private void notifyFailure(int extra) {
        if (running && mCallback != null) {
            mCallback.onResult(null, extra);
        }
    }

    /**
     * Runs on the handler thread. It builds and encodes the batch, posts it synchronously, then
     * either reports failure or dispatches the parsed responses. In both cases it sends traffic
     * and ETA beacon events with the elapsed time. It returns without a callback or beacon when
     * there is no URL or nothing to encode.
     */
    private void requestTraffic(final int extra) {
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // This call rebuilds routeIds, which dispatchResult reads below, so the two must keep this
        // order.
        AllOnRouteReqBatch batchReq = buildBatchRequest(extra);
        final byte[] data = encodeBatch(batchReq);
        if (data == null) {
            return;
        }
        long startTime = System.currentTimeMillis();
        AllOnRouteResBatch res = null;
        try {
            byte[] response = postRequest(url, null, data);
            res = parseBatchResponse(response);
        } catch (Exception e) {
            TLog.e("[navisdk_traffic]", 1, "request traffics", e);
        }
        // costTime covers both the post and the parse, including a failed attempt.
        long costTime = System.currentTimeMillis() - startTime;
        if (res == null) {
            TLog.e("[navisdk_traffic]", 1, "can not get traffic response!");
            notifyFailure(extra);
            trafficStatus = 0;
            etaStatus = 0;
            BeaconHelper.sentSearchEvent(BeaconHelper.BEA_TRAFFIC, trafficStatus, this.errorCode, this.timedOut, this.statusCode, costTime, "");
            BeaconHelper.sentSearchEvent(BeaconHelper.BEA_ETA, etaStatus, this.errorCode, this.timedOut, this.statusCode, costTime, "");
            return;
        }

        dispatchResult(res, this.routeIds, extra);
        BeaconHelper.sentSearchEvent(BeaconHelper.BEA_TRAFFIC, trafficStatus, this.errorCode, this.timedOut, this.statusCode, costTime, "");
        BeaconHelper.sentSearchEvent(BeaconHelper.BEA_ETA, etaStatus, this.errorCode, this.timedOut, this.statusCode, costTime, "");
    }

    /**
     * Posts data through NetManager and returns the response body. It returns null when getUrl is
     * empty, the response is null or the call throws. A non-empty path is appended after a slash.
     * A SocketTimeoutException sets timedOut to 1, and any response updates statusCode.
     */
    private byte[] postRequest(String url, String path, final byte[] data) {
        byte[] retData = null;
        String serverAddress = getUrl();
        if (TextUtils.isEmpty(serverAddress)) {
            return retData;
        }

        String request;
        if (!TextUtils.isEmpty(path)) {
            request = url + "/" + path;
        } else {
            request = url;
        }

        try {
            NetResponse response = NetManager.getInstance().doPost(request, "Android_NaviSDK", data, 3);
            if (response == null) {
                return retData;
            }
            statusCode = response.statusCode;
            retData = response.data;
        } catch (SocketTimeoutException e) {
            timedOut = 1;
        } catch (Exception e) {
        }

        return retData;
    }

    /**
     * Reads the server address from SearchServerConfig on each call.
     */
    private String getUrl() {
        return SearchServerConfig.trafficUrl;
    }

    /**
     * Decodes the reply package and parses it into a new AllOnRouteResBatch, returning it only
     * when parseResponse returns 0. An empty buffer, a decode failure or any other result gives
     * null. errorCode keeps the last parse result for beacon reports.
     */
    private AllOnRouteResBatch parseBatchResponse(byte[] buffer) {
        if (this.searchCodec == null) {
            return null;
        } else if (buffer != null && buffer.length != 0) {
            Package pg = null;
            try {
                pg = this.searchCodec.decodePackage(buffer, "UTF-8");
            } catch (Exception e) {
                TLog.e("[navisdk_traffic]", 1, "get package error", e);
            }

            if (pg == null) {
                TLog.e("[navisdk_traffic]", 1, "get package error!");
                return null;
            } else {
                AllOnRouteResBatch res = new AllOnRouteResBatch();
                // Starts at 1 so that a parse exception counts as failure.
                int result = 1;
                try {
                    result = errorCode = this.searchCodec.parseResponse(pg, res, "UTF-8");
                } catch (Exception e) {
                    TLog.e("[navisdk_traffic]", 1, "read response error", e);
                }
                return result != 0 ? null : res;
            }
        } else {
            TLog.e("[navisdk_traffic]", 1, "parameters error!");
            return null;
        }
    }

    /**
     * Returns the buffered fixes as GpsLocation objects, or an empty list when none are buffered.
     * The buffer is copied without taking mLock. An ArrayIndexOutOfBoundsException during that
     * copy is treated as an empty buffer, and null entries are skipped.
     */
    public List<GpsLocation> getTrackPoints() {
        ArrayList<LocationResult> copy = null;
        try {
            if (points != null && points.size() != 0) {
                copy = new ArrayList<LocationResult>(points);
            } else {
                copy = null;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            copy = null;
        }
        List<GpsLocation> trackPoints = new ArrayList<GpsLocation>();
        if (copy == null) {
            return trackPoints;
        }
        Iterator<LocationResult> locationResultIterator = copy.iterator();
        while (locationResultIterator.hasNext()) {
            LocationResult locationResult = locationResultIterator.next();
            if (locationResult == null) {
                continue;
            }
            long locationTime = locationResult.timestamp;
            GpsLocation gpsLocation = new GpsLocation();
            gpsLocation.setLongitude(locationResult.longitude);
            gpsLocation.setLatitude(locationResult.latitude);
            gpsLocation.setTime(locationTime);
            gpsLocation.setVelocity((float) locationResult.speed);
            gpsLocation.setDirection((float) locationResult.direction);
            gpsLocation.setAccuracy((float) locationResult.accuracy);
            gpsLocation.setPhoneDirection((float) locationResult.phoneDirection);
            trackPoints.add(gpsLocation);
        }
        return trackPoints;
    }


    /**
     * Builds a batch with extra 0 on the calling thread, which drains the buffered track, and
     * hands the encoded bytes and URL to TrafficUploadTask. The URL is checked only after
     * encoding, so an empty URL still consumes the buffered points. After stop, mCallback is null
     * and this returns at once.
     */
    public void fetchTraffic() {
        if (mCallback == null) {
            return;
        }

        AllOnRouteReqBatch batchReq = buildBatchRequest(0);
        final byte[] data = encodeBatch(batchReq);
        if (data == null) {
            return;
        }

        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            new TrafficUploadTask(this, url, data).execute();
        } catch (Exception e) {
            TLog.e("[navisdk_traffic]", 1, "request traffics", e);
        }
    }

    /**
     * Buffers a fix only while running, dropping the oldest once 60 are held. A bucket therefore
     * covers at most the last 60 fixes. The list stores new LocationResult(result), not the
     * caller's object.
     */
    public void addPoint(LocationResult result) {
        synchronized (mLock) {

            if (result == null) {
                return;
            }

            if (!running) {
                return;
            }

            if (points.size() >= 60) {
                points.remove(0);
            }

            points.add(new LocationResult(result));
        }
    }

    /**
     * operate 0 starts periodic polling, with the first request 60 seconds later; calling it while
     * already running changes nothing. operate 1 queues one immediate request, replacing any
     * pending one, and the handler ignores it unless running. Any other value only ensures the
     * handler thread exists.
     */
    public void start(int operate) {

        // Creates the shared handler thread on first use, and again after stop has quit and
        // cleared it.
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("traffic");
            handlerThread.start();
            handler = new TrafficHandler(handlerThread.getLooper());
        }
        switch (operate) {
            case 0:
                synchronized (mLock) {

                    if (running) {
                        return;
                    }

                    // Each session starts with a fresh sequence number, an empty track and a
                    // single pending poll.
                    seqNo = 0;
                    points.clear();
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 60000);
                    running = true;

                }
                break;
            case 1:
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
                break;
            default:
                break;
        }
    }

    /**
     * Quits the shared looper, clears the handler, detaches the callback and resets the buffer and
     * counters. mCallback is set only in the constructor, so afterwards this instance delivers no
     * results and buildBatchRequest returns null.
     */
    public void stop() {
        synchronized (mLock) {

            if (handler != null) {
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler.removeCallbacksAndMessages(null);
                handler.getLooper().quit();
                handler = null;
            }

            mCallback = null;
            running = false;
            seqNo = 0;
            points.clear();
        }
    }

    /**
     * Turns each AllOnRouteRes into a RouteSummary carrying events and per-segment traffic times,
     * and tags it with the route ID at the same index. It then parses the refreshed route and
     * delivers the result if still running. The whole batch fails when rsp is null, is empty or
     * differs in size from routeIds, for example 3 responses for 2 IDs.
     */
    private void dispatchResult(AllOnRouteResBatch batchRes, ArrayList<String> routeIds, int extra) {
        if (batchRes.rsp == null) {
            notifyFailure(extra);
            return;
        }

        int size = batchRes.rsp.size();
        if (size == 0 || routeIds == null || size != routeIds.size()) {
            notifyFailure(extra);
            return;
        }

        ArrayList<RouteSummary> summaries = new ArrayList<RouteSummary>();
        for (int i = 0; i < size; i++) {
            RouteSummary summary = new RouteSummary();
            AllOnRouteRes allOnRouteRes = batchRes.rsp.get(i);
            // Keeps events only when the server marks them successful and they pass
            // isValidEventList; otherwise the summary carries null events.
            if (allOnRouteRes.on_route_res_succ == 1 && allOnRouteRes.on_route_res != null) {
                summary.events = convertEvents(allOnRouteRes.on_route_res);
                if (!isValidEventList(summary.events)) {
                    TLog.e("[navisdk_traffic]", 1, "traffic data error!");
                    summary.events = null;
                }
            } else {
                summary.events = null;
                TLog.w("[navisdk_traffic]", 1, "no traffic event data!");
            }

            // A trafficTime of -1 marks a route with no time data.
            if (allOnRouteRes.time_res_succ == 1 && allOnRouteRes.time_res != null && allOnRouteRes.time_res.segmentList != null) {
                summary.trafficTimes = convertSegments(allOnRouteRes.time_res);
                summary.trafficTime = allOnRouteRes.time_res.trafficTime;
            } else {
                summary.trafficTimes = null;
                summary.trafficTime = -1;
                TLog.w("[navisdk_traffic]", 1, "no traffic time data!");
            }

            summary.routeID = routeIds.get(i);

            summaries.add(summary);
        }

        RouteSearchResult result = new RouteSearchResult();
        result.summaries = summaries;

        // A failure parsing the refreshed route is only logged, and the summaries are still
        // delivered.
        try {
            result.searchResult = RouteResultParser.parseRouteRsp(batchRes.route_refresh_res.carRouteRsp);
        } catch (Exception e) {
            TLog.e("[navisdk_traffic]", 1, e.getMessage());
        }

        // running is checked again because stop may have run while the request was in flight.
        if (running && mCallback != null) {
            mCallback.onResult(result, extra);
        }

    }

    /**
     * Keeps only events with shapeType 1 and one of the listed eventType values, in server order.
     * Each kept event's coorStart is rewritten to the previous kept event's coorEnd (0 for the
     * first), so kept events cover the route without gaps. An event ending at or before that point
     * is skipped: with coorEnd values 10, 8 and 20, the second is dropped and the third covers 10
     * to 20. Returns null for no events, but may return an empty list when none match.
     */
    private ArrayList<RouteTrafficEvent> convertEvents(OnRouteRes res) {
        if (res == null) {
            return null;
        } else {
            ArrayList<OnRouteEvent> events = res.events;
            if (events != null && !events.isEmpty()) {
                ArrayList<RouteTrafficEvent> trafficEvents = new ArrayList();
                int lastEndCoorIndex = 0;

                RouteTrafficEvent trafficEvent = null;

                for (OnRouteEvent event : events) {

                    if (event.shapeType != 1) {
                        continue;
                    }

                    if ((event.eventType == 12
                            || event.eventType == 0
                            || event.eventType == 1
                            || event.eventType == 201
                            || event.eventType == 11)) {

                        if (lastEndCoorIndex >= event.coorEnd) {
                            continue;
                        }

                        trafficEvent = new RouteTrafficEvent();
                        trafficEvent.eventId = event.eventId;
                        trafficEvent.eventType = event.eventType;
                        trafficEvent.informType = event.informType;
                        trafficEvent.shapeType = event.shapeType;
                        trafficEvent.speed = event.speed;
                        trafficEvent.coorStart = lastEndCoorIndex;
                        trafficEvent.coorEnd = event.coorEnd;
                        trafficEvent.length = event.len;
                        // Start and end positions are scaled by 1e6 to integers and turned into
                        // LatLng values through GeoUtil's pixel conversion.
                        Point temp = GeoUtil.e6ToPixel((int) (event.x * 1000000D), (int) (event.y * 1000000D));
                        trafficEvent.startPoint = GeoUtil.pixelToLatLng(temp.x, temp.y);
                        temp = GeoUtil.e6ToPixel((int) (event.endX * 1000000D), (int) (event.endY * 1000000D));
                        trafficEvent.endPoint = GeoUtil.pixelToLatLng(temp.x, temp.y);
                        trafficEvent.msg = event.msg;

                        trafficEvents.add(trafficEvent);

                        lastEndCoorIndex = event.coorEnd;
                    }
                }

                return trafficEvents;
            } else {
                return null;
            }
        }
    }

    /**
     * Wraps each Segment's trafficTime in a RouteTrafficDelay, numbered consecutively from
     * res.segmentIndex. For example, segmentIndex 4 with three segments gives 4, 5 and 6. The list
     * is then sorted with segmentComparator, and the method returns null when there are no
     * segments.
     */
    private ArrayList<RouteTrafficDelay> convertSegments(TrafficTimeRes res) {
        if (res == null) {
            return null;
        } else {
            ArrayList<Segment> segments = res.segmentList;
            if (segments != null && !segments.isEmpty()) {
                ArrayList retSegs = new ArrayList();
                int startIndex = res.segmentIndex;

                for (Segment seg : segments) {
                    RouteTrafficDelay trafficDelay = new RouteTrafficDelay();
                    trafficDelay.trafficTime = seg.trafficTime;
                    trafficDelay.segmentIndex = startIndex;
                    retSegs.add(trafficDelay);
                    ++startIndex;
                }

                retSegs.removeAll(Collections.singleton(null));
                Collections.sort(retSegs, segmentComparator);
                return retSegs;
            } else {
                return null;
            }
        }
    }

    /**
     * Encodes the batch under command 10102 and the command name, then attaches the API key as an
     * apikey tag. Returns null when there is no codec or no batch.
     */
    private byte[] encodeBatch(AllOnRouteReqBatch batch) {
        if (this.searchCodec == null || batch == null) {
            return null;
        }

        Package pg = this.searchCodec.encodeRequest(10102, "CMD_TRAFFIC_ALL_ON_ROUTE_BATCH_SDK", batch);
        Tag tag = new Tag();
        tag.setKey("apikey");
        tag.setValue(NaviUtil.getApiKey(mContext).getBytes());
        // A new list replaces any tags the encoder set, leaving only the API key.
        pg.vTag = new ArrayList();
        pg.vTag.add(tag);
        return pg.toByteArray("UTF-8");
    }

    /**
     * Packs the buffered fixes into a gpsBucket. The header holds the first fix in absolute terms,
     * and each spot stores its change from the previous kept spot. Coordinates are scaled by 1e6,
     * altitude by 10, speed by 100 and accuracy by 10, and time is in whole seconds. Its one
     * caller holds mLock. On success it increments seqNo and clears points, so each fix is sent
     * once.
     */
    private gpsBucket buildGpsBucket(TrafficRequest routeInfo) {
        if (points.size() == 0) {
            return null;
        }

        LocationResult startPoint = points.get(0);
        if (startPoint == null) {
            return null;
        }

        gpsBucket gb = new gpsBucket();
        gb.gb_header = new gpsTaxi();

        gb.gb_header.start_lon = (int) (startPoint.longitude * 1000000D);
        gb.gb_header.start_lat = (int) (startPoint.latitude * 1000000D);
        gb.gb_header.start_alt = (int) (startPoint.altitude * 10D);
        gb.gb_header.timestamp = (int) (startPoint.timestamp / 1000.0D);
        gb.gb_header.imei = TencentNavi.getDeviceId(mContext);
        gb.gb_header.platform = NaviSdkInfo.getOsVersion();
        gb.gb_header.mapver = NaviSdkInfo.getUserAgent(mContext);

        gb.gb_header.navi_seqno = seqNo;
        gb.gb_header.navi_status = 0;
        // Parses getNowRouteId as a long. A non-numeric ID drops the buffered track and returns null.
        try {
            gb.gb_header.routeid = Long.parseLong(routeInfo.routeRequest.getNowRouteId());
        } catch (NumberFormatException e) {
            points.clear();
            return null;
        }

        gb.gb_points = new ArrayList();
        // The previous values start at the first fix, so the first spot's offsets are all 0.
        int prex = gb.gb_header.start_lon;
        int prey = gb.gb_header.start_lat;
        int preh = gb.gb_header.start_alt;
        int prez = gb.gb_header.timestamp;

        for (LocationResult point : points) {
            if (point == null) {
                continue;
            }

            // Example: longitudes 120.5 then 120.75 become 120500000 and 120750000, so the second
            // spot has xoffset 250000.
            int x = (int) (point.longitude * 1000000D);
            int y = (int) (point.latitude * 1000000D);
            int h = (int) (point.altitude * 10D);
            int z = (int) (point.timestamp / 1000.0D);
            // A fix whose whole-second time is earlier than the previous kept spot's is skipped,
            // so the time difference is not negative before the byte cast. Timestamps of 1000 ms
            // then 3500 ms give 1 and 3 seconds, so time_offset is 2.
            if (z < prez) {
                continue;
            }
            gpsSpot spot = new gpsSpot();
            spot.xoffset = x - prex;
            spot.yoffset = y - prey;
            // The altitude offset, heading, speed and precision are narrowed to short after
            // scaling.
            spot.alt_offset = (short) (h - preh);
            spot.head = (short) (int) point.direction;
            spot.speed = (short) (int) (point.speed * 100D);
            spot.precision = (short) (int) (point.accuracy * 10D);
            spot.motion = point.motion;
            spot.gps_quality = point.gpsQuality;
            spot.delta_angle = point.deltaAngle;
            spot.delta_speed = point.deltaSpeed;
            spot.main_confidence = point.mainConfidence;
            spot.time_offset = (byte) (z - prez);
            gb.gb_points.add(spot);

            prex = x;
            prey = y;
            preh = h;
            prez = z;
        }

        ++seqNo;
        points.clear();

        return gb;
    }

    /**
     * Builds the event request for one route and returns null when routeID does not parse as a
     * long. curPos comes from the route's progress, and the session ID comes from the route
     * request.
     */
    private OnRouteReq buildOnRouteReq(CarRouteSearchRequest request, RouteProgress progress,
                                       String date, double[] location) {
        long routeId;
        try {
            routeId = Long.parseLong(progress.routeID);
        } catch (Exception e) {
            return null;
        }
        OnRouteReq onRouteReq = new OnRouteReq();
        onRouteReq.routeId = routeId;
        onRouteReq.user_id = 0L;
        onRouteReq.time = date;
        onRouteReq.IMEI = TencentNavi.getDeviceId(mContext);
        onRouteReq.pf = "android";
        onRouteReq.version = NaviSdkInfo.getSDKVersion();
        onRouteReq.mode = 1;
        onRouteReq.mode_status = 1;
        onRouteReq.curPos = progress.pointIndex;
        onRouteReq.nav_mode = 1;
        onRouteReq.nav_session_id = request.getNavSessionId();

        if (location != null) {
            onRouteReq.curX = location[0];
            onRouteReq.curY = location[1];
        }
        return onRouteReq;
    }

    /**
     * Builds the travel-time request for one route from its progress and returns null when routeID
     * does not parse as a long. requestTime is passed in as progress.currentTime and narrowed to
     * int.
     */
    private TrafficTimeReq buildTrafficTimeReq(CarRouteSearchRequest request, RouteProgress progress,
                                               long requestTime, double[] location) {
        long routeId;
        try {
            routeId = Long.parseLong(progress.routeID);
        } catch (Exception e) {
            return null;
        }

        TrafficTimeReq timeReq = new TrafficTimeReq();
        timeReq.routeId = routeId;
        timeReq.segmentIndex = progress.segmentIndex;
        timeReq.navScene = request.getNaviScene();
        timeReq.nav_session_id = request.getNavSessionId();
        timeReq.currentTrafficTime = progress.currentTrafficTime;
        timeReq.currentTime = (int) requestTime;
        timeReq.coorIndex = progress.pointIndex;
        if (location != null) {
            timeReq.curX = location[0];
            timeReq.curY = location[1];
        }
        return timeReq;
    }

    /**
     * Runs queued requests on the traffic thread, so the blocking network call in requestTraffic
     * does not run on the thread that called start.
     */
    private class TrafficHandler extends Handler {

        public TrafficHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops messages still delivered after stop has cleared the handler.
            if (handler == null) {
                return;
            }

            switch (msg.what) {
                case 0:
                    // Message 0 schedules the next poll before making the request, so the next
                    // poll is due 60 seconds after this one starts. Polling stops once running is
                    // false.
                    handler.removeMessages(0);
                    if (running) {
                        handler.sendEmptyMessageDelayed(0, 60000);
                        requestTraffic(0);
                    }
                    break;
                case 1:
                    // Message 1 is a one-off request. It is passed extra 1, so no GPS bucket is
                    // attached.
                    handler.removeMessages(1);
                    if (running) {
                        requestTraffic(1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
