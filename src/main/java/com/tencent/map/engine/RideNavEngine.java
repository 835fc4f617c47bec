/*
 * Runs bicycle guidance on its own HandlerThread: initialize starts the thread and posts an
 * InitEngineTask, setRoute posts a RideRouteTask that loads the route into the native engine, and
 * each GPS fix is posted as a RideLocationTask that ends in processLocation. processLocation
 * serializes the fix, has the native engine fill a matched point and guidance info, and turns them
 * into a NavAttachedPoint and a GuidanceInfo for the NavCallback. The native engine reports voice
 * prompts, arrival and leaving the route through onEngineCallback. Since all work goes through one
 * handler, tasks run in the order they were posted; initialize must come before setRoute.
 */
package com.tencent.map.engine;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.navi.util.RouteSegmentUtil;

import com.qq.taf.jce.JceInputStream;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteSearchResult;
import com.tencent.map.ama.navigation.data.NavData;
import com.tencent.map.ama.navigation.data.VoicePrompt;
import com.tencent.map.ama.navigation.data.engine.GuidanceInfo;
import com.tencent.map.ama.navigation.data.engine.MatchedLocation;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.car.CarRouteSet;
import com.tencent.map.search.carroute.RouteResult;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;

public class RideNavEngine implements NavEngine, NavData {
    private Context mContext;
    /**
     * Must be assigned before attachEngine, processLocation or a RideRouteTask runs, since each
     * calls it directly.
     */
    com.tencent.map.ama.navigation.data.engine.BicycleNavEngine nativeEngine;
    Boolean enabled = true;
    JceInputStream jceStream;
    /**
     * Volatile so a handler set or cleared on one thread is seen by postLocation and release on
     * others; null before initialize.
     */
    volatile Handler handler;
    private NavCallback mCallback;
    /**
     * Maps a segment's exit action phrase to the intersection code the native engine takes; filled
     * in initialize and read by RideRouteTask on the handler thread.
     */
    HashMap<String, Integer> exitActionMap;


    /**
     * Last route passed to setRoute; processLocation derives remaining time from its time and
     * distance, and RideRouteTask reads its milestones.
     */
    Route route;

    public RideNavEngine(Context context, Boolean voiceOn) {
        mContext = context;
        enabled = voiceOn;
    }

    /**
     * Registers this engine as nativeEngine's listener, so nativeEngine must already be assigned.
     */
    final void attachEngine() {
        nativeEngine.setListener(this);
    }

    @Override
    public void initialize(String appVersion) {
        HandlerThread handlerThread = new HandlerThread("RideNavEngine");
        // Started before getLooper is read, because getLooper returns null for a thread that is
        // not alive.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        exitActionMap = new HashMap<>();
        exitActionMap.put("直行", 0x01);
        exitActionMap.put("左转", 0x02);
        exitActionMap.put("右转", 0x03);
        exitActionMap.put("左转掉头", 0x04);
        exitActionMap.put("进入环岛", 0x05);
        exitActionMap.put("偏左转", 0x0b);
        exitActionMap.put("偏右转", 0x15);
        // This spelling maps to the same code as 左转掉头 above, so either form gives 0x04.
        exitActionMap.put("左转调头", 0x04);
        exitActionMap.put("右后转", 0x28);

        // Engine creation runs later on the handler thread, and anything posted afterwards queues
        // behind it.
        handler.post(new InitEngineTask(this, appVersion));
    }

    @Override
    public void release() {
        // Does nothing before initialize; otherwise the teardown queues behind any pending route
        // or location work.
        if (handler == null) {
            return;
        }
        handler.post(new ReleaseEngineTask(this));
    }

    @Override
    public void postLocation(GpsLocation2 location) {
        // Does nothing while handler is null, that is before initialize or after release.
        Handler h = handler;
        if (h == null) {
            return;
        }
        h.post(new RideLocationTask(this, location));
    }

    /**
     * Runs on the handler thread. Coordinates go to the native engine as integer microdegrees, for
     * example 39.9 becomes 39900000, and the time is divided by 1000 and truncated, so 1234567
     * becomes 1234. Empty MatchedLocation and GuidanceInfo objects are serialized as output
     * buffers for setGpsPoint and parsed back after the call.
     */
    final void processLocation(GpsLocation2 locData, int reason) {
        MatchedLocation curMatchedPoint =
                new MatchedLocation();
        byte[] inData = null;
        byte[] outData = null;
        byte[] guidData = null;
        curMatchedPoint.segmentIndex = 0;
        curMatchedPoint.point =
                new GeoPoint((int) (locData.getLatitude() * 1e6), (int) (locData.getLongitude() * 1e6));
        curMatchedPoint.locationAccuracy = (int) locData.getAccuracy();
        curMatchedPoint.heading = locData.getDirection();
        curMatchedPoint.velocity = (locData.getVelocity());
        curMatchedPoint.timestamp = ((long) (locData.getTime() / 1000d));
        curMatchedPoint.source = (locData.getSource());
        inData = curMatchedPoint.toBytes();
        outData = new MatchedLocation().toBytes();
        guidData = new GuidanceInfo().toBytes();
        nativeEngine.setGpsPoint(inData, outData, guidData, reason);
        MatchedLocation matchedPoint =
                MatchedLocation.fromBytes(outData);
        GuidanceInfo info = GuidanceInfo.fromBytes(guidData);

        // notify callback
        NavAttachedPoint p = new NavAttachedPoint();
        // A matched segment index of -1 means no match; the raw fix is then copied into
        // attachedLocation and the road fields keep their defaults.
        p.isValidAttach = (matchedPoint.segmentIndex != -1);
        p.location = new LatLng(locData.getLatitude(), locData.getLongitude(), locData.getAltitude());
        p.altitude = locData.getAltitude();
        p.direction = locData.getDirection();
        p.accuracy = locData.getAccuracy();
        p.source = locData.getSource();
        p.provider = (locData.getProvider());
        p.fusionProvider = (locData.getFusionProvider());
        p.timeStamp = (curMatchedPoint.timestamp);
        p.velocity = (locData.getVelocity());
        if (p.isValidAttach) {
            p.attachedLocation =
                    matchedPoint.point.toLatLng();
            p.roadDirection = (matchedPoint.heading);
            // prePointIndex comes from the matched point while segmentIndex comes from the
            // guidance info, two different outputs of setGpsPoint.
            p.prePointIndex = (matchedPoint.segmentIndex);
            p.segmentIndex = (info.segmentIndex);
        } else {
            p.attachedLocation = new LatLng(locData.getLatitude(), locData.getLongitude(), locData.getAltitude()) ;
        }
        // onPointUpdate is sent for every fix, matched or not, while onGuidanceInfo below is sent
        // only for a matched fix.
        if (mCallback != null) {
            mCallback.onPointUpdate(p, null);
        }

        com.tencent.map.engine.GuidanceInfo guide = new com.tencent.map.engine.GuidanceInfo();
        // TextUtils.isEmpty treats null and "" alike, so both become 无名路.
        String nextRoadName = (TextUtils.isEmpty(info.nextRoadName) ? "无名路" : info.nextRoadName);
        guide.setNextRoadName(nextRoadName);
        String curRoadName = (TextUtils.isEmpty(info.roadName) ? "无名路" : info.roadName);
        guide.setCurrentRoadName(curRoadName);
        guide.setDistanceToNextRoad(info.distance);
        guide.setLeftDistance(info.totalDistanceLeft);
        guide.setDirection(info.intersection);
        // Remaining time is scaled from the route's time per distance, for example 500 m left ×
        // 600 s / 3000 m = 100 s. It is never below 1. It is 1 if route.distance is 0 or route
        // was never set.
        Route r = route;
        int leftTime = (r == null || r.distance == 0) ? 1
                : Math.max(1, (info.totalDistanceLeft * r.time / r.distance));
        guide.setLeftTime(leftTime);
        guide.setCurrentSpeed(Math.round(p.velocity * RouteSegmentUtil.getMapScaleFactor()));
        if (mCallback != null && p.isValidAttach) {
            mCallback.onGuidanceInfo(guide);
        }
    }

    @Override
    public void setCallback(NavCallback callback) {
        mCallback = callback;
    }

    @Override
    public void setRoute(byte[] extraData, ArrayList<String> roadNames, Route best, int mapMode) {
        // Stores best immediately so processLocation can use it, then queues loading on the
        // handler thread with the route's totals captured now; handler must be non-null, so
        // initialize must have run.
        int bestRouteTime = best.time;
        int bestRouteDistance = best.distance;
        this.route = best;
        handler.post(new RideRouteTask(this, best, mapMode, bestRouteDistance, bestRouteTime));

    }

    @Override
    public void onLocation(GpsLocation2 location) {
        if (location == null) {
            return;
        }
        postLocation(location);
    }

    @Override
    public boolean onEngineCallback(int action, int reason, String extra, byte[] data) {
        TLog.d(">>navisdk", 1, "callback:" + action + "," + reason + "," + extra);
        if (mCallback == null) {
            return false;
        }
        switch (action) {
            case 1:
                try {
                    VoicePrompt p = VoicePrompt.fromText(extra, null);

                    if (p != null) {
                        boolean bProcessed = mCallback.onNaviEvent(p);
                        return bProcessed;
                    }
                    break;
                } catch (Exception ex) {
                    TLog.e(">>navisdk", 2, "engine callback", ex);
                }
                break;
            case 7:
                try {
                    mCallback.onArrivedDestination();
                } catch (Exception ex) {
                    TLog.e(">>navisdk", 2, "engine callback", ex);
                }
                break;
            case 2:
                try {
                    mCallback.onOffRoute();
                } catch (Exception ex) {
                    TLog.e(">>navisdk", 2, "engine callback", ex);
                }
                break;
        }
        return true;
    }

    @Override
    public void onNetworkChanged(boolean isWifi) {

    }

    @Override
    public void setPaused(boolean paused) {

    }

    @Override
    public void onData(byte[] data) {

    }

    @Override
    public void onGuidance(CarRouteSet curRouteSeg, int routIndex) {

    }

    @Override
    public void onRouteUpdate(RouteSearchResult routeSearchResult) {

    }


    @Override
    public void removeRoute(String routeId) {

    }

    @Override
    public void onSearchResult(RouteResult result) {

    }

    @Override
    public void onRouteRequest(String curRouteId, NavCallback callback) {

    }

    @Override
    public void onArrive() {

    }

    @Override
    public void start() {

    }

    @Override
    public void switchRoute(String routeId) {

    }

}
