/*
 * Shows car turn-by-turn guidance on an embedded map and keeps the drawn state in step with the
 * guidance engine. It draws route polylines with traffic colours and an erased travelled part,
 * start, end and way-point markers, car and compass markers, an origin-to-destination line, an
 * electronic-eye marker, a traffic bubble and an enlarged-intersection overlay. The engine calls
 * in through the listener methods: onStartNavi, route delivery through showRouteList, showRoute or
 * updateRoutes, a setRouteResult call per position fix, traffic and guidance updates, then
 * onStopNavi. Route state sits in three maps keyed by route id (routes, polylines, last attached
 * point index) that are updated together, with currentRoute naming the main route. The camera
 * follows naviMode; a touch switches to a temporary bounce mode, and a runnable posted on the
 * main-thread handler later restores the earlier mode.
 */
package com.tencent.map.navi.car;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.tencent.map.ama.data.route.BackupRoutePoint;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RoutePosition;
import com.tencent.map.ama.data.route.RouteProgress;
import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.map.ama.data.route.model.WayPoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceDistanceOfTipsType;
import com.tencent.map.ama.protocol.routesearch.RenderSegment;
import com.tencent.map.navi.DayNightModeChangeCallback;
import com.tencent.map.navi.INaviView;
import com.tencent.map.navi.NaviMapActionCallback;
import com.tencent.map.navi.NaviModeChangeCallback;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.animation.RouteMarkerAnimator;
import com.tencent.map.navi.data.CustomizedIcons;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.protocol.OnEnlargedIntersectionListener;
import com.tencent.map.navi.protocol.RerouteListener;
import com.tencent.map.navi.protocol.RoadTypeListener;
import com.tencent.map.navi.route.NaviExplainUtil;
import com.tencent.map.navi.route.BubbleViewUtil;
import com.tencent.map.navi.toast.TencentToastTipsManager;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.map.navi.ui.car.IntersectionPanelView;
import com.tencent.map.navi.ui.car.NaviSettingView;
import com.tencent.map.navi.ui.car.ResetAreaView;
import com.tencent.map.navi.view.NaviViewListener;
import com.tencent.map.navi.marker.DelegatingNaviView;
import com.tencent.map.navi.marker.RouteMarkerProxy;
import com.tencent.map.navi.marker.RouteMarkerSupport;
import com.tencent.map.ui.BaseNaviMapView;
import com.tencent.map.ui.NaviCameraController;
import com.tencent.map.ui.NaviEventListener;
import com.tencent.map.ui.RouteSectionBuilder;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.IntersectionOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.IntersectionOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.OverlayLevel;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import navi.auth.NaviModeHolder;
import app.navi.util.FileUtil2;
import app.navi.util.GeoUtil;
import app.navi.util.MapUtil;
import app.navi.util.NaviUtil;
import app.navi.util.ResourceUtil;
import app.navi.util.StorageUtil;
import app.navi.util.SunTimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Owns the map view created in initMap and the guidance panel created in initPanel. Every
 * registered NaviViewListener is told about mode, route, day/night and intersection changes.
 */
public class CarNaviView extends BaseNaviMapView implements INaviView, NaviEventListener {

    /**
     * Width-to-height ratio of the enlarged intersection rectangle; getIntersectionBound divides
     * the available width by it to get the height.
     */
    public static final float ENLARGED_INTERSECTION_ASPECT_RATIO = 1.1683849f;
    /**
     * Height in dp kept free above the intersection overlay for its progress bar, used only while
     * enlargedProgressVisible is true.
     */
    public static final float ENLARGED_PROGRESS_PANEL_HEIGHT_DP = 48f;

    /**
     * Shared by every instance and read only in initMap, so it has to be set before a view is
     * constructed to take effect.
     */
    private static TencentMapOptions tencentMapOptions;

    private CarNaviPanel2 naviPanel;
    CarNaviInfoPanel infoPanel;
    ResetAreaView tipsView;
    private LatLng realStartPoint;
    private LatLng realEndPoint;
    private Bitmap startPointIcon;
    private Bitmap realStartPointIcon;
    private Bitmap endPointIcon;
    private Bitmap realEndPointIcon;
    private ArrayList<Bitmap> wayPointIcons;

    /**
     * Set by the configXxxMarkerpresentation methods when given null; once true, the draw methods
     * skip that marker unless a custom icon is supplied again.
     */
    private boolean startPointIconCleared;
    private boolean endPointIconCleared;
    private boolean realEndPointIconCleared;
    private boolean wayPointIconsCleared;
    /**
     * Progress point index the turn arrow was last drawn for; updateTurnArrow clears the arrow
     * whenever the incoming index differs.
     */
    private int lastTurnPointIndex;
    private boolean overlayVisible;
    private Marker electronicEyeMarker;

    /**
     * Custom icons from setCustomizedIcons; every use falls back to a bundled asset when the
     * bitmap is null or recycled.
     */
    private Bitmap carIcon;
    private Bitmap carIconWeakGps;
    private Bitmap compassIconDay;
    private Bitmap compassIconNight;

    private Marker carMarker;
    private Marker compassMarker;
    private IntersectionOverlay enlargedIntersectionOverlay;

    /**
     * Mode that was active before the last setNaviMode call, read by exitFullViewMode to leave an
     * overview mode.
     */
    private NaviMode savedNaviMode;
    /**
     * Traffic bubble marker, its view and the text and position last shown, used by isSameTips to
     * skip rebuilding an identical bubble.
     */
    private Marker tipsMarker;
    private View tipsView2;
    private String tipsText;
    private LatLng tipsLatLng;
    /**
     * Two-point line from the car to the destination, drawn by drawOdLine and moved on each
     * animation frame by updateOdLinePoints.
     */
    private Polyline odPolyline;
    private String exitName;
    /**
     * Set by onStop and cleared by onResume; while true setRouteResult drops incoming positions.
     */
    private boolean paused;
    private boolean naviStarted;
    private NaviCameraController naviCameraController;
    private Route currentRoute;
    /**
     * Last position accepted by setRouteResult. It is updated at the end of that method, so code
     * running earlier in the same call sees the previous fix here.
     */
    RoutePosition naviLocation;
    /**
     * Point last used to erase the routes; updateAttachedPoint compares against it to skip tiny
     * moves.
     */
    private LatLng lastAttachedPoint;
    private TencentToastTipsManager toastManager;
    private DayNightModeChangeCallback dayNightCallback;
    NaviModeChangeCallback naviModeCallback;
    RoadTypeListener roadTypeCallback;
    RerouteListener rerouteCallback;
    private NaviMapActionCallback mapActionCallback;
    private OnEnlargedIntersectionListener enlargedCallback;
    /**
     * First and last points of the main route's geometry, kept so custom start and end icons can
     * be placed later without a route argument.
     */
    private LatLng from;
    private LatLng to;
    /**
     * Way points of the main route, kept for configWayPointMarkerpresentation to redraw markers
     * with new icons.
     */
    private List<WayPoint> waypoints;

    /**
     * 自定义样式
     */
    private int customMapStyle = -1;
    /**
     * Main-route colours per traffic status code: key 0 here, key 1 in mSlowColor, keys 2 to 4
     * below; setNaviLineColor overrides them and toColors reads them.
     */
    private int followLineColor0 = 0xff6cbe89;
    private int mSlowColor = 0xffedc263;
    private int followLineColor2 = 0xffd96b63;
    private int followLineColor3 = 0xff69a1ea;
    private int followLineColor4 = 0xffab4448;
    /**
     * Colour of the travelled, erased part of every route polyline; key -1 in both colour setters
     * changes it.
     */
    private int eraseColor = 0xffc2c2c2;

    /**
     * Backup-route colours per traffic status code (0 here, 1 to 4 in the turnLineColor fields);
     * setNaviFollowLineColor overrides them.
     */
    private int followLineColorNeg1 = 0xffabe0bc;
    private int turnLineColor1 = 0xfff6d28b;
    private int turnLineColor2 = 0xffdeada6;
    private int turnLineColor3 = 0xffa8c5fb;
    private int turnLineColor4 = 0xffca99a2;
    /**
     * Delay before bounceRunnable restores the previous mode after the last touch.
     */
    private long bounceTimeMillis = 5000;
    private int mArrowSpacing = 100;
    /**
     * Screen position of the camera centre as fractions of width and height for the 3D mode and
     * for all other modes; setters clamp values outside 0.25 to 0.75 back to these defaults.
     */
    private float fixedProportionX3D = 0.5f;
    private float fixedProportionY3D = 0.75f;
    private float fixedProportionX2D = 0.5f;
    private float fixedProportionY2D = 0.75f;
    private boolean naviPanelEnabled = true;
    private boolean enlargedEnabled = true;
    private boolean guidedLaneEnabled = true;
    private boolean enlargedProgressVisible = true;
    boolean serviceAreaVisible = false;
    private List<Marker> wayPointMarkers = new ArrayList<>();
    /**
     * Unlike the other cleared flags this starts true, so the real start marker is drawn only
     * after a custom icon is supplied.
     */
    private boolean realStartPointIconCleared = true;
    private boolean turnArrowVisible = true;
    /**
     * Per-mode visibility choices for the electronic-eye and compass markers, stored by the
     * visibility setters for the mode active at that moment and read by shouldHideEye and
     * shouldHideCompass.
     */
    private boolean eyeVisible3D = true;
    private boolean eyeVisible2D = true;
    private boolean eyeVisibleOverview = false;
    private boolean eyeVisibleRemainingOverview = false;
    /**
     * True from the first electronic-eye image until arrival; setElectronicEyeMarkerVisible can
     * only show the marker while it is true.
     */
    private boolean electronicEyeShown = false;
    private boolean compassVisible3D = true;
    private boolean compassVisible2D = true;
    private boolean compassVisibleOverview = false;
    private boolean compassVisibleRemainingOverview = false;
    /**
     * -1 means not set; getIntersectionBound fills in 10, 5 and 10 dp on first use and keeps the
     * result.
     */
    private int enlargedMarginLeft = -1;
    private int enlargedMarginTop = -1;
    private int enlargedMarginRight = -1;
    /**
     * Top margin for the guidance panel, -1 until setCarNavPanelMarginTop gets a non-negative
     * value.
     */
    private int panelMarginTop = -1;
    NaviMode naviMode;
    /**
     * 回弹时记录此次的导航模式
     */
    NaviMode lastNaviMode = naviMode = NaviMode.MODE_3DCAR_TOWARDS_UP;
    private DayNightMode dayNightMode = DayNightMode.AUTO_MODE;
    /**
     * Whether night styling is applied now, as opposed to dayNightMode, which is the requested
     * policy.
     */
    private boolean nightStatus = false;
    /**
     * Set when the icon resolution changes; refreshMarkerIcons does nothing until it is true.
     */
    private boolean iconsDirty = false;
    private boolean highResIcons = true;
    private boolean gpsOk = true;
    /**
     * 0 or 1; with 1 new polylines are made eraseable so the travelled part can be wiped by
     * eraseTo.
     */
    private int routeEraseType = 0;
    private boolean bounceEnabled = true;
    private boolean trafficBubbleEnabled = false;

    private int odLineColor = 0xffff0000;
    /**
     * Car move animation length in ms; setRouteResult sets it to 0 while paused so the first move
     * after resuming jumps, and animateCarMove resets it to 990 after each use.
     */
    private int animDuration = 990;
    private boolean showOdLine = false;
    /**
     * When false, zoom is fixed at 17 and 3D tilt at 40 instead of the values carried by each
     * RoutePosition.
     */
    private Boolean autoScaleEnabled = false;
    /**
     * False from onStartNavi until onHideGuideView, which makes clearAllRouteUI a no-op during
     * navigation.
     */
    private boolean needClearRoutes = true;
    /**
     * Cycles through 1 to 5 so remaining-overview bounds are recomputed only on some calls; see
     * moveCameraRemainingOverview.
     */
    private int remainingOverviewCounter = 0;
    /**
     * Extra points that remaining-overview bounds must include, set by
     * updateExtraPointsInVisibleRegion.
     */
    private ArrayList<LatLng> extraPoints = new ArrayList<LatLng>();
    ArrayList<NaviViewListener> naviListeners = new ArrayList<>();

    /**
     * Routes, their polylines and each route's last attached point index, all keyed by route id;
     * show and update methods change them together so lookups by id agree.
     */
    private HashMap<String, Route> routeMap = new HashMap<String, Route>(5);
    private HashMap<String, Polyline> routePolylines = new HashMap<String, Polyline>(5);
    private HashMap<String, Integer> routePointIndexes = new HashMap<String, Integer>(5);
    /**
     * False until the first position after start; it is passed as the animate flag, so the first
     * camera move jumps instead of animating.
     */
    boolean firstAttach = false;
    /**
     * Main-looper handler that runs bounceRunnable; destroy sets it to null, after which bounce
     * scheduling is skipped.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private NaviSettingView.OnSettingListener settingListener = new CarNaviSettingListener(this);

    private IntersectionPanelView.OnPanelClickListener enlargedListener = new CarNaviUpdateListener(this);

    /**
     * Installed on the map or its surface by bindCameraListeners so every touch reaches
     * handleTouch.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return handleTouch(view, event);
        }
    };

    private TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {

        }
    };

    /**
     * Ends bounce mode by switching back to lastNaviMode. It passes the bounce mode as the
     * previous mode, so the 3D camera jumps rather than animates and remaining overview recomputes
     * its bounds right away, then callers and listeners are told the restored mode.
     */
    Runnable bounceRunnable = new Runnable() {
        @Override
        public void run() {
            NaviMode mode = naviMode;
            naviMode = lastNaviMode;
            NaviModeHolder.setNaviMode(naviMode);
            updateCameraProportion();
            if (naviLocation != null) {
                moveCameraByMode(naviLocation, firstAttach, naviMode, mode);
            }
            if (null != naviModeCallback) {
                naviModeCallback.onNaviModeChanged(naviMode);
            }
            for (NaviViewListener listener : naviListeners) {
                listener.setNaviMode(naviMode);
            }
        }
    };
    int retryCount = 0;
    int panelHeight;
    /**
     * Margins in px kept clear when fitting overview bounds and when computing enlarged zoom; the
     * constructor sets 42 dp top and bottom, 190 dp left and 150 dp right.
     */
    private int visibleLeft;
    private int visibleRight;
    private int visibleTop;
    private int visibleBottom;
    /**
     * Route polyline width in px, 9 dp by default, re-applied after each polyline options change.
     */
    private int naviLineWidth;

    public CarNaviView(Context context) {
        this(context, null);
    }

    public CarNaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initMap must run before initPanel because initPanel's camera proportion call needs the map,
     * and initNaviFollowListener wraps the map view that initMap creates.
     */
    public CarNaviView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int top = (int) NaviUtil.dpToPxDensity(context, 42);
        int left = (int) NaviUtil.dpToPxDensity(context, 190);
        int right = (int) NaviUtil.dpToPxDensity(context, 150);
        visibleLeft = left;
        visibleRight = right;
        visibleTop = top;
        visibleBottom = top;
        naviLineWidth = (int) NaviUtil.dpToPxDensity(context, 9);
        initMap();
        initPanel();
        initNaviFollowListener();
    }

    /**
     * Adds the service-area view at the bottom left, 96 dp wide and the given height in dp, 80 dp
     * above the bottom edge and 10 dp from the left. Nothing happens when the panel was disabled
     * at construction, since the view is created only then.
     */
    final void addNaviSettingView(int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) NaviUtil.dpToPxDensity(getContext(), 96),
                (int) NaviUtil.dpToPxDensity(getContext(), height));
        lp.gravity = Gravity.BOTTOM;
        lp.bottomMargin = (int) NaviUtil.dpToPxDensity(getContext(), 80);
        lp.leftMargin = (int) NaviUtil.dpToPxDensity(getContext(), 10);
        if (null != tipsView) {
            addView(tipsView, lp);
        }
    }

    /**
     * Stops any camera animation in progress first so the new navigation position is not
     * overridden by the old animation's remaining frames.
     */
    private void animateToNaviPosition(LatLng loc, float bearing, float tilt, float zoom, boolean animate) {
        if (mTencentMap != null) {
            mTencentMap.stopAnimation();
        }
        if (naviCameraController != null) {
            naviCameraController.animateToNaviPosition(loc, bearing, tilt, zoom, animate);
        }
    }

    /**
     * Only the origin-to-destination line changes level; it is lowered while an intersection
     * overlay is shown and raised again afterwards.
     */
    private void setOdLineLevel(int level) {
        if (odPolyline != null) {
            odPolyline.setLevel(level);
        }
    }

    private Polyline getRoutePolyline(String routeId) {
        if (routeId != null && routePolylines != null) {
            Polyline polyline = routePolylines.get(routeId);
            if (polyline != null) {
                return polyline;
            }
        }
        return null;
    }

    /**
     * Returns null for an unknown id and for an empty point list alike, so callers only check for
     * null.
     */
    private List<LatLng> getRoutePoints(String routeId) {
        if (routeMap != null) {
            Route route = routeMap.get(routeId);
            if (route != null) {
                List<LatLng> points = route.points;
                if (points != null && !points.isEmpty()) {
                    return points;
                }
            }
        }
        return null;
    }

    /**
     * Tears down in order: panel, drawn route state, pending bounce callbacks, map view and
     * controllers. clearAllRouteUI is skipped while navigating until onHideGuideView has run, and
     * once the handler is null all later bounce scheduling is skipped.
     */
    private void destroy() {
        if (null != naviPanel) {
            naviPanel.resetState();
            naviPanel = null;
        }
        clearAllRouteUI();
        if (null != handler) {
            handler.removeCallbacks(bounceRunnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != mapView) {
            removeView(mapView);
            mapView = null;
        }
        if (null != mTencentMap) {
            mTencentMap = null;
        }
        if (null != naviCameraController) {
            naviCameraController = null;
        }
        nightStatus = false;

        if (wayPointIcons != null) {
            wayPointIcons.clear();
            wayPointIcons = null;
        }
    }

    /**
     * Prefers the snapped-to-route point when the last fix attached validly, then the raw fix,
     * then the car marker's position, and returns null before any of these exist.
     */
    private LatLng getCarPosition() {
        if (null != naviLocation) {
            if (naviLocation.isValidAttach()) {
                return naviLocation.getAttached();
            } else {
                return naviLocation.getLocation();
            }
        } else {
            if (null == carMarker) {
                return null;
            }
            return carMarker.getPosition();
        }
    }

    /**
     * MODE_BOUNCE matches no branch, so during bounce the camera stays where the user moved it.
     * Nothing happens before the map and camera controller exist.
     */
    void moveCameraByMode(RoutePosition location, boolean animate, NaviMode mode, NaviMode lastMode) {
        if (naviCameraController == null || mTencentMap == null) {
            return;
        }
        if (mode == NaviMode.MODE_3DCAR_TOWARDS_UP) {
            moveCamera3D(location, animate, mode, lastMode);
        } else if (mode == NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
            moveCameraFlat(location, animate);
        } else if (mode == NaviMode.MODE_OVERVIEW) {
            showOverview();
        } else if (mode == NaviMode.MODE_REMAINING_OVERVIEW) {
            moveCameraRemainingOverview(lastMode);
        }
    }

    /**
     * Returns -1 when there is no main route or no index for it yet; moveCameraToPoints treats a
     * negative index as nothing to do.
     */
    private int getCurrMainPrePointIndex() {

        if (currentRoute != null) {
            String routeId = currentRoute.getRouteId();

            if (routeId != null && routePointIndexes != null) {
                if (routePointIndexes.containsKey(routeId)) {
                    Integer prePointIndex = routePointIndexes.get(routeId);
                    if (prePointIndex != null) {
                        return prePointIndex;
                    }
                }
            }
        }
        return -1;
    }


    /**
     * Example on a 1080 px wide screen at density 3: margins 30 + 30 leave width 1020, height 1020
     * / 1.1683849 is about 873, the 48 dp progress bar adds 144, giving the rectangle (30, 159,
     * 1050, about 1032).
     */
    private Rect getIntersectionBound() {
        if (enlargedMarginLeft == -1) {
            enlargedMarginLeft = (int) NaviUtil.dpToPxDensity(getContext(), 10);
        }
        if (enlargedMarginTop == -1) {
            enlargedMarginTop = (int) NaviUtil.dpToPxDensity(getContext(), 5);
        }
        if (enlargedMarginRight == -1) {
            enlargedMarginRight = (int) NaviUtil.dpToPxDensity(getContext(), 10);
        }
        float width = NaviUtil.getScreenWidth(getContext()) - (enlargedMarginLeft + enlargedMarginRight) * 1.0f;
        float height = width / ENLARGED_INTERSECTION_ASPECT_RATIO;

        int progressHeight = 0;
        if (enlargedProgressVisible) {
            progressHeight = (int) NaviUtil.dpToPxDensity(getContext(), ENLARGED_PROGRESS_PANEL_HEIGHT_DP);
        }

        return new Rect(enlargedMarginLeft, enlargedMarginTop + progressHeight,
                (int) width + enlargedMarginLeft,
                (int) (enlargedMarginTop + height + progressHeight));
    }

    /**
     * Builds a new list on each call, skipping null entries; order follows HashMap iteration, not
     * the order routes arrived in.
     */
    private ArrayList<Route> getRouteList() {
        if (routeMap == null) {
            return null;
        }
        ArrayList<Route> routeList = new ArrayList<Route>(5);
        for (Map.Entry<String, Route> routeEntry : routeMap.entrySet()) {
            if (routeEntry == null) {
                continue;
            }
            if (routeEntry.getValue() == null) {
                continue;
            }
            routeList.add(routeEntry.getValue());
        }
        return routeList;
    }

    /**
     * Only 3D heading-up uses the 3D pair; 2D, overview and bounce modes all use the 2D pair.
     */
    final void updateCameraProportion() {
        if (mTencentMap == null) {
            return;
        }
        if (NaviMode.MODE_3DCAR_TOWARDS_UP == naviMode) {
            mTencentMap.setCameraCenterProportion(fixedProportionX3D, fixedProportionY3D);
        } else {
            mTencentMap.setCameraCenterProportion(fixedProportionX2D, fixedProportionY2D);
        }
    }

    /**
     * Fits the whole main route by starting from point index 0.
     */
    private void showOverview() {
        moveCameraToPoints(0);
    }

    /**
     * Runs only after a resolution change and reloads default assets at the new resolution. Start,
     * end and way-point markers are reloaded only when no custom icon is set; the car marker gets
     * the default location asset and the compass the asset for the current day or night state.
     */
    private void refreshMarkerIcons() {
        if (!iconsDirty) {
            return;
        }

        Bitmap iconBmp;
        if (null != startMarker && null == startPointIcon) {
            iconBmp = MapUtil.loadBitmap(getContext(), "line_start_point.png", highResIcons);
            startMarker.setIcon(BitmapDescriptorFactory.fromBitmap(iconBmp));
        }
        if (null != realStartMarker && null == realStartPointIcon) {
            iconBmp = MapUtil.loadBitmap(getContext(), "line_real_start_point.png", highResIcons);
            realStartMarker.setIcon(BitmapDescriptorFactory.fromBitmap(iconBmp));
        }
        if (null != endMarker && null == endPointIcon) {
            iconBmp = MapUtil.loadBitmap(getContext(), "line_end_point.png", highResIcons);
            endMarker.setIcon(BitmapDescriptorFactory.fromBitmap(iconBmp));
        }
        if (null != realEndMarker && null == realEndPointIcon) {
            iconBmp = MapUtil.loadBitmap(getContext(), "line_real_end_point.png", highResIcons);
            realEndMarker.setIcon(BitmapDescriptorFactory.fromBitmap(iconBmp));
        }
        if (wayPointMarkers.size() > 0 && null == wayPointIcons) {
            iconBmp = MapUtil.loadBitmap(getContext(), "line_pass_point.png", highResIcons);
            for (Marker marker : wayPointMarkers) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconBmp));
            }
        }
        if (null != carMarker) {
            iconBmp = MapUtil.loadBitmap(getContext(), "navi_marker_location.png", highResIcons);
            carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(iconBmp));
        }
        if (null != compassMarker) {
            String res = nightStatus ? "navi_location_compass_nav_night.png" : "navi_location_compass_nav.png";
            iconBmp = MapUtil.loadBitmap(getContext(), res, highResIcons);
            compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(iconBmp));
        }
        iconsDirty = false;
    }

    /**
     * Removes every marker this view added and the traffic bubble; way-point markers are removed
     * before the list is cleared so none stay on the map.
     */
    private void clearMarkers() {
        if (null != carMarker) {
            carMarker.remove();
            carMarker = null;
        }
        if (null != compassMarker) {
            compassMarker.remove();
            compassMarker = null;
        }
        if (null != startMarker) {
            startMarker.remove();
            startMarker = null;
        }
        if (null != realStartMarker) {
            realStartMarker.remove();
            realStartMarker = null;
        }
        if (null != endMarker) {
            endMarker.remove();
            endMarker = null;
        }
        if (null != realEndMarker) {
            realEndMarker.remove();
            realEndMarker = null;
        }
        if (null != electronicEyeMarker) {
            electronicEyeMarker.remove();
            electronicEyeMarker = null;
        }
        for (Marker marker : wayPointMarkers) {
            marker.remove();
        }
        wayPointMarkers.clear();
        clearTips();
    }

    /**
     * Removes each polyline from the map before clearing the map of ids, otherwise the lines would
     * stay drawn without a reference.
     */
    private void clearRoutePolylines() {
        if (routePolylines != null && !routePolylines.isEmpty()) {
            for (Map.Entry<String, Polyline> entry : routePolylines.entrySet()) {
                if (entry == null) {
                    continue;
                }
                if (entry.getValue() == null) {
                    continue;
                }
                entry.getValue().remove();
            }
            routePolylines.clear();
        }
    }

    /**
     * Rebuilds the road-name labels along the main route; the old labels are cleared even when no
     * new sections can be built.
     */
    private void updateRouteNameSegments() {
        naviCameraController.clearRouteNameSegments();
        RouteSectionBuilder segments = new RouteSectionBuilder();
        if (currentRoute != null && segments.buildRouteSectionsFromRoute(currentRoute)) {
            naviCameraController.addRouteSegmentNames(segments.routeSections, segments.points);
        }
    }

    /**
     * With auto-scale off the tilt is fixed at 40 degrees; otherwise the position's default tilt
     * is used.
     */
    private float getTiltByScale(RoutePosition position) {
        if (!getAutoScaleEnabled()) {
            return 40f;
        }
        return position.defaultTilt;
    }

    /**
     * Draws a backup route at z-index 100, below the main route's 110, and tags it with its
     * wrapper so clicks can find the route. It overwrites the id's entry without removing an
     * earlier polyline, so callers remove or clear the old one first.
     */
    private void drawRoutePolyline(RouteWrapper wrapper) {
        PolylineOptions polylineOptions = new PolylineOptions();
        Collection<LatLng> colLatLng = wrapper.getRoutePoints();
        polylineOptions.addAll(colLatLng).arrow(true)
                .arrowTexture(BitmapDescriptorFactory.fromAsset("tencentmap/navisdk/color_arrow_texture.png"))
                .color(0xff00ff00)
                .eraseColor(eraseColor)
                .lineType(0)
                .arrowSpacing(mArrowSpacing)
                .zIndex(100)
                .level(OverlayLevel.OverlayLevelAboveBuildings);
        Polyline routePolyline = mTencentMap.addPolyline(polylineOptions);
        routePolyline.setClickable(true);
        routePolyline.setTag(wrapper);
        routePolyline.setWidth(naviLineWidth);
        if (routeEraseType == 1) {
            routePolyline.setEraseable(true);
        }
        if (routePolylines != null) {
            routePolylines.put(wrapper.getRouteId(), routePolyline);
        }
    }

    /**
     * Replaces the main route polyline for this id and gives it its traffic colours at once. It
     * returns without drawing when currentRoute is null.
     */
    private void drawMainRoute(RouteWrapper wrapper) {
        if (currentRoute == null) {
            return;
        }
        Polyline oldPolyline = getRoutePolyline(wrapper.getRouteId());
        if (oldPolyline != null) {
            oldPolyline.remove();
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(wrapper.getRoutePoints()).arrow(true)
                .arrowTexture(BitmapDescriptorFactory.fromAsset("tencentmap/navisdk/color_arrow_texture.png"))
                .color(0xff00ff00)
                .eraseColor(eraseColor)
                .lineType(0)
                .arrowSpacing(mArrowSpacing)
                .zIndex(110)
                .level(OverlayLevel.OverlayLevelAboveBuildings);
        updateRouteNameSegments();
        Polyline routePolyline = mTencentMap.addPolyline(polylineOptions);
        routePolyline.setClickable(true);
        routePolyline.setTag(wrapper);
        routePolyline.setWidth(naviLineWidth);
        if (routeEraseType == 1) {
            routePolyline.setEraseable(true);
        }
        if (routePolylines != null) {
            routePolylines.put(wrapper.getRouteId(), routePolyline);
        }
        updateRouteTraffic(NaviUtil.toRouteTrafficStatus(wrapper.route));
    }

    /**
     * Called on every car animation frame, keeping the straight line from the interpolated car
     * position to the destination of the main route.
     */
    void updateOdLinePoints(LatLng carPos) {
        if (null == odPolyline) {
            return;
        }
        ArrayList<LatLng> points = new ArrayList<>();
        points.add(carPos);
        points.add(currentRoute.to.point.toLatLng());
        odPolyline.setPoints(points);
    }

    /**
     * Used by the 2D mode: fixed 17 without auto-scale, otherwise the position's enlarged zoom.
     */
    private float getZoomWithoutScale(RoutePosition position) {
        if (!getAutoScaleEnabled()) {
            return 17f;
        }
        return position.enlargedZoom;
    }

    /**
     * Intersection enlargement uses the position's default zoom; curve, jam and normal enlargement
     * compute a zoom that fits the enlargement centre; any other strategy, or auto-scale off,
     * gives 17.
     */
    private float getZoomByMode(RoutePosition position) {
        if (!getAutoScaleEnabled()) {
            return 17f;
        }
        switch (position.getEnlargedStrategy()) {
            case INTERSECTION_ENLARGED:
                return position.defaultZoom;
            case CURVE_ENLARGED:
            case TRAFFICJAM_ENLARGED:
            case NORMALROUTE_ENLARGED:
                return calcEnlargedZoom(position, mapView.getMap().getMapHeight());
            default:
                return 17f;
        }
    }

    /**
     * Makes the route current, then draws the main polyline, start and end markers, way points and
     * the origin-to-destination line. currentRoute is set even when the route has no points, in
     * which case drawing stops after logging.
     */
    private void showRouteOverlay(Route route) {
        if (route == null) {
            return;
        }
        if (mTencentMap == null) {
            return;
        }

        currentRoute = route;
        RouteWrapper wrapper = new RouteWrapper(route);
        if (currentRoute.points == null) {
            TLog.e("[CarNavigation]", 1,
                    "showRouteOverlay route point null!");
            return;
        }
        drawMainRoute(wrapper);
        drawRouteOverlays(wrapper);
        drawWayAndEndMarkers(wrapper);
        drawOdLine();
    }

    /**
     * Places the start markers: the geometry start takes the route's first point, and the real
     * start takes the start POI when there is one. Each marker is drawn if a custom icon is set or
     * it has not been cleared; an existing marker is only moved, and a missing or recycled custom
     * icon falls back to the bundled asset.
     */
    private void drawStartEndMarkers(RouteWrapper wrapper) {
        if (wrapper.getRoutePoints() == null || wrapper.getRoutePoints().size() == 0) {
            return;
        }
        from = wrapper.getRoutePoints().get(0);
        NaviPoi naviPoi = wrapper.getRouteStartPoint();
        if (null != naviPoi) {
            realStartPoint = new LatLng(naviPoi.getLatitude(), naviPoi.getLongitude());
        }
        Bitmap iconBitmap;
        if (null != startPointIcon || !startPointIconCleared) {
            if (null != startMarker) {
                startMarker.setPosition(from);
            } else {
                if (null == startPointIcon || startPointIcon.isRecycled()) {
                    iconBitmap = MapUtil.loadBitmap(getContext(), "line_start_point.png", highResIcons);
                    startMarker = mTencentMap.addMarker(new MarkerOptions(from).anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                            .zIndex(100f));
                } else {
                    startMarker = mTencentMap.addMarker(new MarkerOptions(from).anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(startPointIcon))
                            .zIndex(100f));
                }
                startMarker.setInfoWindowEnable(infoWindowEnabled);
            }

        } else {
            // The marker is removed from the map but its field keeps the reference.
            if (null != startMarker) {
                startMarker.remove();
            }
        }

        if (null != realStartPointIcon || !realStartPointIconCleared) {
            if (null != realStartMarker) {
                realStartMarker.setPosition(realStartPoint);
            } else {
                if (null == realStartPointIcon || realStartPointIcon.isRecycled()) {
                    iconBitmap = MapUtil.loadBitmap(getContext(), "line_real_start_point.png", highResIcons);
                    realStartMarker = mTencentMap.addMarker(new MarkerOptions(realStartPoint).anchor(0.5f, 1.0f)
                            .icon(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                            .zIndex(110f));
                } else {
                    realStartMarker = mTencentMap.addMarker(new MarkerOptions(realStartPoint).anchor(0.5f, 1.0f)
                            .icon(BitmapDescriptorFactory.fromBitmap(realStartPointIcon))
                            .zIndex(110f));
                }
                realStartMarker.setInfoWindowEnable(infoWindowEnabled);
            }
        } else {
            if (null != realStartMarker) {
                realStartMarker.remove();
            }
        }
    }

    /**
     * Same rules as the start markers, using the route's last point and the destination POI. When
     * cleared, the fields are set to null as well as removed.
     */
    private void drawEndMarkers(RouteWrapper wrapper) {
        if (wrapper.getRoutePoints() == null || wrapper.getRoutePoints().size() == 0) {
            return;
        }
        List<LatLng> routePoints = wrapper.getRoutePoints();
        to = routePoints.get(routePoints.size() - 1);
        NaviPoi naviPoi = wrapper.getRouteDestPoint();
        if (null != naviPoi) {
            realEndPoint = new LatLng(naviPoi.getLatitude(), naviPoi.getLongitude());
        }
        Bitmap iconBitmap;
        if (null != endPointIcon || !endPointIconCleared) {
            if (null != endMarker) {
                endMarker.setPosition(to);
            } else {
                if (null == endPointIcon || endPointIcon.isRecycled()) {
                    iconBitmap = MapUtil.loadBitmap(getContext(), "line_end_point.png", highResIcons);
                    endMarker = mTencentMap.addMarker(new MarkerOptions(to).anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                            .zIndex(100f));
                } else {
                    endMarker = mTencentMap.addMarker(new MarkerOptions(to).anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(endPointIcon))
                            .zIndex(100f));
                }
                endMarker.setInfoWindowEnable(infoWindowEnabled);
            }
        } else {
            if (null != endMarker) {
                endMarker.remove();
            }
            endMarker = null;
        }

        if (null != realEndPointIcon || !realEndPointIconCleared) {
            if (null != realEndMarker) {
                realEndMarker.setPosition(realEndPoint);
            } else {
                if (null == realEndPointIcon || realEndPointIcon.isRecycled()) {
                    iconBitmap = MapUtil.loadBitmap(getContext(), "line_real_end_point.png", highResIcons);
                    realEndMarker = mTencentMap.addMarker(new MarkerOptions(realEndPoint).anchor(0.5f, 1.0f)
                            .icon(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                            .zIndex(110f));
                } else {
                    realEndMarker = mTencentMap.addMarker(new MarkerOptions(realEndPoint).anchor(0.5f, 1.0f)
                            .icon(BitmapDescriptorFactory.fromBitmap(realEndPointIcon))
                            .zIndex(110f));
                }
                realEndMarker.setInfoWindowEnable(infoWindowEnabled);
            }
        } else {
            if (null != realEndMarker) {
                realEndMarker.remove();
            }
            realEndMarker = null;
        }
    }

    private void drawRouteOverlays(RouteWrapper wrapper) {
        drawStartEndMarkers(wrapper);

        drawEndMarkers(wrapper);
    }

    /**
     * Sets the shared night flag in ResourceUtil before notifying callbacks so they read the new
     * value. The compass gets the custom day or night icon when present, and the map style changes
     * only if no custom style is set.
     */
    private void applyDayNight(boolean isNight) {
        if (mTencentMap == null) {
            return;
        }
        ResourceUtil.nightMode = isNight;
        if (null != dayNightCallback) {
            dayNightCallback.onDayNightModeChanged(isNight);
        }

        for (NaviViewListener listener : naviListeners) {
            listener.onDayNightModeChanged(isNight);
        }

        if (null != infoPanel) {
            infoPanel.setDayNightMode(dayNightMode);
            infoPanel.setDayNightStatus(isNight);
        }

        if (isNight) {
            nightStatus = true;
            if (null != compassMarker) {
                if (null != compassIconNight) {
                    compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(compassIconNight));
                } else {
                    compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(MapUtil.loadBitmap(getContext(),
                            "navi_location_compass_nav_night.png", highResIcons)));
                }
            }
            setMapStyleByTime(true);
        } else {
            nightStatus = false;
            if (null != compassMarker) {
                if (null != compassIconDay) {
                    compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(compassIconDay));
                } else {
                    compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(MapUtil.loadBitmap(getContext(),
                            "navi_location_compass_nav.png", highResIcons)));
                }
            }
            setMapStyleByTime(false);
        }

        if (null != naviPanel) {
            naviPanel.setDayNightMode(isNight);
        }
    }

    /**
     * With true it recolours only the main route; with false it recolours every backup route. The
     * colour setters call it so new colours reach the lines already drawn.
     */
    private void setBackupRoutesVisible(boolean visible) {
        if (routeMap == null || routeMap.isEmpty()) {
            return;
        }
        if (currentRoute == null) {
            return;
        }
        String curRouteId = currentRoute.getRouteId();
        if (null == curRouteId) {
            return;
        }
        for (String key : routeMap.keySet()) {
            Route route = routeMap.get(key);
            if (route == null) {
                continue;
            }
            if (visible) {
                if (curRouteId.equals(key)) {
                    RouteTrafficStatus routeTrafficStatus = NaviUtil.toRouteTrafficStatus(route);
                    updateRouteTraffic(routeTrafficStatus);
                    break;
                }
            } else {
                if (!curRouteId.equals(key)) {
                    RouteTrafficStatus routeTrafficStatus = NaviUtil.toRouteTrafficStatus(route);
                    updateRouteTraffic(routeTrafficStatus);
                }
            }
        }
    }

    /**
     * Replaces every route: clears polylines, routes and indexes, and picks currentRoute in a
     * first pass because updateRouteTraffic does nothing while currentRoute is null. Backup routes
     * are drawn first and the main route last via showRouteOverlay. A null or empty list or a null
     * main id changes nothing.
     */
    @Override
    public void showRouteList(List<Route> routeList, String mainRouteId) {
        if (routeList == null || routeList.isEmpty()) {
            return;
        }
        if (mainRouteId == null) {
            return;
        }
        clearRoutePolylines();
        if (routeMap != null && !routeMap.isEmpty()) {
            routeMap.clear();
        }
        routePointIndexes.clear();

        for (Route route : routeList) {
            String routeId = route.getRouteId();
            routeMap.put(routeId, route);
            if (mainRouteId.equals(routeId)) {
                currentRoute = route;
            }
        }

        for (Route route : routeList) {
            if (mainRouteId.equals(route.getRouteId())) {

                continue;
            }
            RouteWrapper wrapper = new RouteWrapper(route);
            drawRoutePolyline(wrapper);
            RouteTrafficStatus backupStatus = NaviUtil.toRouteTrafficStatus(route);

            updateRouteTraffic(backupStatus);
        }
        showRouteOverlay(currentRoute);

        for (NaviViewListener listener : naviListeners) {
            listener.showRoutes(routeList, mainRouteId);
        }
    }

    /**
     * Shows a toast only when the info panel exists and its config allows toasts; the toast
     * manager is created on first use and reused.
     */
    @Override
    public void showTip(int type, String progressText) {
        if (infoPanel != null && infoPanel.getNaviInfoPanelConfig() != null &&
                infoPanel.getNaviInfoPanelConfig().isShowToast()) {
            if (toastManager == null) {
                toastManager = new TencentToastTipsManager();
            }
            toastManager.showTips(getContext(), type, progressText);
        }
    }

    /**
     * Draws way-point markers once; while any exist it returns, so new icons go through
     * configWayPointMarkerpresentation. With a custom icon list the n-th way point with a position
     * uses entry n: a recycled entry falls back to the default icon, a null entry has its marker
     * added and removed at once, and way points past the list's end get the default icon. When
     * icons were cleared, none are drawn.
     */
    private void drawWayAndEndMarkers(RouteWrapper wrapper) {
        if (null == wrapper || null == mTencentMap) {
            return;
        }
        if (wayPointMarkers.size() > 0) {
            return;
        }
        waypoints = wrapper.getWayPoints();
        if (null == waypoints || 0 == waypoints.size()) {
            return;
        }

        Bitmap iconBmp = MapUtil.loadBitmap(getContext(), "line_pass_point.png", highResIcons);
        Marker marker;
        int index = 0;
        for (WayPoint way : waypoints) {
            if (null == way.point) {
                continue;
            }
            if (wayPointIcons != null) {
                if (index < wayPointIcons.size()) {
                    Bitmap bitmap = wayPointIcons.get(index);
                    marker = mTencentMap.addMarker(new MarkerOptions(way.point).anchor(0.5f, 1.0f)
                            .icon(BitmapDescriptorFactory.fromBitmap((null != bitmap && !bitmap.isRecycled()) ? bitmap : iconBmp)));
                    wayPointMarkers.add(marker);
                    if (null == bitmap && null != marker) {
                        marker.remove();
                    }
                } else {
                    wayPointMarkers.add(mTencentMap.addMarker(new MarkerOptions(way.point).anchor(0.5f, 1.0f)
                            .icon(BitmapDescriptorFactory.fromBitmap(iconBmp))));

                }
            } else if (!wayPointIconsCleared) {
                wayPointMarkers.add(mTencentMap.addMarker(new MarkerOptions(way.point).anchor(0.5f, 1.0f)
                        .icon(BitmapDescriptorFactory.fromBitmap(iconBmp))));
            }

            ++index;
        }
        for (Marker wayMarker : wayPointMarkers) {
            wayMarker.setInfoWindowEnable(infoWindowEnabled);
        }
    }

    /**
     * Traffic can be drawn only for a route that already has a polyline and only with at least two
     * points, a colour list and an index list.
     */
    private boolean isTrafficValid(RouteTrafficStatus trafficStatus) {
        if (trafficStatus == null) {
            return false;
        }
        ArrayList<LatLng> pts = trafficStatus.getPoints();
        ArrayList<Integer> colors = trafficStatus.getPolylineColors();
        ArrayList<Integer> wayIndexes = trafficStatus.getPolylineIndexs();
        String id = trafficStatus.getRouteId();
        if (pts == null || id == null) {
            return false;
        }
        if (routePolylines == null || routePolylines.get(id) == null) {
            return false;
        }
        return !(pts.size() <= 1 || colors == null || wayIndexes == null);
    }

    /**
     * Creates the car marker on the first position after onStartNavi, above the compass (910
     * against 900), then moves it for this fix.
     */
    private void drawCarMarker(RoutePosition location) {
        if (mTencentMap == null || !naviStarted) {
            return;
        }
        if (null == carMarker) {
            Bitmap iconBitmap = null;
            if (null != carIcon && !carIcon.isRecycled()) {
                iconBitmap = carIcon;
            } else {
                iconBitmap = MapUtil.loadBitmap(getContext(), "navi_marker_location.png", highResIcons);
            }
            carMarker = mTencentMap.addMarker(new MarkerOptions(location.getAttached()).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(iconBitmap)).zIndex(910f)
                    .flat(true).clockwise(false));
            carMarker.setInfoWindowEnable(infoWindowEnabled);
        }
        moveMarker(carMarker, location, 0);
    }

    /**
     * Type 0 is the car, which also takes the road direction as rotation; type 1 is the compass.
     * In 3D and 2D modes the marker is held at the map centre; otherwise it is animated over 1000
     * ms from the previous attached point in naviLocation to the new one, or placed directly when
     * there is no previous fix.
     */
    private void moveMarker(Marker marker, RoutePosition location, int type) {
        boolean isCarMarker = type == 0;
        if (NaviMode.MODE_3DCAR_TOWARDS_UP == naviMode ||
                NaviMode.MODE_2DMAP_TOWARDS_NORTH == naviMode) {
            marker.setInMapCenterState(true);
            if (isCarMarker) {
                marker.setRotation(location.getRoadDirection());
            }
        } else {
            marker.setInMapCenterState(false);
            if (null != naviLocation) {
                LatLng[] points = {naviLocation.getAttached(), location.getAttached()};
                if (points[0] == null || points[1] == null) {
                    return;
                }
                RouteMarkerAnimator markerAnimator = new RouteMarkerAnimator(marker, 1000, points, isCarMarker);
                markerAnimator.startAnimation();
            } else {
                marker.setPosition(location.getAttached());
                if (isCarMarker) {
                    marker.setRotation(location.getRoadDirection());
                }
            }
        }
    }

    /**
     * Creates the compass marker once, choosing the custom day or night icon that matches
     * nightStatus and falling back to the assets, then applies the per-mode visibility before
     * moving it.
     */
    private void drawCompassMarker(RoutePosition location) {
        if (mTencentMap == null || !naviStarted) {
            return;
        }
        if (null == compassMarker) {
            Bitmap iconBitmap = null;
            if (null != compassIconDay && !compassIconDay.isRecycled() && !nightStatus) {
                iconBitmap = compassIconDay;
            } else if (null != compassIconNight && !compassIconNight.isRecycled() && nightStatus) {
                iconBitmap = compassIconNight;
            } else {
                String res = nightStatus ? "navi_location_compass_nav_night.png" : "navi_location_compass_nav.png";
                iconBitmap = MapUtil.loadBitmap(getContext(), res, highResIcons);
            }
            compassMarker = mTencentMap.addMarker(new MarkerOptions(location.getAttached()).anchor(0.5f, 0.5f)
                    .zIndex(900).icon(BitmapDescriptorFactory.fromBitmap(iconBitmap)).flat(true));
            compassMarker.setInfoWindowEnable(false);
        }
        if (shouldHideCompass()) {
            compassMarker.setVisible(false);
        } else {
            compassMarker.setVisible(true);
        }
        moveMarker(compassMarker, location, 1);
    }

    /**
     * Applies a traffic update to the polyline of its route id. Main-route colours come from the
     * followLineColor fields and backup colours from the other set. Points and colours are
     * replaced together, and the index array gives, for each colour, the point where it starts.
     */
    private void updateRouteTraffic(RouteTrafficStatus trafficStatus) {
        if (currentRoute == null) {
            return;
        }
        if (!isTrafficValid(trafficStatus)) {
            return;
        }
        if (routePolylines == null) {
            return;
        }

        Polyline routePolyline = routePolylines.get(trafficStatus.getRouteId());
        if (null == routePolyline) {
            return;
        }
        if (routeMap == null) {
            return;
        }
        Route route = routeMap.get(trafficStatus.getRouteId());
        if (null == route) {
            return;
        }
        updateRouteSegments(route, trafficStatus.getPoints(), trafficStatus.getPolylineColors(),
                trafficStatus.getPolylineIndexs());
        PolylineOptions polyOptions = routePolyline.getPolylineOptions();
        if (null != polyOptions) {
            routePolyline.setPolylineOptions(polyOptions.eraseColor(eraseColor));
            routePolyline.setWidth(naviLineWidth);
        }

        int[] colors = trafficStatus.getRouteId().equals(currentRoute.getRouteId())
                ? toColors(trafficStatus.getPolylineColors(), false)
                : toColors(trafficStatus.getPolylineColors(), true);
        routePolyline.setPoints(trafficStatus.getPoints());
        routePolyline.setColors(colors, updateRouteWayPoints(trafficStatus.getPolylineIndexs()));
    }

    private float getFlatTilt(RoutePosition position) {
        return 0;
    }

    /**
     * Draws the line once per navigation when enabled and a main route exists, from the car
     * position (or the route start before any fix) to the destination.
     */
    private void drawOdLine() {
        if (null != currentRoute && naviStarted && null == odPolyline &&
                showOdLine) {
            LatLng from = new LatLng(currentRoute.from.point.toLatLng());
            LatLng to = new LatLng(currentRoute.to.point.toLatLng());
            LatLng carPos = this.naviLocation == null ? from :
                    (this.naviLocation.isValidAttach() ? this.naviLocation.getAttached() : this.naviLocation.getLocation());
            ArrayList<LatLng> carPosAndDest = new ArrayList<>();
            carPosAndDest.add(carPos);
            carPosAndDest.add(to);
            PolylineOptions odlineOptions = new PolylineOptions().addAll(carPosAndDest)
                    .color(odLineColor)
                    .lineType(0)
                    .width(4)
                    .zIndex(200)
                    .level(OverlayLevel.OverlayLevelAboveLabels);
            odPolyline = mTencentMap.addPolyline(odlineOptions);
        }
    }

    /**
     * A null bitmap removes the marker and stops default end icons from being drawn; a bitmap is
     * stored for later draws and drawn now if the route end is already known.
     */
    public void configEndPointMarkerpresentation(final Bitmap endPointMarker, final Bitmap realEndPointMarker) {
        if (null != endMarker) {
            endMarker.remove();
        }
        if (null != realEndMarker) {
            realEndMarker.remove();
        }
        if (null == endPointMarker) {
            endMarker = null;
            endPointIconCleared = true;
            endPointIcon = null;
        } else {
            endPointIcon = endPointMarker;
            if (null != to) {
                endMarker = mTencentMap.addMarker(new MarkerOptions(to).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromBitmap(endPointMarker)).zIndex(100f));
                endMarker.setInfoWindowEnable(infoWindowEnabled);
            }

        }

        if (null == realEndPointMarker) {
            realEndMarker = null;
            realEndPointIconCleared = true;
            realEndPointIcon = null;
        } else {
            realEndPointIcon = realEndPointMarker;
            if (null != realEndPoint) {
                realEndMarker = mTencentMap.addMarker(new MarkerOptions(realEndPoint).anchor(0.5f, 1.0f)
                        .icon(BitmapDescriptorFactory.fromBitmap(realEndPointMarker)));
                realEndMarker.setInfoWindowEnable(infoWindowEnabled);
            }
        }
    }

    /**
     * Mirror of the end-marker method for the start and real start markers, with the same null and
     * deferred-draw rules.
     */
    public void configStartPointMarkerpresentation(final Bitmap startPointMarker, final Bitmap realStartPointMarker) {
        if (null != startMarker) {
            startMarker.remove();
        }
        if (null != realStartMarker) {
            realStartMarker.remove();
        }

        if (null == startPointMarker) {
            startMarker = null;
            startPointIconCleared = true;
            startPointIcon = null;
        } else {
            startPointIcon = startPointMarker;
            if (null != from) {
                startMarker = mTencentMap.addMarker(new MarkerOptions(from).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromBitmap(startPointMarker))
                        .zIndex(100f));
                startMarker.setInfoWindowEnable(infoWindowEnabled);
            }

        }

        if (null == realStartPointMarker) {
            realStartMarker = null;
            realStartPointIconCleared = true;
            realStartPointIcon = null;
        } else {
            realStartPointIcon = realStartPointMarker;
            if (null != realStartPoint) {
                realStartMarker = mTencentMap.addMarker(new MarkerOptions(realStartPoint).anchor(0.5f, 1.0f)
                        .icon(BitmapDescriptorFactory.fromBitmap(realStartPointMarker)).zIndex(110f));
                realStartMarker.setInfoWindowEnable(infoWindowEnabled);
            }
        }
    }

    /**
     * Redraws all way-point markers with the new icon list. An entry that is null or recycled
     * leaves its way point without a visible marker, points beyond the list get the default icon,
     * and a null list stops way points from being drawn at all.
     */
    public void configWayPointMarkerpresentation(ArrayList<Bitmap> wayPointMarkers) {
        Marker marker;
        Bitmap bitmap;
        for (Marker wayPointMarker : this.wayPointMarkers) {
            wayPointMarker.remove();
        }
        this.wayPointMarkers.clear();
        if (null == wayPointMarkers) {
            wayPointIconsCleared = true;
            wayPointIcons = null;
        } else {
            wayPointIcons = wayPointMarkers;
            if (null == waypoints || 0 == waypoints.size()) {
                return;
            }
            int index = 0;
            int size = wayPointIcons.size();
            for (WayPoint way : waypoints) {
                if (null == way.point) {
                    continue;
                }
                Bitmap iconBmp = MapUtil.loadBitmap(getContext(), "line_pass_point.png", highResIcons);
                if (index < size) {
                    bitmap = wayPointMarkers.get(index);
                    marker = mTencentMap.addMarker(new MarkerOptions(way.point).anchor(0.5f, 1.0f)
                            .icon(BitmapDescriptorFactory.fromBitmap((null != bitmap && !bitmap.isRecycled()) ? bitmap : iconBmp)));
                    this.wayPointMarkers.add(marker);
                    if (null == bitmap || bitmap.isRecycled()) {
                        marker.remove();
                    }
                } else {
                    this.wayPointMarkers.add(mTencentMap.addMarker(new MarkerOptions(way.point).anchor(0.5f, 1.0f)
                            .icon(BitmapDescriptorFactory.fromBitmap(iconBmp))));

                }
                ++index;

            }
        }
        for (Marker wayMarker : this.wayPointMarkers) {
            wayMarker.setInfoWindowEnable(infoWindowEnabled);
        }
    }

    /**
     * During navigation this does nothing until onHideGuideView sets needClearRoutes; otherwise it
     * removes polylines, markers, tips, the origin-to-destination line, the intersection display
     * and the lane image.
     */
    public void clearAllRouteUI() {
        if (naviStarted && !needClearRoutes) {
            return;
        }

        clearRoutePolylines();

        clearMarkers();

        for (NaviViewListener listener : naviListeners) {
            listener.clearOverlay();
        }

        if (tipsView != null) {
            tipsView.setVisibility(View.GONE);
        }

        if (odPolyline != null) {
            odPolyline.remove();
            odPolyline = null;
        }

        hideEnlargedIntersection();

        onHideGuidedLane();
    }

    public void clearExtraPointsInVisibleRegion() {
        this.extraPoints.clear();
    }


    public void exitFullViewMode() {
        //退出全览模式的时候，保存全览模式之前的模式
        if (naviMode == NaviMode.MODE_OVERVIEW || naviMode == NaviMode.MODE_REMAINING_OVERVIEW) {
            // Leaving overview must not return to another overview mode or to bounce. In that case
            // the view falls back to 3D heading-up.
            if (savedNaviMode == NaviMode.MODE_OVERVIEW || savedNaviMode == NaviMode.MODE_REMAINING_OVERVIEW
                    || savedNaviMode == NaviMode.MODE_BOUNCE) {
                savedNaviMode = NaviMode.MODE_3DCAR_TOWARDS_UP;
            }
            // setNaviMode stores the overview mode being left in savedNaviMode, so the value read
            // here is consumed by this call.
            setNaviMode(savedNaviMode);
        }
    }

    public Boolean getAutoScaleEnabled() {
        return autoScaleEnabled;
    }

    @Override
    public TencentMap getMap() {
        return super.getMap();
    }

    /**
     * May return MODE_BOUNCE while the user is interacting, even though setNaviMode refuses that
     * value.
     */
    public NaviMode getNaviMode() {
        return naviMode;
    }

    /**
     * 隐藏导航信息
     */
    public void hideNaviInfoPanel() {
        if (null != infoPanel) {
            infoPanel.setVisibility(View.GONE);
        }
    }

    public boolean isBounceEnabled() {
        return bounceEnabled;
    }

    public boolean isNightStatus() {
        return nightStatus;
    }

    /**
     * Marks icons dirty only when the resolution actually changes, so the refresh runs at most
     * once per change.
     */
    @Override
    public void onChangeRes(boolean highRes) {
        if (highResIcons != highRes) {
            iconsDirty = true;
        }
        highResIcons = highRes;
        refreshMarkerIcons();
    }

    /**
     * Drops each removed backup route from the polylines and routes (only if it had a polyline)
     * and from the index map, then gives listeners the remaining routes with the main route id.
     */
    @Override
    public void onDeleteBackupRoutes(ArrayList<String> removedRoutes) {
        if (removedRoutes == null || removedRoutes.isEmpty()) {
            return;
        }
        if (routePolylines == null) {
            return;
        }
        Set<String> removeKeys = routePolylines.keySet();
        for (String key : removedRoutes) {
            if (removeKeys.contains(key)) {
                Polyline polyline = routePolylines.get(key);
                if (null != polyline) {
                    polyline.remove();
                    routePolylines.remove(key);
                    routeMap.remove(key);
                }
            }
            if (routePointIndexes != null) {
                routePointIndexes.remove(key);
            }
        }
        for (NaviViewListener listener : naviListeners) {
            listener.showRoutes(getRouteList(), this.currentRoute.getRouteId());
        }
    }


    /**
     * Base class teardown runs before this view's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }

    /**
     * 判断GPS信号的强弱
     */
    @Override
    public void onGpsStatusChanged(boolean gpsAvailable) {
        if (gpsOk == gpsAvailable) {
            return;
        }
        gpsOk = gpsAvailable;
        if (null != carMarker) {
            Bitmap carIconBitmap = null;
            if (gpsOk) {
                carIconBitmap = (null != carIcon && !carIcon.isRecycled()) ? carIcon
                        : MapUtil.loadBitmap(getContext(), "navi_marker_location.png", highResIcons);
            } else {
                carIconBitmap = (null != carIconWeakGps && !carIconWeakGps.isRecycled()) ? carIconWeakGps
                        : MapUtil.loadBitmap(getContext(), "navi_marker_weak_location.png", highResIcons);
            }
            carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carIconBitmap));
        }
        if (naviPanelEnabled && null != naviPanel) {
            naviPanel.setGPSSignal(gpsAvailable);
        }
    }

    @Override
    public void onHideEnlargedIntersection() {
        TLog.d("[CarNavigation]", 4, "Enlarged hide");
        hideEnlargedIntersection();
    }

    @Override
    public void onHideGuidedLane() {
        if (null != naviPanel) {
            naviPanel.updateGuidedLine(null);
        }
    }

    public boolean onMarkerClick(Marker marker) {
        return onMarkerRouteClick(marker);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onPolylineClick(Polyline iPolyline, LatLng latLng) {
        onRouteClicked(iPolyline, latLng);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * Bitmap path of the enlarged intersection; updateImage is the vector path. Ignored when
     * disabled, without a panel or outside 3D and 2D modes, and it hides the traffic bar while
     * shown.
     */
    @Override
    public void onShowEnlargedIntersection(Bitmap bitmap) {
        TLog.d("[CarNavigation]", 4, "Enlarged bitmap");
        if (bitmap == null) {
            return;
        }
        if (!enlargedEnabled) {
            return;
        }
        if (null == naviPanel) {
            return;
        }
        if (isFreeMode()) {
            return;
        }
        naviPanel.updateEnlargedIntersection(bitmap, false);
        naviPanel.addPanelClickListener(enlargedListener);
        setPanelVisbleByNaviModel(naviMode);
        hideTrafficBar();
        if (null != enlargedCallback) {
            enlargedCallback.onShowEnlargedIntersection();
        }
        for (NaviViewListener listener : naviListeners) {
            listener.onShowEnlargedIntersection();
        }
    }


    /**
     * Ignored when guided lanes are disabled; onHideGuidedLane passes null to clear the image.
     */
    @Override
    public void onShowGuidedLane(Bitmap image) {
        if (!guidedLaneEnabled) {
            return;
        }
        if (null != naviPanel) {
            naviPanel.updateGuidedLine(image);
        }
    }

    @Override
    public void onSmartLocEnd() {
        if (null != infoPanel) {
            infoPanel.stopSmartLoAnimation();
        }
    }

    @Override
    public void onSmartLocStart() {
        if (null != infoPanel) {
            infoPanel.startSmartLoAnimation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * clearAllRouteUI must run before naviStarted is set, because once navigation has started with
     * needClearRoutes false it returns at once.
     */
    @Override
    public void onStartNavi() {
        bindCameraListeners();
        clearAllRouteUI();
        naviStarted = true;
        needClearRoutes = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = true;
    }

    /**
     * 结束导航
     */
    @Override
    public void onStopNavi() {
        if (null != handler) {
            handler.removeCallbacks(bounceRunnable);
            handler.removeCallbacksAndMessages(null);
        }
        if (null != naviPanel) {
            naviPanel.setGPSSignal(true);
        }

        if (!gpsOk) {
            Bitmap carIconBitmap = (null != carIcon && !carIcon.isRecycled()) ? carIcon
                    : MapUtil.loadBitmap(getContext(), "navi_marker_location.png", highResIcons);
            if (null != carMarker) {
                carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carIconBitmap));
            }
        }

        gpsOk = true;
        unbindCameraListeners();

        restoreBounceMode();
        naviStarted = false;
        firstAttach = false;
        naviLocation = null;

        lastAttachedPoint = null;
        exitName = null;

        if (null != routeMap && !routeMap.isEmpty()) {
            routeMap.clear();
        }

        if (null != routePointIndexes && !routePointIndexes.isEmpty()) {
            routePointIndexes.clear();
        }
    }

    /**
     * After recolouring, the erase up to the car is applied again; force is set so the small-move
     * throttle in updateAttachedPoint does not skip it.
     */
    @Override
    public void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> traffics) {
        if (traffics == null || traffics.isEmpty()) {
            return;
        }
        for (RouteTrafficStatus traffic : traffics) {
            updateRouteTraffic(traffic);
        }
        RoutePosition location = this.naviLocation;
        if (null != location) {
            updateAttachedPoint(location.getAttached(), true);
        }
    }

    /**
     * Feeds the turn icons, the distance and road name, and the exit name to the top panel, and
     * the whole data to the info panel.
     */
    @Override
    public void onUpdateNavigationData(NavigationData naviData) {
        if (naviPanel != null) {
            naviPanel.updateTurnIcon(naviData.getTurnIcon());
            naviPanel.setNextTurnIcon(naviData.getNextTurnIcon());
            naviPanel.setDistanceAndRoad(naviData.getDistanceToNextRoad(), naviData.getNextRoadName());
            updateExitName(naviData);
        }
        if (null != infoPanel) {
            infoPanel.onUpdateNavigationData(naviData);
        }
    }

    /**
     * Recolours the route, re-applies the erase with force as for backup routes, and passes the
     * status to the info panel's traffic bar.
     */
    @Override
    public void onUpdateTraffic(RouteTrafficStatus trafficStatus) {
        updateRouteTraffic(trafficStatus);
        RoutePosition location = this.naviLocation;
        if (null != location) {
            updateAttachedPoint(location.getAttached(), true);
        }

        if (null != infoPanel) {
            infoPanel.onUpdateTraffic(trafficStatus);
        }
    }

    /**
     * Does nothing before navigation starts, when there is no intersection to hide.
     */
    public void removeEnlargedIntersection() {
        if (naviStarted) {
            hideEnlargedIntersection();
        }
    }

    /**
     * Decides whether zoom and tilt follow each position's values or the fixed 17 zoom and 40
     * tilt.
     */
    public void setAutoScaleEnabled(Boolean autoScaleEnabled) {
        this.autoScaleEnabled = autoScaleEnabled;
    }

    /**
     * 设置备用路线气泡定制类
     */
    public void setBackupRouteBubbleConfig(BackupRouteBubbleConfig config) {
        for (NaviViewListener listener : naviListeners) {
            if (listener instanceof RouteMarkerSupport) {
                RouteMarkerSupport markerListener = (RouteMarkerSupport) listener;
                markerListener.setBackupRouteBubbleConfig(config);
            }
        }
    }

    /**
     * Reschedules the restore timer only while bounce is active; disabling it cancels the pending
     * restore so bounce lasts until another mode is set.
     */
    public void setBounceEnabled(boolean enabled) {
        bounceEnabled = enabled;
        if (naviMode != NaviMode.MODE_BOUNCE || handler == null || bounceRunnable == null) {
            return;
        }
        handler.removeCallbacks(bounceRunnable);
        if (enabled) {
            handler.postDelayed(bounceRunnable, bounceTimeMillis);
        }
    }

    /**
     * Takes seconds; 3 gives 3000 ms. Zero or negative values are ignored, and an active bounce
     * timer restarts with the new delay.
     */
    public void setBounceTime(int timeSeconds) {
        if (timeSeconds > 0) {
            bounceTimeMillis = timeSeconds * 1000L;

            if (naviMode != NaviMode.MODE_BOUNCE || handler == null || bounceRunnable == null) {
                return;
            }
            handler.removeCallbacks(bounceRunnable);
            if (bounceEnabled) {
                handler.postDelayed(bounceRunnable, bounceTimeMillis);
            }
        }
    }

    /**
     * Negative values are ignored, and the margin is stored only while the panel exists.
     */
    public void setCarNavPanelMarginTop(int marginTop) {
        if (marginTop >= 0 && naviPanel != null) {
            panelMarginTop = marginTop;
            naviPanel.setPanelRegionMargin(-1, marginTop, -1, -1, 0);
        }
    }

    /**
     * Changes the marker now and stores the choice for the current mode only; in bounce mode
     * nothing is stored.
     */
    public void setCompassMarkerVisible(boolean visible) {
        if (compassMarker != null) {
            compassMarker.setVisible(visible);
        }
        if (naviMode == NaviMode.MODE_3DCAR_TOWARDS_UP) {
            compassVisible3D = visible;
        } else if (naviMode == NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
            compassVisible2D = visible;
        } else if (naviMode == NaviMode.MODE_OVERVIEW) {
            compassVisibleOverview = visible;
        } else if (naviMode == NaviMode.MODE_REMAINING_OVERVIEW) {
            compassVisibleRemainingOverview = visible;
        }
    }

    /**
     * Each flag is true when the old and new bitmaps are the same object, so a marker icon is
     * re-applied only when a different bitmap arrives for the current GPS or day/night state,
     * falling back to the asset when that bitmap is null or recycled.
     */
    public void setCustomizedIcons(CustomizedIcons icons) {
        if (icons == null) {
            return;
        }
        Boolean carIsChanged = (carIcon == icons.carIcon);
        Boolean weakCarIsChanged = (carIconWeakGps == icons.carIconForWeakGps);
        carIcon = icons.carIcon;
        carIconWeakGps = icons.carIconForWeakGps;
        Boolean compassDayIsChanged = (compassIconDay == icons.compassIconForDay);
        Boolean compassNightIsChanged = (compassIconNight == icons.compassIconForNight);
        compassIconDay = icons.compassIconForDay;
        compassIconNight = icons.compassIconForNight;

        if (carMarker != null)
            //更换车标icon
        {
            if (gpsOk && !carIsChanged) {
                Bitmap carIconBitmap = (null != carIcon && !carIcon.isRecycled()) ? carIcon
                        : MapUtil.loadBitmap(getContext(), "navi_marker_location.png", highResIcons);
                carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carIconBitmap));

            } else if (!gpsOk && !weakCarIsChanged) {
                Bitmap carIconWeakGpsBitmap = (null != carIconWeakGps && !carIconWeakGps.isRecycled()) ? carIconWeakGps
                        : MapUtil.loadBitmap(getContext(), "navi_marker_weak_location.png", highResIcons);
                carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carIconWeakGpsBitmap));
            }
        }

        if (compassMarker != null)
            //切换指南针icon
        {
            if (!isNightStatus() && !compassDayIsChanged) {
                Bitmap compassDayIconBitmap = (null != compassIconDay && !compassIconDay.isRecycled()) ? compassIconDay
                        : MapUtil.loadBitmap(getContext(), "navi_location_compass_nav.png", highResIcons);
                compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(compassDayIconBitmap));
            } else if (isNightStatus() && !compassNightIsChanged) {
                Bitmap compassNightIconBitmap = (null != compassIconNight && !compassIconNight.isRecycled()) ? compassIconNight
                        : MapUtil.loadBitmap(getContext(), "navi_location_compass_nav_night.png", highResIcons);
                compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(compassNightIconBitmap));
            }
        }
    }

    /**
     * In auto mode night is recomputed from the last attached position; without one it waits for
     * the next setRouteResult. Fixed day or night modes apply at once.
     */
    public void setDayNightMode(DayNightMode mode) {
        if (dayNightMode == mode) {
            return;
        }
        dayNightMode = mode;
        if (DayNightMode.AUTO_MODE == dayNightMode) {
            RoutePosition location = this.naviLocation;
            if (location != null) {
                LatLng attached = location.getAttached();
                if (attached != null) {
                    SunTimeUtil.updateNightRange(this.naviLocation.getAttached());
                    boolean nightTime = SunTimeUtil.isNightTime();
                    if (nightStatus != nightTime) {
                        applyDayNight(nightTime);
                    }
                }
            }
        } else {
            applyDayNight(DayNightMode.NIGHT_MODE == dayNightMode);
        }
    }

    public void setDayNightModeChangeCallback(DayNightModeChangeCallback dayNightCallback) {
        this.dayNightCallback = dayNightCallback;
    }

    /**
     * The marker only shows when an eye image has been received; the choice is stored for the
     * current mode, and nothing is stored in bounce mode.
     */
    public void setElectronicEyeMarkerVisible(boolean visible) {
        if (electronicEyeMarker != null) {
            electronicEyeMarker.setVisible(visible && electronicEyeShown);
        }
        if (naviMode == NaviMode.MODE_3DCAR_TOWARDS_UP) {
            eyeVisible3D = visible;
        } else if (naviMode == NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
            eyeVisible2D = visible;
        } else if (naviMode == NaviMode.MODE_OVERVIEW) {
            eyeVisibleOverview = visible;
        } else if (naviMode == NaviMode.MODE_REMAINING_OVERVIEW) {
            eyeVisibleRemainingOverview = visible;
        }
    }

    public void setEnlargedIntersectionListener(OnEnlargedIntersectionListener callback) {
        enlargedCallback = callback;
    }

    public void setEnlargedIntersectionProgressVisible(boolean visible) {
        if (null != naviPanel) {
            enlargedProgressVisible = visible;
            naviPanel.setIntersectionProgressEnabled(visible);
        }
    }

    /**
     * Negative margins become 0 for the overlay rectangle, but the panel receives the raw values.
     * The overlay and the panel region change only when enlargement is enabled.
     */
    public void setEnlargedIntersectionRegionMargin(int marginLeft, int marginTop, int marginRight) {
        enlargedMarginLeft = marginLeft >= 0 ? marginLeft : 0;
        enlargedMarginTop = marginTop >= 0 ? marginTop : 0;
        enlargedMarginRight = marginRight >= 0 ? marginRight : 0;
        if (null != naviPanel) {
            naviPanel.storeRegionMargin(marginLeft, marginTop, marginRight);
        }
        if (null == naviPanel || !enlargedEnabled) {
            return;
        }
        if (enlargedIntersectionOverlay != null) {
            enlargedIntersectionOverlay.setBounds(getIntersectionBound());
        }
        naviPanel.setPanelRegionMargin(marginLeft, marginTop, marginRight, 0, 2);
    }

    /**
     * Turning it off during navigation hides the current intersection; turning it on affects only
     * later intersections.
     */
    public void setEnlargedIntersectionVisible(boolean visible) {
        enlargedEnabled = visible;
        if (!naviStarted) {
            return;
        }
        if (!visible) {
            hideEnlargedIntersection();
        }
    }

    public void setGuidedLaneVisible(boolean enabled) {
        if (null != naviPanel) {
            guidedLaneEnabled = enabled;
            naviPanel.setGuideLineEnabled(enabled);
        }
    }

    /**
     * Any value other than -1 stops automatic style switching for day, night and traffic.
     */
    public void setMapStyle(int style) {
        customMapStyle = style;
        mTencentMap.setMapStyle(style);
    }

    /**
     * Example: (0.9, 0.2) is clamped to (0.5, 0.75), the default proportion.
     */
    public void setNaviFixingProportion2D(float x, float y) {
        fixedProportionX2D = clampProportionX(x);
        fixedProportionY2D = clampProportionY(y);
        updateCameraProportion();
    }

    public void setNaviFixingProportion3D(float x, float y) {
        fixedProportionX3D = clampProportionX(x);
        fixedProportionY3D = clampProportionY(y);
        updateCameraProportion();
    }

    /**
     * Out-of-range values go back to the default 0.5 rather than to the nearest bound.
     */
    private float clampProportionX(float v) {
        if (v < 0.25f || v > 0.75f) {
            return 0.5f;
        }
        return v;
    }

    private float clampProportionY(float v) {
        if (v < 0.25f || v > 0.75f) {
            return 0.75f;
        }
        return v;
    }

    /**
     * Keys 0 to 4 set backup-route colours per traffic code, -1 sets the erase colour, other keys
     * are ignored. During navigation the backup routes are recoloured at once.
     */
    public void setNaviFollowLineColor(HashMap<Integer, Integer> colorMap) {
        if (colorMap == null || colorMap.isEmpty()) {
            return;
        }
        for (Map.Entry<Integer, Integer> entry : colorMap.entrySet()) {
            int key = entry.getKey();
            switch (key) {
                case 0:
                    followLineColorNeg1 = entry.getValue();
                    break;
                case 2:
                    turnLineColor2 = entry.getValue();
                    break;
                case 3:
                    turnLineColor3 = entry.getValue();
                    break;
                case 4:
                    turnLineColor4 = entry.getValue();
                    break;
                case 1:
                    turnLineColor1 = entry.getValue();
                    break;
                case -1:
                    eraseColor = entry.getValue();
                    break;
            }
        }

        if (naviStarted) {
            setBackupRoutesVisible(false);
        }
    }

    /**
     * Values of 0 or less are ignored. The new spacing is applied to every drawn polyline, and the
     * width is set again after the options are replaced.
     */
    public void setNaviLineArrowSpacing(int arrowSpacing) {
        if (arrowSpacing <= 0) {
            return;
        }
        mArrowSpacing = arrowSpacing;
        if (currentRoute == null) {
            return;
        }
        for (Map.Entry<String, Polyline> routePolylineEntry : routePolylines.entrySet()) {
            if (routePolylineEntry == null) {
                continue;
            }
            if (routePolylineEntry.getValue() == null) {
                continue;
            }

            Polyline routePolyline = routePolylineEntry.getValue();
            PolylineOptions polyOptions = routePolyline.getPolylineOptions();
            if (null != polyOptions) {
                routePolyline.setPolylineOptions(polyOptions.arrowSpacing(mArrowSpacing));
                routePolyline.setWidth(naviLineWidth);
            }
        }
    }

    /**
     * Keys 0 to 4 set main-route colours per traffic code and -1 the erase colour; during
     * navigation only the main route is recoloured.
     */
    public void setNaviLineColor(HashMap<Integer, Integer> colorMap) {
        if (colorMap == null || colorMap.isEmpty()) {
            return;
        }
        for (Map.Entry<Integer, Integer> entry : colorMap.entrySet()) {
            int key = entry.getKey();
            switch (key) {
                case 0:
                    followLineColor0 = entry.getValue();
                    break;
                case 2:
                    followLineColor2 = entry.getValue();
                    break;
                case 3:
                    followLineColor3 = entry.getValue();
                    break;
                case 4:
                    followLineColor4 = entry.getValue();
                    break;
                case 1:
                    mSlowColor = entry.getValue();
                    break;
                case -1:
                    eraseColor = entry.getValue();
                    break;
            }
        }

        if (naviStarted) {
            setBackupRoutesVisible(true);
        }
    }

    /**
     * A width of 0 or less keeps the old width, but the current width is still re-applied to all
     * polylines.
     */
    public void setNaviLineWidth(int width) {
        if (width > 0) {
            naviLineWidth = width;
        }
        if (currentRoute == null) {
            return;
        }
        for (Map.Entry<String, Polyline> routePolylineEntry : routePolylines.entrySet()) {
            if (routePolylineEntry == null) {
                continue;
            }
            if (routePolylineEntry.getValue() == null) {
                continue;
            }

            Polyline routePolyline = routePolylineEntry.getValue();
            routePolyline.setWidth(naviLineWidth);
        }
    }

    public void setNaviMapActionCallback(NaviMapActionCallback actionCallback) {
        this.mapActionCallback = actionCallback;
    }

    /**
     * Bounce cannot be requested directly. The old mode is saved for exitFullViewMode and
     * lastNaviMode follows the new mode. The camera moves with the old mode as the previous one,
     * so switching into 3D jumps instead of animating. Any pending bounce restore is cancelled.
     */
    public void setNaviMode(NaviMode mode) {
        if (mode == NaviMode.MODE_BOUNCE) {
            return;
        }
        NaviMode empty = savedNaviMode = naviMode;
        naviMode = mode;
        lastNaviMode = mode;
        NaviModeHolder.setNaviMode(mode);
        updateCameraProportion();
        updateNaviModeUi(mode);

        if (naviLocation != null) {
            drawCarMarker(naviLocation);//绘制定位图标
            drawCompassMarker(naviLocation);//绘制指南针
            moveCameraByMode(naviLocation, firstAttach, naviMode, empty);

        }
        if (null != naviModeCallback) {
            naviModeCallback.onNaviModeChanged(naviMode);
        }
        for (NaviViewListener listener : naviListeners) {
            listener.setNaviMode(naviMode);
        }
        if (null != handler && null != bounceRunnable) {
            handler.removeCallbacks(bounceRunnable);
        }
    }

    /**
     * Resets the compass visibility flags to their defaults on every mode change: shown in 3D and
     * 2D, hidden in both overviews. Overview modes hide the compass and eye markers; 3D and 2D
     * show them, except the eye while an intersection overlay is shown. The traffic bar is hidden
     * in free modes or while panel view 2 is shown.
     */
    private void updateNaviModeUi(NaviMode mode) {
        compassVisible3D = true;
        compassVisible2D = true;
        compassVisibleOverview = false;
        compassVisibleRemainingOverview = false;
        if (mode != NaviMode.MODE_3DCAR_TOWARDS_UP && mode != NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
            if (mode == NaviMode.MODE_OVERVIEW || mode == NaviMode.MODE_REMAINING_OVERVIEW) {
                if (null != compassMarker) {
                    compassMarker.setVisible(false);
                }
                if (null != electronicEyeMarker) {
                    electronicEyeMarker.setVisible(false);
                }
            }
        } else {
            if (null != compassMarker) {
                compassMarker.setVisible(true);
            }
            if (null != electronicEyeMarker && !isIntersectionShown()) {
                electronicEyeMarker.setVisible(true);
            }
        }
        setPanelVisbleByNaviModel(naviMode);
        if (null != infoPanel) {
            infoPanel.setNaviMode(mode);
        }
        if (null != infoPanel) {
            if (!isFreeMode()) {
                if (null != naviPanel && naviPanel.isViewVisible(2)) {
                    infoPanel.setTrafficBarVisible(false);
                }
            } else {
                infoPanel.setTrafficBarVisible(false);
            }
        }
        updateTrafficBubble();
    }

    /**
     * North-up at zero tilt. When animation is requested the camera controller is still called
     * with its animate flag false.
     */
    private void moveCameraFlat(RoutePosition location, boolean needanim) {
        LatLng position = location.getAttached();
        float zoom = getZoomWithoutScale(location);
        float tilt = getFlatTilt(location);
        if (needanim) {
            animateToNaviPosition(position, 0, tilt, zoom, false);
        } else {
            moveToNavPosition(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(position).bearing(0).tilt(tilt).zoom(zoom).build()), position);
        }
    }

    /**
     * Recomputes bounds on entry from another mode and then only every fifth call: the counter
     * goes 0, 1, 2, 3, 4, 5, and 5 % 5 == 0 triggers again before wrapping to 1.
     */
    private void moveCameraRemainingOverview(NaviMode mode) {
        if (remainingOverviewCounter % 5 == 0 || mode != NaviMode.MODE_REMAINING_OVERVIEW) {
            moveCameraToPoints(getCurrMainPrePointIndex());
        }
        remainingOverviewCounter = remainingOverviewCounter % 5 + 1;
    }

    public void setNaviModeChangeCallback(NaviModeChangeCallback naviModeCallback) {
        this.naviModeCallback = naviModeCallback;
    }

    /**
     * 设置是否显示顶部的导航面板
     */
    @Deprecated
    public void setNaviPanelEnabled(boolean visible) {
        naviPanelEnabled = visible;
        setNavigationPanelVisible(visible);
    }

    /**
     * Re-applies the stored top margin, which does nothing while it is still -1. When enabled,
     * panel view 0 is hidden while view 2 is shown, and the GPS state is pushed again.
     */
    public void setNavigationPanelVisible(boolean visible) {
        naviPanelEnabled = visible;
        if (null != naviPanel) {
            naviPanel.setNaviPanelEnabled(naviPanelEnabled);
            setCarNavPanelMarginTop(panelMarginTop);
            if (naviPanelEnabled) {
                if (naviPanel.isViewVisible(2)) {
                    naviPanel.setViewVisible(0, false);
                }
                naviPanel.setGPSSignal(gpsOk);
            }
        }
    }

    /**
     * The colour is stored at once but reaches the drawn line only during navigation.
     */
    public void setODLineColor(int color) {
        odLineColor = color;
        if (!naviStarted) {
            return;
        }
        if (null != odPolyline) {
            odPolyline.setColor(color);
        }
    }

    public void setOnRoadTypeChangeListener(RoadTypeListener listener) {
        this.roadTypeCallback = listener;

    }

    /**
     * Lets a caller pass touch events through the same bounce handling as the map's own listener.
     */
    public boolean setOnTouchListener(View view, MotionEvent event) {
        return handleTouch(view, event);
    }

    /**
     * Applies to start, end and way-point markers; the car and compass markers are not changed.
     */
    public void setPonitInfoWindowEnable(boolean enable) {
        infoWindowEnabled = enable;
        if (null != startMarker) {
            startMarker.setInfoWindowEnable(infoWindowEnabled);
        }
        if (null != realStartMarker) {
            realStartMarker.setInfoWindowEnable(infoWindowEnabled);
        }
        if (null != endMarker) {
            endMarker.setInfoWindowEnable(infoWindowEnabled);
        }
        if (null != realEndMarker) {
            realEndMarker.setInfoWindowEnable(infoWindowEnabled);
        }
        for (Marker wayMarker : wayPointMarkers) {
            if (null != wayMarker) {
                wayMarker.setInfoWindowEnable(infoWindowEnabled);
            }
        }
    }

    public void setRerouteClickListener(RerouteListener listener) {
        this.rerouteCallback = listener;
    }

    /**
     * Values other than 0 and 1 are ignored; only the main route polyline is updated now, while
     * backup routes pick it up when drawn again.
     */
    public void setRouteEraseType(int eraseType) {
        if (eraseType == 0 || eraseType == 1) {
            routeEraseType = eraseType;
        }
        if (currentRoute == null) {
            return;
        }
        Polyline routePolyline = getRoutePolyline(currentRoute.getRouteId());

        if (null != routePolyline) {
            routePolyline.setEraseable(routeEraseType == 1);
        }
    }

    /**
     * Repeated values are ignored; outside navigation only the setting is stored, and drawOdLine
     * uses it at the next route draw.
     */
    public void setShowODLine(boolean show) {

        if (showOdLine == show) {
            return;
        }

        showOdLine = show;
        if (!naviStarted) {
            return;
        }

        if (show) {
            drawOdLine();
        } else {
            clearOdLine();
        }
    }

    public void setTrafficBubbleEnabled(boolean enable) {
        trafficBubbleEnabled = enable;
        if (naviStarted) {
            updateTrafficBubble();
        }
    }

    /**
     * Re-selects the automatic style because the day style depends on whether traffic is shown.
     */
    public void setTrafficEnabled(boolean enable) {
        mTencentMap.setTrafficEnabled(enable);
        setMapStyleByTime(nightStatus);
    }

    /**
     * 设置导航线中线路箭头是否显示
     */
    public void setTurnArrowVisible(boolean visible) {
        turnArrowVisible = visible;
        if (currentRoute == null) {
            return;
        }
        Polyline routePolyline = getRoutePolyline(currentRoute.getRouteId());
        if (null != routePolyline) {
            if (!visible) {
                routePolyline.cleanTurnArrow();
            }
        }
    }


    /**
     * Negative margins become 0, and the camera is re-positioned at once in the current mode when
     * a position exists.
     */
    public void setVisibleRegionMargin(int left, int top, int right, int bottom) {
        visibleLeft = left < 0 ? 0 : left;
        visibleTop = top < 0 ? 0 : top;
        visibleRight = right < 0 ? 0 : right;
        visibleBottom = bottom < 0 ? 0 : bottom;
        if (naviLocation != null) {
            boolean firstAttach = this.firstAttach;
            NaviMode mode = naviMode;
            moveCameraByMode(naviLocation, firstAttach, mode, mode);
        }
    }

    /**
     * Creates the info panel on first call with a default config and the setting listener, and
     * returns it so callers can configure it.
     */
    public CarNaviInfoPanel showNaviInfoPanel() {
        if (infoPanel == null) {
            infoPanel = new CarNaviInfoPanel(getContext());
            CarNaviInfoPanel.NaviInfoPanelConfig config = new CarNaviInfoPanel.NaviInfoPanelConfig();
            infoPanel.setNaviInfoPanelConfig(config);
            infoPanel.setOnSettingListener(settingListener);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(infoPanel, layoutParams);
        }
        infoPanel.setDayNightMode(dayNightMode);
        infoPanel.setTencentMap(mTencentMap);
        infoPanel.setVisibility(VISIBLE);
        return infoPanel;
    }

    /**
     * Hiding also closes the setting view at once; showing takes effect the next time
     * showSettingView runs.
     */
    public void showServiceAreaInfo(boolean show) {
        serviceAreaVisible = show;
        if (!serviceAreaVisible) {
            hideSettingView();
        }
    }

    /**
     * A null or empty list is ignored, so clearExtraPointsInVisibleRegion is the way to drop the
     * points. In remaining overview the camera re-fits at once.
     */
    public void updateExtraPointsInVisibleRegion(ArrayList<LatLng> latLngs) {

        if (latLngs == null || latLngs.size() < 1) {
            return;
        }

        extraPoints.clear();
        extraPoints.addAll(latLngs);
        if (naviMode == NaviMode.MODE_REMAINING_OVERVIEW) {
            moveCameraToPoints(getCurrMainPrePointIndex());
        }
    }

    /**
     * Vector path of the enlarged intersection. Any earlier overlay is removed first, even when
     * display is disabled. While shown, the origin-to-destination line is lowered below labels,
     * the eye and real end markers are hidden and the traffic bar is hidden.
     */
    @Override
    public void updateImage(byte[] vectorData) {
        TLog.d("[CarNavigation]", 4, "Enlarged Vector data");
        if (enlargedIntersectionOverlay != null) {
            enlargedIntersectionOverlay.remove();
            enlargedIntersectionOverlay = null;
        }
        if (!enlargedEnabled) {
            return;
        }
        if (null == naviPanel) {
            return;
        }
        if (isFreeMode()) {
            return;
        }

        IntersectionOverlayOptions iOptions = new IntersectionOverlayOptions().bounds(getIntersectionBound())
                .data(vectorData);
        enlargedIntersectionOverlay = naviCameraController.addIntersectionEnlargeOverlay(iOptions);
        setOdLineLevel(OverlayLevel.OverlayLevelAboveBuildings);

        if (null != electronicEyeMarker) {
            electronicEyeMarker.setVisible(false);
        }

        if (null != realEndMarker) {
            realEndMarker.setVisible(false);
        }

        updateTrafficBubble();

        naviPanel.updateEnlargedIntersection(null, true);
        naviPanel.addPanelClickListener(enlargedListener);

        if (null != enlargedCallback) {
            enlargedCallback.onShowEnlargedIntersection();
        }

        for (NaviViewListener listener : naviListeners) {
            listener.onShowEnlargedIntersection();
        }

        setPanelVisbleByNaviModel(naviMode);
        hideTrafficBar();
    }

    /**
     * Draws the electronic-eye marker from the bitmap, anchored at its bottom-left corner, and
     * applies the per-mode hide rules. electronicEyeShown is set before the checks, so it becomes
     * true even if nothing is drawn.
     */
    @Override
    public void showIntersectionImage(Bitmap bitmap, final LatLng latLng) {
        electronicEyeShown = true;
        if (mTencentMap == null) {
            return;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            TLog.e("[CarNavigation]", 1,
                    "[onShowElectronicEyeMarker] nul or recycled!");
            return;
        }

        if (null == electronicEyeMarker) {
            electronicEyeMarker = mTencentMap.addMarker(
                    new MarkerOptions(latLng)
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                            .anchor(0f, 1.0f)
                            .zIndex(500f)
                            .visible(true));
        } else {
            electronicEyeMarker.setPosition(latLng);
            electronicEyeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            electronicEyeMarker.setVisible(true);
        }
        if (shouldHideEye()) {
            electronicEyeMarker.setVisible(false);
        }
    }


    /**
     * Without traffic bubbles the tip is cleared instead. Otherwise the text is built from minutes
     * and a formatted distance (5 gives "5分钟"), the bubble is rebuilt only when text or position
     * changed, and updateTrafficBubble decides the final visibility.
     */
    @Override
    public void showMarker(String text, LatLng latLng, int time, int dis) {
        if (null == mTencentMap) {
            return;
        }
        if (!trafficBubbleEnabled) {
            showMessage(text);
            return;
        }
        String textT = time + "分钟";
        String textD = NaviUtil.formatDistance(dis, false);

        boolean isSameTips = isSameTips(textT + textD, latLng);
        if (!isSameTips) {
            showTips(textT, textD, latLng);
            tipsText = textT + textD;
            tipsLatLng = latLng;
        }
        if (null != tipsMarker) {
            tipsMarker.setVisible(false);
        }
        updateTrafficBubble();
    }

    /**
     * Clears the traffic bubble; the message itself is not displayed.
     */
    @Override
    public void showMessage(String message) {

        clearTips();
    }

    @Override
    public void showText(String text) {
        if (naviPanelEnabled && null != naviPanel) {
            naviPanel.showExitText(text);
        }
    }

    /**
     * Forwards the three guidance tip types to the service-area view when it exists.
     */
    @Override
    public void updateTipsType(RouteGuidanceDistanceOfTipsType connectDrivingTips,
                               RouteGuidanceDistanceOfTipsType shakeHeadTips, RouteGuidanceDistanceOfTipsType maneuverGuidance) {
        if (null != tipsView) {
            tipsView.updateGuidanceTips(connectDrivingTips, shakeHeadTips, maneuverGuidance);
        }
    }

    /**
     * Shows the exit text when an exit name appears and resets the lane view when it disappears.
     * Example: null then "A" shows "A"; "A" then "" resets; "A" then "B" only updates the stored
     * name.
     */
    private void updateExitName(NavigationData navInfo) {
        if (exitName == null && hasExitName(navInfo)) {
            showText(navInfo.getExitName());
        } else if (exitName != null && !hasExitName(navInfo)) {
            onHideLaneView();
        }

        if (null != navInfo) {
            exitName = navInfo.getExitName();
        }
    }

    /**
     * Replaces or adds each given route, resets its attached index to 0 and redraws it with
     * traffic. The main route is drawn again last so it ends up above the backups, then the erase
     * is re-applied and listeners get the full route list.
     */
    @Override
    public void updateRoutes(ArrayList<Route> routes) {
        if (routes == null) {
            return;
        }
        int size = routes.size();
        if (size == 0 || null == routeMap) {
            return;
        }
        for (int i = 0; i < size; i++) {
            Route route = routes.get(i);
            routeMap.put(route.getRouteId(), route);
            if (null != routePointIndexes) {
                routePointIndexes.put(route.getRouteId(), 0);
            }
            RouteWrapper route1 = new RouteWrapper(route);
            Polyline oldPolyline = getRoutePolyline(route.getRouteId());
            if (oldPolyline != null) {
                oldPolyline.remove();
            }
            drawRoutePolyline(route1);
            RouteTrafficStatus trafficStatus = NaviUtil.toRouteTrafficStatus(route);
            updateRouteTraffic(trafficStatus);
        }
        if (null == currentRoute) {
            return;
        }
        Polyline routePolyline = getRoutePolyline(currentRoute.getRouteId());
        if (null != routePolyline) {
            routePolyline.remove();
            RouteWrapper route1 = new RouteWrapper(currentRoute);
            drawMainRoute(route1);
        }
        RoutePosition routePosition = this.naviLocation;
        if (null != routePosition) {
            updateAttachedPoint(routePosition.getAttached(), true);
        }

        for (NaviViewListener listener : naviListeners) {
            listener.showRoutes(getRouteList(), currentRoute.getRouteId());
        }
    }

    /**
     * Switches the main route to an already known route id. Every other route is redrawn as a
     * backup, the new main route is drawn last, the erase is re-applied and z-indexes are reset.
     * Unknown ids and the current main id change nothing.
     */
    @Override
    public void showRoute(Route route) {
        TLog.i("[CarNavigation]", 1,
                "onInnerRouteDidChange : " + (route != null ? route.getRouteId() : "null!"));
        if (route == null || routePolylines == null) {
            return;
        }
        String routeId = route.getRouteId();
        if (routeId == null || currentRoute == null) {
            return;
        }
        if (routePolylines.get(routeId) == null) {
            TLog.e("[CarNavigation]", 1, "map without routeID!");
            return;
        }
        if (routeMap.get(routeId) == null) {
            TLog.e("[CarNavigation]", 1, "mRoutes without routeID!");
            return;
        }
        if (routeId.equals(currentRoute.getRouteId())) {
            return;
        }
        currentRoute = routeMap.get(routeId);
        clearRoutePolylines();
        for (Map.Entry<String, Route> entry : routeMap.entrySet()) {
            if (entry != null && entry.getValue() != null && !routeId.equals(entry.getValue().getRouteId())) {
                drawRoutePolyline(new RouteWrapper(entry.getValue()));
                updateRouteTraffic(NaviUtil.toRouteTrafficStatus(entry.getValue()));
            }
        }
        drawMainRoute(new RouteWrapper(currentRoute));
        RoutePosition location = this.naviLocation;
        if (null != location) {
            updateAttachedPoint(location.getAttached(), true);
        }
        setAllPolylineLevel(currentRoute.getRouteId());
        for (NaviViewListener listener : naviListeners) {
            listener.onMainRouteChanged(currentRoute.getRouteId());
        }
    }

    /**
     * Stores the attached point index for the main and each backup route. Before the first
     * attachment, a route without a valid attachment gets 0; afterwards its last index is kept.
     */
    private void updateRoutePointIndexes(RoutePosition position) {
        if (position == null) {
            return;
        }
        if (routePointIndexes == null) {
            return;
        }
        if (position.isValidAttach()) {
            routePointIndexes.put(currentRoute.getRouteId(), position.getPrePointIndex());
        } else if (!firstAttach) {
            routePointIndexes.put(currentRoute.getRouteId(), 0);
        }
        ArrayList<BackupRoutePoint> backupRoutePoints = position.getBackupRoutePoints();
        if (backupRoutePoints == null) {
            return;
        }
        for (BackupRoutePoint point : backupRoutePoints) {
            if (point.isValidAttach()) {
                routePointIndexes.put(point.getRouteID(), point.getPointIndex());
                continue;
            }
            if (!firstAttach) {
                routePointIndexes.put(point.getRouteID(), 0);
            }
        }
    }

    /**
     * Per-fix update in a fixed order: turn arrow, route indexes, day/night, car and compass
     * markers, car animation, camera. naviLocation is assigned only at the end, because the marker
     * and camera steps read it as the previous fix. In full overview the camera moves only on the
     * first fix. Erasing here is needed only in bounce and overview modes, as other modes erase
     * from the animation frames.
     */
    @Override
    public void setRouteResult(RoutePosition position) {
        if (paused) {
            animDuration = 0;
            return;
        }
        if (currentRoute == null) {
            return;
        }
        if (position == null) {
            return;
        }
        if (position.getProgress() != null) {
            updateTurnArrow(position.getProgress());
        }
        updateRoutePointIndexes(position);
        updateDayNightByLocation(position);
        drawCarMarker(position);
        drawCompassMarker(position);
        if (naviLocation != null) {
            animateCarMove(naviLocation, position);
        } else {
            animateCarMove(position, position);
        }
        NaviMode mode = naviMode;
        if (mode == NaviMode.MODE_OVERVIEW) {
            boolean attached = firstAttach;
            if (!attached) {
                moveCameraByMode(position, attached, mode, mode);
            }
        } else {
            moveCameraByMode(position, firstAttach, mode, mode);
        }
        firstAttach = true;
        NaviMode currentMode = naviMode;
        if ((NaviMode.MODE_BOUNCE == currentMode || NaviMode.MODE_OVERVIEW == currentMode
                || NaviMode.MODE_REMAINING_OVERVIEW == currentMode) && position.isValidAttach()) {
            updateAttachedPoint(position.getAttached(), false);
        }
        naviLocation = position;
        for (NaviViewListener listener : naviListeners) {
            listener.onRoutePositionUpdated(position);
        }
    }

    /**
     * Interpolates linearly between the previous and new points, preferring attached points, over
     * animDuration ms. Example: at fraction 0.5 between latitudes 30.0 and 30.2 the frame uses
     * 30.1. Each frame moves the origin-to-destination line and erases the routes up to the car.
     */
    private void animateCarMove(RoutePosition lastPosition, RoutePosition position) {
        final LatLng start = lastPosition.isValidAttach() ? lastPosition.getAttached() : lastPosition.getLocation();
        final LatLng end = position.isValidAttach() ? position.getAttached() : position.getLocation();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(animDuration);
        animDuration = 990;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (start == null || end == null) {
                    return;
                }
                float fraction = (float) animation.getAnimatedValue();
                LatLng point = new LatLng(start.latitude + (end.latitude - start.latitude) * fraction,
                        start.longitude + (end.longitude - start.longitude) * fraction);
                updateOdLinePoints(point);
                updateAttachedPoint(point, false);
            }
        });
        animator.start();
    }

    /**
     * Ignores views other than the map or its surface. Returns false so the map still handles the
     * gesture. A touch during bounce restarts the restore timer and hides the info panel details;
     * any other touch enters bounce.
     */
    boolean handleTouch(View view, MotionEvent event) {
        if (!(view instanceof MapView || view instanceof SurfaceView)) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        if (naviMode == NaviMode.MODE_BOUNCE && null != handler && null != bounceRunnable) {
            handler.removeCallbacks(bounceRunnable);
            if (bounceEnabled) {
                handler.postDelayed(bounceRunnable, bounceTimeMillis);
            }
            if (null != infoPanel) {
                infoPanel.hideNaviInfo();
            }

        } else {
            setNoneMode(naviMode);
        }
        if (null != tipsView) {
            tipsView.handleTouch(view, event, bounceTimeMillis);
        }
        return false;
    }

    /**
     * The camera bearing is 360 minus the road direction. With animation requested, it animates
     * only if the mode did not change and the car moved less than 100 m from the previous fix in
     * naviLocation; a 30 m step animates, a 150 m step jumps.
     */
    private void moveCamera3D(RoutePosition location, boolean needAnim,
                              NaviMode naviMode, NaviMode lastNaviMode) {
        LatLng position = location.getAttached();
        float bearing = 360 - location.getRoadDirection();
        float zoom = getZoomByMode(location);
        float tilt = getTiltByScale(location);
        if (needAnim) {
            LatLng lastPosition = location.getAttached();
            LatLng p = naviLocation != null ? naviLocation.getAttached() : null;
            double distance = 0;
            if (lastPosition != null && p != null) {
                distance = MapUtil.distanceBetween(p.latitude, p.longitude,
                        lastPosition.latitude, lastPosition.longitude);
            }
            if (naviMode == lastNaviMode && distance < 100) {
                animateToNaviPosition(position, bearing, tilt, zoom, true);
            } else {
                moveToNavPosition(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(position).bearing(bearing).tilt(tilt).zoom(zoom).build()), position);
            }
        } else {
            moveToNavPosition(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(position).bearing(bearing).tilt(tilt).zoom(zoom).build()), position);
        }
    }

    /**
     * Turns the distance from car to enlargement centre into a reference point that many metres
     * north, using the earth radius 6378137 m (500 m adds about 0.0045 degrees of latitude). The
     * controller then fits both points in the visible area with the fixed 3D Y proportion, and the
     * result is never below zoom 14.
     */
    private float calcEnlargedZoom(RoutePosition position, int mapHeight) {
        if (!position.isValidAttach()) {
            return 17f;
        }
        int left = visibleLeft;
        int bottom = visibleBottom;
        int top = visibleTop;
        int bottomOffset = (int) ((1.0f - fixedProportionY3D) * mapHeight);
        LatLng carPosition = getCarPosition();
        double distance = GeoUtil.calcDistance(carPosition, position.getEnlargedCenter());
        double latitude = carPosition.latitude;
        // 沿经线方向偏移 distance 米得到的参考点
        LatLng target = new LatLng(latitude + distance / 6.378137E06 * 180.0 / 3.141592653589793,
                carPosition.longitude);
        return Math.max(naviCameraController.calNaviLevel3(carPosition, target, position.defaultTilt,
                bottom, top, left, bottomOffset, true), 14.0f);
    }

    /**
     * Null and empty exit names count alike as no exit.
     */
    private boolean hasExitName(NavigationData navInfo) {
        return navInfo != null && navInfo.getExitName() != null
                && !navInfo.getExitName().isEmpty();
    }

    /**
     * Compares text and exact coordinates; tipsLatLng is set together with tipsText, so it is
     * non-null whenever the text matches.
     */
    private boolean isSameTips(String text, LatLng latLng) {
        if (tipsText != null && tipsText.equals(text) && latLng.getLatitude() == tipsLatLng.getLatitude() &&
                latLng.getLongitude() == tipsLatLng.getLongitude()) {
            return true;
        }
        return false;
    }

    /**
     * Handles markers tagged with a route id string and reports the matching route; returns true
     * only when a route was found so the click counts as consumed.
     */
    boolean onMarkerRouteClick(Marker marker) {
        if (null != mapActionCallback && marker != null && marker.getTag() instanceof String
        ) {
            String routeId = (String) marker.getTag();
            if (routeMap.containsKey(routeId)) {
                Route route = routeMap.get(routeId);
                mapActionCallback.onFollowRouteClick(route);
                return true;
            }
        }
        return false;
    }

    /**
     * Stops any running animation before the controller jumps the camera, like
     * animateToNaviPosition.
     */
    private void moveToNavPosition(CameraUpdate update, LatLng loc) {
        if (mTencentMap != null) {
            mTencentMap.stopAnimation();
        }
        if (naviCameraController != null) {
            naviCameraController.moveToNavPosition(update, loc);
        }

    }

    /**
     * Reports the route of a clicked polyline through its RouteWrapper tag; polylines without that
     * tag are ignored.
     */
    void onRouteClicked(Polyline polyline, LatLng point) {
        if (null != mapActionCallback && polyline != null &&
                polyline.getTag() instanceof RouteWrapper) {
            RouteWrapper tag = (RouteWrapper) polyline.getTag();
            if (tag == null) {
                return;
            }
            mapActionCallback.onFollowRouteClick(tag.route);
        }
    }

    /**
     * Reuses the bubble view and marker when they exist, changing text, position and icon; the
     * marker is anchored at its bottom-right corner.
     */
    private void showTips(String textTime, String textDistance, LatLng latLng) {
        if (null == tipsView2) {
            tipsView2 = BubbleViewUtil.createBubbleView(getContext().getApplicationContext(), textTime, textDistance);
        } else {
            BubbleViewUtil.setBubbleText(tipsView2, textTime, textDistance);
        }
        if (null == tipsMarker) {
            tipsMarker = mTencentMap.addMarker(new MarkerOptions(latLng)
                    .icon(BitmapDescriptorFactory.fromView(tipsView2))
                    .anchor(1f, 1f)
                    .zIndex(500));
        } else {
            tipsMarker.setPosition(latLng);
            tipsMarker.setIcon(BitmapDescriptorFactory.fromView(tipsView2));
        }
    }

    private void clearOdLine() {
        if (null != odPolyline) {
            odPolyline.remove();
            odPolyline = null;
        }
    }

    /**
     * Drops the cached view, text and position with the marker so the next bubble is built fresh.
     */
    private void clearTips() {
        if (null != tipsMarker) {
            tipsMarker.remove();
            tipsMarker = null;
            tipsView2 = null;
            tipsText = null;
            tipsLatLng = null;
        }
    }

    /**
     * Removes the overlay and restores the traffic bar, bubble and line level in every case, but
     * notifies the callback and listeners only when panel view 2 was showing.
     */
    final void hideEnlargedIntersection() {
        boolean hadEnlarged = false;
        if (null != naviPanel && naviPanel.isViewVisible(2)) {
            hadEnlarged = true;
            naviPanel.onHideEnlargedIntersection();
            naviPanel.removePanelClickListener(enlargedListener);

        }
        if (null != enlargedIntersectionOverlay) {
            enlargedIntersectionOverlay.remove();
            enlargedIntersectionOverlay = null;
        }
        restoreAfterIntersection();
        if (hadEnlarged && null != enlargedCallback) {
            enlargedCallback.onHideEnlargedIntersection();
        }
        if (hadEnlarged) {
            for (NaviViewListener listener : naviListeners) {
                listener.onHideEnlargedIntersection();
            }
        }

    }


    final void hideSettingView() {
        if (null == tipsView) {
            return;
        }
        if (tipsView.getVisibility() != View.GONE) {
            tipsView.setVisibility(View.GONE);
        }
    }

    final void showSettingView() {
        if (null != tipsView && serviceAreaVisible && tipsView.getVisibility() != View.VISIBLE) {
            tipsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the traffic bar only while panel view 2 is showing, so the two do not appear together.
     */
    private void hideTrafficBar() {
        if (null != naviPanel && null != infoPanel && naviPanel.isViewVisible(2)) {
            infoPanel.setTrafficBarVisible(false);
        }
    }

    private void showTrafficBar() {
        if (null != naviPanel && null != infoPanel && !isFreeMode()) {
            infoPanel.setTrafficBarVisible(true);
        }
    }

    /**
     * Undoes what updateImage changed while the overlay was shown, except the eye marker, which
     * stays hidden until the next mode change or eye update.
     */
    private void restoreAfterIntersection() {
        if (null != realEndMarker) {
            realEndMarker.setVisible(true);
        }
        setOdLineLevel(OverlayLevel.OverlayLevelAboveLabels);
        showTrafficBar();
        updateTrafficBubble();
    }

    /**
     * Only switches the mode back; the pending restore is cancelled separately by onStopNavi
     * before this runs.
     */
    private void restoreBounceMode() {
        if (naviMode == NaviMode.MODE_BOUNCE) {
            naviMode = lastNaviMode;
        }
    }

    private boolean isTurnArrowVisible() {
        return turnArrowVisible;
    }

    /**
     * The bubble shows only when bubbles are enabled, the mode is 3D or 2D (or bounce from one of
     * them) and no intersection overlay is shown.
     */
    private void updateTrafficBubble() {
        if (null == tipsMarker) {
            return;
        }
        if (trafficBubbleEnabled && !isFreeMode() && !isIntersectionShown()) {
            tipsMarker.setVisible(true);
        } else {
            tipsMarker.setVisible(false);
        }
    }

    /**
     * Registers the route-marker delegate as the first listener and forwards its marker callbacks
     * to the route click handler.
     */
    private void initNaviFollowListener() {
        DelegatingNaviView setter = new DelegatingNaviView(mapView, getContext());
        setter.setMarkerListener(new RouteMarkerProxy.MarkerCallback() {
            @Override
            public void onMarkerUpdate(Marker marker) {
                onMarkerRouteClick(marker);
            }
        });
        naviListeners.add(setter);
    }


    /**
     * Depending on the map version, touches are taken from the map view itself or from its first
     * SurfaceView child.
     */
    private void bindCameraListeners() {
        if (naviCameraController == null || mapView == null) {
            return;
        }
        naviCameraController.setOnCameraChangeListener(cameraChangeListener);
        if (MapUtil.isSupportedVersion(mapView.getMap().getVersion())) {
            mapView.setOnTouchListener(touchListener);
        } else {
            SurfaceView sv = null;
            for (int i = 0; i < mapView.getChildCount(); i++) {
                View v = mapView.getChildAt(i);
                if (v != null && v instanceof SurfaceView) {
                    sv = (SurfaceView) v;
                    break;
                }
            }
            if (sv != null) {
                sv.setOnTouchListener(touchListener);
            }
        }
    }

    /**
     * Clears the touch listener on both the map view and its surface, whichever the version check
     * picked at bind time.
     */
    private void unbindCameraListeners() {
        if (naviCameraController == null || mapView == null) {
            return;
        }
        naviCameraController.setOnCameraChangeListener(null);
        if (MapUtil.isSupportedVersion(mapView.getMap().getVersion())) {
            mapView.setOnTouchListener(null);
        }
        SurfaceView sv = null;
        for (int i = 0; i < mapView.getChildCount(); i++) {
            View v = mapView.getChildAt(i);
            if (v != null && v instanceof SurfaceView) {
                sv = (SurfaceView) v;
                break;
            }
        }
        if (sv != null) {
            sv.setOnTouchListener(null);
        }
    }

    /**
     * Builds the map from the shared options (or new ones), disables built-in controls, and starts
     * at zoom 17 with the default day style. Asset config files are copied into the navigation
     * directory before the controller is pointed at it; copy failures are swallowed, so the path
     * is set even if the copy did not complete.
     */
    private void initMap() {
        TencentMapOptions options = tencentMapOptions;
        if (null == options) {
            options = new TencentMapOptions();
        }
        options.setCustomUserID(TencentNavi.getDeviceId(getContext()));
        mapView = new MapView(getContext(), options);

        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(mapView, lp);
        mTencentMap = mapView.getMap(options);
        mTencentMap.setMapStyle(1012);
        mTencentMap.getUiSettings().setCompassEnabled(false);
        mTencentMap.getUiSettings().setZoomControlsEnabled(false);
        mTencentMap.getUiSettings().setMyLocationButtonEnabled(false);
        mTencentMap.moveCamera(CameraUpdateFactory.zoomTo(17.0f));
        mTencentMap.setDrawPillarWith2DStyle(true);
        naviCameraController = new NaviCameraController(mTencentMap);
        // 拷贝配置文件
        String naviSdkPath = StorageUtil.getNaviDirPath(getContext());
        AssetManager assetManager = getContext().getAssets();
        try {
            String[] fileNames = assetManager.list("tencentmap" + File.separator + "mconfig");
            for (String fileName : fileNames) {
                String sp = "tencentmap/mconfig/" + fileName;
                String dp = naviSdkPath + "/" + fileName;
                FileUtil2.copyAsset(getContext(), sp, dp);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        naviCameraController.setOptionalResourcePath(naviSdkPath);

        mTencentMap.setOnPolylineClickListener(new TencentMap.OnPolylineClickListener() {
            @Override
            public void onPolylineClick(Polyline iPolyline, LatLng latLng) {
                onRouteClicked(iPolyline, latLng);
            }
        });
    }

    /**
     * The panel and service-area view exist only if the panel is enabled at construction.
     */
    private void initPanel() {
        updateCameraProportion();
        if (naviPanelEnabled) {
            naviPanel = new CarNaviPanel2(getContext(), this);
            naviPanel.setDayNightMode(isNightStatus());
            initSettingView();
        }

    }

    /**
     * Created once; repeated calls keep the existing view.
     */
    private void initSettingView() {
        if (null != tipsView) {
            return;
        }
        tipsView = new ResetAreaView(getContext());
        tipsView.setOnDataCallback(new CarNaviPanelListener(this));
    }

    /**
     * Free means not following the car: anything other than 3D or 2D, and bounce that will return
     * to neither of them.
     */
    private boolean isFreeMode() {

        if (NaviMode.MODE_3DCAR_TOWARDS_UP == naviMode ||
                NaviMode.MODE_2DMAP_TOWARDS_NORTH == naviMode) {
            return false;
        }

        if (NaviMode.MODE_BOUNCE == naviMode
                && (NaviMode.MODE_3DCAR_TOWARDS_UP == lastNaviMode || NaviMode.MODE_2DMAP_TOWARDS_NORTH == lastNaviMode)) {
            return false;
        }
        return true;
    }

    private boolean isIntersectionShown() {
        return enlargedIntersectionOverlay != null;
    }

    /**
     * Uses the flag of the current mode; in bounce it uses the flag of lastNaviMode, except that
     * bounce from full overview reads compassVisibleRemainingOverview.
     */
    private boolean shouldHideCompass() {
        return (NaviMode.MODE_OVERVIEW == naviMode && !compassVisibleOverview) ||
                (NaviMode.MODE_REMAINING_OVERVIEW == naviMode && !compassVisibleRemainingOverview) ||
                (NaviMode.MODE_3DCAR_TOWARDS_UP == naviMode && !compassVisible3D) ||
                (NaviMode.MODE_2DMAP_TOWARDS_NORTH == naviMode && !compassVisible2D) ||
                (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_OVERVIEW == lastNaviMode && !compassVisibleRemainingOverview) ||
                (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_3DCAR_TOWARDS_UP == lastNaviMode && !compassVisible3D) ||
                (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_2DMAP_TOWARDS_NORTH == lastNaviMode && !compassVisible2D) ||
                (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_REMAINING_OVERVIEW == lastNaviMode && !compassVisibleRemainingOverview);
    }

    /**
     * Same rules as the compass check, each mode paired with its own eye flag.
     */
    private boolean shouldHideEye() {
        return (NaviMode.MODE_OVERVIEW == naviMode && !eyeVisibleOverview) ||
                (NaviMode.MODE_REMAINING_OVERVIEW == naviMode && !eyeVisibleRemainingOverview) ||
                (NaviMode.MODE_3DCAR_TOWARDS_UP == naviMode && !eyeVisible3D) ||
                (NaviMode.MODE_2DMAP_TOWARDS_NORTH == naviMode && !eyeVisible2D) ||
                (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_OVERVIEW == lastNaviMode && !eyeVisibleOverview) ||  //从全览模式切换过来
                (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_3DCAR_TOWARDS_UP == lastNaviMode && !eyeVisible3D) || //从车头向上模式切换过来
                (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_2DMAP_TOWARDS_NORTH == lastNaviMode && !eyeVisible2D) || //从地图锁定模式切换过来
                (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_REMAINING_OVERVIEW == lastNaviMode && !eyeVisibleRemainingOverview); //从剩余览模式切换过来
    }

    /**
     * Fits the main route from the given point index to its end plus the car position, and in
     * remaining overview the extra points, skipping points at exactly (0, 0). Example: index 40 on
     * a 100-point route fits points 40 to 99. The margins are passed as bottom, top, left, right.
     */
    private void moveCameraToPoints(int mBeginPointIndex) {
        if (mBeginPointIndex < 0) {
            return;
        }
        int i;

        if (currentRoute == null) {
            return;
        }
        ArrayList<LatLng> points = currentRoute.points;
        if (points == null) {
            return;
        }

        int sumLen = points.size();
        if (sumLen <= 0) {
            return;
        }
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        for (i = mBeginPointIndex; i < sumLen; ++i) {
            LatLng p = points.get(i);
            if (p == null) {
                continue;
            }
            boundsBuilder.include(p);
        }

        if (NaviMode.MODE_REMAINING_OVERVIEW == naviMode) {
            if (null != extraPoints && extraPoints.size() > 0) {
                for (LatLng p : this.extraPoints) {
                    if (p.latitude != 0.0D || p.longitude != 0.0D) {
                        boundsBuilder.include(p);
                    }
                }
            }
        }
        LatLng carPosition = this.getCarPosition();
        if (null != carPosition && (0.0 != carPosition.latitude || 0.0 != carPosition.longitude)) {
            boundsBuilder.include(carPosition);
        }
        LatLngBounds bounds = boundsBuilder.build();

        CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(bounds,
                this.visibleBottom, this.visibleTop, this.visibleLeft, this.visibleRight);
        moveCamera(update);
    }

    private void moveCamera(CameraUpdate update) {
        if (mTencentMap != null) {
            mTencentMap.stopAnimation();
            mTencentMap.moveCamera(update);
        }

    }

    /**
     * Puts the given route at z-index 110 and all others at 100 so the main route draws on top.
     */
    private void setAllPolylineLevel(String routeId) {
        if (routeId == null || routeId.isEmpty()) {
            return;
        }
        if (null == routePolylines || routePolylines.isEmpty()) {
            return;
        }

        Set<String> ids = routePolylines.keySet();
        for (String key : ids) {
            Polyline polyline = routePolylines.get(key);
            if (null == polyline) {
                continue;
            }
            if (routeId.equals(key)) {
                polyline.setZIndex(110);
            } else {
                polyline.setZIndex(100);
            }
        }
    }

    /**
     * Picks one of three built-in style ids: one for night, and for day one with traffic shown and
     * one without; a custom style blocks all of them.
     */
    private void setMapStyleByTime(boolean nightMode) {
        if (customMapStyle != -1) {
            return;
        }
        if (nightMode) {
            mTencentMap.setMapStyle(1013);
        } else {
            if (mTencentMap.isTrafficEnabled()) {
                mTencentMap.setMapStyle(1009);
            } else {
                mTencentMap.setMapStyle(1012);
            }
        }
    }

    /**
     * Enters bounce, notifying callbacks and listeners before recording the mode to return to,
     * then starts the restore timer if bounce is enabled. Without a handler, as after destroy,
     * nothing changes.
     */
    private void setNoneMode(NaviMode naviModeTemp) {
        TLog.d("[CarNavigation]", Log.INFO, "setNoneMode");
        if (null == handler) {
            return;
        }
        naviMode = NaviMode.MODE_BOUNCE;
        if (null != this.naviModeCallback) {
            this.naviModeCallback.onNaviModeChanged(this.naviMode);
        }
        for (NaviViewListener listener : naviListeners) {
            listener.setNaviMode(naviMode);
        }
        lastNaviMode = naviModeTemp;
        handler.removeCallbacks(bounceRunnable);
        if (bounceEnabled) {
            handler.postDelayed(bounceRunnable, bounceTimeMillis);
        }
    }

    /**
     * Overview modes hide the intersection; bounce defers to the mode it will return to, recursing
     * once. Bounce paired with a last mode that is also bounce only logs.
     */
    private void setPanelVisbleByNaviModel(NaviMode mode) {
        if (mode == NaviMode.MODE_OVERVIEW || mode == NaviMode.MODE_REMAINING_OVERVIEW) {
            hideEnlargedIntersection();
        } else if (mode != NaviMode.MODE_3DCAR_TOWARDS_UP && mode != NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
            if (mode == NaviMode.MODE_BOUNCE) {
                if (lastNaviMode != NaviMode.MODE_BOUNCE) {
                    setPanelVisbleByNaviModel(lastNaviMode);
                } else {
                    TLog.e("[CarNavigation]", 1, "mLastNaviMode: MODE_BOUNCE");
                }
            }
        }
    }

    /**
     * TencentMapOptions必须在地图创建前设置
     */
    public static void setTencentMapOptions(TencentMapOptions options) {
        // Static, so it affects every view constructed afterwards.
        tencentMapOptions = options;
    }

    /**
     * A new progress point index clears the old arrow. If arrows are visible, the current arrow is
     * cleared and one is drawn at that route point's position in the polyline with the traffic
     * light count. No arrow is drawn when the turn point lies behind the car's attached index.
     */
    private void updateTurnArrow(RouteProgress progress) {
        if (currentRoute == null) {
            return;
        }
        if (routePolylines == null) {
            return;
        }
        Polyline routePolyline = getRoutePolyline(currentRoute.getRouteId());
        if (progress != null && lastTurnPointIndex != progress.getPointIndex()) {
            lastTurnPointIndex = progress.getPointIndex();
            if (null != routePolyline) {
                routePolyline.cleanTurnArrow();
            }
        }
        if (!isTurnArrowVisible()) {
            return;
        }
        if (progress == null || lastTurnPointIndex < 0 || null == routePolyline) {
            return;
        }
        routePolyline.cleanTurnArrow();
        int mainAttach = getCurrMainPrePointIndex();
        if (-1 != mainAttach && lastTurnPointIndex < mainAttach) {
            TLog.e("[CarNavigation]", 1,
                    "turn index : " + lastTurnPointIndex + ", attach index : " + mainAttach);
            return;
        }
        List<LatLng> routePoints = getRoutePoints(currentRoute.getRouteId());
        if (null == routePoints || routePoints.size() <= 0) {
            return;
        }
        if (null != routePolyline.getPoints() && lastTurnPointIndex < routePoints.size()) {
            LatLng post = routePoints.get(lastTurnPointIndex);
            int index = routePolyline.getPoints().indexOf(post);
            routePolyline.addTurnArrow(index, progress.getTrafficLightCount());
        }
    }

    /**
     * Erases every route up to the car point. Unless forced, moves under 2e-5 degrees in both
     * latitude and longitude (about 2 m of latitude) since the last erase are skipped.
     */
    void updateAttachedPoint(final LatLng attacheLatlng, boolean isForce) {
        if (null == currentRoute || null == routePointIndexes) {
            return;
        }
        if (!isForce && null != lastAttachedPoint && null != attacheLatlng &&
                Math.abs(attacheLatlng.latitude - lastAttachedPoint.latitude) < 2e-5 &&
                Math.abs(attacheLatlng.longitude - lastAttachedPoint.longitude) < 2e-5) {
            return;
        }

        lastAttachedPoint = attacheLatlng;
        Set<String> keys = routePointIndexes.keySet();
        for (String key : keys) {
            Integer pointIndex = routePointIndexes.get(key);
            if (null != pointIndex) {
                eraseRouteTo(pointIndex, attacheLatlng, key);
            }
        }
    }

    /**
     * 擦除路线到车所在位置
     *
     * @param pointIndex 车所在点上一个经纬度索引
     */
    private void eraseRouteTo(int pointIndex, final LatLng attacheLatlng, String routeId) {
        Polyline routePolyline = getRoutePolyline(routeId);
        List<LatLng> routePoints = getRoutePoints(routeId);
        if (null == routePolyline || null == routePoints || -1 >= pointIndex || null == attacheLatlng || null == routePolyline.getPoints() ||
                pointIndex >= routePoints.size() - 1) {
            return;
        }

        LatLng postStart = routePoints.get(pointIndex);
        LatLng postEnd = routePoints.get(pointIndex + 1);
        int startIndex = routePolyline.getPoints().indexOf(postStart);
        int nextIndex = routePolyline.getPoints().indexOf(postEnd);

        double preDis = MapUtil.distanceBetween(postStart.latitude, postStart.longitude, attacheLatlng.latitude,
                attacheLatlng.longitude);
        int pindex = startIndex + 1;
        do {
            if (pindex >= nextIndex) {
                break;
            }
            LatLng point = routePolyline.getPoints().get(pindex);
            double dis = MapUtil.distanceBetween(point.latitude, point.longitude, attacheLatlng.latitude,
                    attacheLatlng.longitude);
            if (dis < preDis) {
                preDis = dis;
                startIndex = pindex;
            } else {
                break;
            }
            pindex++;
        } while (true);


        routePolyline.eraseTo(startIndex, attacheLatlng);
    }

    @Override
    public void onAddBackupRoutes(ArrayList<RouteData> addRouteList) {

    }

    /**
     * Clears the eye-shown state so the visibility setter cannot show the marker again after
     * arrival.
     */
    @Override
    public void onArrivedDestination() {
        electronicEyeShown = false;
        if (null != electronicEyeMarker) {
            electronicEyeMarker.setVisible(false);
        }
    }

    @Override
    public void onGpsRssiChanged(int arg1) {

    }

    @Override
    public void onGpsStrongNotify() {

    }

    @Override
    public void onGpsWeakNotify() {

    }

    /**
     * Re-enables clearAllRouteUI while navigation is still marked as started.
     */
    @Override
    public void onHideGuideView() {
        needClearRoutes = true;
    }

    /**
     * Resets the panel only when it is enabled.
     */
    @Override
    public void onHideLaneView() {
        if (naviPanelEnabled && null != naviPanel) {
            naviPanel.reset();
        }
    }

    /**
     * Maps traffic status codes to colours, with backup routes using the second set; codes outside
     * 0 to 4 get the code 3 colour. Example: [0, 1, 4] on the main route gives followLineColor0,
     * mSlowColor, followLineColor4. Returns null for an empty list.
     */
    private int[] toColors(ArrayList<Integer> linePolylineColor, boolean isBak) {
        if (linePolylineColor == null || linePolylineColor.size() <= 0) {
            return null;
        }
        int size = linePolylineColor.size();
        int[] intColor = new int[size];

        int color;
        for (int i = 0; i < size; i++) {
            color = linePolylineColor.get(i);
            switch (color) {
                case 0:
                    intColor[i] = isBak ? followLineColorNeg1 : followLineColor0;
                    break;
                case 2:
                    intColor[i] = isBak ? turnLineColor2 : followLineColor2;
                    break;
                case 3:
                    intColor[i] = isBak ? turnLineColor3 : followLineColor3;
                    break;
                case 4:
                    intColor[i] = isBak ? turnLineColor4 : followLineColor4;
                    break;
                case 1:
                    intColor[i] = isBak ? turnLineColor1 : mSlowColor;
                    break;
                default:
                    intColor[i] = isBak ? turnLineColor3 : followLineColor3;
                    break;
            }
        }
        return intColor;
    }

    /**
     * Unboxes the traffic index list into the int array setColors takes; null for an empty or null
     * list.
     */
    private int[] updateRouteWayPoints(List<Integer> indexs) {
        if (indexs != null && indexs.size() > 0) {
            int[] outIndex = new int[indexs.size()];
            for (int i = 0; i < indexs.size(); i++) {
                outIndex[i] = indexs.get(i);
            }
            return outIndex;
        }
        return null;
    }

    /**
     * Only routes carrying render segments are processed, and only when there is an index for
     * every colour; NaviExplainUtil.splitFerryIndexes then gets the same point, colour and index
     * lists that updateRouteTraffic draws next.
     */
    private void updateRouteSegments(Route route, ArrayList<LatLng> points,
                                     ArrayList<Integer> linePolylineColor, ArrayList<Integer> indexs) {
        boolean needServerRender = false;
        if (route != null) {
            ArrayList<RenderSegment> renderSegments = route.renderSegments;
            if (null != renderSegments && renderSegments.size() != 0) {
                needServerRender = true;
            }
        }

        if (needServerRender == true) {
            int size = indexs.size();
            if (size == 0 || size != linePolylineColor.size()) {
                return;
            }
            NaviExplainUtil.splitFerryIndexes(currentRoute,
                    points, linePolylineColor, indexs);
        }
    }

    /**
     * Only the auto policy follows the sun times at the attached position, and styling changes
     * only when the computed state differs.
     */
    private void updateDayNightByLocation(RoutePosition location) {
        if (location != null && DayNightMode.AUTO_MODE == dayNightMode) {
            SunTimeUtil.updateNightRange(location.getAttached());
            boolean nightTime = SunTimeUtil.isNightTime();
            if (nightStatus != nightTime) {
                applyDayNight(nightTime);
            }
        }
    }

    @Override
    public void onShowNaviEnd() {
        overlayVisible = true;
    }

    @Override
    public void onNaviEnd() {
        overlayVisible = false;
    }

    @Override
    public void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems) {
    }

    @Override
    public void onUpdateTraffic(String allTrafficCongestionInfo, int trafficLightQuantity, int trafficCongestionQuantity, ArrayList<LatLng> points, ArrayList<TrafficItem> trafficIcons, boolean isMultiPaths) {

    }

    /**
     * Forwards the parallel-road state to the info panel when it exists.
     */
    @Override
    public void updateParallelRoad(ParallelRoadStatus status) {
        if (null != infoPanel) {
            infoPanel.setParallelRoadStatus(status);
        }
    }

}
