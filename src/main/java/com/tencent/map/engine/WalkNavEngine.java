/*
 * Walking navigation engine that posts its work as tasks to a handler on a dedicated
 * HandlerThread. Each location is packed into a LocationFix buffer and passed to the
 * WalkGuidanceEngine. The matched result comes back as an attached point and a GuidanceInfo for
 * the callback. attachEngine registers this object, a NavData, with the engine, and
 * onEngineCallback turns engine event codes into callback calls. The route from setRoute supplies
 * the time and distance used to estimate remaining time.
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
import com.tencent.map.ama.navigation.data.guidance.LocationFix;
import com.tencent.map.ama.navigation.data.guidance.RoadSegmentInfo;
import com.tencent.map.ama.navigation.data.guidance.WalkGuidanceEngine;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.car.CarRouteSet;
import com.tencent.map.search.carroute.RouteResult;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;

public class WalkNavEngine implements NavEngine, NavData {
    private Context mContext;
    private NavCallback mCallback;
    /**
     * Created in initialize; location, init, release and route tasks are all posted to it.
     */
    Handler handler;

    JceInputStream jceStream;
    /**
     * Assigned by setRoute on the calling thread, and read in handleLocationEvent for the
     * remaining-time estimate.
     */
    Route route;
    /**
     * Maps turn-instruction text keys to numeric codes; filled in initialize.
     */
    HashMap<String, Integer> turnTypes;

    WalkGuidanceEngine engine;

    public WalkNavEngine(Context context) {
        mContext = context;
    }

    /**
     * Registers this object with the guidance engine as its data source; engine must already
     * exist.
     */
    final void attachEngine() {
        engine.setGuidanceData(this);
    }

    @Override
    public void initialize(String path) {
        // Each call starts a new thread and handler. The init task is posted only after the turn
        // map is filled.
        HandlerThread thread = new HandlerThread("WalkNavEngine");
        thread.start();
        handler = new Handler(thread.getLooper());

        turnTypes = new HashMap<>();
        turnTypes.put("直行", 1);
        turnTypes.put("左转", 2);
        turnTypes.put("右转", 3);
        turnTypes.put("左转掉头", 4);
        turnTypes.put("进入环岛", 5);
        turnTypes.put("偏左转", 11);
        turnTypes.put("偏右转", 21);
        // Two different keys share code 4.
        turnTypes.put("左转调头", 4);
        turnTypes.put("右后转", 40);

        handler.post(new WalkInitTask(this));
    }

    @Override
    public void release() {
        if (handler == null) {
            return;
        }
        // Calls made while handler is null, such as before initialize, are ignored.
        handler.post(new WalkReleaseTask(this));
    }

    @Override
    public void postLocation(final GpsLocation2 location) {
        // Does nothing while handler is null, that is before initialize or after release.
        Handler h = handler;
        if (h == null) {
            return;
        }
        h.post(new WalkLocationTask(this, location));
    }

    /**
     * Runs one GPS fix through the engine and reports the result. engine must be non-null because
     * the first log line calls it, and streaming is passed to the engine unchanged.
     */
    final void handleLocationEvent(GpsLocation2 location, int streaming) {
        TLog.i(">>navisdk", 1, "handleLocationEvent:isEngineInit:" + engine.isInitialized());

        LocationFix locationFix = new LocationFix();
        locationFix.segmentIndex = 0;
        // Coordinates become integer micro-degrees, truncated toward zero; for example, latitude
        // 39.9087654 becomes 39908765.
        locationFix.point = new GeoPoint((int) (location.getLatitude() * 1e6), (int) (location.getLongitude() * 1e6));
        locationFix.locationAccuracy = (int) location.getAccuracy();
        locationFix.heading = location.getDirection();
        locationFix.velocity = location.getVelocity();
        // getTime() divided by 1000 and truncated, so 1234567 becomes 1234. The same value later
        // becomes the attached point's timeStamp.
        locationFix.timestamp = (long) (((double) location.getTime()) / 1000d);
        locationFix.source = location.getSource();

        byte[] locationBuffer = locationFix.toBytes();
        byte[] locationFixBuffer = new LocationFix().toBytes();
        byte[] segmentBuffer = new RoadSegmentInfo().toBytes();

        // The engine writes the matched fix and segment info into the last two buffers.
        engine.setWalkGpsPoint(locationBuffer, locationFixBuffer, segmentBuffer, streaming);

        LocationFix attachedFix = LocationFix.fromBytes(locationFixBuffer);
        RoadSegmentInfo segmentInfo = RoadSegmentInfo.fromBytes(segmentBuffer);
        NavAttachedPoint currentPoint = new NavAttachedPoint();

        // A segment index of -1 from the engine marks a fix that could not be attached to the
        // route.
        currentPoint.isValidAttach = attachedFix.segmentIndex != -1;
        currentPoint.location = new LatLng(location.getLatitude(), location.getLongitude(), location.getAltitude());
        currentPoint.altitude = location.getAltitude();
        currentPoint.direction = location.getDirection();
        currentPoint.accuracy = location.getAccuracy();
        currentPoint.source = location.getSource();
        currentPoint.provider = location.getProvider();
        currentPoint.fusionProvider = location.getFusionProvider();
        currentPoint.timeStamp = locationFix.timestamp;
        currentPoint.velocity = location.getVelocity();

        // Attached fixes take their road position and heading from the engine. prePointIndex gets
        // the fix's index, and segmentIndex comes from the segment info.
        if (currentPoint.isValidAttach) {
            currentPoint.attachedLocation = attachedFix.point.toLatLng();
            currentPoint.roadDirection = attachedFix.heading;

            currentPoint.prePointIndex = attachedFix.segmentIndex;
            currentPoint.segmentIndex = segmentInfo.segmentIndex;
        } else {
            // Unattached fixes fall back to the raw GPS position; road direction and indices keep
            // their defaults.
            currentPoint.attachedLocation = new LatLng(location.getLatitude(), location.getLongitude(), location.getAltitude());
        }

        if (mCallback != null) {
            // Every fix is reported here, attached or not, and no segment info object is passed.
            mCallback.onPointUpdate(currentPoint, null);
        }

        GuidanceInfo guidance = new GuidanceInfo();
        // Empty names are replaced by a fixed non-blank placeholder, so the setter on this fresh
        // object always stores a name.
        guidance.setNextRoadName(TextUtils.isEmpty(segmentInfo.nextRoadName) ? "无名路" : segmentInfo.nextRoadName);
        guidance.setCurrentRoadName(TextUtils.isEmpty(segmentInfo.roadName) ? "无名路" : segmentInfo.roadName);
        guidance.setDistanceToNextRoad(segmentInfo.distance);
        guidance.setLeftDistance(segmentInfo.totalDistanceLeft);
        guidance.setDirection(segmentInfo.intersection);

        // Scales the route's total time by the fraction of distance still left. For example, 500
        // left of 2000 with a time of 1200 gives 300. Integer division truncates, and the floor of
        // 1 keeps setLeftTime from rejecting the value. It is skipped until route is set, and
        // for a route of distance 0.
        Route currentRoute = route;
        if (currentRoute != null && currentRoute.distance != 0) {
            int leftTime = Math.max(1,
                    segmentInfo.totalDistanceLeft * currentRoute.time / currentRoute.distance);
            guidance.setLeftTime(leftTime);
        }

        // Velocity multiplied by the map scale factor and rounded to the nearest integer.
        int currentSpeed = Math.round(currentPoint.velocity * RouteSegmentUtil.getMapScaleFactor());
        guidance.setCurrentSpeed(currentSpeed);

        // Unlike the point update above, guidance is sent only for attached fixes.
        if (mCallback != null && currentPoint.isValidAttach) {
            mCallback.onGuidanceInfo(guidance);
        }
    }

    @Override
    public void setCallback(NavCallback callback) {
        mCallback = callback;
    }

    @Override
    public void setRoute(byte[] data, ArrayList<String> otherRoutes,
                         Route toSelect, int isStrategyChanged) {
        // Stores toSelect for later time estimates and posts a route task with its length and
        // time. handler must exist, so initialize has to run first.
        int routeTime = toSelect.time;
        int routeLength = toSelect.distance;
        route = toSelect;
        handler.post(new WalkRouteTask(this, isStrategyChanged, routeLength, routeTime));
    }

    @Override
    public void onLocation(GpsLocation2 location) {
        // Null locations are dropped here, before reaching postLocation.
        if (location == null) {
            return;
        }
        postLocation(location);
    }

    /**
     * Event type 1 is a voice prompt, 2 is off route and 7 is arrival; other types do nothing. The
     * method returns false only when no callback is set. Type 1 returns the listener's answer when
     * the prompt parses, and every other path returns true.
     */
    @Override
    public boolean onEngineCallback(int type, int subType, String prompt, byte[] attachNumbers) {
        TLog.d(">>navisdk", 1, "callback:" + type + "," + subType + "," + prompt);

        if (mCallback == null) {
            return false;
        }

        switch (type) {
            case 1:
                try {
                    VoicePrompt voicePrompt = VoicePrompt.fromText(prompt, null);
                    if (voicePrompt != null) {
                        return mCallback.onNaviEvent(voicePrompt);
                    }
                } catch (Exception e) {
                    TLog.e(">>navisdk", 2, "engine callback", e);
                }
                break;

            case 2:
                try {
                    mCallback.onOffRoute();
                } catch (Exception e) {
                    TLog.e(">>navisdk", 2, "engine callback", e);
                }
                break;
            case 7:
                try {
                    mCallback.onArrivedDestination();
                } catch (Exception e) {
                    TLog.e(">>navisdk", 2, "engine callback", e);
                }
                break;

            default:
                break;
        }

        return true;
    }

    /**
     * The remaining NavEngine methods have empty bodies here, so calls to them have no effect on
     * walking navigation.
     */
    @Override
    public void onRouteUpdate(RouteSearchResult rr) {
    }

    @Override
    public void onGuidance(CarRouteSet result, int isStrategyChanged) {
    }

    @Override
    public void onSearchResult(RouteResult result) {

    }

    @Override
    public void onRouteRequest(String routeID, NavCallback callback) {

    }


    @Override
    public void start() {

    }

    @Override
    public void onNetworkChanged(boolean isNetworkAvailable) {

    }

    @Override
    public void setPaused(boolean paused) {

    }

    @Override
    public void onData(byte[] data) {

    }

    @Override
    public void switchRoute(String routeId) {

    }

    @Override
    public void removeRoute(String routeId) {

    }

    @Override
    public void onArrive() {

    }
}
