/*
 * Shows walking navigation on a map. It hosts the map, draws the active route as an arrowed
 * polyline with start, end, waypoint and milestone markers, and moves a position marker, a compass
 * marker and the camera as the navigator reports snapped locations. onUpdateCurrentRoute passes
 * each route to applyRoute, which redraws the route overlays. onUpdateAttachedLocation moves the
 * markers and camera, erases the walked part of the route in some modes, and then stores the
 * location for later calls. naviMode is shared state that decides camera placement, compass
 * visibility and erasing; setNaviMode changes it from outside, while setNoneMode enters
 * MODE_BOUNCE and posts bounceRunnable on mainHandler. Markers only appear after onStartNavi sets
 * navigating, and onDestroy clears the map references.
 */
package com.tencent.map.navi.walk;

import navi.auth.NaviModeHolder;
import app.navi.util.MapUtil;
import app.navi.util.ViewBitmapUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.map.ama.data.route.Milestone;
import com.tencent.map.ama.data.route.model.WayPoint;
import com.tencent.map.navi.NaviMapActionCallback;
import com.tencent.map.navi.NaviModeChangeCallback;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.TencentWalkNaviListener;
import com.tencent.map.navi.animation.RouteMarkerAnimator;
import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.CustomizedIcons;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.route.RouteSegments;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.map.navisdk.R;
import com.tencent.map.ui.BaseMapView;
import com.tencent.map.ui.CarNaviPanel;
import com.tencent.map.ui.NaviCameraController;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.OverlayLevel;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseMapView, from which mapView, mTencentMap, the four start and end markers and
 * infoWindowEnabled are inherited. Implementing the walk navigation listener lets the navigator
 * push route, location and sensor data straight into the view.
 */
public class WalkNaviView extends BaseMapView implements TencentWalkNaviListener {
    /**
     * Created by showNaviInfoPanel and null until then. While set, it receives navigation data and
     * every mode change.
     */
    CarNaviInfoPanel naviInfoPanel;
    /**
     * Created by ensureNaviPanel only while panelEnabled is true. It stays invisible until the
     * first navigation data arrives.
     */
    private CarNaviPanel naviPanel;
    /**
     * Shared by every instance and read once by initMap, so it must be set before a view is
     * constructed. Null means default options; initMap also writes the device id into the shared
     * object.
     */
    private static TencentMapOptions mapOptions;
    /**
     * carMarker and compassMarker are created on the first location after navigation starts and
     * removed and nulled by clearMarkers.
     */
    private Marker carMarker, compassMarker, headingMarker;
    /**
     * The route line currently on the map. It is replaced on each drawRoutePolyline, is the target
     * of erasing, and gets width and erase-type changes applied live.
     */
    private Polyline routePolyline;

    /**
     * Null until addMilestone first runs. Each marker's tag holds its route point index as an
     * Integer, which removePassedMilestones reads back.
     */
    private ArrayList<Marker> milestoneMarkers; // 路线里程碑标记

    /**
     * Keyed by route id; each draw puts its polyline under that id, replacing an older entry with
     * the same id.
     */
    private HashMap<String, Polyline> routePolylines = new HashMap<>();

    /**
     * The last applied route, used by moveCameraToRoute to fit the overview.
     */
    private RouteData routeData;

    /**
     * Route points of the current route. The erase methods look up the two ends of the current
     * segment here by pre-point index.
     */
    private List<LatLng> mPoints;
    /**
     * Rebuilt by drawWaypoints from the route's waypoint info, and reused by
     * configWayPointMarkerpresentation to redraw markers with new icons.
     */
    private List<WayPoint> waypoints = new ArrayList<>();
    /**
     * While this list is non-empty, drawWaypoints draws nothing, so a new route keeps the existing
     * waypoint markers until clearMarkers empties it.
     */
    private List<Marker> waypointMarkers = new ArrayList<>();

    /**
     * Created in initMap and nulled by destroy. Every follow-camera move goes through it, and
     * moveCameraToLocation does nothing while it is null.
     */
    private NaviCameraController cameraController;

    /**
     * 最近一次吸附后的定位点
     */
    AttachedLocation attachedLocation;

    /**
     * Custom bitmaps. A null field means the bundled asset for the current day or night resource
     * is loaded instead.
     */
    private Bitmap carIcon, carWeakGpsIcon, compassDayIcon, compassNightIcon;
    /**
     * start and end icons sit on the first and last route points; the real icons sit on the
     * route's start and destination POI.
     */
    private Bitmap startPointIcon, realStartPointIcon, endPointIcon, realEndPointIcon;
    private ArrayList<Bitmap> waypointIcons;
    /**
     * Set when a config method receives a null bitmap. A marker is only removed when its icon is
     * null and its flag is set.
     */
    private boolean startIconHidden, endIconHidden, realEndIconHidden, waypointIconHidden;

    /**
     * 当前导航模式
     */
    NaviMode naviMode = NaviMode.MODE_3DCAR_TOWARDS_UP;

    /**
     * 上一个导航模式
     */
    private NaviMode previousNaviMode;
    /**
     * 修改地图显示模式的回调
     **/
    NaviModeChangeCallback modeChangeCallback;
    /**
     * 当前导航状态
     */
    private boolean navigating;

    /**
     * False until the first location after navigation starts. It is passed as the move flag, so
     * the first fix jumps the camera and later fixes may animate; onStopNavi resets it.
     */
    boolean locationAttached;
    /**
     * Index of the route point before the current position. It starts at -1, is set to 0 on each
     * new route, and is updated only from valid locations; it is the start index for the
     * remaining-overview fit.
     */
    int mPrePointIndex = -1;

    /**
     * 导航态夜间模式
     */
    private boolean nightMode;

    private boolean pendingFlag = false;

    /**
     * 当前图标的日夜模式
     */
    private boolean dayResource = true;

    /**
     * 图标资源是否需要刷新
     */
    private boolean iconsDirty = false;

    /**
     * 车头固定位置水平方向比例 3d
     * <p>
     * 通过setNaviFixingProportion3D(float proportionX, float proportionY)设置
     */
    private float cameraCenterX3D = 0.5f;

    /**
     * 车头固定位置垂直方向比例 3d
     * <p>
     * 通过setNaviFixingProportion3D(float proportionX, float proportionY)设置
     */
    private float cameraCenterY3D = 0.75f;

    /**
     * 车头固定位置水平方向比例 2d
     */
    private float cameraCenterX2D = 0.5f;

    /**
     * 车头固定位置垂直方向比例 2d
     */
    private float cameraCenterY2D = 0.75f;

    int routeState = 0;

    /**
     * 擦除路线类型 0:走过的路线使用擦除颜色 1:隐藏走过的路线
     */
    private int eraseType = 0;

    /**
     * Posts the delayed bounceRunnable on the main thread. destroy nulls it, after which
     * setNoneMode returns at once and no bounce can be scheduled.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 可视区域边距
     */
    private int visibleMarginTop = 40;
    /**
     * Each margin has a floor equal to its default, enforced in setVisibleRegionMargin;
     * moveCameraToRoute uses all four as padding when fitting bounds.
     */
    private int visibleMarginBottom = 20;
    private int visibleMarginRight = 10;
    private int visibleMarginLeft = 10;

    /**
     * When false, no nav panel is created and incoming navigation data never shows it.
     */
    private boolean panelEnabled = true;

    /**
     * Zero means the polyline keeps the map's own width; a positive value is applied when drawing
     * and by setNaviLineWidth.
     */
    private int lineWidth = 0;

    /**
     * from and to are the first and last route points. startPoi and endPoi are the route's start
     * and destination POI coordinates, and each keeps its old value when the route has no POI.
     */
    private LatLng from, startPoi;
    private LatLng to, endPoi;

    /**
     * Read only when a polyline is built, so a change shows on the next route drawn.
     */
    private int mArrowSpacing = 100;

    /**
     * ARGB colors for the unwalked line and for its erased part; both are read only when a
     * polyline is built.
     */
    private int lineColor = 0xff6cbe89;
    private int lineEraseColor = 0xffc2c2c2;

    /**
     * Delay before bounceRunnable runs, in milliseconds: 5 * 1000 = 5000, or seconds * 1000 after
     * setBounceTime.
     */
    long bounceTimeMillis = 5 * 1000;
    boolean bounceEnabled = true;
    /**
     * The mode to restore after bounce. setNoneMode sets it to the mode being left and setNaviMode
     * to the newly chosen mode.
     */
    NaviMode bounceReturnMode = NaviMode.MODE_3DCAR_TOWARDS_UP;

    /**
     * Throttles remaining-overview refits. The counter cycles through 1..5 and a refit happens
     * when it reads 0 or 5, so at location calls 1, 6, 11 and so on.
     */
    private int overviewCounter = 0;

    NaviMapActionCallback mapActionCallback;

    /**
     * Per-mode compass visibility read by isCompassHidden. applyNaviModeVisibility resets these to
     * the defaults shown here on every mode change.
     */
    private boolean compassVisible3D = true;
    private boolean compassVisible2D = true;
    private boolean compassVisibleOverview = false;
    private boolean compassVisibleRemaining = false;

    /**
     * Extra points that the remaining-overview fit must include; points at exactly (0,0) are
     * skipped there.
     */
    private ArrayList<LatLng> extraPoints = new ArrayList<>();


    /**
     * True by default, so no real start marker is drawn until a custom extra start icon is
     * configured; the real end marker, by contrast, is drawn with a bundled asset by default.
     */
    private boolean realStartIconHidden = true;

    /**
     * Zoom used at map creation and for every follow-camera position.
     */
    private int zoomLevel = 18;

    /**
     * Last heading applied from the sensor, or -1 when none has been applied yet. While it is -1,
     * the car marker is rotated by road direction instead.
     */
    private float lastHeading = -1f;

    private int offsetIndex = 0;

    /**
     * Starts true, so an initial onGpsStatusChanged(true) is a no-op; it selects the normal or
     * weak-signal car icon.
     */
    private boolean gpsAvailable = true;

    /**
     * Passed to naviInfoPanel each time showNaviInfoPanel runs.
     */
    private DayNightMode dayNightMode = DayNightMode.DAY_MODE;

    /**
     * Set by onStop and cleared by onResume; while set, location updates are dropped entirely.
     */
    private boolean stopped;

    /**
     * Delegates down to the three-argument constructor, which builds the map.
     */
    public WalkNaviView(Context context) {
        this(context, null);
    }


    /***
     * 设置地图参数
     *
     * @param options 地图参数对象
     */
    public static void setTencentMapOptions(TencentMapOptions options) {
        // Only views constructed after this call are affected, because initMap reads the field
        // once.
        mapOptions = options;
    }

    public WalkNaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initMap runs before refreshCameraAndPanel, because applying the camera proportion needs
     * mTencentMap. Adding the panel after the map view makes the panel draw above the map in this
     * FrameLayout.
     */
    public WalkNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMap();
        refreshCameraAndPanel();
    }

    /**
     * 获取地图的Tencent Map 实例
     *
     * @return
     */
    @Override
    public TencentMap getMap() {
        return super.getMap();
    }


    /**
     * 添加路线到地图上， 如果地图上已经包含路线会替换之前的路线
     *
     * @param routeData
     */
    private void applyRoute(final RouteData routeData) {

        // Without a map, as after destroy, the route is dropped and no state changes.
        if (routeData == null || mTencentMap == null) return;
        this.routeData = routeData;
        // Must be stored before later locations arrive, since both erase methods index into it.
        mPoints = routeData.getRoutePoints();

        // The polyline is drawn first; the endpoint methods then read the first and last route
        // points and need a non-empty point list.
        drawRoutePolyline(routeData);

        updateRouteEndpoints(routeData);

        // Waypoint markers are skipped when any already exist, so only a cleared view redraws
        // them.
        drawWaypoints(routeData);

        updateRouteSegments();


        // Old milestone markers are removed inside drawMilestones before the new route's
        // milestones are added.
        drawMilestones(routeData.getMilestones());
    }

    /**
     * Clears the old road-name segments before parsing, so a route that fails to parse, or no
     * route at all, leaves the camera controller with no names.
     */
    private void updateRouteSegments() {
        cameraController.clearRouteNameSegments();
        RouteSegments routeSegments = new RouteSegments();
        if (routeData != null && routeSegments.parse(routeData)) {
            cameraController.setRouteNameSegments(routeSegments.nameSegments, routeSegments.points);
        }
    }

    private void updateRouteEndpoints(RouteData routeData) {
        updateStartMarkers(routeData);
        updateEndMarkers(routeData);
    }

    /**
     * Removes any previous line, then builds one from the current style fields (points, arrow
     * texture, colors, arrow spacing) and raises it above buildings. Style set after this call
     * only shows on the next draw, except width and erase type, whose setters also update the live
     * line.
     */
    private void drawRoutePolyline(RouteData routeData) {
        if (routePolyline != null) {
            routePolyline.remove();
        }

        // 设置路线参数
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(routeData.getRoutePoints())
                .arrow(true)
                .arrowTexture(BitmapDescriptorFactory.fromAsset("tencentmap/navisdk/color_arrow_texture.png"))
                .color(lineColor)
                .eraseColor(lineEraseColor)
                .lineType(0)
                .arrowSpacing(mArrowSpacing);

        routePolyline = mTencentMap.addPolyline(polylineOptions);
        routePolyline.setLevel(OverlayLevel.OverlayLevelAboveBuildings);

        // With type 1 the walked part is hidden by erasing; with type 0 the line stays
        // non-erasable here and walked parts take the erase color.
        if (eraseType == 1) {
            routePolyline.setEraseable(true);
        }
        // 设置路线宽度
        if (lineWidth != 0) {
            routePolyline.setWidth(lineWidth);
        }
        // Also stored by route id; this map is not read in this view.
        routePolylines.put(routeData.getRouteId(), routePolyline);
    }

    /**
     * Places the end marker on the last route point and the real end marker on the destination
     * POI. For each: with no custom icon and the hidden flag set the marker is removed; an
     * existing marker is only moved and keeps its icon; otherwise a new one is made from the
     * custom icon or the bundled day/night asset.
     */
    private void updateEndMarkers(RouteData routeData) {
        // For a list of 250 points this gives 250, so to becomes the point at index 249; the point
        // list must not be empty.
        int endPosition = routeData.getRoutePoints() != null ? routeData.getRoutePoints().size() : 0;
        to = routeData.getRoutePoints().get(endPosition - 1);
        NaviPoi naviPoi = routeData.getRouteDestPoint();
        if (naviPoi != null) {
            endPoi = new LatLng(naviPoi.getLatitude(), naviPoi.getLongitude());
        }
        if (endPointIcon == null && endIconHidden) {
            if (endMarker != null) {
                endMarker.remove();
            }
            endMarker = null;
        } else if (endMarker != null) {
            endMarker.setPosition(to);
        } else {
            if (endPointIcon != null) {
                MarkerOptions endMarkerOptions = new MarkerOptions(to).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(endPointIcon));
                endMarker = mTencentMap.addMarker(endMarkerOptions);
            } else {
                Bitmap endPointRes = MapUtil.loadBitmap(getContext(), "line_end_point.png", dayResource);
                MarkerOptions endMarkerOptions = new MarkerOptions(to).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(endPointRes));
                endMarker = mTencentMap.addMarker(endMarkerOptions);
            }
            endMarker.setInfoWindowEnable(infoWindowEnabled);
        }


        // The real end marker is anchored at its bottom centre (0.5, 1) so the pin tip sits on the
        // POI, and zIndex 1 puts it above the route end marker.
        if (realEndPointIcon == null && realEndIconHidden) {
            if (realEndMarker != null) {
                realEndMarker.remove();
            }
            realEndMarker = null;
        } else if (realEndMarker != null) {
            realEndMarker.setPosition(endPoi);
        } else {
            if (realEndPointIcon != null) {
                MarkerOptions endMarkerOptions = new MarkerOptions(endPoi).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(realEndPointIcon)).zIndex(1.0f);
                realEndMarker = mTencentMap.addMarker(endMarkerOptions);
            } else {
                Bitmap endPointRes = MapUtil.loadBitmap(getContext(), "line_real_end_point.png", dayResource);
                MarkerOptions endMarkerOptions = new MarkerOptions(endPoi).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(endPointRes)).zIndex(1.0f);
                realEndMarker = mTencentMap.addMarker(endMarkerOptions);
            }
            realEndMarker.setInfoWindowEnable(infoWindowEnabled);
        }
    }

    /**
     * Mirrors updateEndMarkers for the first route point and the start POI. Because
     * realStartIconHidden starts true, the real start marker only appears once a custom extra
     * start icon has been configured.
     */
    private void updateStartMarkers(RouteData routeData) {
        from = routeData.getRoutePoints().get(0);
        NaviPoi naviPoi = routeData.getRouteStartPoint();
        if (naviPoi != null) {
            startPoi = new LatLng(naviPoi.getLatitude(), naviPoi.getLongitude());
        }
        if (startPointIcon == null && startIconHidden) {
            if (startMarker != null) {
                startMarker.remove();
            }
        } else if (startMarker != null) {
            startMarker.setPosition(from);
        } else {
            if (startPointIcon != null) {
                MarkerOptions startMarkerOptions = new MarkerOptions(from).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(startPointIcon));
                startMarker = mTencentMap.addMarker(startMarkerOptions);
            } else {
                Bitmap startPointRes = MapUtil.loadBitmap(getContext(), "line_start_point.png", dayResource);
                MarkerOptions startMarkerOptions = new MarkerOptions(from).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(startPointRes));
                startMarker = mTencentMap.addMarker(startMarkerOptions);
            }
            startMarker.setInfoWindowEnable(infoWindowEnabled);
        }
        if (realStartPointIcon == null && realStartIconHidden) {
            if (realStartMarker != null) {
                realStartMarker.remove();
            }
        } else if (realStartMarker != null) {
            realStartMarker.setPosition(startPoi);
        } else {
            if (realStartPointIcon != null) {
                MarkerOptions startMarkerOptions = new MarkerOptions(startPoi).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(realStartPointIcon)).zIndex(1.0f);
                realStartMarker = mTencentMap.addMarker(startMarkerOptions);
            } else {
                Bitmap startPointRes = MapUtil.loadBitmap(getContext(), "line_real_start_point.png", dayResource);
                MarkerOptions startMarkerOptions = new MarkerOptions(startPoi).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(startPointRes)).zIndex(1.0f);
                realStartMarker = mTencentMap.addMarker(startMarkerOptions);
            }
            realStartMarker.setInfoWindowEnable(infoWindowEnabled);
        }
    }

    /**
     * Reapplies the camera centre proportion and, while the panel is enabled, makes sure the panel
     * exists; the panel is left invisible.
     */
    private void refreshCameraAndPanel() {
        applyCameraCenterProportion();
        if (panelEnabled) {
            ensureNaviPanel();
        }
    }


    /**
     * Removes and nulls the car, compass, start, end and heading markers, then empties the
     * waypoint and milestone lists. Emptying waypointMarkers is what lets the next drawWaypoints
     * draw again.
     */
    private void clearMarkers() {
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }
        if (compassMarker != null) {
            compassMarker.remove();
            compassMarker = null;
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (realStartMarker != null) {
            realStartMarker.remove();
            realStartMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (realEndMarker != null) {
            realEndMarker.remove();
            realEndMarker = null;
        }
        if (headingMarker != null) {
            headingMarker.remove();
            headingMarker = null;
        }

        for (Marker marker : waypointMarkers) {
            marker.remove();
        }
        waypointMarkers.clear();


        if (milestoneMarkers != null && milestoneMarkers.size() != 0) {
            for (Marker marker : milestoneMarkers) {
                marker.remove();
            }
            milestoneMarkers.clear();
        }
    }

    /**
     * Order matters: route overlays are removed while mTencentMap is still set, and handler
     * callbacks are dropped so a pending bounce cannot run after the map references are nulled.
     * Once this returns, most methods return early on a null map.
     */
    private void destroy() {
        if (naviPanel != null) {
            naviPanel.resetState();
            removeView(naviPanel);
            naviPanel = null;
        }
        clearAllRouteUI();
        if (mainHandler != null) {
            mainHandler.removeCallbacks(bounceRunnable);
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        if (mapView != null) {
            removeView(mapView);
            mapView = null;
        }
        if (mTencentMap != null) {
            mTencentMap = null;
        }

        if (cameraController != null) {
            cameraController = null;
        }
        nightMode = false;

        if (waypointIcons != null) {
            waypointIcons.clear();
            waypointIcons = null;
        }

    }

    /**
     * 设置车头固定比例 2D状态下的小车图标
     *
     * @param proportionX
     * @param proportionY
     */
    public void setNaviFixingProportion2D(float proportionX, float proportionY) {
        // Values outside 0.25 to 0.75 fall back to the defaults, so (0.9, 0.3) becomes (0.5, 0.3).
        cameraCenterX2D = normalizeProportionX(proportionX);
        cameraCenterY2D = normalizeProportionY(proportionY);
        // The map only changes now if the current mode is not 3D follow, because
        // applyCameraCenterProportion uses the 2D pair for every other mode.
        applyCameraCenterProportion();
    }

    /**
     * 设置车头固定比例
     *
     * @param proportionX
     * @param proportionY
     */
    public void setNaviFixingProportion3D(float proportionX, float proportionY) {
        // Same clamping as the 2D setter. It takes effect at once only in MODE_3DCAR_TOWARDS_UP.
        cameraCenterX3D = normalizeProportionX(proportionX);
        cameraCenterY3D = normalizeProportionY(proportionY);
        applyCameraCenterProportion();
    }

    /**
     * 设置路线箭头间距
     *
     * @param spacing
     */
    public void setNaviLineArrowSpacing(int spacing) {
        // Zero or negative spacing is ignored, and the value is only read when the next route
        // polyline is built.
        if (spacing > 0) {
            mArrowSpacing = spacing;
        }
    }

    /**
     * 设置路线颜色
     *
     * @param color
     * @param eraseColor
     */
    public void setNaviLineColor(int color, int eraseColor) {
        // Neither color is pushed to the current polyline; both apply from the next
        // drawRoutePolyline.
        lineColor = color;
        lineEraseColor = eraseColor;
    }

    /**
     * 设置导航线路宽度
     *
     * @param width
     */
    public void setNaviLineWidth(int width) {
        // A non-positive width keeps the previous value, which is then reapplied to the live line.
        if (width > 0) {
            lineWidth = width;
        }
        if (routePolyline != null) {
            routePolyline.setWidth(lineWidth);
        }
    }


    /**
     * Any value outside 0.25 to 0.75 becomes 0.5; for example 0.8 gives 0.5 and 0.3 stays 0.3.
     */
    private float normalizeProportionX(float proportionX) {
        if (proportionX < 0.25f || proportionX > 0.75f) {
            proportionX = 0.5f;
        }
        return proportionX;
    }

    /**
     * Any value outside 0.25 to 0.75 becomes 0.75, the default vertical position.
     */
    private float normalizeProportionY(float proportionY) {
        if (proportionY < 0.25f || proportionY > 0.75f) {
            proportionY = 0.75f;
        }
        return proportionY;
    }

    /**
     * 3D follow mode uses the 3D pair; 2D north-up, overview, remaining overview and bounce all
     * use the 2D pair. With the defaults both pairs are (0.5, 0.75).
     */
    final void applyCameraCenterProportion() {
        if (mTencentMap == null) {
            return;
        }
        if (NaviMode.MODE_3DCAR_TOWARDS_UP == naviMode) {
            mTencentMap.setCameraCenterProportion(cameraCenterX3D, cameraCenterY3D);
        } else {
            mTencentMap.setCameraCenterProportion(cameraCenterX2D, cameraCenterY2D);
        }
    }

    /**
     * 获取当前导航模式
     *
     * @return
     */
    public NaviMode getNaviMode() {
        return naviMode;
    }

    /**
     * The panel is left invisible by ensureNaviPanel, so the first data update reveals it. Nothing
     * is shown while panelEnabled is false, but the info panel still gets every update.
     */
    @Override
    public void onUpdateNavigationData(NavigationData naviInfo) {
        if (naviPanel != null && panelEnabled) {
            if (naviPanel.getVisibility() == INVISIBLE) {
                naviPanel.setVisibility(VISIBLE);
            }
            naviPanel.updateTurnIcon(naviInfo.getTurnIcon());
            naviPanel.setDistance(naviInfo.getDistanceToNextRoad());
            naviPanel.setNextRoadName(naviInfo.getNextRoadName());
            naviPanel.setNextTurnIcon(naviInfo.getNextTurnIcon());
        }
        if (naviInfoPanel != null) {
            naviInfoPanel.onUpdateNavigationData(naviInfo);
        }
    }

    @Override
    public void onUpdateCurrentRoute(RouteData route) {
        // The route argument is not logged; only a fixed message is written.
        TLog.d("onUpdateTraffic", 4, "onUpdateRoute");
        if (route == null) return;
        // Restarts the remaining-overview fit from the route's first point until a valid location
        // supplies a real pre-point index.
        mPrePointIndex = 0;
        applyRoute(route);
    }

    /**
     * Acts only on a real change. It swaps the car icon between the normal and the weak-signal
     * version, using the custom bitmap when one is set, and forwards the state to the nav panel.
     */
    @Override
    public void onGpsStatusChanged(boolean gpsAvaliable) {
        if (gpsAvailable == gpsAvaliable) {
            return;
        }
        gpsAvailable = gpsAvaliable;

        if (carMarker != null) {
            Bitmap icon;

            if (gpsAvaliable) {
                icon = carIcon != null ? carIcon : MapUtil.loadBitmap(getContext(), "navi_marker_location.png", dayResource);
            } else {
                icon = carWeakGpsIcon != null ? carWeakGpsIcon : MapUtil.loadBitmap(getContext(), "navi_marker_weak_location.png", dayResource);
            }
            carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
        }

        if (naviPanel != null) {
            naviPanel.setGPSSignal(gpsAvaliable);
        }
    }

    /**
     * Off-route, recalculation, arrival and GPS signal callbacks are accepted but do nothing in
     * this view.
     */
    @Override
    public void onOffRoute() {

    }

    @Override
    public void onRecalculateRouteSuccess(ArrayList<RouteData> arrayList) {

    }

    @Override
    public void onArrivedDestination() {

    }

    @Override
    public void onGpsWeakNotify() {

    }

    @Override
    public void onGpsStrongNotify() {

    }

    @Override
    public void onGpsRssiChanged(int level) {

    }

    /**
     * Ignores the TTS data and returns 0.
     */
    @Override
    public int onVoiceBroadcast(NaviTts naviTts) {
        return 0;
    }

    /**
     * The new location is stored in this.attachedLocation only at the end. Marker animation and
     * the 3D distance check compare the previous stored fix with the new one, so storing earlier
     * would collapse both to the same point.
     */
    @Override
    public void onUpdateAttachedLocation(AttachedLocation attachedLocation) {

        if (stopped) {
            return;
        }
        if (attachedLocation != null) {
            // Invalid fixes still move the markers but do not change the pre-point index used for
            // overview fitting.
            if (attachedLocation.isValid()) {
                mPrePointIndex = attachedLocation.getPrePointIndex();
            }
            updateCarMarker(attachedLocation);
            updateCompassMarker(attachedLocation);
            // Milestones whose point index lies before the attached index are removed from the
            // map.
            removePassedMilestones(attachedLocation.getAttachedIndex());
            // 移动地图视角
            if (naviMode == NaviMode.MODE_OVERVIEW) {
                // In full overview, only the first fix moves the camera, fitting the whole route;
                // later fixes leave the overview where it is.
                if (!locationAttached) {
                    moveCameraToLocation(attachedLocation, false, naviMode, naviMode);
                }
            } else {
                // Passing locationAttached makes the first fix after start a jump and later fixes
                // eligible for animation.
                moveCameraToLocation(attachedLocation, locationAttached, naviMode, naviMode);
            }
            if (!locationAttached) {
                locationAttached = true;
            }
            // 回弹和全览模式下擦除已走过的路线
            if (NaviMode.MODE_BOUNCE == naviMode || NaviMode.MODE_OVERVIEW == naviMode || NaviMode.MODE_REMAINING_OVERVIEW == naviMode) {
                // Erasing happens only when the camera is not following; 3D and 2D follow modes do
                // not erase here.
                eraseRouteToLocation(attachedLocation);
            }
            this.attachedLocation = attachedLocation;
        }
    }

    /**
     * Negative sensor values are mapped into 0..360, so -30 becomes 330. The marker turns only on
     * the first reading or when the change exceeds 7.5 degrees: from 100, a reading of 105 is
     * ignored and 110 is applied.
     */
    @Override
    public void onDirectionUpdateBySensor(float direction) {
        if (carMarker != null) {
            if (direction < 0) {
                direction = 360 - Math.abs(direction);
            }

            if (lastHeading == -1 || Math.abs(direction - lastHeading) > 7.5) {
                lastHeading = direction;
                carMarker.setRotation(direction);
            }
        }
    }

    @Override
    public void onStartNavi() {
        // Listeners are attached and old route overlays cleared before navigating becomes true,
        // which lets later location updates create the car and compass markers.
        registerCameraListeners();
        clearAllRouteUI();
        navigating = true;
    }

    @Override
    public void onStopNavi() {
        // Both the bounce task and any other queued messages are dropped so no mode switch fires
        // after stopping.
        if (mainHandler != null) {
            mainHandler.removeCallbacks(bounceRunnable);
            mainHandler.removeCallbacksAndMessages(null);
        }
        unregisterCameraListeners();
        // If stopped while bouncing, the mode falls back to the mode bounce would have restored.
        restoreBounceMode();
        navigating = false;
        // These resets make the next session's first fix jump the camera and rotate the car by
        // road direction until the sensor reports again. Route overlays are left on the map.
        locationAttached = false;
        attachedLocation = null;
        lastHeading = -1;
    }

    /**
     * Clears the camera listener and the touch listener on the first SurfaceView child of the map
     * view. mapChild is reset to null for each non-matching child, so it ends null when there is
     * no such child.
     */
    private void unregisterCameraListeners() {
        if (cameraController == null || mapView == null) {
            return;
        }
        //移除相机监听
        cameraController.setOnCameraChangeListener(null);
        final int childCount = mapView.getChildCount();
        View mapChild = null;
        for (int i = 0; i < childCount; i++) {
            mapChild = mapView.getChildAt(i);
            if (mapChild instanceof SurfaceView) {
                break;
            } else {
                mapChild = null;
            }
        }

        if (mapChild != null) {
            mapChild.setOnTouchListener(null);
        }
    }

    /**
     * Used on stop so the view never stays in MODE_BOUNCE after navigation ends.
     */
    private void restoreBounceMode() {
        if (naviMode == NaviMode.MODE_BOUNCE) {
            naviMode = bounceReturnMode;
        }
    }

    /**
     * Creates the panel once, full width and wrap height, and hides it on every call;
     * onUpdateNavigationData shows it again.
     */
    private void ensureNaviPanel() {
        if (naviPanel == null) {
            naviPanel = new CarNaviPanel(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            addView(naviPanel, params);
        }
        naviPanel.setVisibility(INVISIBLE);
    }

    /**
     * Enters bounce, notifies the callback, remembers the mode to restore and restarts the timer.
     * Removing the old callback first restarts the full delay: with 5 s, calls at t=0 and t=3 s
     * make it fire at t=8 s. After destroy, mainHandler is null and nothing happens.
     */
    final void setNoneMode(NaviMode beforeBouncePattern) {
        TLog.d("navisdk", 4, "setNoneMode");
        if (mainHandler == null) {
            return;
        }
        naviMode = NaviMode.MODE_BOUNCE;
        if (modeChangeCallback != null) {
            modeChangeCallback.onNaviModeChanged(naviMode);
        }
        bounceReturnMode = beforeBouncePattern;
        mainHandler.removeCallbacks(bounceRunnable);
        if (bounceEnabled) {
            mainHandler.postDelayed(bounceRunnable, bounceTimeMillis);
        }
    }

    /**
     * When called during bounce, the pending task is rescheduled from now if enabled, or just
     * cancelled if disabled.
     */
    public void setBounceEnabled(boolean enabled) {
        bounceEnabled = enabled;
        if (naviMode == NaviMode.MODE_BOUNCE) {
            if (mainHandler != null && bounceRunnable != null) {
                mainHandler.removeCallbacks(bounceRunnable);
                if (bounceEnabled) {
                    mainHandler.postDelayed(bounceRunnable, bounceTimeMillis);
                }
            }
        }
    }

    /**
     * 设置回弹时间
     *
     * @param seconds 秒数，必须大于0
     */
    public void setBounceTime(int seconds) {
        // Zero or negative seconds are ignored.
        if (seconds > 0) {
            // The 1000L literal makes the product a long, so large values such as 3,000,000 s give
            // 3,000,000,000 ms without int overflow.
            bounceTimeMillis = seconds * 1000L;
            // A pending bounce is restarted with the new delay measured from now.
            if (naviMode == NaviMode.MODE_BOUNCE) {
                if (mainHandler != null && bounceRunnable != null) {
                    mainHandler.removeCallbacks(bounceRunnable);
                    if (bounceEnabled) {
                        mainHandler.postDelayed(bounceRunnable, bounceTimeMillis);
                    }
                }
            }
        }
    }


    /**
     * 退出全览
     */
    public void exitFullViewMode() {
        // Only leaves full overview, returning to previousNaviMode as recorded by the setNaviMode
        // call that entered it.
        if (naviMode == NaviMode.MODE_OVERVIEW) {
            setNaviMode(previousNaviMode);
        }
    }

    public boolean isBounceEnabled() {
        return bounceEnabled;
    }

    /**
     * Stores the flag for markers created later and applies it now to the start, end and waypoint
     * markers; the car marker reads it only when it is created.
     */
    public void setPonitInfoWindowEnable(boolean enabled) {
        infoWindowEnabled = enabled;
        if (startMarker != null) {
            startMarker.setInfoWindowEnable(infoWindowEnabled);
        }
        if (realStartMarker != null) {
            realStartMarker.setInfoWindowEnable(infoWindowEnabled);
        }
        if (endMarker != null) {
            endMarker.setInfoWindowEnable(infoWindowEnabled);
        }
        if (realEndMarker != null) {
            realEndMarker.setInfoWindowEnable(infoWindowEnabled);
        }


        for (Marker marker : waypointMarkers) {
            if (marker != null) {
                marker.setInfoWindowEnable(infoWindowEnabled);
            }
        }
    }

    /**
     * 设置视野范围
     *
     * @param top
     * @param left
     * @param bottom
     * @param right
     */
    public void setVisibleRegionMargin(int top, int left, int bottom, int right) {
        // Each side is raised to its floor: top 25 becomes 40, while top 100 stays 100. The camera
        // is then re-placed at the last location so the new margins take effect.
        visibleMarginTop = Math.max(top, 40);
        visibleMarginLeft = Math.max(left, 10);
        visibleMarginBottom = Math.max(bottom, 20);
        visibleMarginRight = Math.max(right, 10);
        if (attachedLocation != null) {
            moveCameraToLocation(attachedLocation, locationAttached, naviMode, naviMode);
        }
    }

    /**
     * 设置导航模式
     *
     * @param mode
     */
    public void setNaviMode(NaviMode mode) {
        //回弹模式只由内部设置
        if (mode == NaviMode.MODE_BOUNCE) {
            return;
        }

        // Both values save the outgoing mode, and previousNaviMode uses the bounce return mode
        // when leaving bounce. previousNaviMode is used later by exitFullViewMode,
        // and lastNaviMode lets the camera choose animate or jump.
        final NaviMode lastNaviMode = naviMode;
        this.previousNaviMode = naviMode == NaviMode.MODE_BOUNCE ? bounceReturnMode : naviMode;
        naviMode = mode;
        // Keeps bounceReturnMode in step with the chosen mode, which isCompassHidden and
        // restoreBounceMode read.
        bounceReturnMode = mode;
        if (attachedLocation != null) {
            if (mTencentMap != null) {
                // Stops any running camera animation before the new placement, so an earlier
                // follow animation does not override it.
                mTencentMap.stopAnimation();
            }
            updateCarMarker(attachedLocation);
            updateCompassMarker(attachedLocation);
            // lastNaviMode decides animation in 3D: staying in 3D with a short move animates,
            // while switching into 3D jumps.
            moveCameraToLocation(attachedLocation, locationAttached, naviMode, lastNaviMode);
        }

        NaviModeHolder.setNaviMode(mode);
        applyCameraCenterProportion();
        applyNaviModeVisibility(mode);
        if (modeChangeCallback != null) {
            modeChangeCallback.onNaviModeChanged(naviMode);
        }
        // A manual mode change cancels any pending bounce task.
        if (mainHandler != null && bounceRunnable != null) {
            mainHandler.removeCallbacks(bounceRunnable);
        }
    }

    /**
     * Resets the per-mode compass flags on every mode change, so setCompassMarkerVisible only
     * lasts until the next change. Follow modes show the compass and the panel overlay, overview
     * modes hide them; it is only called from setNaviMode, which rejects MODE_BOUNCE.
     */
    private void applyNaviModeVisibility(NaviMode mode) {
        compassVisible3D = true;
        compassVisible2D = true;
        compassVisibleOverview = false;
        compassVisibleRemaining = false;
        if (mode == NaviMode.MODE_3DCAR_TOWARDS_UP || mode == NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
            if (compassMarker != null) {
                compassMarker.setVisible(true);
            }
            if (headingMarker != null) {
                headingMarker.setVisible(true);
            }
            if (naviPanel != null) {
                naviPanel.setShowOverlay(true);
            }
        } else if (mode == NaviMode.MODE_OVERVIEW || mode == NaviMode.MODE_REMAINING_OVERVIEW) {
            if (compassMarker != null) {
                compassMarker.setVisible(false);
            }
            if (headingMarker != null) {
                headingMarker.setVisible(false);
            }
            if (naviPanel != null) {
                naviPanel.setShowOverlay(false);
            }
        }

        if (naviInfoPanel != null) {
            naviInfoPanel.setNaviMode(mode);
        }

    }

    /*****
     * 设置地图模式改变回调
     * @param callback 回调
     */
    public void setNaviModeChangeCallback(NaviModeChangeCallback callback) {
        modeChangeCallback = callback;
    }

    /*****
     * 设置是否显示导航面板
     * @param enabled 是否显示
     */
    public void setNaviPanelEnabled(boolean enabled) {
        // Enabling creates the panel if needed but leaves it hidden until the next navigation
        // data; disabling only hides it.
        panelEnabled = enabled;
        if (enabled) {
            refreshCameraAndPanel();
        } else if (naviPanel != null) {
            naviPanel.setVisibility(INVISIBLE);
        }
    }

    /*****
     * 设置地图用户交互的回调
     * @param callback 回调
     */

    public void setNaviMapActionCallback(NaviMapActionCallback callback) {
        mapActionCallback = callback;
    }

    /*******
     * 配置指南针图标显示
     * @param visible 是否显示
     */
    public void setCompassMarkerVisible(boolean visible) {
        // Applies now and records the choice for the current mode only. In bounce nothing is
        // recorded, so the next location update recomputes visibility from bounceReturnMode and
        // may undo it.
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
            compassVisibleRemaining = visible;
        }
    }

    /**
     * 切换地图上图标的日夜资源
     *
     * @param dayMode 白天模式
     */
    @Override
    public void onChangeRes(boolean dayMode) {
        // Only a real switch marks icons dirty, so repeated calls with the same value make
        // refreshIcons return at once.
        if (dayResource != dayMode) {
            iconsDirty = true;
        }
        dayResource = dayMode;
        refreshIcons();
    }


    /**
     * 刷新地图上的图标
     */
    private void refreshIcons() {
        // Reloads bundled assets for the current day/night resource, but only for markers without
        // a custom bitmap; waypoints are reloaded only when no custom icon list is set.
        if (!iconsDirty) {
            return;
        }
        if (startMarker != null && startPointIcon == null) {
            Bitmap startPointRes = MapUtil.loadBitmap(getContext(), "line_start_point.png", dayResource);
            startMarker.setIcon(BitmapDescriptorFactory.fromBitmap(startPointRes));
        }
        if (realStartMarker != null && realStartPointIcon == null) {
            Bitmap startPointRes = MapUtil.loadBitmap(getContext(), "line_real_start_point.png", dayResource);
            realStartMarker.setIcon(BitmapDescriptorFactory.fromBitmap(startPointRes));
        }
        if (endMarker != null && endPointIcon == null) {
            Bitmap endPointRes = MapUtil.loadBitmap(getContext(), "line_end_point.png", dayResource);
            endMarker.setIcon(BitmapDescriptorFactory.fromBitmap(endPointRes));
        }
        if (realEndMarker != null && realEndPointIcon == null) {
            Bitmap endPointRes = MapUtil.loadBitmap(getContext(), "line_real_end_point.png", dayResource);
            realEndMarker.setIcon(BitmapDescriptorFactory.fromBitmap(endPointRes));
        }
        if (waypointMarkers.size() > 0 && waypointIcons == null) {
            Bitmap wayPointRes = MapUtil.loadBitmap(getContext(), "line_pass_point.png", dayResource);
            for (Marker wayPointMarker : waypointMarkers) {
                wayPointMarker.setIcon(BitmapDescriptorFactory.fromBitmap(wayPointRes));
            }
        }

        // The car icon follows GPS state, as in onGpsStatusChanged, and uses the custom bitmaps
        // when set.
        if (carMarker != null) {
            Bitmap carMarkerRes;
            if (gpsAvailable) {
                carMarkerRes = carIcon != null ? carIcon : MapUtil.loadBitmap(getContext(), "navi_marker_location.png", dayResource);
            } else {
                carMarkerRes = carWeakGpsIcon != null ? carWeakGpsIcon : MapUtil.loadBitmap(getContext(), "navi_marker_weak_location.png", dayResource);
            }
            carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carMarkerRes));
        }
        if (compassMarker != null) {
            // nightMode picks the file name and dayResource picks the resource variant.
            Bitmap compassMarkerRes = MapUtil.loadBitmap(getContext(), nightMode ? "navi_location_compass_nav_night.png" : "navi_location_compass_nav.png", dayResource);
            compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(compassMarkerRes));
        }

        iconsDirty = false;
    }

    /*****
     * 显示导航信息面板
     */
    public CarNaviInfoPanel showNaviInfoPanel() {

        // Built once with speed, traffic bar, limit and road, change-road, traffic, TTS and
        // day/night views disabled. Each call refreshes its day/night mode and map and makes it
        // visible; the panel is returned so the caller can configure it further.
        if (naviInfoPanel == null) {
            naviInfoPanel = new CarNaviInfoPanel(getContext());
            CarNaviInfoPanel.NaviInfoPanelConfig config = new CarNaviInfoPanel.NaviInfoPanelConfig();
            config.setCurrentSpeedEnable(false);
            config.setTrafficBarEnable(false);
            config.setLimitAndRoadEnable(false);
            config.setChangeRoadEnable(false);
            config.setTrafficViewEnable(false);
            config.setTtsViewEnable(false);
            config.setDayNightViewEnable(false);
            naviInfoPanel.setNaviInfoPanelConfig(config);
            naviInfoPanel.setOnSettingListener(new WalkNaviSettingListener(this));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            addView(naviInfoPanel, params);
        }
        naviInfoPanel.setDayNightMode(dayNightMode);
        naviInfoPanel.setTencentMap(mTencentMap);
        naviInfoPanel.setVisibility(VISIBLE);
        return naviInfoPanel;
    }

    /*****
     * 隐藏导航信息面板
     */
    public void hideNaviInfoPanel() {
        // GONE hides the panel without keeping its layout space; calling showNaviInfoPanel brings
        // it back.
        if (naviInfoPanel != null) {
            naviInfoPanel.setVisibility(GONE);
        }
    }

    /*******
     * 配置起点
     *
     * @param iconBitmap
     * @param extraIconBitmap
     */
    public void configStartPointMarkerpresentation(Bitmap iconBitmap, Bitmap extraIconBitmap) {
        // Both start markers are removed first. A null bitmap hides that marker and marks it
        // hidden; a non-null bitmap is stored and, if a route has set the position, drawn at once.
        // A stored icon outweighs an earlier hidden flag in updateStartMarkers, so the flag need
        // not be cleared. Requires a live map.
        if (startMarker != null) {
            startMarker.remove();
        }
        if (realStartMarker != null) {
            realStartMarker.remove();
        }
        if (iconBitmap == null) {
            startMarker = null;
            startIconHidden = true;
            startPointIcon = null;
        } else {
            startPointIcon = iconBitmap;
            if (from != null) {
                MarkerOptions startMarkerOptions = new MarkerOptions(from).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
                startMarker = mTencentMap.addMarker(startMarkerOptions);
                startMarker.setInfoWindowEnable(infoWindowEnabled);
            }
        }
        if (extraIconBitmap == null) {
            realStartMarker = null;
            realStartIconHidden = true;
            realStartPointIcon = null;
        } else {
            realStartPointIcon = extraIconBitmap;
            if (startPoi != null) {
                MarkerOptions startMarkerOptions = new MarkerOptions(startPoi).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(extraIconBitmap)).zIndex(1.0f);
                realStartMarker = mTencentMap.addMarker(startMarkerOptions);
                realStartMarker.setInfoWindowEnable(infoWindowEnabled);
            }
        }
    }

    /********
     * 配置终点
     *
     * @param iconBitmap
     * @param extraIconBitmap
     */
    public void configEndPointMarkerpresentation(Bitmap iconBitmap, Bitmap extraIconBitmap) {

        // Same flow as the start-point config, using the last route point and the destination POI.
        if (endMarker != null) {
            endMarker.remove();
        }


        if (realEndMarker != null) {
            realEndMarker.remove();
        }
        if (iconBitmap == null) {
            endMarker = null;
            endIconHidden = true;
            endPointIcon = null;
        } else {
            endPointIcon = iconBitmap;
            if (to != null) {
                MarkerOptions endMarkerOptions = new MarkerOptions(to).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
                endMarker = mTencentMap.addMarker(endMarkerOptions);
                endMarker.setInfoWindowEnable(infoWindowEnabled);
            }
        }
        if (extraIconBitmap == null) {
            realEndMarker = null;
            realEndIconHidden = true;
            realEndPointIcon = null;
        } else {
            realEndPointIcon = extraIconBitmap;
            if (endPoi != null) {
                MarkerOptions markerOptions = new MarkerOptions(endPoi).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(extraIconBitmap));
                realEndMarker = mTencentMap.addMarker(markerOptions);
                realEndMarker.setInfoWindowEnable(infoWindowEnabled);
            }
        }
    }

    /******
     * 配置路上点位信息
     *
     * @param waypointIcons 路上的小图标
     */
    public void configWayPointMarkerpresentation(ArrayList<Bitmap> waypointIcons) {
        // Icons are matched to waypoints in order, skipping waypoints without a point. Waypoints
        // past the end of the list get the bundled icon, and a null entry hides its waypoint: for
        // 3 waypoints and [A, null], the first gets A, the second is added then removed, and the
        // third gets the default.
        for (Marker wayPointMarker : waypointMarkers) {
            wayPointMarker.remove();
        }
        waypointMarkers.clear();
        // A null list hides every waypoint, and later drawWaypoints calls draw none.
        if (waypointIcons == null) {
            waypointIconHidden = true;
            this.waypointIcons = null;
        } else {
            this.waypointIcons = waypointIcons;

            // 路上的点位信息设置
            if (waypoints != null && waypoints.size() != 0) {
                int iconIndex = 0;
                int iconSize = this.waypointIcons.size();
                for (WayPoint wayPoint : waypoints) {
                    if (wayPoint.point == null) {
                        continue;
                    }
                    Bitmap defaultIcon = MapUtil.loadBitmap(getContext(), "line_pass_point.png", dayResource);
                    if (iconIndex >= iconSize) {
                        MarkerOptions markerOptions = new MarkerOptions(wayPoint.point).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(defaultIcon));
                        waypointMarkers.add(mTencentMap.addMarker(markerOptions));
                        continue;
                    }
                    Bitmap icon = waypointIcons.get(iconIndex);
                    MarkerOptions markerOptions = new MarkerOptions(wayPoint.point).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(icon == null ? defaultIcon : icon));
                    Marker waypointMarker = mTencentMap.addMarker(markerOptions);
                    waypointMarkers.add(waypointMarker);
                    if (icon == null) {
                        waypointMarker.remove();
                    }
                    iconIndex++;
                }
            }
        }
        for (Marker wayPointMarker : waypointMarkers) {
            wayPointMarker.setInfoWindowEnable(infoWindowEnabled);
        }
    }


    /**
     * The car marker is created on the first location while navigating, with the normal icon even
     * when GPS is weak; zIndex 10 puts it above the compass at 9, and flat keeps it lying on the
     * map. Does nothing before onStartNavi or after onStopNavi.
     */
    private void updateCarMarker(AttachedLocation attachedLocation) {
        if (mTencentMap == null || !navigating) {
            return;
        }
        if (carMarker == null) {
            Bitmap icon = carIcon == null ? MapUtil.loadBitmap(getContext(), "navi_marker_location.png", dayResource) : carIcon;
            MarkerOptions markerOptions = new MarkerOptions(new LatLng(attachedLocation.getAttachedLatitude(), attachedLocation.getAttachedLongitude())).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(icon)).zIndex(10).flat(true).clockwise(false);
            carMarker = mTencentMap.addMarker(markerOptions);
            carMarker.setInfoWindowEnable(infoWindowEnabled);
        }
        moveMarkerToLocation(carMarker, attachedLocation, 0);
    }

    /**
     * The first fix creates the compass marker: a custom day icon when not night, a custom night
     * icon when night, else a bundled asset. Its visibility is recomputed on each location from
     * the current mode's flags.
     */
    private void updateCompassMarker(AttachedLocation attachedLocation) {
        if (mTencentMap == null || !navigating) {
            return;
        }
        if (compassMarker == null) {
            Bitmap compassMarkerRes;
            if (compassDayIcon != null && !nightMode) {
                compassMarkerRes = compassDayIcon;
            } else if (compassNightIcon != null && nightMode) {
                compassMarkerRes = compassNightIcon;
            } else {
                compassMarkerRes = MapUtil.loadBitmap(getContext(), nightMode ? "navi_location_compass_nav_night.png" : "navi_location_compass_nav.png", dayResource);
            }
            MarkerOptions markerOptions = new MarkerOptions(new LatLng(attachedLocation.getAttachedLatitude(), attachedLocation.getAttachedLongitude())).anchor(.5f, .5f).zIndex(9).icon(BitmapDescriptorFactory.fromBitmap(compassMarkerRes)).flat(true);
            compassMarker = mTencentMap.addMarker(markerOptions);
            compassMarker.setInfoWindowEnable(false);
        }
        if (isCompassHidden()) {
            compassMarker.setVisible(false);
        } else {
            compassMarker.setVisible(true);
        }
        moveMarkerToLocation(compassMarker, attachedLocation, 1);
    }

    /**
     * In bounce, the flag of the mode to be restored decides; bouncing out of 3D with
     * compassVisible3D false hides the compass.
     */
    private boolean isCompassHidden() {
        //当前模式未设置显示的话，需要隐藏
        return (NaviMode.MODE_OVERVIEW == naviMode && !compassVisibleOverview) || (NaviMode.MODE_REMAINING_OVERVIEW == naviMode && !compassVisibleRemaining) || (NaviMode.MODE_3DCAR_TOWARDS_UP == naviMode && !compassVisible3D) || (NaviMode.MODE_2DMAP_TOWARDS_NORTH == naviMode && !compassVisible2D)
                //回弹模式按回弹后要恢复的模式判断
                || (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_OVERVIEW == bounceReturnMode && !compassVisibleOverview) || (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_3DCAR_TOWARDS_UP == bounceReturnMode && !compassVisible3D) || (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_2DMAP_TOWARDS_NORTH == bounceReturnMode && !compassVisible2D)
                || (NaviMode.MODE_BOUNCE == naviMode && NaviMode.MODE_REMAINING_OVERVIEW == bounceReturnMode && !compassVisibleRemaining);
    }


    /******
     *
     * 根据导航模式把地图视角移动到定位点
     * @param location  定位点
     * @param move 是否以动画方式跟随
     * @param targetNaviMode 导航模式
     * @param previousMode 上一次的导航模式
     */
    final void moveCameraToLocation(AttachedLocation location, boolean move, NaviMode targetNaviMode, NaviMode previousMode) {
        if (cameraController == null || mTencentMap == null) {
            return;
        }
        // The bearing is 360 minus the road direction, so a road direction of 90 gives a camera
        // bearing of 270.
        float roadDirection = location.getRoadDirection();
        roadDirection = 360 - roadDirection;
        LatLng startPoint = new LatLng(location.getAttachedLatitude(), location.getAttachedLongitude());
        float zoom = zoomLevel;
        // Following in 3D animates only if the mode is unchanged and MapUtil.distanceBetween from
        // the stored fix is under 100; otherwise it jumps. With no stored fix the distance is 0,
        // so same-mode updates animate. 2D north-up always animates with bearing 0 and tilt 0.
        if (move) {
            if (targetNaviMode == NaviMode.MODE_3DCAR_TOWARDS_UP) {
                LatLng currentPoint = new LatLng(location.getAttachedLatitude(), location.getAttachedLongitude());
                double dist = 0.0;
                if (attachedLocation != null) {
                    LatLng lastPoint = new LatLng(attachedLocation.getAttachedLatitude(), attachedLocation.getAttachedLongitude());
                    dist = MapUtil.distanceBetween(lastPoint.latitude, lastPoint.longitude, currentPoint.latitude, currentPoint.longitude);
                }
                if (targetNaviMode == previousMode && dist < 100) {
                    cameraController.animateToNaviPosition(startPoint, roadDirection, 40f, zoom, true);
                } else {
                    CameraPosition newCamera = CameraPosition.builder().target(startPoint).bearing(roadDirection).tilt(40f).zoom(zoom).build();
                    cameraController.moveToNavPosition(CameraUpdateFactory.newCameraPosition(newCamera), startPoint);
                }
            } else if (targetNaviMode == NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
                cameraController.animateToNaviPosition(startPoint, 0f, 0f, zoom, false);
            }
        } else {
            // Non-animated placement is a direct jump to the same camera the follow modes would
            // animate to.
            if (targetNaviMode == NaviMode.MODE_3DCAR_TOWARDS_UP) {
                CameraPosition newCamera = CameraPosition.builder().target(startPoint).bearing(roadDirection).tilt(40f).zoom(zoom).build();
                cameraController.moveToNavPosition(CameraUpdateFactory.newCameraPosition(newCamera), startPoint);
            } else if (targetNaviMode == NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
                CameraPosition newCamera = CameraPosition.builder().target(startPoint).bearing(0).tilt(0f).zoom(zoom).build();
                cameraController.moveToNavPosition(CameraUpdateFactory.newCameraPosition(newCamera), startPoint);
            }
        }


        // Overview modes skip the follow branches above and fit route bounds instead: full
        // overview from point 0 each time.
        if (targetNaviMode == NaviMode.MODE_OVERVIEW) {
            moveCameraToRoute(0);
        }
        if (targetNaviMode == NaviMode.MODE_REMAINING_OVERVIEW) {
            // Remaining overview refits from the pre-point index only on every fifth call, per the
            // counter cycle on overviewCounter.
            if (overviewCounter % 5 == 0) {
                moveCameraToRoute(mPrePointIndex);
            }
            overviewCounter = (overviewCounter % 5) + 1;
        }
    }

    /****
     * 设置自定义图标 车和指南针
     * @param customizedIcons 车和指南针
     */
    public void setCustomizedIcons(CustomizedIcons customizedIcons) {
        // A null argument is ignored. Otherwise all four fields are replaced, null entries
        // included, and a live marker is updated only when the icon matching its current state is
        // non-null. isNightStatus returns false, so only the day compass icon is applied
        // immediately.
        if (customizedIcons == null) {
            return;
        }
        carIcon = customizedIcons.carIcon;
        carWeakGpsIcon = customizedIcons.carIconForWeakGps;
        compassDayIcon = customizedIcons.compassIconForDay;
        compassNightIcon = customizedIcons.compassIconForNight;

        if (carMarker != null && carIcon != null && gpsAvailable) {
            carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carIcon));
        } else if (carMarker != null && carWeakGpsIcon != null && !gpsAvailable) {
            carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carWeakGpsIcon));
        }
        if (compassMarker != null && compassDayIcon != null && !isNightStatus()) {
            compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(compassDayIcon));
        } else if (compassMarker != null && compassNightIcon != null && isNightStatus()) {
            compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(compassNightIcon));
        }
    }

    /****
     * 当前是否为夜间模式
     * @return true 则为夜间模式 否则不是
     */

    public boolean isNightStatus() {
        return false;
    }

    /**
     * Removes the previous milestone markers, then adds one text marker per milestone. Whole
     * kilometres print without decimals and others with one: 3000 gives 3km, 2500 gives 2.5km, 800
     * gives 0.8km.
     */
    private void drawMilestones(ArrayList<Milestone> milestones) {
        if (milestoneMarkers != null) {
            for (Marker marker : milestoneMarkers) {
                marker.remove();
            }
            milestoneMarkers.clear();
        }

        if (milestones == null) {
            return;
        }
        int size = milestones.size();
        if (size == 0) {
            return;
        }

        for (int i = 0; i < size; ++i) {
            Milestone milestone = milestones.get(i);
            int restDistance = milestone.getDistance();
            String distanceString;
            if (restDistance % 1000 == 0) {
                distanceString = restDistance / 1000 + "km";
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                distanceString = decimalFormat.format(0.001 * restDistance) + "km";
            }
            Bitmap milestoneBitmap = createMilestoneBitmap(distanceString);
            LatLng location = new LatLng(milestone.getLatitude(), milestone.getLongitude());
            addMilestone(milestoneBitmap, milestone.getPointIndex(), location);
        }
    }

    /**
     * Returns early when the current index has not passed the first marker's point index.
     * Otherwise it walks backwards so removals do not shift unvisited entries: tags [10, 40, 90]
     * with index 45 remove 40 and 10 and keep 90.
     */
    private void removePassedMilestones(int startIndex) {
        if (milestoneMarkers == null) {
            return;
        }
        int size = milestoneMarkers.size();
        if (size == 0) {
            return;
        }
        int firstIndex = (Integer) milestoneMarkers.get(0).getTag();
        if (startIndex <= firstIndex) {
            return;
        }

        for (int i = size - 1; i >= 0; --i) {
            Marker marker = milestoneMarkers.get(i);
            if (startIndex > (Integer) marker.getTag()) {
                marker.remove();
                milestoneMarkers.remove(marker);
            }
        }
    }

    /**
     * A marker the map fails to add is skipped. The point index is stored as the tag, and the list
     * is created lazily on the first add.
     */
    private void addMilestone(Bitmap bitmap, int pointIndex, LatLng location) {
        MarkerOptions options = new MarkerOptions(location).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 1f);
        Marker milestoneMarker = mTencentMap.addMarker(options);
        if (milestoneMarker == null) {
            return;
        }
        milestoneMarker.setInfoWindowEnable(false);
        milestoneMarker.setTag(pointIndex);
        if (milestoneMarkers == null) {
            milestoneMarkers = new ArrayList<Marker>();
        }
        milestoneMarkers.add(milestoneMarker);
    }

    /**
     * Inflates the milestone layout without a parent, sets the distance text and renders the view
     * into a bitmap with ViewBitmapUtil.
     */
    private Bitmap createMilestoneBitmap(String distanceString) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.milestones_marker_layout, null);
        TextView tvDistance = (TextView) view.findViewById(R.id.tv_mil_distance);
        tvDistance.setText(distanceString);
        return ViewBitmapUtil.viewToBitmap(view);
    }

    /*******
     * 当地图退到后台运行的时候 调用此方法停止地图继续操作
     */

    @Override
    public void onStop() {
        super.onStop();
        // Location updates are ignored from here until onResume clears the flag.
        stopped = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then destroy removes panels, overlays, handler tasks
        // and map references.
        super.onDestroy();
        destroy();
    }


    /**
     * Fits the camera to route points from remainIndex to the end, plus extra points in remaining
     * overview and the car position unless it is (0,0). For 300 points and remainIndex 120, points
     * 120 to 299 and the car are included. The route data must hold a non-empty point list.
     */
    private void moveCameraToRoute(int remainIndex) {
        if (routeData == null) {
            return;
        }
        List<LatLng> routePoints = routeData.getRoutePoints();
        if (routePoints == null) {
            return;
        }
        int pointSize = routePoints.size();
        if (pointSize <= 0) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int index = remainIndex; index < pointSize; index++) {
            LatLng point = routePoints.get(index);
            if (point != null) {
                builder.include(point);
            }
        }

        //剩余全览需要包含额外点
        if (naviMode == NaviMode.MODE_REMAINING_OVERVIEW && extraPoints != null && extraPoints.size() > 0) {
            for (LatLng latLng : extraPoints) {
                if (latLng.latitude == 0 && latLng.longitude == 0) {
                    continue;
                }
                builder.include(latLng);
            }
        }

        LatLng lastPoint = getCarPosition();
        if (lastPoint != null && !(lastPoint.latitude == 0 && lastPoint.longitude == 0)) {
            builder.include(lastPoint);
        }
        LatLngBounds bounds = builder.build();
        // The top padding includes the nav panel height so the panel does not cover the fitted
        // route.
        int padableTop = naviPanel != null ? visibleMarginTop + naviPanel.getPanelHeightWithTop() : visibleMarginTop;
        if (mTencentMap != null) {
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, visibleMarginRight, visibleMarginLeft, padableTop, visibleMarginBottom));
        }
    }

    /*****
     * 获取当前的车位置
     * @return 车位置
     */

    private LatLng getCarPosition() {
        // Prefers the snapped position of a valid fix, then the raw fix position, then the car
        // marker, and returns null when none exists.
        if (attachedLocation != null) {
            if (attachedLocation.isValid()) {
                return new LatLng(attachedLocation.getAttachedLatitude(), attachedLocation.getAttachedLongitude());
            } else {
                return new LatLng(attachedLocation.getLatitude(), attachedLocation.getLongitude());
            }
        }
        return carMarker == null ? null : carMarker.getPosition();
    }

    /**
     * Removes the polyline and every marker, but keeps routeData, mPoints and the endpoint
     * positions, so config calls can still redraw markers at the old positions.
     */
    public void clearAllRouteUI() {
        if (routePolyline != null) {
            routePolyline.remove();
            routePolyline = null;
        }
        clearMarkers();
    }


    /********
     * 清除额外由业务层添加的全览需要显示的点
     */
    public void clearExtraPointsInVisibleRegion() {
        extraPoints.clear();
    }

    /****
     * 设置额外由业务层添加的全览需要显示的点
     * @param points 一系列的点比如中心点等
     */
    public void updateExtraPointsInVisibleRegion(ArrayList<LatLng> points) {
        // Null or empty input is ignored, so clearExtraPointsInVisibleRegion is the way to empty
        // the list. Otherwise the contents are replaced and, in remaining overview, the camera
        // refits at once.
        if (points == null || points.size() < 1) {
            return;
        }
        extraPoints.clear();
        extraPoints.addAll(points);
        if (naviMode == NaviMode.MODE_REMAINING_OVERVIEW) {
            moveCameraToRoute(mPrePointIndex);
        }
    }

    /**
     * Uses the shared static options, or fresh ones, and writes the device id into them before
     * creating the map view at full size. It turns off the built-in compass, zoom controls and
     * location button, sets the initial zoom, and creates the camera controller and polyline click
     * listener.
     */
    private void initMap() {
        TencentMapOptions options = mapOptions;
        options = options == null ? new TencentMapOptions() : options;
        options.setCustomUserID(TencentNavi.getDeviceId(getContext()));
        mapView = new MapView(getContext(), options);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(mapView, params);
        mTencentMap = mapView.getMap(options);
        mTencentMap.setMapStyle(1012);
        mTencentMap.getUiSettings().setCompassEnabled(false);
        mTencentMap.getUiSettings().setZoomControlsEnabled(false);
        mTencentMap.getUiSettings().setMyLocationButtonEnabled(false);
        mTencentMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        mTencentMap.setDrawPillarWith2DStyle(true);
        cameraController = new NaviCameraController(mTencentMap);
        mTencentMap.setOnPolylineClickListener(new RoutePolylineClickListener(this));
    }

    /***********
     * 设置路线擦除方式
     *
     * @param TYPE 0:goneType, 1:hideType
     */

    public void setRouteEraseType(int TYPE) {
        // Values other than 0 and 1 are ignored, but the live polyline is still updated from the
        // current type.
        if (TYPE == 0 || TYPE == 1) {
            eraseType = TYPE;
        }
        if (routePolyline != null) {
            routePolyline.setEraseable(eraseType == 1);
        }
    }


    /**
     * Attaches the camera listener, then the touch listener: on map versions accepted by
     * MapUtil.isSupportedVersion it goes on the map view itself, otherwise on the first
     * SurfaceView child.
     */
    private void registerCameraListeners() {
        if (cameraController == null || mapView == null) {
            return;
        }

        //关联相机变化监听
        cameraController.setOnCameraChangeListener(cameraChangeListener);

        if (MapUtil.isSupportedVersion(mapView.getMap().getVersion())) {
            mapView.setOnTouchListener(touchListener);
            return;
        }

        final int childCount = mapView.getChildCount();
        View mapChild = null;
        for (int i = 0; i < childCount; i++) {
            mapChild = mapView.getChildAt(i);
            if (mapChild instanceof SurfaceView) {
                break;
            } else {
                mapChild = null;
            }
        }

        if (mapChild != null) {
            mapChild.setOnTouchListener(touchListener);
        }
    }

    /**
     * In 3D follow and 2D north-up the marker is pinned to the map centre and the camera moves
     * instead. Only the car (markerType 0) is rotated by road direction, and only while no sensor
     * heading exists. In other modes the marker animates over 1000 ms from the stored fix to the
     * new one, or is placed directly when there is no stored fix.
     */
    private void moveMarkerToLocation(Marker marker, AttachedLocation attachedLocation, int markerType) {
        // 3D跟车和2D正北模式下图标固定在地图中心
        if (NaviMode.MODE_3DCAR_TOWARDS_UP != naviMode && NaviMode.MODE_2DMAP_TOWARDS_NORTH != naviMode) {
            marker.setInMapCenterState(false);
        } else {
            marker.setInMapCenterState(true);
            if (markerType == 0 && lastHeading == -1) {
                marker.setRotation(attachedLocation.getRoadDirection());
            }
            return;
        }

        LatLng lastPosition = new LatLng(attachedLocation.getAttachedLatitude(), attachedLocation.getAttachedLongitude());
        if (this.attachedLocation != null) {
            lastPosition = new LatLng(this.attachedLocation.getAttachedLatitude(), this.attachedLocation.getAttachedLongitude());
            LatLng[] points = new LatLng[]{lastPosition, new LatLng(attachedLocation.getAttachedLatitude(), attachedLocation.getAttachedLongitude())};
            new RouteMarkerAnimator(marker, 1000L, points, false).startAnimation();
        } else {
            marker.setPosition(lastPosition);
        }

        if (markerType == 0 && lastHeading == -1) {
            marker.setRotation(attachedLocation.getRoadDirection());
        }
    }

    /**
     * Erases up to the polyline vertex nearest the given point inside route segment i. It walks
     * from the segment start while distance keeps shrinking and stops at the first increase:
     * distances 30, 20, 12, 15 stop at the 12 vertex. Segment i must be below the last point
     * index.
     */
    final void eraseRouteToPoint(int i, LatLng latLng) {
        if (i <= -1 || latLng == null) {
            return;
        }
        if (mPoints == null || mPoints.size() <= 0) {
            return;
        }
        if (routePolyline == null || routePolyline.getPoints() == null) {
            return;
        }
        if (i >= mPoints.size() - 1) {
            return;
        }
        LatLng startLatLng = mPoints.get(i), endLatLng = mPoints.get(i + 1);
        int startIndex = routePolyline.getPoints().indexOf(startLatLng);
        int endIndex = routePolyline.getPoints().indexOf(endLatLng);
        double carLat = latLng.latitude;
        double carLng = latLng.longitude;
        double minDist = MapUtil.distanceBetween(startLatLng.latitude, startLatLng.longitude, carLat, carLng);
        int eraseIndex = startIndex + 1;
        while (eraseIndex < endIndex) {
            LatLng p = routePolyline.getPoints().get(eraseIndex);
            double currentDist = MapUtil.distanceBetween(p.latitude, p.longitude, carLat, carLng);
            if (currentDist < minDist) {
                minDist = currentDist;
                startIndex = eraseIndex;
            } else {
                break;
            }
            eraseIndex++;
        }
        routePolyline.eraseTo(startIndex, latLng);
    }

    //事件透传监听器
    private TencentMap.OnCameraChangeListener cameraChangeListener = new NaviCameraListener(this);
    /**
     * Both listeners are built with the other field initialisers; registerCameraListeners attaches
     * them and unregisterCameraListeners detaches them.
     */
    private View.OnTouchListener touchListener = new NaviTouchListener(this);

    /**
     * An exact vertex match erases to that vertex. Otherwise it searches the whole segment after
     * the pre-point index for the vertex nearest the fix, without stopping early as
     * eraseRouteToPoint does. Invalid fixes erase nothing.
     */
    private void eraseRouteToLocation(AttachedLocation attachedLocation) {
        if (attachedLocation == null || !attachedLocation.isValid() || routePolyline == null) {
            return;
        }
        LatLng latLng = new LatLng(attachedLocation.getAttachedLatitude(), attachedLocation.getAttachedLongitude());
        int index = routePolyline.getPoints().indexOf(latLng);
        if (index >= 0) {
            routePolyline.eraseTo(index, latLng);
        } else {
            if (mPoints == null || mPoints.size() <= 0) {
                return;
            }
            if (attachedLocation.getPrePointIndex() >= mPoints.size() - 1) {
                return;
            }
            LatLng startLatLng = mPoints.get(attachedLocation.getPrePointIndex());
            LatLng endLatLng = mPoints.get(attachedLocation.getPrePointIndex() + 1);
            int startIndex = routePolyline.getPoints().indexOf(startLatLng);
            int endIndex = routePolyline.getPoints().indexOf(endLatLng);
            double carLat = latLng.latitude;
            double carLng = latLng.longitude;
            double minDist = MapUtil.distanceBetween(startLatLng.latitude, startLatLng.longitude, carLat, carLng);
            // 在两个路线点之间找离定位点最近的点
            int eraseIndex = startIndex + 1;
            while (eraseIndex < endIndex) {
                LatLng p = routePolyline.getPoints().get(eraseIndex);
                double currentDist = MapUtil.distanceBetween(p.latitude, p.longitude, carLat, carLng);
                if (currentDist < minDist) {
                    minDist = currentDist;
                    startIndex = eraseIndex;
                }
                eraseIndex++;
            }
            routePolyline.eraseTo(startIndex, latLng);
        }
    }

    /**
     * Field initialisers run after the superclass constructor and before initMap, so this task
     * exists before any scheduling.
     */
    Runnable bounceRunnable = new NaviModeSwitchTask(this);

    /**
     * Runs only when no waypoint markers exist. It rebuilds waypoints from the route's waypoint
     * info, then draws them. With a custom icon list, icons match by index as in
     * configWayPointMarkerpresentation; with no list and no hide flag each waypoint gets the
     * bundled icon, loaded once; with the hide flag set and no list none are drawn.
     */
    private void drawWaypoints(final RouteData routeData) {
        if (routeData == null || mTencentMap == null) {
            return;
        }
        if (waypointMarkers.size() > 0) {
            return;
        }

        if (waypoints != null) {
            waypoints.clear();
        }
        // 把途经点数据添加到集合里
        ArrayList<TNKNaviToWayPointInfo> mPassWayInfo = routeData.getToWayPointInfos();

        if (mPassWayInfo != null && mPassWayInfo.size() != 0) {
            for (int k = 0; k < mPassWayInfo.size(); k++) {
                WayPoint wayPoint = new WayPoint();
                wayPoint.point = new LatLng(mPassWayInfo.get(k).getOriginalLat(), mPassWayInfo.get(k).getOriginalLng());
                wayPoint.index = mPassWayInfo.get(k).getPointIndex();
                waypoints.add(wayPoint);
            }
        }
        if (waypoints == null || waypoints.size() == 0) {
            return;
        }

        // 路上的点位信息设置
        int iconIndex = 0;
        int iconSize = waypointIcons != null ? waypointIcons.size() : 0;
        Bitmap defaultIcon = MapUtil.loadBitmap(getContext(), "line_pass_point.png", dayResource);
        for (WayPoint wayPoint : waypoints) {
            if (wayPoint.point == null) {
                continue;
            }
            if (waypointIcons != null) {
                if (iconIndex >= iconSize) {
                    MarkerOptions markerOptions = new MarkerOptions(wayPoint.point).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(defaultIcon));
                    waypointMarkers.add(mTencentMap.addMarker(markerOptions));
                    continue;
                }
                Bitmap icon = waypointIcons.get(iconIndex);
                MarkerOptions markerOptions = new MarkerOptions(wayPoint.point).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(icon == null ? defaultIcon : icon));
                Marker waypointMarker = mTencentMap.addMarker(markerOptions);
                waypointMarkers.add(waypointMarker);
                if (icon == null && waypointMarker != null) {
                    waypointMarker.remove();
                }
                iconIndex++;
            } else if (!waypointIconHidden) {
                MarkerOptions markerOptions = new MarkerOptions(wayPoint.point).anchor(0.5f, 1f).icon(BitmapDescriptorFactory.fromBitmap(defaultIcon));
                waypointMarkers.add(mTencentMap.addMarker(markerOptions));
            }
        }
        // The info-window setting is applied to every new waypoint marker, including those removed
        // because of a null icon.
        for (Marker wayPointMarker : waypointMarkers) {
            wayPointMarker.setInfoWindowEnable(infoWindowEnabled);
        }

    }
}
