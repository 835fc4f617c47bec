/*
 * Drives a native route guidance engine on a private worker thread and turns its output into
 * navigation events for a NavGuidanceListener. Most public entry points post task objects to the
 * Handler that onRouteRequest creates, so onRouteRequest must run first. switchRoute, onArrive and
 * removeRoute then spin until the posted task clears waiting. Each fix goes through
 * handleGpsPoint, which has the engine match it against every route, updates progress fields on
 * each Route, and reports the selected route's data with backup points for the others. Engine
 * callbacks are decoded in onEngineCallback and cache road name, speed limit, exit name and
 * interval monitoring, which buildNavigationData reads.
 */
package com.tencent.map.engine;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.qq.taf.jce.JceInputStream;
import com.tencent.map.ama.data.route.BackupRoutePoint;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteRange;
import com.tencent.map.ama.data.route.RouteSearchResult;
import com.tencent.map.ama.data.route.RouteStop;
import com.tencent.map.ama.data.route.RouteSummary;
import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.ama.navigation.data.DriveListener;
import com.tencent.map.ama.navigation.data.VoicePrompt;
import com.tencent.map.ama.navigation.data.car.routeguidance.CallbackCamera;
import com.tencent.map.ama.navigation.data.car.routeguidance.CallbackCameraPassby;
import com.tencent.map.ama.navigation.data.car.routeguidance.CallbackPassDivergencePoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.CallbackPlayTts;
import com.tencent.map.ama.navigation.data.car.routeguidance.CallbackShowMapEnlargement;
import com.tencent.map.ama.navigation.data.car.routeguidance.CallbackSmartLocState;
import com.tencent.map.ama.navigation.data.car.routeguidance.CallbackString;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceExitInfo;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceGetRemainRedLightsOutParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceGetRemainRedLightsOutParamItem;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetEstrellaInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetFirstMapPointInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetGPSPointInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetGPSPointOutItem;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetGPSPointOutParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetNaviModeInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetTrafficStatusInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.RGIntervalSpeedMonitoringInfo;
import com.tencent.map.ama.navigation.data.car.routeguidance.RGIntervalSpeedMonitoringStatus;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceAccessoryPoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceBubble;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceEventPoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceGPSPoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceLaneInfo;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceSegHint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceTrafficStatusWithRouteId;
import com.tencent.map.ama.navigation.data.roadnet.RoadNetManager;
import com.tencent.map.ama.navigation.data.roadnet.RouteGuidanceEngine;
import com.tencent.map.navi.car.CarRouteSet;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.data.TNKSpeedMonitorStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.route.NaviDistanceUtil;
import com.tencent.map.search.SearchServerConfig;
import com.tencent.map.search.carroute.RouteResult;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import app.navi.util.FileUtil2;
import app.navi.util.MapUtil;
import app.navi.util.RouteSegmentUtil;
import app.navi.util.StorageUtil;
import app.navi.util.StringUtil;
import app.navi.util.SunTimeUtil;
import navi.auth.guidance.RouteGuidanceConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 导航引擎
 *
 * 在独立的工作线程中驱动路线引导引擎：设置路线、导航模式和定位点，
 * 并将引擎回调解析后通过 NavGuidanceListener 分发给上层。
 */
public class DriveEngine implements NavEngine, DriveListener {

    private static final String TAG = "[drive_engine]";

    // ========== 核心组件 ==========
    /** 工作线程Handler - 引擎调用都投递到此线程执行 */
    Handler handler;
    /** 路线引导引擎 */
    com.tencent.map.ama.navigation.data.roadnet.RouteGuidanceEngine routeGuidanceEngine;
    /** 路网管理器(可能为空) */
    com.tencent.map.ama.navigation.data.roadnet.RoadNetManager roadNetManager;
    /** JCE输入流 - 用于解析引擎回调的数据 */
    JceInputStream jceInputStream;
    /** 上下文 */
    private Context mContext;
    /** 导航回调 - 向上层传递导航事件 */
    NavGuidanceListener mCallback;
    /** 剩余时间(分钟) */
    public int remainTime;
    /** 剩余距离 */
    public int remainDistance;

    // ========== 路线数据 ==========
    /** 当前路线集合 */
    com.tencent.map.navi.car.CarRouteSet carRouteSet;
    /** 当前道路名称 */
    private String mCurrentRoadName;
    /** 当前GPS速度(米/秒) */
    private float mCurrentSpeed;
    /** 限速值 */
    private int limitSpeed = -1;
    /** 出口名称 */
    private String exitName;
    /** 区间测速信息 */
    TNKSpeedMonitorStatus speedMonitorStatus;
    /** 区间测速的点索引，驶过后清除区间测速信息，-1 表示无 */
    int speedMonitorIndex = -1;
    private int speedCounter;
    /** 最近通过的途经点索引 */
    private int passedWayPointIndex = -1;
    /** 当前电子眼 */
    private ElectronicEyeData electronicEye;
    /** 阻塞等待标记 - 工作线程中的任务完成后清除 */
    volatile boolean waiting = true;
    /** 平行路状态 */
    private ParallelRoadStatus parallelRoadStatus;
    /** 是否首次设置导航模式 */
    private boolean firstNaviMode = true;

    // ========== 构造函数 ==========

    public DriveEngine(Context context) {
        // Only the context is stored here. handler is created by onRouteRequest and the engine and
        // JCE stream by createEngine, so the posting methods cannot be used straight after
        // construction.
        mContext = context;
    }

    // ========== 路线相关 ==========
    // 以下方法把请求转到工作线程执行

    @Override
    public void onGuidance(CarRouteSet input, int routeIndex) {
        // Like every method that posts to handler, this throws if onRouteRequest has not yet
        // created the Handler.
        handler.post(new SetMapPointsTask(this, input, routeIndex));
    }

    @Override
    public void onRouteUpdate(RouteSearchResult result) {
        // Updates are ignored until a route set exists and the result carries summaries, so
        // traffic results that arrive before guidance starts are dropped rather than queued.
        if (result == null || carRouteSet == null || result.summaries == null) {
            return;
        }

        // Only the summaries list is passed on; the rest of the result is not used here.
        handler.post(new RouteUpdateTask(this, result.summaries));
    }

    @Override
    public void onRouteRequest(String routeProtocol, NavCallback callback) {
        // 创建工作线程
        HandlerThread handlerThread = new HandlerThread("NavEngine");
        // A new HandlerThread is started on every call and handler is replaced by one bound to its
        // looper, so later posts go to the newest thread.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        setCallback(callback);
        // The road net file check, including MD5 hashing and possible deletion, runs on the
        // caller's thread before anything is posted.
        boolean engineInitResult = checkRoadNetFiles();
        String roadNet = getRoadNetDir();
        // The check result and directory are carried by the task, so the worker knows whether the
        // files on disk passed the check.
        handler.post(new ReloadRouteTask(this, engineInitResult, routeProtocol, roadNet));
    }

    @Override
    public void onNetworkChanged(final boolean engineInitResult) {
        QRouteGuidanceSetNaviModeInParam qRouteGuidanceSetNaviModeInParam = new QRouteGuidanceSetNaviModeInParam();
        // The flag goes straight into is_night: true sends 1 and false sends 0.
        if (engineInitResult) {
            qRouteGuidanceSetNaviModeInParam.is_night = 1;
        } else {
            qRouteGuidanceSetNaviModeInParam.is_night = 0;
        }
        // is_first_time is 1 only on the first call after construction or after createEngine
        // resets firstNaviMode; every later call sends 0.
        if (firstNaviMode) {
            qRouteGuidanceSetNaviModeInParam.is_first_time = 1;
        } else {
            qRouteGuidanceSetNaviModeInParam.is_first_time = 0;
        }
        firstNaviMode = false;
        handler.post(new SetNaviModeTask(this, qRouteGuidanceSetNaviModeInParam));
    }

    @Override
    public void setPaused(boolean b) {
        QRouteGuidanceSetEstrellaInParam qRouteGuidanceSetEstrellaInParam = new QRouteGuidanceSetEstrellaInParam();
        // The boolean maps to es_estrella, 1 when true and 0 when false; the engine call itself
        // happens on the worker thread.
        if (b) {
            qRouteGuidanceSetEstrellaInParam.es_estrella = 1;
        } else {
            qRouteGuidanceSetEstrellaInParam.es_estrella = 0;
        }
        handler.post(new RouteGuidanceEstrellaTask(this, qRouteGuidanceSetEstrellaInParam));
    }

    @Override
    public void setRoute(byte[] bArr, ArrayList<String> arrayList, Route route, int i2) {
    }

    @Override
    public void postLocation(final GpsLocation2 location) {
        // The location is queued as it is, with no null check, unlike onLocation.
        handler.post(new LocationEventTask(this, location));
    }

    @Override
    public void initialize(String str) {
    }

    @Override
    public void start() {
        handler.post(new StartNaviTask(this));
    }

    @Override
    public void release() {
        handler.post(new ReleaseTask(this));
    }

    @Override
    public void switchRoute(String routeId) {
        // waiting is set before posting so that a fast task cannot clear it before the loop
        // starts. The caller then spins, so it must not be the worker thread itself, or the posted
        // task would never run.
        waiting = true;
        handler.post(new SwitchRouteTask(this, routeId));
        while (waiting) {
            // 阻塞等待工作线程处理完成
        }
    }

    @Override
    public void setCallback(NavCallback navCallback) {
        // The cast means any NavCallback passed here must be a NavGuidanceListener, otherwise a
        // ClassCastException is thrown.
        mCallback = (NavGuidanceListener) navCallback;
    }

    @Override
    public void onArrive() {
        // Same blocking pattern as switchRoute: this returns only after the worker has handled
        // ArriveTask.
        waiting = true;
        handler.post(new ArriveTask(this));
        while (waiting) {
            // 阻塞等待工作线程处理完成
        }
    }

    @Override
    public void onData(byte[] bArr) {
        // Null or empty payloads are dropped here, so BytesTask never receives them.
        if (bArr == null || bArr.length == 0) {
            return;
        }
        handler.post(new BytesTask(this, bArr));
    }

    @Override
    public void onSearchResult(final RouteResult routeResult) {
        handler.post(new MapPointsResultTask(this, routeResult));
    }

    /**
     * 处理定位点 - 交给引擎与路线匹配，更新各路线状态并回调吸附点
     * 每次收到新的定位时在工作线程中执行
     *
     * @param point GPS定位点
     * @param voiceSetting 语音设置，随定位点传给引擎
     */
    void handleGpsPoint(GpsLocation2 point, int voiceSetting) {
        // While the engine reports a tunnel, fixes with source 10 are skipped entirely, so neither
        // the routes nor the listener are updated by them.
        if (routeGuidanceEngine.isInTunnel() && point.getSource() == 10) {
            return;
        }
        if (!isValidLocation(point)) {
            TLog.e(TAG, 1, "[定位点无效]" + point.getLatitude() + "," + point.getLongitude());
            return;
        }
        // The engine returns one out item per matched route; with none, nothing is reported for
        // this fix.
        QRouteGuidanceSetGPSPointOutParam buildGpsParamResult = buildGpsParam(point, voiceSetting);
        if (buildGpsParamResult == null || buildGpsParamResult.vec_set_gps_point_out_item == null
                || buildGpsParamResult.vec_set_gps_point_out_item.size() == 0) {
            TLog.e(TAG, 1, "outParam is null!");
            return;
        }
        ArrayList<BackupRoutePoint> arrayList = new ArrayList<>();
        NavAttachedPoint navAttachedPoint = null;
        // Each out item is tied back to a Route by id, and items whose id is not in carRouteSet
        // are skipped.
        for (QRouteGuidanceSetGPSPointOutItem qRouteGuidanceSetGPSPointOutItem : buildGpsParamResult.vec_set_gps_point_out_item) {
            Route byId = carRouteSet.findRouteById(qRouteGuidanceSetGPSPointOutItem.route_id);
            if (byId == null) {
                continue;
            } else {
                // equals marks the selected route. Only that route sets mCurrentSpeed and triggers
                // listener callbacks, while the others become backup points.
                boolean equals = qRouteGuidanceSetGPSPointOutItem.route_id.equals(carRouteSet.selectedRouteId);
                if (equals) {
                    mCurrentSpeed = qRouteGuidanceSetGPSPointOutItem.matched_point.velocity;
                }
                RouteGuidanceEventPoint routeGuidanceEventPoint = qRouteGuidanceSetGPSPointOutItem.next_event_point;
                // A negative segmentIndex means the fix did not attach to this route, so the route
                // keeps its previous point index, guide point and segment index.
                boolean attached = qRouteGuidanceSetGPSPointOutItem.matched_point.segmentIndex >= 0;
                // Progress fields are refreshed only when there is a next event with a non-zero
                // type and some total distance left; otherwise the route keeps its last values.
                boolean hasNextEvent = routeGuidanceEventPoint == null || routeGuidanceEventPoint.type == 0 || routeGuidanceEventPoint.totalDistanceLeft == 0 ? false : true;
                RouteGuidanceGPSPoint routeGuidanceGPSPoint2 = qRouteGuidanceSetGPSPointOutItem.matched_point;
                if (attached) {
                    byId.pointIndex = routeGuidanceGPSPoint2.segmentIndex;
                    byId.guidePoint = RouteGuidanceConverter.toLatLng(routeGuidanceGPSPoint2.mapPoint);
                    byId.segmentIndex = RouteSegmentUtil.findSegmentIndex(byId, byId.pointIndex);
                }
                if (hasNextEvent) {
                    updateRouteState(byId, qRouteGuidanceSetGPSPointOutItem);
                    // buildNavigationData also stores remainTime and remainDistance on this
                    // object, and the attached points below copy them. For a route without a next
                    // event, they hold whatever the last built route left.
                    NavigationData navigationData = buildNavigationData(byId);
                    if (equals) {
                        notifyParallelRoad(qRouteGuidanceSetGPSPointOutItem.matched_seg_hint);
                        notifyTipsDistance(qRouteGuidanceSetGPSPointOutItem);
                        // applyElectronicEye measures against byId.mAttached, which is still the
                        // attached point from the previous fix here, because it is replaced only
                        // at the end of this loop body.
                        applyElectronicEye(navigationData, byId);
                        if (mCallback != null) {
                            mCallback.onUpdateNavigationData(navigationData);
                        }
                    }
                }
                // A fresh attached point is built for every matched route; when the fix is not
                // attached, the raw GPS position stands in as the attached location.
                NavAttachedPoint navAttachedPoint2 = new NavAttachedPoint();
                navAttachedPoint2.isValidAttach = attached;
                if (attached) {
                    navAttachedPoint2.attachedLocation = byId.guidePoint;
                } else {
                    navAttachedPoint2.attachedLocation = new LatLng(point.getLatitude(), point.getLongitude());
                }
                navAttachedPoint2.accuracy = point.getAccuracy();
                navAttachedPoint2.location = new LatLng(point.getLatitude(), point.getLongitude());
                navAttachedPoint2.direction = point.getDirection();
                navAttachedPoint2.altitude = point.getAltitude();
                navAttachedPoint2.provider = point.getProvider();
                navAttachedPoint2.fusionProvider = point.getFusionProvider();
                // Source 1 marks the point as enlarged; handleInertialLocation gives the points it
                // converts that source.
                navAttachedPoint2.enlarged = point.getSource() == 1;
                // Fix time in milliseconds becomes whole seconds by truncation, for example 1500
                // ms gives 1.
                navAttachedPoint2.timeStamp = (long) (point.getTime() / 1000.0d);
                navAttachedPoint2.velocity = point.getVelocity();

                RouteGuidanceGPSPoint routeGuidanceGPSPoint3 = qRouteGuidanceSetGPSPointOutItem.matched_point;
                navAttachedPoint2.roadDirection = routeGuidanceGPSPoint3.heading;
                navAttachedPoint2.roadIndex = byId.guideIndex;
                navAttachedPoint2.prePointIndex = routeGuidanceGPSPoint3.segmentIndex;
                navAttachedPoint2.routeID = byId.getRouteId();
                navAttachedPoint2.routeInfo = byId.matchResult;
                navAttachedPoint2.highway = byId.hasTolls;
                // remainTrafficLightCount comes from matchState, which updateRedLights fills with
                // per-route red light counts.
                navAttachedPoint2.remainTrafficLightCount = byId.matchState;
                navAttachedPoint2.remainTime = this.remainTime;
                navAttachedPoint2.remainDistance = this.remainDistance;
                if (equals) {
                    navAttachedPoint = navAttachedPoint2;
                } else {
                    // Non-selected routes are reduced to backup points and collected for the
                    // single listener call after the loop.
                    BackupRoutePoint backupPoint = toBackupPoint(navAttachedPoint2, byId);
                    if (backupPoint != null) {
                        arrayList.add(backupPoint);
                    }
                }
                // checkAccessoryEnlarge sets the zoom first, then computeEnlargeStrategy picks the
                // strategy, snap location and zoom range. Both read fields written by
                // updateRouteState, so they reflect the latest event data for this route.
                checkAccessoryEnlarge(navAttachedPoint2, byId.startSegment, byId.endSegment, navAttachedPoint2.highway);
                computeEnlargeStrategy(navAttachedPoint2, byId);
                byId.mAttached = navAttachedPoint2;
            }
        }
        // The listener gets at most one call per fix, and only when the selected route was among
        // the matched items; backup points for the other routes are attached to that call.
        if (mCallback != null && navAttachedPoint != null) {
            navAttachedPoint.backupRoutePoints = arrayList;
            mCallback.onPointUpdate(navAttachedPoint, null);
        }
    }

    @Override
    public void removeRoute(String routeId) {
        // Blocks like switchRoute until the worker clears waiting after SetRoadNameTask.
        waiting = true;
        handler.post(new SetRoadNameTask(this, routeId));
        while (waiting) {
            // 阻塞等待工作线程处理完成
        }
    }

    // ========== 引擎回调分发 ==========

    /**
     * 引擎回调入口 - 根据类型解析数据并分发给 NavGuidanceListener
     * 处理中出现异常时记录日志并返回 true
     *
     * @param type 回调类型
     * @param data JCE序列化的数据
     * @param size 数据长度
     */
    @Override
    public boolean onEngineCallback(int type, byte[] data, int size) {
        // The field is read once into a local for the null check and for case 20; the other
        // handlers read the field again.
        NavGuidanceListener mCallback = this.mCallback;
        if (mCallback == null) {
            // With no listener, every callback is acknowledged with true and nothing is decoded,
            // so cached state such as road name or speed limit is not updated either.
            return true;
        }
        try {
            switch (type) {
                case 1:
                    // TTS is the only case whose return value comes from the listener; case 55
                    // answers with the local night-time check instead.
                    return handleTts(data, size);
                case 2:
                    handleOffRoute();
                    break;
                case 5:
                    handleMapEnlargement(data, size);
                    break;
                case 6:
                    notifyHideEnlargedIntersection();
                    break;
                case 7:
                    notifyArrivedDestination();
                    break;
                case 9:
                    handleLaneInfo(data, size);
                    break;
                case 10:
                    notifyHideGuidedLane();
                    break;
                case 11:
                    handleCameraAccessory(data, size);
                    break;
                case 12:
                    notifyNavStart();
                    break;
                case 19:
                    // Only the GPS speed is taken from the passby payload and forwarded.
                    if (!(size <= 0 || data == null)) {
                        CallbackCameraPassby callbackCameraPassby = new CallbackCameraPassby();
                        jceInputStream.wrap(data);
                        callbackCameraPassby.readFrom(jceInputStream);
                        this.mCallback.onSpeedUpdate(callbackCameraPassby.gps_speed);
                    }
                    break;
                case 20:
                    mCallback.onHideGuidedLane();
                    this.mCallback.onHideEnlargedIntersection();
                    break;
                case 21:
                    handlePassedPoint(data, size);
                    break;
                case 44:
                    handleSpeedLimit(data, size);
                    break;
                case 47:
                    handleBubble(data, size);
                    break;
                case 48:
                    notifyRouteRecalculate();
                    break;
                case 55:
                    return SunTimeUtil.isNightTime();
                case 57:
                    handleRoadName(data, size);
                    break;
                case 62:
                    updateRedLights();
                    break;
                case 67:
                    handleIntervalSpeed(data, size);
                    break;
                case 68:
                    handleSpeedMonitor(data, size);
                    break;
                case 501:
                    handleDivergence(data, size);
                    break;
                case 604:
                    handleExitInfo(data, size);
                    break;
                case 605:
                    clearExitName();
                    break;
                case 888:
                    notifyRawData(data, size);
                    break;
                case 999:
                    handleInertialLocation(data, size);
                    break;
                case 1003:
                    handleSmartLoc(data, size);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            TLog.e(TAG, 2, "engine callback", e);
        }
        return true;
    }

    // ========== 导航信息处理方法 ==========
    // 以下方法解析JCE数据后通过 NavGuidanceListener 回调给上层

    /**
     * 处理平行路提示 - RouteGuidanceSegHint
     * 平行路状态变化时通知上层
     */
    private void notifyParallelRoad(RouteGuidanceSegHint matched_seg_hint) {
        if (matched_seg_hint == null) {
            return;
        }
        ParallelRoadStatus parallelRoadStatus2 = new ParallelRoadStatus();
        parallelRoadStatus2.setCurrRoadType(clampRoadType(matched_seg_hint.segHintType));
        parallelRoadStatus2.setFirstHintRoadType(0);
        parallelRoadStatus2.setSecondHintRoadType(0);
        ArrayList<Integer> arrayList = matched_seg_hint.seghint;
        // seghint may hold any number of entries; only the first two become hint types, and any
        // that are missing stay 0.
        if (arrayList.size() > 0) {
            parallelRoadStatus2.setFirstHintRoadType(clampRoadType(matched_seg_hint.seghint.get(0).intValue()));
        }
        if (arrayList.size() > 1) {
            parallelRoadStatus2.setSecondHintRoadType(clampRoadType(matched_seg_hint.seghint.get(1).intValue()));
        }
        // The listener is called only when the new status differs, by equals, from the last one
        // sent, so repeated identical hints produce no callbacks.
        if (this.parallelRoadStatus == null || !this.parallelRoadStatus.equals(parallelRoadStatus2)) {
            this.parallelRoadStatus = parallelRoadStatus2;
            if (this.mCallback != null) {
                this.mCallback.onParallelRoad(this.parallelRoadStatus);
            }
        }
    }

    /**
     * 处理车道信息 - RouteGuidanceLaneInfo
     * 转换车道引导信息并回调给上层
     */
    private void handleLaneInfo(byte[] data, int size) {
        if (size <= 0 || data == null) {
            return;
        }
        RouteGuidanceLaneInfo routeGuidanceLaneInfo = new RouteGuidanceLaneInfo();
        // Every handler wraps the one shared jceInputStream, so decoding relies on callbacks being
        // handled one at a time.
        jceInputStream.wrap(data);
        routeGuidanceLaneInfo.readFrom(jceInputStream);
        if (this.mCallback != null) {
            this.mCallback.onShowGuidedLane(RouteGuidanceConverter.toLaneInfo(routeGuidanceLaneInfo));
        }
    }

    /**
     * 处理路名更新 - CallbackString
     * 更新当前道路名称，空名或 "no" 时使用无名路
     */
    private void handleRoadName(byte[] data, int size) {
        if (size <= 0 || data == null) {
            return;
        }
        CallbackString callbackString = new CallbackString();
        jceInputStream.wrap(data);
        callbackString.readFrom(jceInputStream);
        String str = callbackString.content;
        // A null, blank or exactly "no" name is stored as the unnamed-road text, so after a
        // decoded update mCurrentRoadName is never blank.
        if (str == null || StringUtil.isBlank(str) || str.compareTo("no") == 0) {
            str = "无名路";
        }
        this.mCurrentRoadName = str;
    }

    /**
     * 处理气泡信息 - RouteGuidanceBubble
     */
    private void handleBubble(byte[] data, int size) {
        if (size <= 0 || data == null) {
            return;
        }
        RouteGuidanceBubble routeGuidanceBubble = new RouteGuidanceBubble();
        jceInputStream.wrap(data);
        routeGuidanceBubble.readFrom(jceInputStream);
        if (this.mCallback != null) {
            this.mCallback.onShowRouteBubble(RouteGuidanceConverter.toBubble(routeGuidanceBubble));
        }
    }

    /**
     * 构建导航数据 - NavigationData
     * 将Route的剩余时间、距离、转弯信息等组装为上层需要的数据模型
     */
    private NavigationData buildNavigationData(Route route) {
        NavigationData navigationData = new NavigationData();
        if (route == null) {
            TLog.e(TAG, 1, "getNavigationData route nul!");
            return navigationData;
        }
        // matchState holds the remaining red light count, set by updateRedLights or restored by
        // resetTrafficLightNumbers.
        navigationData.setRemainTrafficLightCount(route.matchState);
        navigationData.setNextRoadName(route.nextRoadName);
        String str = this.mCurrentRoadName;
        if (TextUtils.isEmpty(str)) {
            str = "无名路";
        }
        navigationData.setCurrentRoadName(str);
        navigationData.setLimitSpeed(this.limitSpeed);
        navigationData.setExitName(this.exitName);
        this.remainTime = route.detourCount;  // detourCount: 剩余时间(分钟)
        navigationData.setLeftTime(this.remainTime);
        // startSegment is the distance to the next event, copied from the event point in
        // updateRouteState.
        navigationData.setDistanceToNextRoad(route.startSegment);
        this.remainDistance = route.eventCount;  // eventCount: 剩余距离
        navigationData.setLeftDistance(this.remainDistance);
        // mCurrentSpeed is in m/s from the matched point; speedToKmh converts it and shows 0 when
        // the speed rounds to 5 km/h or less.
        navigationData.setCurrentSpeed(speedToKmh(this.mCurrentSpeed));
        // tollCount and congestionLevel hold the next and the following intersection types set by
        // updateRouteState; congestionLevel is -1 when there is no following turn.
        navigationData.setTurnDirection(route.tollCount);
        navigationData.setNextNextTurnDirection(route.congestionLevel);
        // Interval data stays only while the route's point index is before the monitored end
        // index. With speedMonitorIndex 120, pointIndex 100 keeps it, while 120 clears both the
        // index and the status.
        if (this.speedMonitorIndex >= 0 && route.pointIndex < this.speedMonitorIndex) {
        } else {
            this.speedMonitorIndex = -1;
            this.speedMonitorStatus = null;
        }
        navigationData.setSpeedMonitorStatus(this.speedMonitorStatus);
        navigationData.setToWayPointInfos(buildWayPointInfos(route));
        return navigationData;
    }

    /**
     * 检查并通知途经点通过
     * 索引对应途经点且与上次通知的不同时，回调 onPassedWayPoint
     */
    private void checkPassedWayPoint(Route route, int segmentIndex) {
        // Only consecutive repeats are suppressed: passing stop index 40 twice in a row calls back
        // once, but 40, 55, 40 calls back three times.
        if (segmentIndex < 0) {
            return;
        }
        if (!isPassedPoint(route, segmentIndex)) {
            return;
        }
        if (segmentIndex == this.passedWayPointIndex) {
            return;
        }
        this.passedWayPointIndex = segmentIndex;
        if (this.mCallback != null) {
            this.mCallback.onPassedWayPoint(segmentIndex);
        }
    }

    /**
     * 判断该点索引是否为某个途经点的索引 - 遍历Route的Stop列表比较
     */
    private boolean isPassedPoint(Route route, int pointIndex) {
        // A linear scan over the stops; null stops are skipped, and a null or empty list means no
        // match.
        if (route != null && route.stops != null && !route.stops.isEmpty()) {
            int i3 = 0;
            while (true) {
                int i4 = i3;
                if (i4 < route.stops.size()) {
                    RouteStop routeStop = route.stops.get(i4);
                    if (routeStop != null && routeStop.pointIndex == pointIndex) {
                        return true;
                    }
                    i3 = i4 + 1;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 构建途经点剩余信息列表 - TNKNaviToWayPointInfo
     * 为每个未通过的Stop计算剩余距离、时间、坐标信息
     */
    private ArrayList<TNKNaviToWayPointInfo> buildWayPointInfos(Route route) {
        if (route == null) {
            return null;
        }
        ArrayList<RouteStop> arrayList = route.stops;
        ArrayList<LatLng> arrayList2 = route.points;
        // A temporary attached point built from the route's stored index and guide point is the
        // origin for distances. isValidAttach is set to true, so the check below reduces to
        // comparing point indexes.
        NavAttachedPoint navAttachedPoint = new NavAttachedPoint();
        navAttachedPoint.prePointIndex = route.pointIndex;
        navAttachedPoint.attachedLocation = route.guidePoint;
        navAttachedPoint.isValidAttach = true;
        ArrayList<TNKNaviToWayPointInfo> arrayList3 = new ArrayList<>();
        // Returns null, not an empty list, when the route has no stops, and this value goes
        // straight into NavigationData.
        if (arrayList == null || arrayList.size() <= 0) {
            return null;
        }
        for (RouteStop next : arrayList) {
            if (next != null) {
                // Stops at or before the last reported way point index are left out entirely.
                if (next.pointIndex > this.passedWayPointIndex) {
                    // A stop still ahead of the matched point gets an info entry; a stop behind it
                    // is reported as passed instead.
                    if (!navAttachedPoint.isValidAttach || navAttachedPoint.prePointIndex <= next.pointIndex) {
                        TNKNaviToWayPointInfo tnkNaviToWayPointInfo = new TNKNaviToWayPointInfo();
                        tnkNaviToWayPointInfo.setMid(next.uid);
                        tnkNaviToWayPointInfo.setPointIndex(next.pointIndex);
                        tnkNaviToWayPointInfo.setRemainDistance(
                                Math.max(NaviDistanceUtil.calcDistanceToIndex(arrayList2, navAttachedPoint, next.pointIndex), 0));
                        tnkNaviToWayPointInfo.setRemainTime(Math.max(computeRemainTime(route, next.pointIndex), 1));
                        LatLng latLng = MapUtil.toLatLng(next.point);
                        if (latLng != null) {
                            tnkNaviToWayPointInfo.lat = latLng.getLatitude();
                            tnkNaviToWayPointInfo.lng = latLng.getLongitude();
                        }
                        LatLng latLng2 = MapUtil.toLatLng(next.geoPoint);
                        if (latLng2 != null) {
                            tnkNaviToWayPointInfo.originalLat = latLng2.getLatitude();
                            tnkNaviToWayPointInfo.originalLng = latLng2.getLongitude();
                        }
                        arrayList3.add(tnkNaviToWayPointInfo);
                    } else {
                        checkPassedWayPoint(route, next.pointIndex);
                    }
                }
            }
        }
        return arrayList3;
    }

    /**
     * 处理放大图信息 - CallbackShowMapEnlargement
     * 把下一事件点的信息回调给上层
     */
    private void handleMapEnlargement(byte[] data, int size) {
        if (size <= 0 || data == null) {
            return;
        }
        CallbackShowMapEnlargement callbackShowMapEnlargement = new CallbackShowMapEnlargement();
        jceInputStream.wrap(data);
        callbackShowMapEnlargement.readFrom(jceInputStream);
        if (this.mCallback != null) {
            // Only the next event point's user tag and distance_of_ab reach the listener; the rest
            // of the payload is dropped.
            this.mCallback.onSegmentChanged(callbackShowMapEnlargement.nextEventPoint.userTag,
                    callbackShowMapEnlargement.nextEventPoint.distance_of_ab);
        }
    }

    /**
     * 处理智能定位状态 - CallbackSmartLocState
     * 按状态值 10001 / 10002 分别回调上层
     */
    private void handleSmartLoc(byte[] data, int size) {
        if (data == null || size <= 0) {
            return;
        }
        CallbackSmartLocState callbackSmartLocState = new CallbackSmartLocState();
        jceInputStream.wrap(data);
        callbackSmartLocState.readFrom(jceInputStream);
        // The state is logged before the listener check, so it is recorded even with no listener.
        // States other than 10001 and 10002 are only logged.
        TLog.i(TAG, 1, "ACTION_SMARTLOC_TRIGGER:" + callbackSmartLocState.smart_loc_state);
        if (this.mCallback == null) {
            return;
        }
        if (callbackSmartLocState.smart_loc_state == 10001) {
            this.mCallback.onDestinationReached();
        } else if (callbackSmartLocState.smart_loc_state == 10002) {
            this.mCallback.onNavStop();
        }
    }

    /**
     * 处理惯性定位点 - RouteGuidanceGPSPoint
     * 转换为定位点后回调给上层
     */
    private void handleInertialLocation(byte[] data, int size) {
        if (size <= 0 || data == null) {
            return;
        }
        RouteGuidanceGPSPoint routeGuidanceGPSPoint = new RouteGuidanceGPSPoint();
        jceInputStream.wrap(data);
        routeGuidanceGPSPoint.readFrom(jceInputStream);
        // source is forced to 1 before conversion, whatever the engine sent.
        routeGuidanceGPSPoint.source = 1;
        GpsLocation2 location = RouteGuidanceConverter.toGpsPoint(routeGuidanceGPSPoint);
        TLog.e(TAG, 1, "onInertialLocation:" + (location != null ? location.toString() : "null"));
        if (this.mCallback != null) {
            this.mCallback.onGpsLocation(location);
        }
    }

    /**
     * 处理经过事件点 - RouteGuidanceEventPoint
     * 检查当前选中路线上的该点是否为途经点
     */
    private void handlePassedPoint(byte[] data, int size) {
        if (size <= 0 || data == null) {
            return;
        }
        RouteGuidanceEventPoint routeGuidanceEventPoint = new RouteGuidanceEventPoint();
        jceInputStream.wrap(data);
        routeGuidanceEventPoint.readFrom(jceInputStream);
        CarRouteSet routeSet = this.carRouteSet;
        if (routeSet != null) {
            // The event's segmentIndex is checked against the selected route's stops, feeding the
            // same deduplicated passed way point callback that buildWayPointInfos uses.
            checkPassedWayPoint(routeSet.getSelectedRoute(), routeGuidanceEventPoint.segmentIndex);
        }
    }

    /**
     * 解析各路线剩余红绿灯信息
     *
     * @param qRouteGuidanceGetRemainRedLightsOutParam JCE反序列化的红绿灯参数
     * @return 路线ID -> 剩余红灯数 的映射，若解析失败返回null
     */
    private Map<String, Integer> parseRedLights(
            QRouteGuidanceGetRemainRedLightsOutParam qRouteGuidanceGetRemainRedLightsOutParam) {
        ArrayList<QRouteGuidanceGetRemainRedLightsOutParamItem> items =
                qRouteGuidanceGetRemainRedLightsOutParam.getVecRemainRedlights();
        ArrayList<String> routeIds = qRouteGuidanceGetRemainRedLightsOutParam.getVecRouteId();
        if (carRouteSet != null) {
            final Route selectedRoute = carRouteSet.getSelectedRoute();
            if (selectedRoute != null) {
                // Route ids and counts are parallel lists matched by position; a null list or a
                // size mismatch makes the whole result null.
                if (items == null || routeIds == null || routeIds.size() != items.size()) {
                    TLog.e(TAG, 1, "RedLights no valid!");
                    return null;
                }
                // If the selected route is missing from the ids, nothing is returned, even when
                // other routes have counts.
                if (!routeIds.contains(selectedRoute.getRouteId())) {
                    TLog.e(TAG, 1, "RedLights ids no contains!");
                    return null;
                }
                Map<String, Integer> hashMap = new HashMap<>(5);
                for (int i2 = 0; i2 < routeIds.size(); i2++) {
                    QRouteGuidanceGetRemainRedLightsOutParamItem qRouteGuidanceGetRemainRedLightsOutParamItem =
                            items.get(i2);
                    String routeId = routeIds.get(i2);
                    // A null item or id skips only that position; the map keeps the rest.
                    if (qRouteGuidanceGetRemainRedLightsOutParamItem == null || routeId == null) {
                        TLog.e(TAG, 1, "RedLightsOutParamItem item nul!");
                    } else {
                        hashMap.put(routeId, qRouteGuidanceGetRemainRedLightsOutParamItem.remain_redlight_count);
                    }
                }
                return hashMap;
            }
        }
        TLog.e(TAG, 1, "no route!");
        return null;
    }

    // ========== 红绿灯管理 ==========

    /**
     * 更新各路线的剩余红绿灯数量
     * 从引擎获取最新的红灯数并写回对应路线
     */
    void updateRedLights() {
        if (this.carRouteSet != null) {
            Map<String, Integer> fetchRemainRedLights = fetchRemainRedLights();
            if (fetchRemainRedLights != null) {
                for (Map.Entry<String, Integer> next : fetchRemainRedLights.entrySet()) {
                    if (next != null) {
                        // Routes not in carRouteSet are ignored, and matchState of the routes
                        // found is overwritten with the new count.
                        Route byId = this.carRouteSet.findRouteById(next.getKey());
                        if (byId != null) {
                            byId.matchState = next.getValue().intValue();
                        }
                    }
                }
            }
        }
    }

    /** 通过引擎获取剩余红绿灯信息 */
    private Map<String, Integer> fetchRemainRedLights() {
        if (this.routeGuidanceEngine != null) {
            QRouteGuidanceGetRemainRedLightsOutParam remainRedLights = this.routeGuidanceEngine.getRemainRedLights();
            if (remainRedLights != null) {
                return parseRedLights(remainRedLights);
            }
        }
        TLog.e(TAG, 1, "jni or param nul!");
        return null;
    }

    /** 清除出口名称 */
    private void clearExitName() {
        this.exitName = null;
    }

    /**
     * 重置所有路线的剩余红绿灯数量
     * 恢复为 Route.trafficLightNumber 的原始值
     */
    void resetTrafficLightNumbers() {
        if (this.carRouteSet != null) {
            ArrayList<Route> routes = this.carRouteSet.getRoutes();
            if (routes != null) {
                for (Route next : routes) {
                    // Restores each route's matchState from trafficLightNumber, undoing the counts
                    // written by updateRedLights.
                    next.matchState = next.trafficLightNumber;
                }
            }
        }
    }

    // ========== 限速和速度处理 ==========

    /**
     * 处理限速信息 - RouteGuidanceEventPoint
     * 提取限速值，无数据时置为0
     */
    private void handleSpeedLimit(byte[] data, int size) {
        if (size <= 0 || data == null) {
            // An empty payload sets the limit to 0, which differs from the initial -1 used before
            // any speed limit callback.
            this.limitSpeed = 0;
            return;
        }
        RouteGuidanceEventPoint routeGuidanceEventPoint = new RouteGuidanceEventPoint();
        jceInputStream.wrap(data);
        routeGuidanceEventPoint.readFrom(jceInputStream);
        this.limitSpeed = routeGuidanceEventPoint.limSpeed;
    }

    /**
     * 把各路线的路况状态下发给引擎
     * 只下发有路况数据且在当前路线集合中的路线
     */
    void sendTrafficStatus(ArrayList<RouteSummary> arrayList) {
        QRouteGuidanceSetTrafficStatusInParam qRouteGuidanceSetTrafficStatusInParam =
                new QRouteGuidanceSetTrafficStatusInParam();
        qRouteGuidanceSetTrafficStatusInParam.vec_ts_with_route_id = new ArrayList<>();
        Iterator<RouteSummary> it = arrayList.iterator();
        while (it.hasNext()) {
            RouteSummary next = it.next();
            // Summaries are skipped when they have no events, a blank id, or an id not in
            // carRouteSet; the engine is called only if at least one remains.
            if (!(next.events == null || next.events.isEmpty() || StringUtil.isBlank(next.routeID) || this.carRouteSet == null
                    || this.carRouteSet.findRouteById(next.routeID) == null)) {
                RouteGuidanceTrafficStatusWithRouteId routeGuidanceTrafficStatusWithRouteId =
                        new RouteGuidanceTrafficStatusWithRouteId();
                routeGuidanceTrafficStatusWithRouteId.route_id = next.routeID;
                routeGuidanceTrafficStatusWithRouteId.vec_ts = RouteGuidanceConverter.toTrafficStatuses(next.events);
                qRouteGuidanceSetTrafficStatusInParam.vec_ts_with_route_id.add(routeGuidanceTrafficStatusWithRouteId);
            }
        }
        if (!qRouteGuidanceSetTrafficStatusInParam.vec_ts_with_route_id.isEmpty()) {
            this.routeGuidanceEngine.setTrafficStatus(qRouteGuidanceSetTrafficStatusInParam);
        }
    }

    /**
     * 处理出口信息 - QRouteGuidanceExitInfo
     * 保存出口名称，供导航数据显示
     */
    private void handleExitInfo(byte[] data, int size) {
        QRouteGuidanceExitInfo qRouteGuidanceExitInfo = new QRouteGuidanceExitInfo();
        jceInputStream.wrap(data);
        qRouteGuidanceExitInfo.readFrom(jceInputStream);
        // The name stays until case 605 or reset clears it, and every NavigationData built
        // meanwhile carries it.
        this.exitName = qRouteGuidanceExitInfo.name_info;
    }

    /**
     * 用路况结果更新各路线的路况时间
     * 遇到不在路线集合中的路线时停止
     */
    void updateTrafficTimes(ArrayList<RouteSummary> arrayList) {
        Iterator<RouteSummary> it = arrayList.iterator();
        while (true) {
            Iterator<RouteSummary> it2 = it;
            if (it2.hasNext()) {
                RouteSummary next = it2.next();
                Route findRouteById = this.carRouteSet.findRouteById(next.routeID);
                // Unlike sendTrafficStatus, the first summary whose route is not in carRouteSet
                // ends the whole update, so later summaries are not applied.
                if (findRouteById == null) {
                    return;
                }
                // A trafficTime of -1 means no traffic time: hasTrafficEvent is cleared, the
                // stored times are kept, and updateDetourCount then falls back to
                // computeRemainTime.
                if (next.trafficTime != -1) {
                    findRouteById.trafficTime = next.trafficTime;
                    findRouteById.trafficTimes = next.trafficTimes;
                    findRouteById.hasTrafficEvent = true;
                } else {
                    findRouteById.hasTrafficEvent = false;
                }
                // speedLimit receives the current time in whole seconds, for example 12345678 ms
                // gives 12345.
                findRouteById.speedLimit = (int) (((double) System.currentTimeMillis()) * 0.001d);
                it = it2;
            } else {
                return;
            }
        }
    }

    // ========== 区间测速 ==========

    /**
     * 计算路线剩余时间(分钟)
     * 有路况时间时按路况时间，否则按路线终点计算
     */
    private void updateDetourCount(Route route) {
        if (route == null) {
            return;
        }
        // With traffic data the minutes come from trafficTime; otherwise computeRemainTime
        // estimates the time to the last route point.
        if (route.hasTrafficEvent) {
            route.detourCount = toMinutes(route.trafficTime);
            return;
        }
        if (route.points != null) {
            route.detourCount = computeRemainTime(route, route.points.size() - 1);
        }
    }

    /** 秒转分钟(至少1分钟) */
    private int toMinutes(int seconds) {
        // Rounds to the nearest minute with a floor of 1: 90 s gives 2, 20 s gives 1, and 0 s
        // gives 1.
        return Math.max(1, Math.round(((float) seconds) * 1.0f / 60.0f));
    }

    /**
     * 初始化路线引导引擎
     * 路网管理器存在时先初始化它
     */
    void initGuidanceEngine(String str) {
        // The road net manager is optional; when none was created, the engine is initialised with
        // null for it.
        if (this.roadNetManager != null) {
            this.roadNetManager.init(SearchServerConfig.debugMode);
        }
        // routeGuidanceEngine must already exist, so createEngine has to run before this.
        this.routeGuidanceEngine.initEngine(str, this.roadNetManager);
    }

    /**
     * 处理区间测速状态 - RGIntervalSpeedMonitoringStatus
     * 区间测速进行中时更新平均速度和剩余距离
     */
    private void handleSpeedMonitor(byte[] data, int size) {
        // Status callbacks are ignored until handleIntervalSpeed has stored an end index, so
        // monitoring data only appears between that callback and the point where it is cleared.
        if (this.speedMonitorIndex == -1) {
            return;
        }
        if (data != null && size > 0) {
            RGIntervalSpeedMonitoringStatus status = new RGIntervalSpeedMonitoringStatus();
            jceInputStream.wrap(data);
            status.readFrom(jceInputStream);
            // The status object is created lazily and then updated in place on each later
            // callback.
            if (this.speedMonitorStatus == null) {
                this.speedMonitorStatus = new TNKSpeedMonitorStatus();
            }
            this.speedMonitorStatus.setAveSpeed(status.getAverageSpeed());
            this.speedMonitorStatus.setRemainDistace(status.getRemainLength());
        }
    }

    /**
     * 处理区间测速信息 - RGIntervalSpeedMonitoringInfo
     * 保存区间测速的点索引
     */
    private void handleIntervalSpeed(byte[] data, int size) {
        if (data == null || size <= 0) {
            return;
        }
        RGIntervalSpeedMonitoringInfo info = new RGIntervalSpeedMonitoringInfo();
        jceInputStream.wrap(data);
        info.readFrom(jceInputStream);
        // The end index is later compared with the route's point index in buildNavigationData to
        // drop the monitoring status once it is passed.
        this.speedMonitorIndex = info.getEndIndex();
    }

    /**
     * 把引擎的原始数据转交给上层
     */
    private void notifyRawData(byte[] data, int size) {
        if (data == null || this.mCallback == null) {
            return;
        }
        // The array is forwarded as it is, whatever size says.
        this.mCallback.onRawData(data);
    }

    /** 沿路线点计算从 latLng(位于 fromIndex 之后)到点索引 toIndex 的距离 */
    private float distanceAlong(ArrayList<LatLng> arrayList, int fromIndex, LatLng latLng, int toIndex) {
        float distance = 0.0f;
        // Returns 0 when the range is empty or reversed, when there are fewer than two points, or
        // when either index lies outside the list.
        if (fromIndex >= toIndex) return 0.0f;
        if (arrayList.size() < 2) return 0.0f;
        if (fromIndex < 0 || toIndex > arrayList.size() - 1) return 0.0f;
        for (int i4 = fromIndex; i4 < toIndex && arrayList.size() > i4 + 1; i4++) {
            LatLng latLng2 = arrayList.get(i4);
            LatLng latLng3 = arrayList.get(i4 + 1);
            // The first leg starts from the given position instead of point fromIndex. For example, with
            // fromIndex = 3 the sum is latLng to p4, then p4 to p5, and so on up to p[toIndex].
            if (i4 == fromIndex) {
                distance = (float) (distance + MapUtil.distanceBetween(latLng.latitude, latLng.longitude, latLng3.latitude, latLng3.longitude));
            } else {
                distance = (float) (distance + MapUtil.distanceBetween(latLng2.latitude, latLng2.longitude, latLng3.latitude, latLng3.longitude));
            }
        }
        return distance;
    }

    /**
     * 根据到下一路口的距离设置放大视图的缩放级别
     */
    private void checkAccessoryEnlarge(NavAttachedPoint navAttachedPoint, float startSegment, float endSegment, boolean highway) {
        // When endSegment is from 0 up to under 20, zoom is 18. Otherwise a startSegment outside
        // 0..2000 gives 18 and any other gives 17: endSegment 50 with startSegment 800 gives 17,
        // and with 3000 gives 18.
        int zoom = (endSegment >= 20.0f || endSegment < 0.0f) ? (startSegment > 2000.0f || startSegment < 0.0f) ? (startSegment > 2000.0f ? 1 :
                (startSegment == 2000.0f ? 0 : -1)) == 0 ? 17 : 18 : 17 : 18;
        navAttachedPoint.fadeOffset = 0.0f;
        navAttachedPoint.curveZoom = zoom;
    }

    /** 判断前方是否有拥堵路段(路况 2 或 4)需要放大视图 */
    private boolean isTrafficJam(NavAttachedPoint navAttachedPoint, Route route, float endZoom, float startZoom) {
        boolean jammed = false;
        // No jam check happens without a matched point index and a next guide index above 0.
        if (route.pointIndex < 0 || route.guideIndex <= 0) return false;
        ArrayList<LatLng> points = route.points;
        ArrayList<TrafficItem> trafficItems = route.trafficItems;
        int jam_idx = -1;
        // Items are scanned in order. The search stops at the first item lying wholly at or beyond
        // the next guide point, and it picks the first jam, traffic 2 or 4, that ends after the
        // car's point index.
        for (int j = 0; j < trafficItems.size(); ++j) {
            TrafficItem item = trafficItems.get(j);
            // 路段已在下一引导点之后，停止查找
            if (item.getToIndex() > route.guideIndex && item.getFromIndex() >= route.guideIndex) break;

            if (route.pointIndex < item.getToIndex() && (item.getTraffic() == 2 || item.getTraffic() == 4)) {
                jam_idx = j;
                break;
            }
        }
        if (jam_idx < 0) {
            return false;
        }
        TrafficItem jamItem = trafficItems.get(jam_idx);
        // The jam is measured only up to the next guide point.
        int endIndex = Math.min(jamItem.getToIndex(), route.guideIndex);
        double distance;
        // For a jam still ahead, the distance is measured along the line from the jam's start
        // point; if the car is already inside the jam, it is measured from the guide point.
        if (route.pointIndex < jamItem.getFromIndex()) {
            distance = distanceAlong(route.points, jamItem.getFromIndex(), points.get(jamItem.getFromIndex()), endIndex);
        } else {
            distance = distanceAlong(route.points, route.pointIndex, route.guidePoint, endIndex);
        }
        // Only a clipped jam length of 50 to 2000 m counts. The snap location and zoom range are
        // set even when the ahead-distance check below then returns false.
        if (distance >= 50.0 && distance <= 2000.0f) {
            distanceAlong(route.points, route.pointIndex, route.guidePoint, endIndex);
            navAttachedPoint.snapLocation = route.points.get(endIndex);

            // A jam ahead also has to start within 500 m along the route, so 300 m ahead qualifies
            // and 800 m does not.
            if (route.pointIndex < jamItem.getFromIndex()) {
                float aifD = distanceAlong(route.points, route.pointIndex, route.guidePoint, jamItem.getFromIndex());
                if (aifD <= 500.0f) {
                    navAttachedPoint.enlargedStrategy = NavAttachedPoint.EnlargedStrategy.TRAFFICJAM_ENLARGED;
                    jammed = true;
                }
            } else {
                navAttachedPoint.enlargedStrategy = NavAttachedPoint.EnlargedStrategy.TRAFFICJAM_ENLARGED;
                jammed = true;
            }

            navAttachedPoint.enlargeEndZoom = endZoom;
            navAttachedPoint.enlargeStartZoom = startZoom;
            return jammed;
        }
        return jammed;
    }

    /**
     * 判断前方弯道范围是否需要放大视图
     * 尚未进入的弯道，其起点需在吸附点 500 米内
     */
    private boolean checkCurveEnlarge(NavAttachedPoint navAttachedPoint, Route route, float endZoom, float startZoom) {
        if (!navAttachedPoint.isValidAttach) {
            return false;
        }
        if (route.ranges == null) {
            return false;
        }
        // Only the first range that ends after the car's point index decides. If the car is inside
        // that range, the snap goes to the range end; if the range is still ahead, its start must
        // be under 500 m in straight-line distance from the attached location.
        Iterator<RouteRange> it = route.ranges.iterator();
        boolean found = false;
        while (it.hasNext()) {
            RouteRange next = it.next();
            // The end point is fetched before the check, so every range visited needs an end index
            // that is valid in route.points.
            LatLng latLng = route.points.get(next.getTo());
            if (next.getTo() > navAttachedPoint.prePointIndex) {
                if (navAttachedPoint.prePointIndex >= next.getFrom()) {
                    navAttachedPoint.snapLocation = latLng;
                } else {
                    LatLng latLng2 = route.points.get(next.getFrom());
                    if (!(MapUtil.distanceBetween(navAttachedPoint.attachedLocation.latitude,
                            navAttachedPoint.attachedLocation.longitude, latLng2.latitude, latLng2.longitude) < 500.0d)) {
                        return found;
                    }
                    navAttachedPoint.snapLocation = latLng;
                }
                found = true;
                break;
            } else {
                found = false;
            }
        }
        return found;
    }

    /**
     * 判断是否接近路口，并按到路口的距离计算放大参数
     */
    private boolean checkIntersectionEnlarge(NavAttachedPoint navAttachedPoint, Route route, float range) {
        // When endSegment is from 0 up to under 20, the fixed 40 and 18 zoom range is used with no
        // interpolation.
        if (route.endSegment < 20.0f && route.endSegment >= 0) {
            navAttachedPoint.enlargeEndZoom = 40.0f;
            navAttachedPoint.enlargeStartZoom = 18.0f;
            navAttachedPoint.enlargedStrategy = NavAttachedPoint.EnlargedStrategy.INTERSECTION_ENLARGED;
            return true;
        } else if (((float) route.startSegment) > range || route.startSegment < 0) {
            return false;
        } else {
            // With range = 600 and startSegment = 150, covered is 450 and progress is 0.75. That gives an end
            // zoom of 40 - 30 = 10 and a start zoom of about 2.3 * 0.5625 + 15.7 ≈ 16.99. At
            // startSegment 600 the result is 40 and 15.7; at 0 it is 0 and 18.
            float covered = range - ((float) route.startSegment);
            float progress = covered / range;
            navAttachedPoint.enlargeEndZoom = 40.0f - ((covered * 40.0f) / range);
            navAttachedPoint.enlargeStartZoom = 2.3000002f * progress * progress + 15.7f;
            navAttachedPoint.enlargedStrategy = NavAttachedPoint.EnlargedStrategy.INTERSECTION_ENLARGED;
            return true;
        }
    }

    /** 按路口、弯道、拥堵、普通路线的顺序确定放大策略 */
    private void computeEnlargeStrategy(NavAttachedPoint point, Route route) {
        // The order sets priority: an intersection enlargement wins over a curve, and a curve wins
        // over a jam. checkIntersectionEnlarge already sets the strategy when it succeeds.
        if (checkIntersectionEnlarge(point, route, 600.0f)) {
            point.enlargedStrategy = NavAttachedPoint.EnlargedStrategy.INTERSECTION_ENLARGED;
        } else if (checkCurveEnlarge(point, route, 40.0f, 18.0f)) {
            point.enlargedStrategy = NavAttachedPoint.EnlargedStrategy.CURVE_ENLARGED;
        } else if (isTrafficJam(point, route, 40.0f, 18.0f)) {
            point.enlargedStrategy = NavAttachedPoint.EnlargedStrategy.TRAFFICJAM_ENLARGED;
        } else {
            point.enlargedStrategy = NavAttachedPoint.EnlargedStrategy.NORMALROUTE_ENLARGED;
            point.enlargeEndZoom = 40.0f;
            point.enlargeStartZoom = 18.0f;
            // The normal strategy snaps to the next event's point index, taken from routeInfo,
            // only when guideIndex is above 0.
            if (route.guideIndex > 0) {
                point.snapLocation = route.points.get(point.routeInfo.pointIndex);
            }
        }
    }

    // ========== 辅助方法 ==========

    /** 道路类型不在 0~7 范围内时取 0 */
    private int clampRoadType(int roadType) {
        // Out-of-range values collapse to 0: 9 or -1 give 0, while 5 stays 5.
        return (roadType < 0 || roadType > 7) ? 0 : roadType;
    }

    /**
     * 回调三段提示距离
     */
    private void notifyTipsDistance(QRouteGuidanceSetGPSPointOutItem qRouteGuidanceSetGPSPointOutItem) {
        if (qRouteGuidanceSetGPSPointOutItem == null || this.mCallback == null) {
            return;
        }
        // The three distances are passed through unchanged for the selected route on each fix that
        // has a next event.
        this.mCallback.onTipsDistance(qRouteGuidanceSetGPSPointOutItem.first_acc,
                qRouteGuidanceSetGPSPointOutItem.second_acc, qRouteGuidanceSetGPSPointOutItem.third_acc);
    }

    /** 更新电子眼距离并写入NavigationData */
    private void applyElectronicEye(NavigationData navigationData, Route route) {
        // When no electronic eye is cached, null is still written into the navigation data,
        // clearing any eye shown before.
        if (this.electronicEye != null) {
            this.electronicEye.setDistance(NaviDistanceUtil.calcAttachedDistance(route.points, route.mAttached,
                    this.electronicEye.getPointIndex(), this.electronicEye.getPoint()));
        }
        if (navigationData != null) {
            navigationData.setElectronicEye(this.electronicEye);
        }
    }

    /** 处理附属点中的电子眼(类型4)，回调电子眼列表 */
    private void handleAccessoryPoints(ArrayList<RouteGuidanceAccessoryPoint> vec_accessory_point, int count) {
        if (vec_accessory_point == null || vec_accessory_point.isEmpty() || count <= 0) return;
        ArrayList<ElectronicEyeData> eyes = new ArrayList<ElectronicEyeData>(count);
        for (RouteGuidanceAccessoryPoint accPoint : vec_accessory_point) {
            // Only accessory points of type 4 become entries; the list is sized from count but may
            // hold fewer.
            if (accPoint.type != 4) continue;
            ElectronicEyeData eye = new ElectronicEyeData();
            eye.setType(accPoint.subType);
            eye.setLimitSpeed(accPoint.speed);
            eye.setPoint(RouteGuidanceConverter.toLatLng(accPoint.mapPoint));
            eye.setPointIndex(accPoint.segmentIndex);
            eyes.add(eye);

            // 只有子类型 3 或 4 的电子眼记为当前电子眼
            if (accPoint.subType == 3) {
                this.electronicEye = eye;
            } else if (accPoint.subType == 4) {
                this.electronicEye = eye;
            }
        }
        if (eyes.size() > 0 && this.mCallback != null) {
            this.mCallback.onTrafficLights(eyes);
        }
    }

    private boolean isValidLocation(GpsLocation2 gpsLocation) {
        // Accepts a fix when latitude is a number within ±90 and longitude is neither NaN nor
        // infinite.
        return !Double.isNaN(gpsLocation.getLatitude()) &&
               Math.abs(gpsLocation.getLatitude()) <= 90.0d &&
               !Double.isNaN(gpsLocation.getLongitude()) &&
               !Double.isInfinite(gpsLocation.getLongitude());
    }

    /**
     * The time source depends on route.events: traffic items are used when it is null, route
     * events otherwise. Both measure from the route's stored point index and guide point to
     * pointIndex, and toMinutes makes the result at least 1 for a non-null route.
     */
    private int computeRemainTime(Route route, int pointIndex) {
        if (route == null) {
            return 0;
        }
        ArrayList<RouteTrafficEvent> events = route.events;
        if (events == null) {
            return toMinutes((int) NaviDistanceUtil.calcTrafficItemTime(
                    route.trafficItems, route.points, route.pointIndex, route.guidePoint, pointIndex));
        } else {
            return toMinutes((int) NaviDistanceUtil.calcRouteTrafficTime(
                    events, route.points, route.pointIndex, route.guidePoint, pointIndex));
        }
    }

    private BackupRoutePoint toBackupPoint(NavAttachedPoint attachedPoint, Route route) {
        if (attachedPoint == null || route == null) {
            return null;
        }
        // Backup points always report a valid attach; remaining distance and time come from
        // eventCount and detourCount as last set by updateRouteState.
        BackupRoutePoint backupRoutePoint = new BackupRoutePoint();
        backupRoutePoint.setValidAttach(true);
        backupRoutePoint.setRouteID(route.getRouteId());
        backupRoutePoint.setPointIndex(attachedPoint.prePointIndex);
        backupRoutePoint.setAttached(attachedPoint.attachedLocation);
        backupRoutePoint.setRemaingDistance(route.eventCount);
        backupRoutePoint.setRemaingTime(route.detourCount);
        backupRoutePoint.setRoadDirection(attachedPoint.roadDirection);
        backupRoutePoint.setRemainTrafficLightCount(attachedPoint.remainTrafficLightCount);
        return backupRoutePoint;
    }

    private void updateRouteState(Route route, QRouteGuidanceSetGPSPointOutItem outItem) {
        RouteGuidanceGPSPoint matchedPoint = outItem.matched_point;
        RouteGuidanceEventPoint eventPoint = outItem.next_event_point;
        RouteGuidanceEventPoint nextNextEventPoint = outItem.next_next_event_point;
        // hasTolls records whether the next event's roadType is 0.
        route.hasTolls = eventPoint.roadType == 0;
        route.eventCount = eventPoint.totalDistanceLeft;
        if (route.guideIndex != eventPoint.segmentIndex) {
            route.guideIndex = eventPoint.segmentIndex;
        }
        route.startSegment = eventPoint.distance;
        route.matchResult = toSegmentInfo(eventPoint);
        String nextRoadName = eventPoint.nextRoadName;
        // An empty next road name becomes the destination text for intersection types 60, 61 and
        // 62, and the unnamed-road text for any other type.
        if (TextUtils.isEmpty(nextRoadName)) {
            int intersectionType = eventPoint.intersection;
            if (intersectionType == 60 || intersectionType == 61 || intersectionType == 62) {
                nextRoadName = "目的地";
            } else {
                nextRoadName = "无名路";
            }
        }
        route.nextRoadName = nextRoadName;
        route.tollCount = eventPoint.intersection;
        int nextTurn = nextNextEventPoint.intersection;
        // Intersection values of 0 or below become -1, which buildNavigationData passes on as the
        // next-next turn.
        route.congestionLevel = nextTurn <= 0 ? -1 : nextTurn;
        updateDetourCount(route);
    }

    private RouteSegmentInfo toSegmentInfo(RouteGuidanceEventPoint eventPoint) {
        if (eventPoint == null) {
            return null;
        }
        RouteSegmentInfo segmentInfo = new RouteSegmentInfo();
        // userTag goes into segmentIndex and the event's segmentIndex into pointIndex;
        // computeEnlargeStrategy later uses pointIndex as an index into route.points.
        segmentInfo.segmentIndex = eventPoint.userTag;
        segmentInfo.pointIndex = eventPoint.segmentIndex;
        segmentInfo.intersection = eventPoint.intersection;
        segmentInfo.actionLength = eventPoint.actionLength;
        return segmentInfo;
    }

    /**
     * 把定位点转换为引擎参数并交给引擎匹配
     */
    private QRouteGuidanceSetGPSPointOutParam buildGpsParam(GpsLocation2 location, int voiceSetting) {
        RouteGuidanceGPSPoint routeGuidanceGPSPoint = new RouteGuidanceGPSPoint();
        // segmentIndex 0, motionState 0 and indoor -1 are fixed inputs; accuracy is truncated to
        // an int, and time in milliseconds becomes whole seconds.
        routeGuidanceGPSPoint.segmentIndex = 0;
        routeGuidanceGPSPoint.mapPoint = RouteGuidanceConverter.toMapPoint(location.getLatitude(), location.getLongitude());
        routeGuidanceGPSPoint.locationAccuracy = (int) location.getAccuracy();
        routeGuidanceGPSPoint.heading = location.getDirection();
        routeGuidanceGPSPoint.velocity = location.getVelocity();
        routeGuidanceGPSPoint.timestamp = (long) (location.getTime() / 1000.0d);
        routeGuidanceGPSPoint.source = location.getSource();
        routeGuidanceGPSPoint.motionState = 0;
        routeGuidanceGPSPoint.indoor = -1;
        QRouteGuidanceSetGPSPointInParam qRouteGuidanceSetGPSPointInParam = new QRouteGuidanceSetGPSPointInParam();
        qRouteGuidanceSetGPSPointInParam.gps_point = routeGuidanceGPSPoint;
        qRouteGuidanceSetGPSPointInParam.voice_setting = voiceSetting;
        // The engine matches the point synchronously on the calling thread, and the result may be
        // null, which handleGpsPoint checks.
        return routeGuidanceEngine.setGpsPoint(qRouteGuidanceSetGPSPointInParam);
    }

    // ========== GPS定位点处理 ==========

    @Override
    public void onLocation(GpsLocation2 location) {
        if (location == null) {
            return;
        }
        QRouteGuidanceSetFirstMapPointInParam qRouteGuidanceSetFirstMapPointInParam = new QRouteGuidanceSetFirstMapPointInParam();
        qRouteGuidanceSetFirstMapPointInParam.first_gps_point = new RouteGuidanceGPSPoint();
        qRouteGuidanceSetFirstMapPointInParam.first_gps_point.segmentIndex = 0;
        qRouteGuidanceSetFirstMapPointInParam.first_gps_point.mapPoint =
                RouteGuidanceConverter.toMapPoint(location.getLatitude(), location.getLongitude());
        qRouteGuidanceSetFirstMapPointInParam.first_gps_point.locationAccuracy = (int) location.getAccuracy();
        qRouteGuidanceSetFirstMapPointInParam.first_gps_point.heading = location.getDirection();
        qRouteGuidanceSetFirstMapPointInParam.first_gps_point.velocity = location.getVelocity();
        qRouteGuidanceSetFirstMapPointInParam.first_gps_point.timestamp = (long) (location.getTime() / 1000.0d);
        // The first map point always uses source 2, whatever the location's own source, and it
        // reaches the engine on the worker thread.
        qRouteGuidanceSetFirstMapPointInParam.first_gps_point.source = 2;
        handler.post(new FirstMapPointTask(this, qRouteGuidanceSetFirstMapPointInParam));
    }

    // ========== 路网管理 ==========

    /**
     * 检查路网模型文件是否存在且完整
     * 三个文件的MD5都匹配时可用，否则删除这些文件
     *
     * @return true=路网文件完整可用
     */
    private boolean checkRoadNetFiles() {
        String str = getRoadNetDir();
        String roadNetFilePath = str + RoadNetManager.ROAD_NET_FILES[0];
        String roadNetFilePath2 = str + RoadNetManager.ROAD_NET_FILES[1];
        String roadNetFilePath3 = str + RoadNetManager.ROAD_NET_FILES[2];
        // All three files, named by RoadNetManager.ROAD_NET_FILES, must exist before any hashing
        // is done; a missing file returns false without deleting anything.
        if (!FileUtil2.exists2(roadNetFilePath) || !FileUtil2.exists2(roadNetFilePath2) || !FileUtil2.exists2(
                roadNetFilePath3)) {
            return false;
        }
        String md5 = FileUtil2.fileMd5(new File(roadNetFilePath));
        String md5_2 = FileUtil2.fileMd5(new File(roadNetFilePath2));
        String md5_3 = FileUtil2.fileMd5(new File(roadNetFilePath3));
        // Each file must match its own fixed MD5 digest; a null hash or any mismatch falls through
        // to deletion.
        if (md5 != null && md5_2 != null && md5_3 != null && md5.equals("72edd4922c6ea155d7d23d69bcfbc139") &&
            md5_2.equals("46e409bba7537ee0ee3b5a925374bd7c") && md5_3.equals("4ef8c6bd42b2908a0f4c6fb9d3795ba3")) {
            return true;
        }
        // All three files are deleted together, so a partly matching set is never kept.
        FileUtil2.delete(roadNetFilePath);
        FileUtil2.delete(roadNetFilePath2);
        FileUtil2.delete(roadNetFilePath3);
        return false;
    }

    /**
     * 获取路网文件目录路径 - 导航目录下的 roadNet 目录
     */
    private String getRoadNetDir() {
        // The path ends with a separator, so file names can be appended directly.
        return StorageUtil.getNaviDirPath(mContext) + File.separator + "roadNet" + File.separator;
    }

    /**
     * 创建路网目录，拷贝路网模型后初始化引擎
     */
    void installRoadNetModel(String[] outPaths, String roadNetDir, String routeProtocol) {
        FileUtil2.createDirs(roadNetDir);
        copyRoadNetModel(roadNetDir, outPaths, routeProtocol);
    }

    /**
     * 从 assets 的 routeengine.model 拷贝三个路网模型文件到路网目录
     * 无论拷贝结果如何，最后都初始化引擎
     */
    private void copyRoadNetModel(String roadNetDir, String[] outPaths, String routeProtocol) {
        try {
            // Copying happens only when the asset folder lists exactly three entries and outPaths
            // also has three. outPaths is only size-checked; the targets are built from roadNetDir
            // and the asset names.
            String[] modelNames = mContext.getAssets().list("routeengine.model");
            if (modelNames != null && modelNames.length == 3) {
                if (outPaths != null && outPaths.length == 3) {
                    for (int i = 0; i < 3; i++) {
                        FileUtil2.copyAsset(mContext, "routeengine.model/" + modelNames[i], roadNetDir + modelNames[i]);
                    }
                    return;
                }
                TLog.e(TAG, 1, "outPath null or size err !");
                return;
            }
            TLog.e(TAG, 1, "roadNetModels null or size err !");
        } catch (Exception e) {
            TLog.e(TAG, 1, "copyRoadNetModel exception : " + e.getMessage());
        } finally {
            // The finally block runs initGuidanceEngine on every path, including early returns and
            // exceptions, so the engine is initialised even when nothing was copied.
            initGuidanceEngine(routeProtocol);
        }
    }

    /**
     * 重置导航状态
     */
    void reset() {
        // Clears speed, interval monitoring, exit name and remaining values; limitSpeed, road
        // name, passed way point and electronic eye are left as they are.
        this.mCurrentSpeed = 0.0f;
        this.speedCounter = 0;
        this.speedMonitorStatus = null;
        this.speedMonitorIndex = -1;
        this.exitName = null;
        this.remainTime = 0;
        this.remainDistance = 0;
    }

    /**
     * 创建JCE输入流和路线引导引擎，并把自身设为引擎回调
     */
    void createEngine() {
        // firstNaviMode is reset, so the next onNetworkChanged sends is_first_time 1.
        this.firstNaviMode = true;
        this.jceInputStream = new JceInputStream();
        // The stream decodes strings as UTF-8; it is created once and shared by every callback
        // handler.
        this.jceInputStream.setServerEncoding("UTF-8");
        this.routeGuidanceEngine = new com.tencent.map.ama.navigation.data.roadnet.RouteGuidanceEngine(this.mContext);
        // Registering this object makes onEngineCallback the receiver of the engine's events.
        this.routeGuidanceEngine.setListener(this);
    }

    void createRoadNetManager() {
        // A manager is created only when road net is enabled in config, and the response callback
        // is attached only when a manager exists.
        if (SearchServerConfig.roadNetEnabled) {
            this.roadNetManager = new RoadNetManager(this.mContext);
        }
        if (this.roadNetManager != null) {
            this.roadNetManager.setCallback(new ResponseListener(this));
        }
    }

    private int speedToKmh(float speed) {
        if (speed < 0.0f) {
            return -1;
        }
        // Converts m/s to km/h: negative input gives -1, and results of 5 or less show as 0. For
        // example, 1.5 m/s gives 5 and then 0, while 10 m/s gives 36.
        int round = (int) Math.round(((double) speed) * 3.6d);
        if (round <= 5) {
            return 0;
        }
        return round;
    }

    private boolean handleTts(byte[] data, int size) {
        if (size <= 0 || data == null) {
            // Returns true without calling the listener when the payload is empty or
            // VoicePrompt.fromTts yields null; otherwise the listener's answer goes back to the
            // engine.
            return true;
        }
        CallbackPlayTts callbackPlayTts = new CallbackPlayTts();
        jceInputStream.wrap(data);
        callbackPlayTts.readFrom(jceInputStream);
        VoicePrompt fromTts = VoicePrompt.fromTts(callbackPlayTts);
        if (fromTts == null) {
            return true;
        }

        if (this.mCallback != null) {
            return this.mCallback.onNaviEvent(fromTts);
        }
        return true;
    }

    private void handleCameraAccessory(byte[] data, int size) {
        if (size <= 0 || data == null) {
            return;
        }

        CallbackCamera callbackCamera = new CallbackCamera();
        this.jceInputStream.wrap(data);
        callbackCamera.readFrom(this.jceInputStream);

        if (callbackCamera.vec_accessory_point == null || callbackCamera.vec_accessory_point.isEmpty()) {
            return;
        }

        // The accessory list size is passed as the count used to size the eye list.
        handleAccessoryPoints(callbackCamera.vec_accessory_point, callbackCamera.vec_accessory_point.size());
    }

    private void handleDivergence(byte[] data, int size) {
        if (data == null || size <= 0) {
            return;
        }

        CallbackPassDivergencePoint callbackPassDivergencePoint = new CallbackPassDivergencePoint();
        this.jceInputStream.wrap(data);
        callbackPassDivergencePoint.readFrom(this.jceInputStream);

        if (this.carRouteSet == null) {
            return;
        }

        String matched_routeid_after_divergence = callbackPassDivergencePoint.matched_routeid_after_divergence;
        ArrayList<String> deleted_route_id = callbackPassDivergencePoint.deleted_route_id;

        ArrayList<String> removed = new ArrayList<>();

        // selectRouteAndCollectRemoved fills removed. On success the listener gets the type, the
        // removed ids and the matched id; if selection fails, or no listener is set, the event is
        // handled as off-route.
        if (this.carRouteSet.selectRouteAndCollectRemoved(matched_routeid_after_divergence, deleted_route_id, removed)) {
            if (this.mCallback != null) {
                this.mCallback.onLaneInfo(callbackPassDivergencePoint.type, removed, matched_routeid_after_divergence);
                return;
            }
        }
        handleOffRoute();
    }

    private void handleOffRoute() {
        if (this.mCallback != null) {
            this.mCallback.onOffRoute();
        }

        // Going off route drops interval speed monitoring, so buildNavigationData stops showing
        // it.
        if (this.speedMonitorStatus != null) {
            this.speedMonitorStatus = null;
            this.speedMonitorIndex = -1;
        }
    }

    private void notifyNavStart() {
        // Clearing electronicEye at navigation start makes applyElectronicEye write null until new
        // camera data arrives.
        this.electronicEye = null;
        if (this.mCallback != null) {
            this.mCallback.onNavStart();
        }
    }

    private void notifyRouteRecalculate() {
        if (this.mCallback != null) {
            this.mCallback.onRouteRecalculate();
        }
    }

    private void notifyArrivedDestination() {
        if (this.mCallback != null) {
            this.mCallback.onArrivedDestination();
        }
    }

    private void notifyHideEnlargedIntersection() {
        if (this.mCallback != null) {
            this.mCallback.onHideEnlargedIntersection();
        }
    }

    private void notifyHideGuidedLane() {
        if (this.mCallback != null) {
            this.mCallback.onHideGuidedLane();
        }
    }

}
