/*
 * Drives a car navigation session. It checks and starts guidance on one route from naviRouteList,
 * feeds locations from a GpsManager (or from TNKLocationManager when external location data is
 * off) into a NavEngine, and passes engine callbacks to the attached views through a
 * NaviViewManager. The engine reports back through the NavCallback and GpsListener methods, which
 * turn attach points, traffic, GPS signal changes and voice prompts into view updates and speech.
 * naviStatus is the shared state, and several callbacks check it before acting. View registration
 * is moved onto the main looper, and stopNavigation tears down the engine, location sources and
 * view manager in a fixed order.
 */
package com.tencent.map.navi;

import navi.auth.AuthChecker;
import navi.core.sdk.render.TrafficCache;
import navi.core.sdk.render.TrafficCacheRegistry;
import app.download.DownloadManager2;
import app.gps.GpsListener;
import app.gps.GpsManager;
import app.gps.LocationResult;
import app.navi.util.NaviLogHelper;
import app.navi.util.NaviUtil;
import app.navi.util.StringUtil;
import app.navi.util.SunTimeUtil;
import app.sensor.HeadingSensorController;
import app.sensor.NaviSensors;
import app.traffic.TrafficBuilder;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteSearchResult;
import com.tencent.map.ama.data.route.RouteSummary;
import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.map.ama.navigation.data.VoicePrompt;
import com.tencent.map.engine.GuidanceInfo;
import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.map.engine.NavCallback;
import com.tencent.map.engine.NavEngine;
import com.tencent.map.engine.RouteSegmentInfo;
import com.tencent.map.engine.reflux.RefluxControl;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.navi.bugly.SharedBuglyHelper;
import com.tencent.map.navi.car.CarRouteSet;
import com.tencent.map.navi.config.MapNaviHelper;
import com.tencent.map.navi.config.NaviSettings;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.feedback.screen.percentor.UploadPercentor;
import com.tencent.map.navi.tlocation.ITNKLocationCallBack;
import com.tencent.map.navi.tlocation.TNKLocationManager;
import com.tencent.map.navi.tlocation.util.TLocationConverter;
import com.tencent.map.search.SearchServerConfig;
import com.tencent.map.ui.NaviEventListener;
import com.tencent.map.voice.VoicePlayer;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract base class. Subclasses implement startNaviEngine, which is expected to leave naviEngine
 * set; otherwise startNavigation never hands the route to an engine.
 */
public abstract class TencentNaviManager
        implements NavCallback, GpsListener, NaviMapActionCallback {

    /**
     * Static, so the one-time setup in the constructor (map view, crash reporting, settings,
     * authorization check) runs only for the first instance in the process.
     */
    private static boolean sdkInitialized = false;
    /**
     * Session state: 0 before any start, 1 while guiding, 2 after onOffRoute, 3 after
     * stopNavigation; isNavigating accepts 1 and 2. It is volatile so that a write is visible to
     * readers on other threads.
     */
    public volatile int naviStatus;
    /**
     * The same list objects are handed to NaviViewManager by syncNaviViews. After each change,
     * setCallbacks or setListeners is called again so the manager gets the current list.
     */
    public ArrayList<TencentNaviCallback> naviCallbacks =
            new ArrayList<>();
    public ArrayList<TencentNaviListener> naviListeners =
            new ArrayList<>();
    protected int mCurrentRouteIndex;

    protected CarRouteSet carNavi;
    protected Route currentRoute;
    /**
     * The route the session started on. changeRouteInternal replaces currentRoute but leaves
     * startRoute unchanged until stop.
     */
    protected Route startRoute;
    protected NavEngine naviEngine;
    protected RefluxControl engineHelper;
    protected GpsManager routeProcessor;
    /**
     * Candidate routes. The list must be non-empty before startNavigation, and getRouteList and
     * findRouteById read it without a null check.
     */
    protected ArrayList<RouteWrapper> naviRouteList;
    protected TNKLocationManager tnkLocationManager;
    protected ITNKLocationCallBack tnkLocationCallback;
    /**
     * Index into naviRouteList chosen at startNavigation.
     */
    protected int routeIndex;
    /**
     * Last location produced by routeProcessor. changeRouteInternal sends it to the engine again
     * after switching routes.
     */
    protected LocationResult lastLocation;
    /**
     * Latest attach point from onPointUpdate. It is cleared on route change and on stop, so
     * getAttachedPointIndex then falls back to 0.
     */
    protected NavAttachedPoint mAttached;
    protected Bitmap naviBitmap;
    protected NaviViewManager naviViewManager;
    protected TencentNaviAdapter mAdapter;
    protected TrafficCache trafficCache;
    protected int mNaviScene = 1;
    protected boolean backupRoutesEnabled = false;
    /**
     * Traffic events per route id, filled by updateRouteTraffic. A later result for the same id
     * replaces the earlier list.
     */
    protected HashMap<String, ArrayList<RouteTrafficEvent>>
            routeTrafficMap = new HashMap<>();
    /**
     * When true, the caller supplies locations. When false, TNKLocationManager is registered as
     * the source during navigation and feeds handleLocationChanged.
     */
    protected boolean useExtraLocation = true;
    protected boolean tnkNaviEnabled = true;
    protected boolean defaultRes = true;
    public int sessionCounter = 0;
    protected NavigationData navigationData = new NavigationData();
    /**
     * Distance already covered on earlier routes in this session. updateWalkedDistance adds to it,
     * and it is reset to 0 at each start. Traffic updates put it in front as a leading segment.
     */
    protected AtomicInteger walkedDistance = new AtomicInteger(0);
    protected volatile int routeTotalDistance = 0;
    protected volatile int routeRemainDistance = 0;
    /**
     * Passed to TNK setNaviLineStatus. Value 1 also turns on track-point recording in
     * onPointUpdate.
     */
    protected int locationMode = 1;
    /**
     * Makes speakNaviText say the arrival announcement only once. It is reset on start, route
     * change and stop.
     */
    protected boolean arrivedDestination = false;
    /**
     * When true, speakNaviText plays prompts itself through VoicePlayer. When false, playback is
     * left to the adapter or view manager.
     */
    private boolean internalTtsEnabled = false;
    /**
     * Set at each start. It picks the GpsManager mode and the sensor setting, and a simulated run
     * skips TNK and the heading sensor.
     */
    protected boolean simulateNavi = false;
    protected Context mContext;
    private ArrayList<INaviView> naviViews;
    private HeadingSensorController voiceManager;

    /**
     * Keeps the application context. If that is null, the constructor returns with nothing set up
     * and mContext stays null for later calls.
     */
    public TencentNaviManager(Context context) {
        mContext = context.getApplicationContext();
        if (mContext == null) {
            return;
        }
        NaviUtil.initDensity(mContext);
        NaviLogHelper.initLog(context);
        // Setup for the first instance only: a MapView is built with the device id as custom user
        // id and not kept, then crash reporting, settings and the authorization check are started.
        if (!sdkInitialized) {
            sdkInitialized = true;
            TencentMapOptions options = new TencentMapOptions();
            options.setCustomUserID(TencentNavi.getDeviceId(mContext));
            new MapView(mContext, options);
            SharedBuglyHelper.init(context);
            NaviSettings.getInstance().init(mContext);
            // When the offline switch is on, MapNaviHelper also runs at the end of stopNavigation.
            if (SearchServerConfig.offlineSwitch) {
                new MapNaviHelper(mContext).execute();
            }
            AuthChecker checker = new AuthChecker(mContext);
            checker.checkAuth();
        }
    }

    /**
     * Brings an event-listener view that is attached mid-session up to date. It always announces
     * the start, and it shows the route list with the current route id only when a current route
     * exists.
     */
    private void showNaviViewInternal(INaviView view) {
        NaviEventListener listener = (NaviEventListener) view;
        listener.onStartNavi();

        ArrayList<Route> routes = getRouteList();
        if (currentRoute == null || routes == null) {
            return;
        }
        listener.showRouteList(routes, currentRoute.getRouteId());
    }

    /**
     * Clears the callbacks before the views are removed and the manager is released. The field is
     * then nulled, and syncNaviViews builds a new manager on the next start or registration.
     */
    final void releaseNaviViewManager() {
        if (naviViewManager == null) {
            return;
        }
        naviViewManager.setCallbacks(null);
        naviViewManager.removeAllNaviViews();
        naviViewManager.release();
        naviViewManager = null;
    }

    /**
     * Runs the release inline when already on the main looper and posts it otherwise, so
     * stopNavigation can be called from any thread. A posted release may run after stopNavigation
     * has returned.
     */
    private void releaseNaviViewOnMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            releaseNaviViewManager();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    releaseNaviViewManager();
                }
            });
        }
    }

    /**
     * Empties the manager, tells each event-listener view to hide its guide view, and drops the
     * local list. A null naviViews is treated as empty by every reader here.
     */
    final void clearNaviViews() {
        if (naviViewManager != null) {
            naviViewManager.removeAllNaviViews();
        }

        if (naviViews != null && naviViews.size() > 0) {
            for (INaviView view : naviViews) {
                if (view instanceof NaviEventListener) {
                    ((NaviEventListener) view).onHideGuideView();
                }
            }

            naviViews.clear();
        }

        naviViews = null;
    }

    /**
     * Empties the shared callback list and pushes it to the manager again, so no callback remains
     * registered there.
     */
    private void clearCallbacks() {
        if (naviCallbacks != null) {
            naviCallbacks.clear();
        }

        if (naviViewManager != null) {
            naviViewManager.setCallbacks(naviCallbacks);
        }
    }

    /**
     * May be called from any thread; the work runs on the main looper, straight away if already
     * there.
     */
    public void addNaviView(final INaviView naviView) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            addNaviViewInternal(naviView);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    addNaviViewInternal(naviView);
                }
            });
        }
    }

    /**
     * Ignores null and callbacks already present, using equals through indexOf. A new callback
     * triggers syncNaviViews, which creates the manager if needed and pushes the full list.
     */
    protected void addTencentNaviCallback(TencentNaviCallback tencentNaviCallback) {
        if (tencentNaviCallback != null) {
            if (naviCallbacks.indexOf(tencentNaviCallback) == -1) {
                naviCallbacks.add(tencentNaviCallback);
                syncNaviViews();
            }
        }
    }

    /**
     * Linear scan over naviRouteList that returns the route of the first wrapper whose id equals
     * routeId, or null if none matches.
     */
    protected Route findRouteById(String routeId) {
        int size = naviRouteList.size();
        for (int i = 0; i < size; i++) {
            RouteWrapper routeWrapper = naviRouteList.get(i);
            if (routeWrapper.getRouteId().equals(routeId)) {
                return routeWrapper.route;
            }
        }

        return null;
    }

    /**
     * Nothing is spoken when there is no view manager.
     */
    @Override
    public void onGpsTimeout() {
        if (naviViewManager == null) {
            return;
        }
        VoicePrompt voicePrompt = new VoicePrompt();
        voicePrompt.text = "GPS信号恢复正常";
        speakNaviText(voicePrompt);
    }

    /**
     * Sends a raw fix to the views as an AttachedLocation with valid set to false. Nothing is sent
     * to the engine here.
     */
    @Override
    public void onLocationFixed(LocationResult location) {
        final AttachedLocation attachedLocation = new AttachedLocation();
        // The timestamp is divided by 1000 and truncated by the long cast, so for example 123456
        // becomes 123.
        attachedLocation.setTime((long) (location.timestamp * 1.0 / 1000));
        attachedLocation.setLongitude(location.longitude);
        attachedLocation.setLatitude(location.latitude);
        attachedLocation.setAltitude(location.altitude);
        attachedLocation.setAccuracy((float) location.accuracy);
        attachedLocation.setProvider(location.provider);
        attachedLocation.setDirection((float) location.direction);
        attachedLocation.setVelocity((float) location.speed);
        attachedLocation.setValid(false);
        TLog.d("[navisdk_carnavi]", 1, "onGetInvalidLocation:" +
                attachedLocation.toString());
        if (naviViewManager != null) {
            naviViewManager.onUpdateAttachedLocation(attachedLocation);
        }
    }

    /**
     * Returns mAttached.prePointIndex, or 0 when there is no attach point (before the first
     * onPointUpdate, after a route change or after stop).
     */
    protected int getAttachedPointIndex() {
        return mAttached != null ? mAttached.prePointIndex : 0;
    }

    /**
     * Converts currentRoute, which is null before start and after stop.
     */
    public RouteData getRouteData() {
        return NaviUtil.toRouteData(currentRoute);
    }

    /**
     * Unwraps naviRouteList in order, so positions match the indices that startNavigation checks
     * against naviRouteList.
     */
    protected ArrayList<Route> getRouteList() {
        ArrayList<Route> routes = new ArrayList<>(5);
        for (RouteWrapper wrapper : naviRouteList) {
            routes.add(wrapper.route);
        }

        return routes;
    }

    /**
     * Creates the manager if missing, calls init on it, sets the sensor mode from simulateNavi,
     * adds every locally known view again, and pushes the callback and listener lists. It is
     * called at start and on each view, callback or listener addition.
     */
    protected void syncNaviViews() {
        if (naviViewManager == null) {
            naviViewManager = new NaviViewManager();
        }

        naviViewManager.init();
        naviViewManager.setSensorEnabled(simulateNavi);
        if (naviViews != null) {
            for (INaviView naviView : naviViews) {
                naviViewManager.addNaviView(naviView);
            }
        }

        naviViewManager.setCallbacks(naviCallbacks);
        naviViewManager.setListeners(naviListeners);
    }

    /**
     * Receives heading angles from HeadingSensorController and sends them to the views, but only
     * while isNavigating is true.
     */
    class NaviVoiceCallback implements NaviSensors.AngleListener {

        @Override
        public void onAngleChanged(float angle) {
            if (!TencentNaviManager.this.isNavigating()) {
                return;
            }

            if (TencentNaviManager.this.naviViewManager != null) {
                TencentNaviManager.this.naviViewManager.dispatchSensorDirection(angle);
            }
        }
    }

    /**
     * Rebuilds the traffic bars for the route selected in carNavi and, when backup routes are
     * enabled, for every other route. It does nothing without a view manager or carNavi.
     */
    protected void updateTrafficStatus() {
        if (naviViewManager == null || carNavi == null) {
            return;
        }
        final Route route = carNavi.getSelectedRoute();
        RouteTrafficStatus routeTraffic = NaviUtil.toRouteTrafficStatus(route);
        final int walkedDistance = this.walkedDistance.get();

        ArrayList<TrafficItem> trafficItems = new ArrayList<>();
        if (route.trafficItems != null) {
            trafficItems.addAll(route.trafficItems);
        }

        // The distance already travelled is shown as a leading traffic item
        if (walkedDistance > 0) {
            // Traffic code 3 with index range -1 to 0 puts the covered distance in front of the
            // first route point.
            final TrafficItem walkedTraffic = new TrafficItem();
            walkedTraffic.setTraffic(3);
            walkedTraffic.setDistance(walkedDistance);
            walkedTraffic.setFromIndex(-1);
            walkedTraffic.setToIndex(0);
            trafficItems.add(0, walkedTraffic);
        }

        // The total includes the covered distance. For example, a 12000 route with 1800 already
        // covered gives 13800.
        routeTraffic.setTotalDistance(route.distance + walkedDistance);
        routeTraffic.setLeftDistance(route.eventCount);
        routeTraffic.setTrafficItems(trafficItems);

        naviViewManager.onUpdateTraffic(routeTraffic);
        naviViewManager.onUpdateTraffic(route.getRouteId(),
                route.distance + walkedDistance,
                route.eventCount,
                route.points,
                trafficItems,
                true);

        if (!backupRoutesEnabled) {
            return;
        }

        // The backup list skips null routes, routes without an id and the selected route. Nothing
        // is sent when no other route is left.
        final ArrayList<Route> carRoutes = carNavi.getRoutes();
        ArrayList<RouteTrafficStatus> carTrafficList
                = new ArrayList<>();
        for (Route carRoute : carRoutes) {
            if (carRoute == null || carRoute.getRouteId() == null) {
                continue;
            }

            if (carRoute.getRouteId().equals(route.getRouteId())) {
                continue;
            }

            final RouteTrafficStatus carTraffic =
                    NaviUtil.toRouteTrafficStatus(carRoute);
            carTraffic.setTotalDistance(carRoute.distance);
            carTraffic.setLeftDistance(carRoute.eventCount);
            carTraffic.setTrafficItems(carRoute.trafficItems);

            carTrafficList.add(carTraffic);
        }

        if (!carTrafficList.isEmpty()) {
            naviViewManager.onUpdateBackupRoutesTraffic(carTrafficList);
        }

    }

    /**
     * Passes whether SunTimeUtil reports night time to the engine's onNetworkChanged. Does nothing
     * before an engine exists.
     */
    protected void updateNavConfig() {
        if (naviEngine != null) {
            boolean isNightMode = SunTimeUtil.isNightTime();
            naviEngine.onNetworkChanged(isNightMode);
        }
    }

    /**
     * Returns early unless the status is 1 or 2, so a second stop only logs. Setting status 3
     * first makes onPointUpdate and onArrivedDestination ignore engine callbacks that arrive
     * during teardown.
     */
    protected void stopNavigation() {
        if (!isNavigating()) {
            TLog.e("[navisdk_carnavi]", 1, "已停止导航，不需要再停止");
            return;
        }
        TLog.i("[navisdk_carnavi]", 1, "stop navigation");
        arrivedDestination = false;
        naviStatus = 3;

        if (naviViewManager != null) {
            naviViewManager.onStopNavi();
        }

        if (routeProcessor != null) {
            routeProcessor.stop();
            routeProcessor = null;
        }

        // The callback is cleared before release, so the engine holds no reference back to this
        // manager afterwards.
        if (naviEngine != null) {
            naviEngine.setCallback(null);
            naviEngine.start();
            naviEngine.release();
            naviEngine = null;
        }

        if (engineHelper != null) {
            engineHelper.scheduleCleanup();
        }

        if (trafficCache != null) {
            trafficCache.clear();
            trafficCache = null;
        }

        TrafficCacheRegistry.release();

        DownloadManager2.release();

        // The view manager is released after the engine and caches, possibly later on the main
        // looper.
        releaseNaviViewOnMainThread();

        // Session fields are reset so that the next startNavigation carries no route, location or
        // attach point from this session.
        currentRoute = null;
        startRoute = null;
        lastLocation = null;
        mAttached = null;
        sessionCounter = 0;

        if (SearchServerConfig.offlineSwitch) {
            new MapNaviHelper(mContext).execute();
        }

        if (voiceManager != null) {
            voiceManager.stop();
            voiceManager = null;
        }

        // The TNK listener is removed only when TNK was the location source, meaning external data
        // is off.
        if (!useExtraLocation) {
            if (tnkLocationManager != null && tnkLocationCallback != null) {
                tnkLocationManager.removeLicationListener(tnkLocationCallback);
                if (tnkNaviEnabled) {
                    tnkLocationManager.stopNavi();
                }
            }
        }

        // Logging is shut down last. startNavigation calls NaviLogHelper.initLog again before it
        // logs.
        TLog.quit();
    }

    /**
     * Adds the distance covered on the route being left (total minus remaining) to the running
     * sum. For example, a total of 5000 with 3200 remaining adds 1800. If the resulting sum is
     * negative, it is set back to 0.
     */
    protected void updateWalkedDistance() {
        int walkedDistance = this.walkedDistance.addAndGet(
                routeTotalDistance - routeRemainDistance);
        TLog.d("[navisdk_carnavi]",
                2,
                "onOffRoute walkedDistance: " + walkedDistance
                        + ", mCurrentRouteTotalDistance: " + routeTotalDistance
                        + ", mCurrentRouteRemainDistance: " + routeRemainDistance);

        if (walkedDistance < 0) {
            this.walkedDistance.set(0);
        }
    }

    /**
     * Does nothing without a view manager; the type and message pass through unchanged.
     */
    protected void showNaviTip(int type, String message) {
        if (naviViewManager != null) {
            naviViewManager.sendInfoUpdate(type, message);
        }
    }

    @Override
    public void onGpsStatusChanged(int status) {
    }

    /**
     * A signal level above 2 selects one prompt and tip type 3; a level of 2 or below selects the
     * other prompt and tip type 2. The spoken text and the tip text are therefore always the same
     * string.
     */
    @Override
    public void onSignalChanged(int gpsSignal) {
        if (naviViewManager == null) {
            return;
        }
        VoicePrompt voicePrompt = new VoicePrompt();
        String speakText = gpsSignal > 2
                ? "手机GPS信号弱，请谨慎驾驶"
                : "手机GPS信号弱，位置更新可能不及时";
        voicePrompt.text = speakText;
        speakNaviText(voicePrompt);

        if (gpsSignal < 3) {
            showNaviTip(2, "手机GPS信号弱，位置更新可能不及时");
        } else {
            showNaviTip(3, "手机GPS信号弱，请谨慎驾驶");
        }
    }

    @Override
    public void onRssiChanged(int rssi) {
        if (naviViewManager != null) {
            naviViewManager.onGpsRssiChanged(rssi);
        }
    }

    /**
     * The off-route status (2) still counts, so locations keep reaching the engine and
     * changeRouteInternal is allowed.
     */
    public boolean isNavigating() {
        return naviStatus == 1 || naviStatus == 2;
    }

    @Override
    public void onGuidanceInfo(GuidanceInfo guidanceInfo) {
    }

    /**
     * Ignored after stop. Otherwise it tells the views the id of the current route.
     */
    @Override
    public void onArrivedDestination() {
        if (naviStatus == 3) {
            return;
        }
        TLog.i("[navisdk_carnavi]", 1, "onArrivedDestination");
        if (naviViewManager != null && currentRoute != null) {
            naviViewManager.sendArrivedDestination(currentRoute.getRouteId());
        }
    }

    /**
     * Switches the views to the chosen route's id and points and shows tip type 5. Only the views
     * are updated here, not the engine route.
     */
    @Override
    public void onFollowRouteClick(Route route) {
        if (naviViewManager == null || route == null) {
            return;
        }

        naviViewManager.onFollowRouteClick(route.getRouteId(), route.points);
        showNaviTip(5, "已为您切换路线");
    }

    /**
     * Speaks the prompt, passes false to the views' onGpsStatusChanged and sends the weak-signal
     * event and tip type 2. onGpsLost passes true.
     */
    @Override
    public void onGpsWeakNotify() {
        if (naviViewManager == null) {
            return;
        }
        VoicePrompt voicePrompt = new VoicePrompt();
        voicePrompt.text = "手机GPS信号弱，位置更新可能不及时";
        speakNaviText(voicePrompt);

        naviViewManager.onGpsStatusChanged(false);
        naviViewManager.sendGpsWeak();
        showNaviTip(2, "手机GPS信号弱，位置更新可能不及时");
    }

    /**
     * Sets status 2 without touching the engine. A later changeRouteInternal sets it back to 1.
     */
    @Override
    public void onOffRoute() {
        naviStatus = 2;
        if (naviViewManager != null) {
            naviViewManager.onOffRoute();
        }
    }

    /**
     * Clears views on the main looper, straight away if already there.
     */
    public void removeAllNaviViews() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            clearNaviViews();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    clearNaviViews();
                }
            });
        }
    }

    /**
     * Removes the view on the main looper, straight away if already there.
     */
    public void removeNaviView(final INaviView naviView) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            removeNaviViewInternal(naviView);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    removeNaviViewInternal(naviView);
                }
            });
        }
    }

    /**
     * Null or unknown callbacks are ignored. After a removal, the list is pushed again only when a
     * manager exists.
     */
    protected void removeTencentNaviCallback(TencentNaviCallback tencentNaviCallback) {
        if (tencentNaviCallback == null
                || naviCallbacks.size() == 0
                || naviCallbacks.indexOf(tencentNaviCallback) == -1) {
            return;
        }
        naviCallbacks.remove(tencentNaviCallback);
        if (naviViewManager != null) {
            naviViewManager.setCallbacks(naviCallbacks);
        }
    }

    public void setInternalTtsEnabled(boolean enabled) {
        internalTtsEnabled = enabled;
    }

    /**
     * Stored for managers created later and applied at once to the current one.
     */
    public void setIsDefaultRes(boolean isDefault) {
        defaultRes = isDefault;
        if (naviViewManager != null) {
            naviViewManager.onChangeRes(isDefault);
        }
    }

    public void setNaviAdapter(TencentNaviAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * A null argument clears every registered callback, not just one. A non-null argument is added
     * to the list rather than replacing it.
     */
    @Deprecated
    public void setNaviCallback(TencentNaviCallback naviCallback) {
        if (naviCallback == null) {
            clearCallbacks();
            return;
        }
        addTencentNaviCallback(naviCallback);
    }

    /**
     * Ignored while navigating, so the location source cannot change during a session. Setting
     * false gets the TNKLocationManager singleton and gives it the context. Setting true drops the
     * reference, so startNavigation will not register a TNK listener.
     */
    public void setUseExtraLocationData(boolean useExtraLocation) {
        if (isNavigating()) {
            return;
        }
        this.useExtraLocation = useExtraLocation;
        if (!useExtraLocation) {
            if (tnkLocationManager == null) {
                tnkLocationManager = TNKLocationManager.getInstance();
            }
            tnkLocationManager.setContext(mContext);
        } else {
            this.tnkLocationManager = null;
        }
    }

    /**
     * Passes true to onGpsStatusChanged, sends sendGpsStrong and shows tip type 4.
     */
    @Override
    public void onGpsLost() {
        if (naviViewManager == null) {
            return;
        }
        naviViewManager.onGpsStatusChanged(true);

        naviViewManager.sendGpsStrong();
        showNaviTip(4, "手机GPS信号已恢复");
    }

    /**
     * An empty or null route list throws RuntimeException, and an index outside 0 to size-1 throws
     * ArrayIndexOutOfBoundsException. A session that is already running makes it return false
     * instead. Logging is started again because stopNavigation shuts it down.
     */
    protected Boolean startNavigation(byte[] extra,
                                      ArrayList<String> extraJams,
                                      int index,
                                      boolean simulateNavi) throws Exception {
        NaviLogHelper.initLog(mContext);
        TLog.i("[navisdk_carnavi]", 1, "start navigation index:" + index
                + ", simulate: " + simulateNavi);
        if (naviRouteList == null || naviRouteList.size() == 0) {
            throw new RuntimeException("mNaviRouteList must be initialized!");
        }

        if (index < 0 || index >= naviRouteList.size()) {
            throw new ArrayIndexOutOfBoundsException("Invalid Index!!!");
        }

        if (isNavigating()) {
            TLog.e("[navisdk_carnavi]", 1, "start navigation illegal status!!!");
            return false;
        }

        final RouteWrapper routeWrapper = naviRouteList.get(index);
        ArrayList<Route> routes = getRouteList();

        this.simulateNavi = simulateNavi;
        this.routeIndex = index;
        Route currentRoute = routes.get(index);

        arrivedDestination = false;

        // Views are synced before the engine starts, so the manager exists for onStartNavi below.
        syncNaviViews();

        this.startRoute = currentRoute;
        this.currentRoute = currentRoute;
        // TNK is registered only for real runs with external data off. setNavStateStart comes
        // before line status 1; changeRouteInternal later sends 2 or 3.
        if (!useExtraLocation && tnkLocationManager != null && !simulateNavi) {
            this.tnkLocationCallback = new TNKLocationCallback();
            tnkLocationManager.addLocationListener(tnkLocationCallback);
            if (tnkNaviEnabled) {
                tnkLocationManager.setNavStateStart();
                tnkLocationManager.setNaviLineStatus(1,
                        routeWrapper.getCoors(),
                        locationMode);
            }
        }

        // Engine route type 1 marks the initial route; changeRouteInternal uses 2, 5 or 6.
        startNaviEngine();
        if (naviEngine != null) {
            updateNavConfig();
            naviEngine.setPaused(false);
            naviEngine.setRoute(
                    extra,
                    extraJams,
                    currentRoute,
                    1);
        }

        if (naviViewManager != null) {
            naviViewManager.onStartNavi();
            naviViewManager.onUpdateCurrentRoute(getRouteData());
            naviViewManager.sendRouteList(routes, currentRoute.getRouteId());
        }

        // The heading controller starts only when isBackupRouteSupported returns true and the run
        // is not simulated. stopNavigation stops it.
        if (isBackupRouteSupported()
                && voiceManager == null && !simulateNavi) {
            voiceManager = new HeadingSensorController(mContext,
                    new NaviVoiceCallback());
            voiceManager.start();
        }
        // GpsManager mode is 1 for simulation and 0 otherwise, and this manager is passed to it as
        // its GpsListener.
        routeProcessor = new GpsManager(simulateNavi ? 1 : 0);
        routeProcessor.setRoute(currentRoute);
        routeProcessor.start(this);
        walkedDistance.set(0);

        // Status is set to 1 before initRouteLocation, because that method calls
        // onLocationChanged2, which drops locations unless navigating.
        naviStatus = 1;
        initRouteLocation(currentRoute);
        return true;
    }

    protected abstract void startNaviEngine();

    /**
     * Receives TNK locations. routeProcessor handles them, and its resulting location is stored in
     * lastLocation for route changes. Before start or after stop, routeProcessor is null and the
     * fix is only logged.
     */
    protected void handleLocationChanged(GpsLocation gpsLocation,
                                         int status, String desc) {
        TLog.i("[navisdk_carnavi]", 1, "onLocationChanged:"
                + (gpsLocation != null ? gpsLocation.toString() : "null")
                + ";err:" + status
                + ";reason:" + desc);
        if (routeProcessor != null) {
            routeProcessor.onGpsLocation(gpsLocation, status, desc);
            lastLocation = routeProcessor.getLocation();
        }
    }

    @Override
    public void onGpsEnabledChanged(boolean usable) {
        if (naviViewManager != null) {
            naviViewManager.sendNavStatus(usable);
        }
    }

    /**
     * Copies each field and returns null for null input. Unlike onLocationFixed, it keeps the
     * timestamp in its original unit and also copies the fusion provider.
     */
    protected GpsLocation toGpsLocation(LocationResult result) {
        if (result != null) {
            GpsLocation location = new GpsLocation();
            location.setTime(result.timestamp);
            location.setLongitude(result.longitude);
            location.setLatitude(result.latitude);
            location.setAltitude(result.altitude);
            location.setAccuracy((float) result.accuracy);
            location.setDirection((float) result.direction);
            location.setVelocity((float) result.speed);
            location.setProvider(result.provider);
            location.setFusionProvider(result.fusionProvider);
            return location;
        }
        return null;
    }

    /**
     * Positions reach the engine only while the status is 1 or 2; otherwise they are logged and
     * dropped.
     */
    @Override
    public void onLocationChanged2(LocationResult result) {
        if (isNavigating()) {
            if (naviEngine != null) {
                naviEngine.postLocation(NaviUtil.toNavLocation(result));
            }
        } else {
            TLog.e("[navisdk_carnavi]", 1, "location in illegal status!!!");
        }
    }

    /**
     * Gives the engine a starting location that routeProcessor builds from the route. It is sent
     * once through onLocation and again through onLocationChanged2. Skipped when the processor,
     * engine or route is missing or no location can be built.
     */
    protected void initRouteLocation(Route currentRoute) {
        if (routeProcessor == null || naviEngine == null || currentRoute == null) {
            return;
        }

        LocationResult initLocation = routeProcessor.buildRouteLocation(currentRoute);
        if (initLocation == null) {
            return;
        }
        naviEngine.onLocation(NaviUtil.toNavLocation(initLocation));
        onLocationChanged2(initLocation);
    }

    /**
     * Turns a route search result into a traffic status for each summary. A null summary, an
     * unknown route id or a built distance of 0 or less stops the whole update with nothing sent.
     * A null currentRoute does the same once the first entry is built.
     */
    protected void updateRouteTraffic(RouteSearchResult result) {
        if (result == null || result.summaries == null) {
            return;
        }

        // carIndex is the summary position of the current route. It stays 0 if no summary matches,
        // so the first entry is then treated as current.
        int carIndex = 0;
        final ArrayList<RouteTrafficStatus> backupRouteTraffic =
                new ArrayList<>();
        for (int i = 0; i < result.summaries.size(); ++i) {
            final RouteSummary summary = result.summaries.get(i);
            if (summary == null) {
                return;
            }

            Route route = findRouteById(summary.routeID);
            if (route == null) {
                return;
            }

            ArrayList<TrafficItem> trafficItems =
                    new ArrayList<>();
            ArrayList<LatLng> trafficPoints =
                    new ArrayList<>();
            ArrayList<Integer> trafficColors =
                    new ArrayList<>();
            ArrayList<Integer> trafficIndexes =
                    new ArrayList<>();

            int distance = TrafficBuilder.buildTrafficItems(route.points, summary.events,
                    trafficItems, trafficPoints, trafficColors, trafficIndexes);
            if (distance <= 0) {
                return;
            }

            // The covered distance is added in front, as in updateTrafficStatus, and included in
            // the total.
            int walkedDistance = this.walkedDistance.get();
            if (walkedDistance > 0) {
                distance += walkedDistance;
                final TrafficItem walkedTraffic = new TrafficItem();
                walkedTraffic.setTraffic(3);
                walkedTraffic.setDistance(walkedDistance);
                walkedTraffic.setFromIndex(-1);
                walkedTraffic.setToIndex(0);
                trafficItems.add(0, walkedTraffic);
            }

            routeTrafficMap.put(summary.routeID, summary.events);

            RouteTrafficStatus routeTraffic = new RouteTrafficStatus();
            routeTraffic.setRouteId(summary.routeID);
            routeTraffic.setTotalDistance(distance);
            routeTraffic.setLeftDistance(route.eventCount);
            routeTraffic.setPoints(trafficPoints);
            routeTraffic.setTrafficItems(trafficItems);
            routeTraffic.setPolylineColors(trafficColors);
            routeTraffic.setPolylineIndexs(trafficIndexes);
            backupRouteTraffic.add(routeTraffic);

            if (currentRoute == null) {
                return;
            }
            if (summary.routeID.equals(currentRoute.getRouteId())) {
                carIndex = i;
            }
        }

        if (backupRouteTraffic.isEmpty()) {
            return;
        }

        if (naviViewManager != null) {
            // Every loop pass that does not return adds exactly one entry, so list positions equal
            // summary positions. remove(carIndex) therefore takes out the current route and leaves
            // the rest as backups.
            RouteTrafficStatus traffic = backupRouteTraffic.remove(carIndex);
            naviViewManager.onUpdateTraffic(traffic);
            naviViewManager.onUpdateBackupRoutesTraffic(backupRouteTraffic);
            naviViewManager.onUpdateTraffic(traffic.getRouteId(),
                    traffic.getTotalDistance(),
                    traffic.getLeftDistance(),
                    traffic.getPoints(),
                    traffic.getTrafficItems(),
                    true);
        }
    }

    /**
     * Gives a newly added view the current route's traffic, and the other routes as a backup list.
     * Routes whose conversion returns null are skipped, and the backup list is sent even when
     * empty.
     */
    void updateRouteTrafficForView(INaviView view) {
        ArrayList<Route> routes = getRouteList();
        if (currentRoute == null || routes == null) {
            return;
        }

        final ArrayList<RouteTrafficStatus> backupRouteTraffic =
                new ArrayList<>(5);
        for (int i = 0; i < routes.size(); i++) {
            Route route = routes.get(i);
            RouteTrafficStatus routeTraffic =
                    NaviUtil.toRouteTrafficStatus(route);
            if (routeTraffic == null) {
                continue;
            }
            if (currentRoute.getRouteId().equals(route.getRouteId())) {
                view.onUpdateTraffic(routeTraffic);
            } else {
                backupRouteTraffic.add(routeTraffic);
            }
        }
        view.onUpdateBackupRoutesTraffic(backupRouteTraffic);
    }

    /**
     * Builds traffic from the indexed segments of currentRoute and passes the resulting distance
     * as both total and remaining.
     */
    private void updateTrafficForView(INaviView naviView) {
        if (currentRoute == null) {
            return;
        }

        ArrayList<TrafficItem> trafficItems =
                new ArrayList<>();
        ArrayList<LatLng> trafficPoints =
                new ArrayList<>();
        ArrayList<Integer> trafficColors =
                new ArrayList<>();
        ArrayList<Integer> trafficIndexes =
                new ArrayList<>();
        final int trafficDistance = TrafficBuilder.buildIndexedTraffic(currentRoute.points,
                currentRoute.segmentIndexes, trafficItems, trafficPoints,
                trafficColors, trafficIndexes, false);
        naviView.onUpdateTraffic(currentRoute.getRouteId(),
                trafficDistance, trafficDistance,
                trafficPoints,
                trafficItems,
                true);
    }

    /**
     * Passes isSimulate in the isManualChange position, so true gives engine route type 5.
     * isRefresh is always false here.
     */
    protected void changeRoute(byte[] extra,
                               ArrayList<String> extraJams,
                               List<Route> routes,
                               int carIndex,
                               boolean isSimulate) {
        changeRouteInternal(
                extra,
                extraJams, routes,
                carIndex, isSimulate, false
        );
    }

    /**
     * Switches guidance to routes[carIndex]. carIndex must be a valid index, because routes.get
     * runs before any check. The switch is refused when the engine or route is missing, the route
     * has fewer than two points, or navigation is not running.
     */
    protected void changeRouteInternal(byte[] extra,
                                       ArrayList<String> extraJams,
                                       List<Route> routes,
                                       int carIndex,
                                       boolean isManualChange,
                                       boolean isRefresh) {
        Log.d("changeRoute", "当前id " + routes.get(carIndex).getRouteId());
        Route currentRoute = routes.get(carIndex);
        if (naviEngine != null && currentRoute != null && currentRoute.points != null && currentRoute.points.size() >= 2) {
            if (!isNavigating()) {
                TLog.e("[navisdk_carnavi]", 1, "change route illegal status!!!");
                return;
            }

            arrivedDestination = false;
            // The old route's overlays are cleared using its id before currentRoute is replaced.
            if (naviViewManager != null && this.currentRoute != null) {
                String curRouteId = this.currentRoute.getRouteId();
                naviViewManager.sendRouteOverlayShow(curRouteId);
                naviViewManager.sendHideEnlargedIntersection(curRouteId);
                naviViewManager.sendHideGuidedLane(curRouteId);
                naviViewManager.sendPendingUpdate(curRouteId);
                naviViewManager.noopText(curRouteId);
            }

            mAttached = null;
            this.currentRoute = currentRoute;
            if (naviViewManager != null) {
                naviViewManager.sendRouteList(routes, currentRoute.getRouteId());
            }
            if (trafficCache != null) {
                trafficCache.putRoute(currentRoute, 0);
            }
            // The status returns to 1, which ends an off-route state.
            naviStatus = 1;

            updateNavConfig();
            // Engine route type is 5 when isManualChange is true, otherwise 6 for a fallback route
            // and 2 for any other route.
            int engineRouteType;
            if (isManualChange) {
                engineRouteType = 5;
            } else {
                if (currentRoute.isFallback) {
                    engineRouteType = 6;
                } else {
                    engineRouteType = 2;
                }
            }
            naviEngine.setRoute(
                    extra,
                    extraJams,
                    currentRoute,
                    engineRouteType);
            // routeProcessor is restarted on the new route and the last known location is sent to
            // the engine again. A refresh skips initRouteLocation.
            if (routeProcessor != null) {
                routeProcessor.stop();
                routeProcessor.setRoute(currentRoute);
                routeProcessor.start(this);

                if (lastLocation != null) {
                    naviEngine.postLocation(NaviUtil.toNavLocation(lastLocation));
                }
                if (!isRefresh) {
                    initRouteLocation(currentRoute);
                }
            }

            // TNK line status is 3 for a refresh and 2 for any other change, sent with the new
            // route's coors.
            if (!useExtraLocation) {
                if (tnkLocationManager != null) {
                    if (tnkNaviEnabled) {
                        tnkLocationManager.setNaviLineStatus(isRefresh ? 3 : 2,
                                currentRoute.coors, locationMode);
                    }
                }
            }
        } else {
            TLog.e("[navisdk_carnavi]", 1, "change route params error!!!");
        }
    }

    /**
     * The base class returns false, which keeps the heading sensor controller off in
     * startNavigation.
     */
    protected boolean isBackupRouteSupported() {
        return false;
    }

    /**
     * Null or unknown listeners are ignored. After a removal, the list is pushed again only when a
     * manager exists.
     */
    protected void removeTencentNaviListener2(TencentNaviListener listener) {
        if (listener == null) {
            return;
        }
        if (naviListeners.indexOf(listener) != -1) {
            naviListeners.remove(listener);
            if (naviViewManager != null) {
                naviViewManager.setListeners(naviListeners);
            }
        }
    }

    /**
     * Removes the view from the manager and the local list, and hides the guide view of
     * event-listener views. The list is set to null once empty.
     */
    private void removeNaviViewInternal(INaviView naviView) {
        if (naviView == null) {
            return;
        }

        if (naviViewManager != null) {
            naviViewManager.removeNaviView(naviView);
        }

        if (naviView instanceof NaviEventListener) {
            ((NaviEventListener) naviView).onHideGuideView();
        }

        if (naviViews != null) {
            naviViews.remove(naviView);
            if (naviViews.isEmpty()) {
                naviViews = null;
            }
        }
    }

    /**
     * Returns true when nothing needs saying (no manager, null prompt, blank text or a repeated
     * arrival) and true after internal playback. Returns false when internal TTS is busy.
     * Otherwise returns whether the adapter or view reports handling the prompt with a non-zero
     * value.
     */
    private boolean speakNaviText(VoicePrompt prompt) {
        if (naviViewManager == null) {
            return true;
        }

        if (prompt == null) {
            return true;
        }
        String speakText = prompt.text;
        if (StringUtil.isBlank(speakText)) {
            return true;
        }

        // The arrival announcement is spoken only once
        if (!StringUtil.isBlank(speakText)) {
            // Both forms of the arrival text, with and without the [p0] marker, are matched.
            boolean arrived = speakText.contains("前方到达目的地")
                    || speakText.contains("前方[p0]到达目的地");
            if (arrived) {
                if (arrivedDestination) {
                    return true;
                }
                arrivedDestination = true;
            }
        }

        // Each [p0] marker is replaced with a comma character before playback.
        if (!StringUtil.isBlank(speakText)
                && speakText.contains("[p0]")) {
            speakText = speakText.replace("[p0]", "，");
        }

        String assetPath = null;
        // messageBeep 1 attaches the bundled wav asset to the prompt.
        if (prompt.messageBeep == 1) {
            assetPath = "tencentmap/navisdk/" + "nav_start.wav";
        }
        NaviTts tts = new NaviTts();
        tts.setText(speakText);
        tts.setAssetPath(assetPath);
        tts.setPriority(prompt.priority);

        // Internal playback drops the prompt when VoicePlayer is already playing; it does not
        // queue it. After speaking, the adapter or view is still notified, but its answer does not
        // change the result.
        if (internalTtsEnabled) {
            if (VoicePlayer.isPlaying()) {
                TLog.i("[navisdk_carnavi]", 1, "当前在播，本次没有播报:" + speakText);
                return false;
            }
            TLog.i("[navisdk_carnavi]", 1, "语音播报:" + speakText);

            VoicePlayer.speak(tts, mContext, false);
            if (mAdapter != null) {
                mAdapter.getVoiceBroadState(tts);
            } else {
                naviViewManager.onVoiceBroadcast(tts);
            }
            return true;
        }
        // Without internal TTS, the adapter, when set, is used instead of the view manager.
        boolean handled;
        if (mAdapter != null) {
            handled = mAdapter.getVoiceBroadState(tts) != 0;
        } else {
            handled = naviViewManager.onVoiceBroadcast(tts) != 0;
        }
        TLog.i("[navisdk_carnavi]", 1, "播放文本:" + speakText + ", 外部是否播报:" + handled);
        return handled;
    }

    /**
     * The base class returns null.
     */
    protected String getNaviTag() {
        return null;
    }

    /**
     * Passes TNK status updates to routeProcessor. They are dropped when no session is running,
     * because the processor is then null.
     */
    protected void dispatchStatusUpdate(String appTag, int status, String msg) {
        if (routeProcessor != null) {
            routeProcessor.onStatusUpdate(appTag, status, msg);
        }
    }

    /**
     * Voice events from the engine; the result of speakNaviText is returned to the engine.
     */
    @Override
    public boolean onNaviEvent(VoicePrompt prompt) {
        return speakNaviText(prompt);
    }

    /**
     * Ignored once stopped. Stores the point for getAttachedPointIndex, converts it for the views
     * and logs it. In locationMode 1 it is also recorded as a track point, and with external data
     * off it is passed to TNK.
     */
    @Override
    public void onPointUpdate(NavAttachedPoint point, RouteSegmentInfo segment) {
        if (naviStatus == 3) {
            return;
        }
        if (naviViewManager != null) {
            if (currentRoute != null) {
                // The raw point goes to the views only when a current route exists. The converted
                // location below is sent either way.
                naviViewManager.sendAttachedPoint(point);
            }
        }
        mAttached = point;
        AttachedLocation attachedLocation =
                NaviUtil.toAttachedLocation(point);
        if (naviViewManager != null) {
            naviViewManager.onUpdateAttachedLocation(attachedLocation);
        }

        TLog.i("[navisdk_carnavi]",
                1,
                "onUpdAtt:" + (attachedLocation != null ? attachedLocation.toString() : "null"));

        if (locationMode == 1) {
            UploadPercentor.recordTrackPoint(attachedLocation);
        }

        if (!useExtraLocation) {
            if (tnkLocationManager != null && tnkNaviEnabled) {
                tnkLocationManager.setAttachedLocation(attachedLocation);
            }

        }
    }

    /**
     * Ignores null and listeners already present. A new listener triggers syncNaviViews so the
     * manager receives the full list.
     */
    protected void addTencentNaviListener2(TencentNaviListener listener) {
        if (listener == null) {
            return;
        }
        if (naviListeners.indexOf(listener) == -1) {
            naviListeners.add(listener);
            syncNaviViews();
        }
    }

    /**
     * Runs on the main looper. A view already in the list is not stored again. A view added
     * mid-session is brought up to date: event-listener views get the start and the route list,
     * and other views get traffic for all routes and for the current route.
     */
    void addNaviViewInternal(INaviView naviView) {
        if (naviView == null) {
            return;
        }

        syncNaviViews();
        if (naviViews == null) {
            naviViews = new ArrayList<>();
        }
        if (!naviViews.contains(naviView)) {
            naviViews.add(naviView);
            if (isNavigating()) {
                if (naviView instanceof NaviEventListener) {
                    showNaviViewInternal(naviView);
                } else {
                    updateRouteTrafficForView(naviView);
                    updateTrafficForView(naviView);
                }
            }
        }

        if (naviViewManager != null) {
            naviViewManager.addNaviView(naviView);
        }
    }

    /**
     * Registered with TNKLocationManager in startNavigation. It converts each TencentLocation and
     * passes locations and status updates into this manager.
     */
    public class TNKLocationCallback implements ITNKLocationCallBack {

        @Override
        public void requestLocationUpdatesResult(int i) {
        }

        @Override
        public void onLocationChanged(TencentLocation location, int status, String desc) {
            handleLocationChanged(TLocationConverter.toGpsLocation(location),
                    status, desc);
        }

        @Override
        public void onStatusUpdate(String appTag, int status, String msg) {
            dispatchStatusUpdate(appTag, status, msg);
        }

    }

}
