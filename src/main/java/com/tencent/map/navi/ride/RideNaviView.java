/*
 * Embeds a map and draws a ride navigation session on it: the route line, start, end, waypoint and
 * milestone markers, and a car marker and compass marker that follow the matched location. Route
 * data enters through onUpdateCurrentRoute and applyRoute, which draw the line and markers.
 * Location updates enter through onUpdateAttachedLocation, which moves the two markers, drops
 * passed milestones, repositions the camera for the current NaviMode and, in overview and bounce
 * modes, erases the travelled part of the line. naviMode, returnMode and previousMode together
 * decide camera behaviour and compass visibility, and attachedLocation keeps the previous fix for
 * animation and distance checks. Car and compass markers are only created after onStartNavi, and
 * location updates are dropped between onStop and onResume.
 */
package com.tencent.map.navi.ride;

import navi.auth.NaviModeHolder;
import app.navi.util.MapUtil;
import app.navi.sdk.util.ViewBitmapUtil;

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
import com.tencent.map.navi.TencentRideNaviListener;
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
import com.tencent.map.navi.protocol.RoadTypeListener;
import com.tencent.map.navi.route.RouteSegmentBuilder;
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

public class RideNaviView extends BaseMapView implements TencentRideNaviListener {

    private static final String START_ICON_ASSET = "line_start_point.png";
    private static final String END_ICON_ASSET = "line_end_point.png";
    private static final String CAR_ICON_ASSET = "navi_marker_location.png";

    /**
     * Shared by every instance and read only in initMap, so it must be set before a view is
     * constructed to have any effect.
     */
    private static TencentMapOptions mapOptions;

    private Bitmap carIcon;
    private Bitmap carIconWeakGps;
    private Bitmap startIcon;
    private Bitmap realStartIcon;
    private Bitmap endIcon;
    private Bitmap realEndIcon;
    private ArrayList<Bitmap> waypointIcons;
    private Bitmap compassIconDay;
    private Bitmap compassIconNight;
    /**
     * Current GPS quality; selects between the normal and weak-signal car icons in every place the
     * car icon is chosen.
     */
    private boolean gpsOk = true;
    /**
     * Set by onStop and cleared by onResume; while true, onUpdateAttachedLocation discards
     * updates.
     */
    private boolean paused;
    NaviMode naviMode;
    /**
     * Both fields start in 3D car-up mode. returnMode is the mode to restore when bounce mode ends
     * and is also used to pick compass visibility while bouncing.
     */
    NaviMode returnMode = naviMode = NaviMode.MODE_3DCAR_TOWARDS_UP;
    /**
     * The last non-bounce mode before the latest setNaviMode call; exitFullViewMode returns to it.
     */
    private NaviMode previousMode;
    NaviModeChangeCallback modeCallback;
    private Marker carMarker;
    private Marker compassMarker;
    private ArrayList<Marker> milestoneMarkers;
    private CarNaviPanel naviPanel;
    AttachedLocation attachedLocation;
    private Polyline routeLine;
    private List<Marker> waypointMarkers = new ArrayList<>();
    private List<WayPoint> waypoints = new ArrayList<>();
    /**
     * Points of the current route, used to turn a route point index from the location into an
     * index on the drawn polyline when erasing.
     */
    private List<LatLng> mPoints;
    private LatLng from;
    private LatLng to;
    /**
     * realStartPoint and realEndPoint come from the route's start and destination POIs, while from
     * and to are the first and last route points; the two pairs get separate markers.
     */
    private LatLng realStartPoint;
    private LatLng realEndPoint;
    private NaviCameraController cameraController;
    private Marker centerMarker;
    NaviMapActionCallback mapActionCallback;
    RoadTypeListener roadTypeListener;

    private HashMap<String, Polyline> routePolylines = new HashMap<>();
    CarNaviInfoPanel infoPanel;

    private RouteData routeData;

    private boolean hideStartMarker;
    /**
     * The real start marker starts out hidden, so it is only drawn once a custom icon is given
     * through configStartPointMarkerpresentation.
     */
    private boolean hideRealStartMarker = true;
    private boolean hideEndMarker;
    private boolean hideRealEndMarker;
    private boolean hideWaypointMarkers;
    private boolean naviStarted;
    private DayNightMode dayNightMode = DayNightMode.DAY_MODE;
    private boolean nightMode = false;
    private boolean routeDrawn = false;
    private boolean resourceDay = true;
    private boolean iconsDirty = false;
    /**
     * False until the first location after start has been handled; passed to moveCamera so the
     * first fix jumps the camera and later fixes may animate it.
     */
    boolean firstLocationDone = false;
    /**
     * Index of the route point just behind the car, -1 before any route; remaining-overview camera
     * fits start here.
     */
    int mPrePointIndex = -1;
    /**
     * Screen proportions of the camera centre. The 3D pair is used only in 3D car-up mode, the 2D
     * pair in every other mode.
     */
    private float proportionX3d = 0.5F;
    private float proportionY3d = 0.75F;
    private float proportionX2d = 0.5F;
    private float proportionY2d = 0.75F;
    int currentRouteIndex = 0;
    /**
     * 0 or 1; only 1 makes the route polyline erasable.
     */
    private int eraseType = 0;
    /**
     * Bound to the main looper so bounce timers run on the UI thread; set to null in destroy,
     * which makes setNoneMode a no-op afterwards.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Fitting margins in pixels for the overview camera; setVisibleRegionMargin never lets them
     * drop below these starting values.
     */
    private int panelMargin = 40;
    private int bottomMargin = 20;
    private int leftMargin = 10;
    private int topMargin = 10;
    private boolean naviPanelEnabled = true;
    /**
     * 0 means the map's default width is kept when the line is drawn.
     */
    private int lineWidth = 0;
    private int mArrowSpacing = 100;
    private int lineColor = -9650551;
    private int eraseColor = -4013374;
    /**
     * Delay in milliseconds before bounceRunnable runs after bounce mode is entered.
     */
    long bounceDelay = 5000L;
    boolean bounceEnabled = true;
    /**
     * Cycles through 1 to 5 in moveCamera to limit how often the remaining-route camera refits.
     */
    private int remainCounter = 0;
    private boolean followEnabled = true;
    private boolean showRouteArrow = true;
    private boolean showTraffic = false;
    private boolean routeNameMode = false;
    private boolean lockMap = false;
    private boolean compassVisible3d = true;
    private boolean compassVisible2d = true;
    private boolean compassVisibleOverview = false;
    private boolean compassVisibleRemaining = false;
    private boolean showWayPoints = true;
    private ArrayList<LatLng> extraPoints = new ArrayList<>();
    private int zoomLevel = 18;
    /**
     * Last heading applied from the sensor, or -1 when none has been applied; while it is -1 the
     * car marker takes its rotation from the road direction instead.
     */
    private float lastHeading = -1.0F;
    /**
     * These helpers receive this view so they can call back into it; the camera and touch
     * listeners are only attached while navigation runs.
     */
    Runnable bounceRunnable = new BounceRunnable(this);
    private TencentMap.OnCameraChangeListener cameraChangeListener = new NaviCameraChangeListener(this);
    private View.OnTouchListener touchListener = new MapTouchListener(this);

    public RideNaviView(Context context) {
        this(context, (AttributeSet)null);
    }

    @Override
    public TencentMap getMap() {
        return super.getMap();
    }

    public boolean isNightStatus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.paused = true;
    }

    /**
     * Bounce mode cannot be requested here; it is entered only through setNoneMode.
     */
    public void setNaviMode(NaviMode naviMode) {
        if (naviMode == NaviMode.MODE_BOUNCE) {
            return;
        }
        // When leaving bounce mode, the mode worth remembering is the one bounce would have
        // returned to, not bounce itself.
        this.previousMode = this.naviMode == NaviMode.MODE_BOUNCE ? this.returnMode : this.naviMode;
        NaviMode oldMode = this.naviMode;
        this.naviMode = naviMode;
        this.returnMode = naviMode;
        // With a known location the markers and camera move at once for the new mode; oldMode is
        // passed so a mode switch in 3D jumps the camera instead of animating it.
        if (this.attachedLocation != null) {
            if (this.mTencentMap != null) {
                // Stops any running camera animation so it cannot end in the old mode's position
                // after the switch.
                this.mTencentMap.stopAnimation();
            }
            this.updateCarMarker(this.attachedLocation);
            this.updateCompassMarker(this.attachedLocation);
            this.moveCamera(this.attachedLocation, this.firstLocationDone,
                    this.naviMode, oldMode);
        }
        NaviModeHolder.setNaviMode(naviMode);
        this.updateCameraProportion();
        // Resets the per-mode compass preferences and updates compass, centre marker and panel
        // follow state for the new mode.
        this.updateModeVisibility(naviMode);
        if (this.modeCallback != null) {
            this.modeCallback.onNaviModeChanged(this.naviMode);
        }
        // An explicit mode choice cancels any pending bounce timer, so a bounce cannot later
        // switch the view back.
        if (this.handler != null && this.bounceRunnable != null) {
            this.handler.removeCallbacks(this.bounceRunnable);
        }
    }

    public void setNaviModeChangeCallback(NaviModeChangeCallback callback) {
        this.modeCallback = callback;
    }

    /**
     * The setting is stored so markers created later take it too; each existing marker, including
     * every waypoint marker, is updated now.
     */
    public void setPonitInfoWindowEnable(boolean enabled) {
        this.infoWindowEnabled = enabled;
        if (this.startMarker != null) {
            this.startMarker.setInfoWindowEnable(this.infoWindowEnabled);
        }
        if (this.realStartMarker != null) {
            this.realStartMarker.setInfoWindowEnable(this.infoWindowEnabled);
        }
        if (this.endMarker != null) {
            this.endMarker.setInfoWindowEnable(this.infoWindowEnabled);
        }
        if (this.realEndMarker != null) {
            this.realEndMarker.setInfoWindowEnable(this.infoWindowEnabled);
        }
        for (Marker marker : this.waypointMarkers) {
            if (marker != null) {
                marker.setInfoWindowEnable(this.infoWindowEnabled);
            }
        }
    }

    /**
     * Applies now and records the choice for the current mode, which shouldHideCompass reads on
     * the next location update. In bounce mode nothing is recorded, and the next setNaviMode
     * resets all four flags through updateModeVisibility.
     */
    public void setCompassMarkerVisible(boolean visible) {
        if (this.compassMarker != null) {
            this.compassMarker.setVisible(visible);
        }
        if (this.naviMode == NaviMode.MODE_3DCAR_TOWARDS_UP) {
            this.compassVisible3d = visible;
        } else if (this.naviMode == NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
            this.compassVisible2d = visible;
        } else if (this.naviMode == NaviMode.MODE_OVERVIEW) {
            this.compassVisibleOverview = visible;
        } else if (this.naviMode == NaviMode.MODE_REMAINING_OVERVIEW) {
            this.compassVisibleRemaining = visible;
        }
    }

    /**
     * A null argument changes nothing, but a null field inside it replaces any earlier custom
     * icon, so that icon falls back to the bundled asset when next chosen.
     */
    public void setCustomizedIcons(CustomizedIcons icons) {
        if (icons == null) {
            return;
        }
        this.carIcon = icons.carIcon;
        this.carIconWeakGps = icons.carIconForWeakGps;
        this.compassIconDay = icons.compassIconForDay;
        this.compassIconNight = icons.compassIconForNight;
        // Only the icon matching the current GPS state is applied now; the other is used when
        // onGpsStatusChanged flips the state.
        if (this.carMarker != null && this.carIcon != null && this.gpsOk) {
            this.carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(this.carIcon));
        } else if (this.carMarker != null && this.carIconWeakGps != null && !this.gpsOk) {
            this.carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(this.carIconWeakGps));
        }
        // isNightStatus returns false here, so the day compass icon is the one applied by this
        // branch.
        if (this.compassMarker != null && this.compassIconDay != null && !this.isNightStatus()) {
            this.compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(this.compassIconDay));
        } else if (this.compassMarker != null && this.compassIconNight != null && this.isNightStatus()) {
            this.compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(this.compassIconNight));
        }
    }

    /**
     * Out-of-range values are replaced rather than clamped: (0.9, 0.3) becomes x 0.5 and y 0.3.
     */
    public void setNaviFixingProportion2D(float x, float y) {
        this.proportionX2d = this.normalizeX(x);
        this.proportionY2d = this.normalizeY(y);
        this.updateCameraProportion();
    }

    public void setNaviFixingProportion3D(float x, float y) {
        this.proportionX3d = this.normalizeX(x);
        this.proportionY3d = this.normalizeY(y);
        this.updateCameraProportion();
    }

    /**
     * Zero or negative values are ignored. The spacing only affects lines drawn by later drawRoute
     * calls.
     */
    public void setNaviLineArrowSpacing(int spacing) {
        if (spacing > 0) {
            this.mArrowSpacing = spacing;
        }
    }

    /**
     * Like the arrow spacing, both colours take effect only when the route is next drawn.
     */
    public void setNaviLineColor(int color, int secondaryColor) {
        this.lineColor = color;
        this.eraseColor = secondaryColor;
    }

    /**
     * Zero or negative widths keep the previous value; an existing line is updated to the stored
     * width at once.
     */
    public void setNaviLineWidth(int width) {
        if (width > 0) {
            this.lineWidth = width;
        }
        if (this.routeLine != null) {
            this.routeLine.setWidth(this.lineWidth);
        }
    }

    public void setNaviMapActionCallback(NaviMapActionCallback callback) {
        this.mapActionCallback = callback;
    }

    public void setNaviPanelEnabled(boolean enabled) {
        this.naviPanelEnabled = enabled;
        if (enabled) {
            this.updatePanel();
        } else if (this.naviPanel != null) {
            // 4 is View.INVISIBLE, so the panel keeps its layout space while hidden.
            this.naviPanel.setVisibility(4);
        }
    }

    public void setRouteEraseType(int type) {
        // Values other than 0 and 1 are ignored, but the current type is still reapplied to an
        // existing line.
        if (type == 0 || type == 1) {
            this.eraseType = type;
        }
        if (this.routeLine != null) {
            this.routeLine.setEraseable(this.eraseType == 1);
        }
    }

    /**
     * Each padding is raised to its minimum: (20, 5, 30, 0) gives panel 40, top 10, bottom 30,
     * left 10. The camera is then refitted at once, passing the same mode as old and new.
     */
    public void setVisibleRegionMargin(int panelPadding, int topPadding, int bottomPadding, int leftPadding) {
        this.panelMargin = Math.max(panelPadding, 40);
        this.topMargin = Math.max(topPadding, 10);
        this.bottomMargin = Math.max(bottomPadding, 20);
        this.leftMargin = Math.max(leftPadding, 10);
        if (this.attachedLocation != null) {
            this.moveCamera(this.attachedLocation, this.firstLocationDone,
                    this.naviMode, this.naviMode);
        }
    }

    public void updateExtraPointsInVisibleRegion(ArrayList<LatLng> extraPoints) {
        // A null or empty list is ignored and leaves earlier points in place; use
        // clearExtraPointsInVisibleRegion to drop them.
        if (extraPoints == null || extraPoints.size() < 1) {
            return;
        }
        this.extraPoints.clear();
        this.extraPoints.addAll(extraPoints);
        // Extra points only enter camera fits in remaining-overview mode, so only that mode refits
        // right away.
        if (this.naviMode == NaviMode.MODE_REMAINING_OVERVIEW) {
            this.moveCameraToRoute(this.mPrePointIndex);
        }
    }

    public void clearExtraPointsInVisibleRegion() {
        this.extraPoints.clear();
    }

    /**
     * The timer is restarted only while bouncing; disabling cancels it without leaving bounce
     * mode.
     */
    public void setBounceEnabled(boolean enabled) {
        this.bounceEnabled = enabled;
        if (this.naviMode == NaviMode.MODE_BOUNCE && this.handler != null && this.bounceRunnable != null) {
            this.handler.removeCallbacks(this.bounceRunnable);
            if (this.bounceEnabled) {
                this.handler.postDelayed(this.bounceRunnable, this.bounceDelay);
            }
        }
    }

    /**
     * Seconds are converted to milliseconds, e.g. 3 gives 3000. Zero or negative input changes
     * nothing, including the timer.
     */
    public void setBounceTime(int seconds) {
        if (seconds > 0) {
            this.bounceDelay = seconds * 1000L;
            if (this.naviMode == NaviMode.MODE_BOUNCE && this.handler != null && this.bounceRunnable != null) {
                this.handler.removeCallbacks(this.bounceRunnable);
                if (this.bounceEnabled) {
                    this.handler.postDelayed(this.bounceRunnable, this.bounceDelay);
                }
            }
        }
    }

    public boolean isBounceEnabled() {
        return this.bounceEnabled;
    }

    /**
     * A null icon hides that marker: the hide flag stops updateStartMarkers from creating a
     * default one. A non-null icon is kept for later routes and is drawn now only if a route has
     * already set the point.
     */
    public void configStartPointMarkerpresentation(Bitmap startIcon, Bitmap realStartIcon) {
        if (this.startMarker != null) {
            this.startMarker.remove();
        }
        if (this.realStartMarker != null) {
            this.realStartMarker.remove();
        }
        if (startIcon == null) {
            this.startMarker = null;
            this.hideStartMarker = true;
            this.startIcon = null;
        } else {
            this.startIcon = startIcon;
            if (this.from != null) {
                this.startMarker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.from)
                                .anchor(0.5F, 0.5F)
                                .icon(BitmapDescriptorFactory.fromBitmap(startIcon)));
                this.startMarker.setInfoWindowEnable(this.infoWindowEnabled);
            }
        }
        if (realStartIcon == null) {
            this.realStartMarker = null;
            this.hideRealStartMarker = true;
            this.realStartIcon = null;
        } else {
            this.realStartIcon = realStartIcon;
            if (this.realStartPoint != null) {
                // The real start marker is anchored at its bottom centre and drawn above the
                // default layer, unlike the centred route start marker.
                this.realStartMarker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.realStartPoint)
                                .anchor(0.5F, 1.0F)
                                .icon(BitmapDescriptorFactory.fromBitmap(realStartIcon))
                                .zIndex(1.0F));
                this.realStartMarker.setInfoWindowEnable(this.infoWindowEnabled);
            }
        }
    }

    /**
     * Same rules as the start configuration: null hides, a non-null icon is stored and drawn now
     * only when a route has set the point.
     */
    public void configEndPointMarkerpresentation(Bitmap endIcon, Bitmap realEndIcon) {
        if (this.endMarker != null) {
            this.endMarker.remove();
        }
        if (this.realEndMarker != null) {
            this.realEndMarker.remove();
        }
        if (endIcon == null) {
            this.endMarker = null;
            this.hideEndMarker = true;
            this.endIcon = null;
        } else {
            this.endIcon = endIcon;
            if (this.to != null) {
                this.endMarker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.to)
                                .anchor(0.5F, 0.5F)
                                .icon(BitmapDescriptorFactory.fromBitmap(endIcon)));
                this.endMarker.setInfoWindowEnable(this.infoWindowEnabled);
            }
        }
        if (realEndIcon == null) {
            this.realEndMarker = null;
            this.hideRealEndMarker = true;
            this.realEndIcon = null;
        } else {
            this.realEndIcon = realEndIcon;
            if (this.realEndPoint != null) {
                this.realEndMarker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.realEndPoint)
                                .anchor(0.5F, 1.0F)
                                .icon(BitmapDescriptorFactory.fromBitmap(realEndIcon)));
                this.realEndMarker.setInfoWindowEnable(this.infoWindowEnabled);
            }
        }
    }

    /**
     * All existing waypoint markers are removed first. A null list hides waypoints for later
     * routes, since addWaypointMarkers then draws none.
     */
    public void configWayPointMarkerpresentation(ArrayList<Bitmap> icons) {
        for (Marker marker : this.waypointMarkers) {
            marker.remove();
        }
        this.waypointMarkers.clear();
        if (icons == null) {
            this.hideWaypointMarkers = true;
            this.waypointIcons = null;
        } else {
            this.waypointIcons = icons;
            if (this.waypoints != null && this.waypoints.size() != 0) {
                int iconIndex = 0;
                int iconCount = this.waypointIcons.size();
                // Icons are matched by position among waypoints that have a point: with two icons
                // and three waypoints, the third waypoint gets the bundled pass-point icon.
                for (WayPoint waypoint : this.waypoints) {
                    if (waypoint.point == null) {
                        continue;
                    }
                    Bitmap defaultIcon = MapUtil.loadBitmap(this.getContext(), "line_pass_point.png", this.resourceDay);
                    Bitmap icon;
                    Marker marker;
                    if (iconIndex < iconCount) {
                        icon = icons.get(iconIndex);
                        marker = this.mTencentMap.addMarker(
                                new MarkerOptions(waypoint.point)
                                        .anchor(0.5F, 1.0F)
                                        .icon(BitmapDescriptorFactory.fromBitmap(icon != null ? icon : defaultIcon)));
                        this.waypointMarkers.add(marker);
                        // A missing custom icon hides that waypoint while keeping its slot
                        if (icon == null) {
                            marker.remove();
                        }
                    } else {
                        this.waypointMarkers.add(
                                this.mTencentMap.addMarker(
                                        new MarkerOptions(waypoint.point)
                                                .anchor(0.5F, 1.0F)
                                                .icon(BitmapDescriptorFactory.fromBitmap(defaultIcon))));
                    }
                    // Only waypoints with a point advance the icon index, because skipped entries
                    // continue before this step.
                    ++iconIndex;
                }
            }
        }
        // Removed placeholder markers are in the list too, so they receive the setting as well.
        for (Marker marker : this.waypointMarkers) {
            marker.setInfoWindowEnable(this.infoWindowEnabled);
        }
    }

    public void hideNaviInfoPanel() {
        if (this.infoPanel != null) {
            this.infoPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Created once on first call, with current speed as its only enabled part; -1 and -2 are
     * MATCH_PARENT width and WRAP_CONTENT height. Every call reapplies day/night mode and the map
     * and makes it visible.
     */
    public CarNaviInfoPanel showNaviInfoPanel() {
        if (this.infoPanel == null) {
            this.infoPanel = new CarNaviInfoPanel(this.getContext());
            CarNaviInfoPanel.NaviInfoPanelConfig config = new CarNaviInfoPanel.NaviInfoPanelConfig();
            config.setCurrentSpeedEnable(true);
            config.setTrafficBarEnable(false);
            config.setLimitAndRoadEnable(false);
            config.setChangeRoadEnable(false);
            config.setTrafficViewEnable(false);
            config.setTtsViewEnable(false);
            config.setDayNightViewEnable(false);
            this.infoPanel.setNaviInfoPanelConfig(config);
            this.infoPanel.setOnSettingListener(new CarExtraListener(this));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            this.addView(this.infoPanel, layoutParams);
        }
        this.infoPanel.setDayNightMode(this.dayNightMode);
        this.infoPanel.setTencentMap(this.mTencentMap);
        this.infoPanel.setVisibility(View.VISIBLE);
        return this.infoPanel;
    }

    /**
     * Only full overview returns to the previous mode; remaining overview and other modes are left
     * unchanged.
     */
    public void exitFullViewMode() {
        if (this.naviMode == NaviMode.MODE_OVERVIEW) {
            this.setNaviMode(this.previousMode);
        }
    }

    public NaviMode getNaviMode() {
        return this.naviMode;
    }

    /**
     * Affects only views constructed after the call, as initMap is the only reader.
     */
    public static void setTencentMapOptions(TencentMapOptions tencentMapOptions) {
        mapOptions = tencentMapOptions;
    }

    @Override
    public void onChangeRes(boolean isWhiteTheme) {
        if (this.resourceDay != isWhiteTheme) {
            this.iconsDirty = true;
        }
        this.resourceDay = isWhiteTheme;
        this.refreshIcons();
    }

    @Override
    public void onGpsStatusChanged(boolean signalStrong) {
        // Repeated reports of the same state are ignored, so the icon is not reset on every
        // callback.
        if (this.gpsOk == signalStrong) {
            return;
        }
        this.gpsOk = signalStrong;
        if (this.carMarker != null) {
            Bitmap carBitmap;
            // A custom icon for the new state wins; without one, the bundled asset for that state
            // is loaded for the current theme.
            if (this.gpsOk) {
                carBitmap = this.carIcon;
                if (carBitmap == null) {
                    carBitmap = MapUtil.loadBitmap(this.getContext(), CAR_ICON_ASSET, this.resourceDay);
                }
            } else {
                carBitmap = this.carIconWeakGps;
                if (carBitmap == null) {
                    carBitmap = MapUtil.loadBitmap(this.getContext(), "navi_marker_weak_location.png", this.resourceDay);
                }
            }
            this.carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carBitmap));
        }
        if (this.naviPanel != null) {
            this.naviPanel.setGPSSignal(signalStrong);
        }
    }

    @Override
    public void onStartNavi() {
        // Removes any route UI drawn before the start, so the route is expected to arrive through
        // onUpdateCurrentRoute afterwards. naviStarted lets car and compass markers be created.
        this.attachTouchListeners();
        this.clearAllRouteUI();
        this.naviStarted = true;
    }

    @Override
    public void onUpdateCurrentRoute(RouteData routeData) {
        TLog.d("onUpdateTraffic", 4, "onUpdateRoute");
        if (routeData == null) {
            return;
        }
        // A new route restarts remaining-overview fitting from its first point until a location
        // reports otherwise.
        this.mPrePointIndex = 0;
        this.applyRoute(routeData);
    }

    @Override
    public void onUpdateAttachedLocation(AttachedLocation location) {
        if (this.paused) {
            return;
        }
        if (location != null) {
            // Only a valid location moves the pre-point index; an invalid one still moves markers
            // and camera.
            if (location.isValid()) {
                this.mPrePointIndex = location.getPrePointIndex();
            }
            this.updateCarMarker(location);
            this.updateCompassMarker(location);
            this.removeMilestonesBefore(location.getAttachedIndex());
            // In full overview the camera is fitted only on the first location, leaving the
            // whole-route view still while the car moves.
            if (this.naviMode == NaviMode.MODE_OVERVIEW) {
                if (!this.firstLocationDone) {
                    this.moveCamera(location, false, this.naviMode, this.naviMode);
                }
            } else {
                this.moveCamera(location, this.firstLocationDone, this.naviMode, this.naviMode);
            }
            this.firstLocationDone = true;
            // Passed route is erased only in bounce and overview modes; the follow modes leave the
            // line whole.
            if (NaviMode.MODE_BOUNCE == this.naviMode
                    || NaviMode.MODE_OVERVIEW == this.naviMode
                    || NaviMode.MODE_REMAINING_OVERVIEW == this.naviMode) {
                this.eraseRoutePassed(location);
            }
            // Stored last because moveMarker and moveCamera read the field as the previous
            // location during this update.
            this.attachedLocation = location;
        }
    }

    @Override
    public void onUpdateNavigationData(NavigationData data) {
        // The panel starts invisible and shows on the first data update, provided it is enabled.
        if (this.naviPanel != null && this.naviPanelEnabled) {
            if (this.naviPanel.getVisibility() == View.INVISIBLE) {
                this.naviPanel.setVisibility(View.VISIBLE);
            }
            this.naviPanel.updateTurnIcon(data.getTurnIcon());
            this.naviPanel.setDistance(data.getDistanceToNextRoad());
            this.naviPanel.setNextRoadName(data.getNextRoadName());
            this.naviPanel.setNextTurnIcon(data.getNextTurnIcon());
        }
        if (this.infoPanel != null) {
            this.infoPanel.onUpdateNavigationData(data);
        }
    }

    @Override
    public void onRecalculateRouteSuccess(ArrayList<RouteData> routes) {
    }

    @Override
    public void onGpsRssiChanged(int rssi) {
    }

    @Override
    public void onGpsWeakNotify() {
    }

    @Override
    public void onGpsStrongNotify() {
    }

    @Override
    public void onArrivedDestination() {
    }

    @Override
    public int onVoiceBroadcast(NaviTts tts) {
        return 0;
    }

    @Override
    public void onOffRoute() {
    }

    @Override
    public void onStopNavi() {
        // All pending handler work is dropped, including a bounce timer, so bounce mode is left at
        // once through restoreBounceMode.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.bounceRunnable);
            this.handler.removeCallbacksAndMessages(null);
        }
        // Markers and the route line stay on the map; only listeners, mode and per-session
        // location state are reset.
        this.detachTouchListeners();
        this.restoreBounceMode();
        this.naviStarted = false;
        this.firstLocationDone = false;
        this.attachedLocation = null;
        this.lastHeading = -1.0F;
    }

    @Override
    public void onDirectionUpdateBySensor(float direction) {
        if (this.carMarker != null) {
            // Negative angles are moved into 0 to 360: -30 becomes 330.
            if (direction < 0.0F) {
                direction = 360.0F - Math.abs(direction);
            }
            // Small changes are ignored to limit marker churn: from 100, 105 is dropped and 110 is
            // applied. After the first reading the car no longer takes the road direction.
            if (this.lastHeading == -1.0F || Math.abs(direction - this.lastHeading) > 7.5) {
                this.lastHeading = direction;
                this.carMarker.setRotation(direction);
            }
        }
    }

    public RideNaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The map view is added first, so the navigation panel added by updatePanel is laid over it.
     */
    public RideNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initMap();
        this.updatePanel();
    }

    /**
     * Created once and added across the full width, then hidden until navigation data arrives.
     */
    private void showNaviPanel() {
        if (this.naviPanel == null) {
            this.naviPanel = new CarNaviPanel(this.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            this.addView(this.naviPanel, layoutParams);
        }
        this.naviPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * The handler is nulled after its messages are cleared so later bounce requests return early.
     * Clearing the map reference makes later camera and marker calls no-ops.
     */
    private void destroy() {
        if (this.naviPanel != null) {
            this.naviPanel.resetState();
            this.removeView(this.naviPanel);
            this.naviPanel = null;
        }
        this.clearAllRouteUI();
        if (this.handler != null) {
            this.handler.removeCallbacks(this.bounceRunnable);
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.mapView != null) {
            this.removeView(this.mapView);
            this.mapView = null;
        }
        if (this.mTencentMap != null) {
            this.mTencentMap = null;
        }
        if (this.cameraController != null) {
            this.cameraController = null;
        }
        this.nightMode = false;
        if (this.waypointIcons != null) {
            this.waypointIcons.clear();
            this.waypointIcons = null;
        }
    }

    private void updatePanel() {
        this.updateCameraProportion();
        if (this.naviPanelEnabled) {
            this.showNaviPanel();
        }
    }

    private void initMap() {
        // The shared options object itself gets the device ID, so the change persists for later
        // views that use it.
        TencentMapOptions opts = mapOptions != null ? mapOptions : new TencentMapOptions();
        opts.setCustomUserID(TencentNavi.getDeviceId(this.getContext()));
        this.mapView = new MapView(this.getContext(), opts);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        this.addView(this.mapView, params);
        this.mTencentMap = this.mapView.getMap(opts);
        this.mTencentMap.setMapStyle(1012);
        this.mTencentMap.getUiSettings().setCompassEnabled(false);
        this.mTencentMap.getUiSettings().setZoomControlsEnabled(false);
        this.mTencentMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Starts at zoom 18, the same level moveCamera uses in follow modes.
        this.mTencentMap.moveCamera(CameraUpdateFactory.zoomTo((float)this.zoomLevel));
        this.mTencentMap.setDrawPillarWith2DStyle(true);
        // The camera controller wraps this map; camera moves for the follow modes go through it
        // rather than the map directly.
        this.cameraController = new NaviCameraController(this.mTencentMap);
        this.mTencentMap.setOnPolylineClickListener(new PolylineClickListener(this));
    }

    final void updateCameraProportion() {
        if (this.mTencentMap == null) {
            return;
        }
        if (NaviMode.MODE_3DCAR_TOWARDS_UP == this.naviMode) {
            this.mTencentMap.setCameraCenterProportion(this.proportionX3d, this.proportionY3d);
        } else {
            this.mTencentMap.setCameraCenterProportion(this.proportionX2d, this.proportionY2d);
        }
    }

    /**
     * Keeps the camera centre within the middle half of the view; values outside 0.25 to 0.75 fall
     * back to 0.5.
     */
    private float normalizeX(float value) {
        return value < 0.25F || value > 0.75F ? 0.5F : value;
    }

    /**
     * Same range as normalizeX, but the fallback is 0.75, placing the car lower on the screen.
     */
    private float normalizeY(float value) {
        return value < 0.25F || value > 0.75F ? 0.75F : value;
    }

    private void refreshIcons() {
        // Only markers without a custom icon reload from assets for the new theme; custom icons
        // are left alone.
        if (this.iconsDirty) {
            if (this.startMarker != null && this.startIcon == null) {
                Bitmap bitmap = MapUtil.loadBitmap(this.getContext(), START_ICON_ASSET, this.resourceDay);
                this.startMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
            if (this.realStartMarker != null && this.realStartIcon == null) {
                Bitmap bitmap = MapUtil.loadBitmap(this.getContext(), START_ICON_ASSET, this.resourceDay);
                this.realStartMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
            if (this.endMarker != null && this.endIcon == null) {
                Bitmap bitmap = MapUtil.loadBitmap(this.getContext(), END_ICON_ASSET, this.resourceDay);
                this.endMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
            if (this.realEndMarker != null && this.realEndIcon == null) {
                Bitmap bitmap = MapUtil.loadBitmap(this.getContext(), "line_real_end_point.png", this.resourceDay);
                this.realEndMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
            if (this.waypointMarkers.size() > 0 && this.waypointIcons == null) {
                Bitmap bitmap = MapUtil.loadBitmap(this.getContext(), "line_pass_point.png", this.resourceDay);
                for (Marker marker : this.waypointMarkers) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                }
            }
            if (this.carMarker != null) {
                Bitmap bitmap;
                if (this.gpsOk) {
                    bitmap = this.carIcon != null ? this.carIcon : MapUtil.loadBitmap(this.getContext(), CAR_ICON_ASSET, this.resourceDay);
                } else {
                    bitmap = this.carIconWeakGps != null ? this.carIconWeakGps : MapUtil.loadBitmap(this.getContext(), "navi_marker_weak_location.png", this.resourceDay);
                }
                this.carMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
            // The compass is always reloaded from the bundled asset, chosen by nightMode, even
            // when custom compass icons were given.
            if (this.compassMarker != null) {
                Bitmap bitmap = MapUtil.loadBitmap(this.getContext(),
                        this.nightMode ? "navi_location_compass_nav_night.png" : "navi_location_compass_nav.png",
                        this.resourceDay);
                this.compassMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
            this.iconsDirty = false;
        }
    }

    /**
     * Fits the camera to the route from startIndex to the end, plus extra points in remaining
     * overview and the car. Null points and points at latitude and longitude 0 are skipped.
     */
    private void moveCameraToRoute(int startIndex) {
        if (this.routeData == null) {
            return;
        }
        List<LatLng> points = this.routeData.getRoutePoints();
        if (points == null) {
            return;
        }
        int size = points.size();
        if (size <= 0) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = startIndex; i < size; ++i) {
            LatLng point = points.get(i);
            if (point != null) {
                builder.include(point);
            }
        }
        if (this.naviMode == NaviMode.MODE_REMAINING_OVERVIEW && this.extraPoints != null && this.extraPoints.size() > 0) {
            for (LatLng extra : this.extraPoints) {
                if (extra.latitude != 0.0 || extra.longitude != 0.0) {
                    builder.include(extra);
                }
            }
        }
        LatLng carPos = this.getCarPosition();
        if (carPos != null && (carPos.latitude != 0.0 || carPos.longitude != 0.0)) {
            builder.include(carPos);
        }
        LatLngBounds bounds = builder.build();
        // The panel side gets the panel's height plus panelMargin: a 200 pixel panel with margin
        // 40 gives 240.
        int bottom = this.naviPanel == null ? this.panelMargin : this.naviPanel.getPanelHeightWithTop() + this.panelMargin;
        if (this.mTencentMap != null) {
            // The four paddings are passed as leftMargin, topMargin, the panel-based value and
            // bottomMargin, in that order.
            this.mTencentMap.moveCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(
                            bounds, this.leftMargin, this.topMargin, bottom, this.bottomMargin));
        }
    }

    /**
     * Milestone markers carry their route point index as a tag and are kept in route order, so the
     * first tag is the smallest.
     */
    private void removeMilestonesBefore(int attachedIndex) {
        if (this.milestoneMarkers == null) {
            return;
        }
        int size = this.milestoneMarkers.size();
        if (size == 0) {
            return;
        }
        int firstIndex = (Integer) this.milestoneMarkers.get(0).getTag();
        // No milestone has been passed yet, so nothing is scanned.
        if (attachedIndex <= firstIndex) {
            return;
        }
        // Walking backwards keeps later indexes valid while entries are removed. With tags 10, 50
        // and 90 and attached index 60, the markers at 50 and 10 are removed.
        for (int i = size - 1; i >= 0; --i) {
            Marker marker = this.milestoneMarkers.get(i);
            int tagIndex = (Integer) marker.getTag();
            if (attachedIndex > tagIndex) {
                marker.remove();
                this.milestoneMarkers.remove(marker);
            }
        }
    }

    private void attachTouchListeners() {
        if (this.cameraController == null || this.mapView == null) {
            return;
        }
        this.cameraController.setOnCameraChangeListener(this.cameraChangeListener);
        // On supported map versions the touch listener goes on the MapView itself; otherwise it
        // goes on the first SurfaceView child, where touches are delivered.
        if (MapUtil.isSupportedVersion(this.mapView.getMap().getVersion())) {
            this.mapView.setOnTouchListener(this.touchListener);
        } else {
            int childCount = this.mapView.getChildCount();
            View surfaceView = null;
            for (int i = 0; i < childCount; ++i) {
                View child = this.mapView.getChildAt(i);
                if (child != null && child instanceof SurfaceView) {
                    surfaceView = child;
                    break;
                }
            }
            if (surfaceView != null) {
                surfaceView.setOnTouchListener(this.touchListener);
            }
        }
    }

    private void detachTouchListeners() {
        if (this.cameraController == null || this.mapView == null) {
            return;
        }
        // Only a SurfaceView child is cleared here, whichever target attachTouchListeners used.
        this.cameraController.setOnCameraChangeListener((TencentMap.OnCameraChangeListener) null);
        int childCount = this.mapView.getChildCount();
        View surfaceView = null;
        for (int i = 0; i < childCount; ++i) {
            View child = this.mapView.getChildAt(i);
            if (child != null && child instanceof SurfaceView) {
                surfaceView = child;
                break;
            }
        }
        if (surfaceView != null) {
            surfaceView.setOnTouchListener((View.OnTouchListener) null);
        }
    }

    /**
     * Renders the milestone layout with the distance text into a bitmap for use as a marker icon.
     */
    private Bitmap createMilestoneBitmap(String distanceText) {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.milestones_marker_layout, null);
        ((TextView) view.findViewById(R.id.tv_mil_distance)).setText(distanceText);
        return ViewBitmapUtil.toBitmap(view);
    }

    private void addWaypointMarkers(RouteData routeData) {
        if (routeData == null || this.mTencentMap == null) {
            return;
        }
        // Existing waypoint markers are kept across route updates;
        // configWayPointMarkerpresentation or clearMarkers must remove them before new ones are
        // drawn.
        if (this.waypointMarkers.size() > 0) {
            return;
        }
        if (this.waypoints != null) {
            // The waypoint list is rebuilt from the route's original waypoint coordinates,
            // replacing any list from an earlier route.
            this.waypoints.clear();
        }
        ArrayList<TNKNaviToWayPointInfo> wayPointInfos = routeData.getToWayPointInfos();
        if (wayPointInfos != null) {
            int infoCount = wayPointInfos.size();
            if (infoCount != 0) {
                for (int i = 0; i < infoCount; ++i) {
                    WayPoint waypoint = new WayPoint();
                    waypoint.point = new LatLng(wayPointInfos.get(i).getOriginalLat(), wayPointInfos.get(i).getOriginalLng());
                    waypoint.index = wayPointInfos.get(i).getPointIndex();
                    this.waypoints.add(waypoint);
                }
            }
        }
        if (this.waypoints == null || this.waypoints.size() == 0) {
            return;
        }
        Bitmap defaultIcon = MapUtil.loadBitmap(this.getContext(), "line_pass_point.png", this.resourceDay);
        int pointIndex = 0;
        // With custom icons each waypoint is matched by position, and a null icon leaves a removed
        // placeholder so later positions still line up. Without icons, default markers are drawn
        // unless waypoints were hidden.
        for (WayPoint waypoint : this.waypoints) {
            if (waypoint.point == null) {
                continue;
            }
            Marker marker;
            if (this.waypointIcons != null) {
                if (pointIndex < this.waypointIcons.size()) {
                    Bitmap icon = this.waypointIcons.get(pointIndex);
                    marker = this.mTencentMap.addMarker(
                            new MarkerOptions(waypoint.point)
                                    .anchor(0.5F, 1.0F)
                                    .icon(BitmapDescriptorFactory.fromBitmap(icon != null ? icon : defaultIcon)));
                    this.waypointMarkers.add(marker);
                    if (icon == null && marker != null) {
                        marker.remove();
                    }
                } else {
                    this.waypointMarkers.add(
                            this.mTencentMap.addMarker(
                                    new MarkerOptions(waypoint.point)
                                            .anchor(0.5F, 1.0F)
                                            .icon(BitmapDescriptorFactory.fromBitmap(defaultIcon))));
                }
            } else if (!this.hideWaypointMarkers) {
                this.waypointMarkers.add(
                        this.mTencentMap.addMarker(
                                new MarkerOptions(waypoint.point)
                                        .anchor(0.5F, 1.0F)
                                        .icon(BitmapDescriptorFactory.fromBitmap(defaultIcon))));
            }
            // The index advances even when nothing was drawn, so it always equals the count of
            // waypoints with a point seen so far.
            ++pointIndex;
        }
        for (Marker marker : this.waypointMarkers) {
            marker.setInfoWindowEnable(this.infoWindowEnabled);
        }
    }

    private void updateEndMarkers(RouteData data) {
        int pointCount = 0;
        if (data.getRoutePoints() != null) {
            pointCount = data.getRoutePoints().size();
        }
        // The route end marker sits on the last route point; a destination POI, when present,
        // separately moves the real end point.
        this.to = data.getRoutePoints().get(pointCount - 1);
        NaviPoi endPoi = data.getRouteDestPoint();
        if (endPoi != null) {
            this.realEndPoint = new LatLng(endPoi.getLatitude(), endPoi.getLongitude());
        }
        // A missing custom icon together with the hide flag means the marker is removed and not
        // redrawn; otherwise an existing marker is moved and a missing one is created.
        if (this.endIcon == null && this.hideEndMarker) {
            if (this.endMarker != null) {
                this.endMarker.remove();
            }
            this.endMarker = null;
        } else if (this.endMarker != null) {
            this.endMarker.setPosition(this.to);
        } else {
            Marker marker;
            if (this.endIcon != null) {
                marker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.to)
                                .anchor(0.5F, 0.5F)
                                .icon(BitmapDescriptorFactory.fromBitmap(this.endIcon)));
            } else {
                marker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.to)
                                .anchor(0.5F, 0.5F)
                                .icon(BitmapDescriptorFactory.fromBitmap(
                                        MapUtil.loadBitmap(this.getContext(), END_ICON_ASSET, this.resourceDay))));
            }
            this.endMarker = marker;
            this.endMarker.setInfoWindowEnable(this.infoWindowEnabled);
        }
        // Same rule for the real end marker, which is anchored at its bottom centre and drawn at
        // zIndex 1.
        if (this.realEndIcon == null && this.hideRealEndMarker) {
            if (this.realEndMarker != null) {
                this.realEndMarker.remove();
            }
            this.realEndMarker = null;
        } else if (this.realEndMarker != null) {
            this.realEndMarker.setPosition(this.realEndPoint);
        } else {
            Marker realMarker;
            if (this.realEndIcon != null) {
                realMarker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.realEndPoint)
                                .anchor(0.5F, 1.0F)
                                .icon(BitmapDescriptorFactory.fromBitmap(this.realEndIcon))
                                .zIndex(1.0F));
            } else {
                realMarker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.realEndPoint)
                                .anchor(0.5F, 1.0F)
                                .icon(BitmapDescriptorFactory.fromBitmap(
                                        MapUtil.loadBitmap(this.getContext(), "line_real_end_point.png", this.resourceDay)))
                                .zIndex(1.0F));
            }
            this.realEndMarker = realMarker;
            this.realEndMarker.setInfoWindowEnable(this.infoWindowEnabled);
        }
    }

    /**
     * All earlier milestone markers are removed first, so a route without milestones clears them.
     */
    private void addMilestones(ArrayList<Milestone> milestones) {
        if (this.milestoneMarkers != null) {
            for (Marker marker : this.milestoneMarkers) {
                marker.remove();
            }
            this.milestoneMarkers.clear();
        }
        if (milestones == null) {
            return;
        }
        int count = milestones.size();
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; ++i) {
            Milestone milestone = milestones.get(i);
            int distance = milestone.getDistance();
            String distanceText;
            // Whole kilometres print without decimals and others with one: 3000 gives 3km, 2500
            // gives 2.5km.
            if (distance % 1000 == 0) {
                distanceText = distance / 1000 + "km";
            } else {
                DecimalFormat df = new DecimalFormat("0.0");
                double km = (double) distance;
                Double.isNaN(km);
                distanceText = df.format(km * 0.001) + "km";
            }
            Bitmap bitmap = this.createMilestoneBitmap(distanceText);
            this.addMilestoneMarker(bitmap, milestone.getPointIndex(),
                    new LatLng(milestone.getLatitude(), milestone.getLongitude()));
        }
    }

    /**
     * The tag is read back as an Integer by removeMilestonesBefore to decide which milestones are
     * passed; the list is created on first use.
     */
    private void addMilestoneMarker(Bitmap icon, int pointIndex, LatLng position) {
        Marker marker = this.mTencentMap.addMarker(
                new MarkerOptions(position)
                        .icon(BitmapDescriptorFactory.fromBitmap(icon))
                        .anchor(0.5F, 1.0F));
        if (marker == null) {
            return;
        }
        marker.setInfoWindowEnable(false);
        marker.setTag(pointIndex);
        if (this.milestoneMarkers == null) {
            this.milestoneMarkers = new ArrayList<>();
        }
        this.milestoneMarkers.add(marker);
    }

    /**
     * The order matters: routeData must be stored before updateRouteNameSegments reads it, and the
     * start and end points are set before markers are placed on them.
     */
    private void applyRoute(RouteData routeData) {
        if (routeData == null || this.mTencentMap == null) {
            return;
        }
        this.routeData = routeData;
        this.mPoints = routeData.getRoutePoints();
        this.drawRoute(routeData);
        this.updateRouteMarkers(routeData);
        this.addWaypointMarkers(routeData);
        this.updateRouteNameSegments();
        this.addMilestones(routeData.getMilestones());
    }

    /**
     * The previous line is removed, so only one route line is shown; routePolylines maps each
     * route id to the line last drawn for it.
     */
    private void drawRoute(RouteData routeData) {
        Polyline previousLine = this.routeLine;
        if (previousLine != null) {
            previousLine.remove();
        }
        PolylineOptions options = new PolylineOptions()
                .addAll(routeData.getRoutePoints())
                .arrow(true)
                .arrowTexture(BitmapDescriptorFactory.fromAsset("tencentmap/navisdk/color_arrow_texture.png"))
                .color(this.lineColor)
                .eraseColor(this.eraseColor)
                .lineType(0)
                .arrowSpacing(this.mArrowSpacing);
        this.routeLine = this.mTencentMap.addPolyline(options);
        this.routeLine.setLevel(OverlayLevel.OverlayLevelAboveBuildings);
        if (this.eraseType == 1) {
            this.routeLine.setEraseable(true);
        }
        if (this.lineWidth != 0) {
            this.routeLine.setWidth(this.lineWidth);
        }
        this.routePolylines.put(routeData.getRouteId(), this.routeLine);
    }

    private void updateRouteMarkers(RouteData routeData) {
        this.updateStartMarkers(routeData);
        this.updateEndMarkers(routeData);
    }

    /**
     * The route start marker sits on the first route point; the real start point moves only when
     * the route has a start POI.
     */
    private void updateStartMarkers(RouteData routeData) {
        this.from = routeData.getRoutePoints().get(0);
        NaviPoi startPoi = routeData.getRouteStartPoint();
        if (startPoi != null) {
            this.realStartPoint = new LatLng(startPoi.getLatitude(), startPoi.getLongitude());
        }
        // Follows the same hide, move or create rule as updateEndMarkers, with the real start
        // marker drawn above at zIndex 1.
        if (this.startIcon == null && this.hideStartMarker) {
            if (this.startMarker != null) {
                this.startMarker.remove();
            }
        } else if (this.startMarker != null) {
            this.startMarker.setPosition(this.from);
        } else {
            Marker marker;
            if (this.startIcon != null) {
                marker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.from)
                                .anchor(0.5F, 0.5F)
                                .icon(BitmapDescriptorFactory.fromBitmap(this.startIcon)));
            } else {
                marker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.from)
                                .anchor(0.5F, 0.5F)
                                .icon(BitmapDescriptorFactory.fromBitmap(
                                        MapUtil.loadBitmap(this.getContext(), START_ICON_ASSET, this.resourceDay))));
            }
            this.startMarker = marker;
            this.startMarker.setInfoWindowEnable(this.infoWindowEnabled);
        }
        if (this.realStartIcon == null && this.hideRealStartMarker) {
            if (this.realStartMarker != null) {
                this.realStartMarker.remove();
            }
        } else if (this.realStartMarker != null) {
            this.realStartMarker.setPosition(this.realStartPoint);
        } else {
            Marker marker;
            if (this.realStartIcon != null) {
                marker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.realStartPoint)
                                .anchor(0.5F, 1.0F)
                                .icon(BitmapDescriptorFactory.fromBitmap(this.realStartIcon))
                                .zIndex(1.0F));
            } else {
                marker = this.mTencentMap.addMarker(
                        new MarkerOptions(this.realStartPoint)
                                .anchor(0.5F, 1.0F)
                                .icon(BitmapDescriptorFactory.fromBitmap(
                                        MapUtil.loadBitmap(this.getContext(), "line_real_start_point.png", this.resourceDay)))
                                .zIndex(1.0F));
            }
            this.realStartMarker = marker;
            this.realStartMarker.setInfoWindowEnable(this.infoWindowEnabled);
        }
    }

    /**
     * Prefers the road-matched position when the location is valid and the raw fix otherwise;
     * without any location it falls back to the car marker's position.
     */
    private LatLng getCarPosition() {
        if (this.attachedLocation != null) {
            if (this.attachedLocation.isValid()) {
                return new LatLng(
                        this.attachedLocation.getAttachedLatitude(),
                        this.attachedLocation.getAttachedLongitude());
            }
            return new LatLng(
                    this.attachedLocation.getLatitude(),
                    this.attachedLocation.getLongitude());
        }
        return this.carMarker == null ? null : this.carMarker.getPosition();
    }

    /**
     * Every marker field is nulled after removal so later updates create fresh markers instead of
     * moving removed ones.
     */
    private void clearMarkers() {
        if (this.carMarker != null) {
            this.carMarker.remove();
            this.carMarker = null;
        }
        if (this.compassMarker != null) {
            this.compassMarker.remove();
            this.compassMarker = null;
        }
        if (this.startMarker != null) {
            this.startMarker.remove();
            this.startMarker = null;
        }
        if (this.realStartMarker != null) {
            this.realStartMarker.remove();
            this.realStartMarker = null;
        }
        if (this.endMarker != null) {
            this.endMarker.remove();
            this.endMarker = null;
        }
        if (this.realEndMarker != null) {
            this.realEndMarker.remove();
            this.realEndMarker = null;
        }
        if (this.centerMarker != null) {
            this.centerMarker.remove();
            this.centerMarker = null;
        }
        for (Marker marker : this.waypointMarkers) {
            marker.remove();
        }
        this.waypointMarkers.clear();
        if (this.milestoneMarkers != null && this.milestoneMarkers.size() != 0) {
            for (Marker marker : this.milestoneMarkers) {
                marker.remove();
            }
            this.milestoneMarkers.clear();
        }
    }

    /**
     * Segments are cleared first, so a route whose names cannot be built leaves none behind.
     */
    private void updateRouteNameSegments() {
        this.cameraController.clearRouteNameSegments();
        RouteSegmentBuilder segmentBuilder = new RouteSegmentBuilder();
        if (this.routeData == null || !segmentBuilder.build(this.routeData)) {
            return;
        }
        this.cameraController.setRouteNameSegments(segmentBuilder.names, segmentBuilder.points);
    }

    /**
     * Removes the route line and every marker; route data, waypoints and custom icons are kept.
     */
    public void clearAllRouteUI() {
        if (this.routeLine != null) {
            this.routeLine.remove();
            this.routeLine = null;
        }
        this.clearMarkers();
    }

    /**
     * Every mode change resets the per-mode compass preferences to their defaults: shown in 3D and
     * 2D, hidden in both overviews.
     */
    private void updateModeVisibility(NaviMode mode) {
        this.compassVisible3d = true;
        this.compassVisible2d = true;
        this.compassVisibleOverview = false;
        this.compassVisibleRemaining = false;
        if (mode == NaviMode.MODE_3DCAR_TOWARDS_UP || mode == NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
            if (this.compassMarker != null) {
                this.compassMarker.setVisible(true);
            }
            if (this.centerMarker != null) {
                this.centerMarker.setVisible(true);
            }
            if (this.naviPanel != null) {
                this.naviPanel.setFollowMode(true);
            }
        } else if (mode == NaviMode.MODE_OVERVIEW || mode == NaviMode.MODE_REMAINING_OVERVIEW) {
            if (this.compassMarker != null) {
                this.compassMarker.setVisible(false);
            }
            if (this.centerMarker != null) {
                this.centerMarker.setVisible(false);
            }
            if (this.naviPanel != null) {
                this.naviPanel.setFollowMode(false);
            }
        }
        if (this.infoPanel != null) {
            this.infoPanel.setNaviMode(mode);
        }
    }

    /**
     * The car marker is created lazily at the first attached position, above the compass (zIndex
     * 10 against 9), flat on the map.
     */
    private void updateCarMarker(AttachedLocation location) {
        if (this.mTencentMap == null || !this.naviStarted) {
            return;
        }
        if (this.carMarker == null) {
            Bitmap carBitmap = this.carIcon;
            if (carBitmap == null) {
                carBitmap = MapUtil.loadBitmap(this.getContext(), CAR_ICON_ASSET, this.resourceDay);
            }
            this.carMarker = this.mTencentMap.addMarker(
                    new MarkerOptions(new LatLng(location.getAttachedLatitude(), location.getAttachedLongitude()))
                            .anchor(0.5F, 0.5F)
                            .icon(BitmapDescriptorFactory.fromBitmap(carBitmap))
                            .zIndex(10.0F)
                            .flat(true)
                            .clockwise(false));
            this.carMarker.setInfoWindowEnable(this.infoWindowEnabled);
        }
        this.moveMarker(this.carMarker, location, 0);
    }

    private void updateCompassMarker(AttachedLocation location) {
        if (this.mTencentMap == null || !this.naviStarted) {
            return;
        }
        if (this.compassMarker == null) {
            // A custom icon for the current day or night state wins; otherwise the bundled compass
            // asset for that state is loaded.
            Bitmap compassBitmap = this.compassIconDay;
            if (compassBitmap != null && !this.nightMode) {
                compassBitmap = this.compassIconDay;
            } else if (this.compassIconNight != null && this.nightMode) {
                compassBitmap = this.compassIconNight;
            } else {
                String assetName = this.nightMode ? "navi_location_compass_nav_night.png" : "navi_location_compass_nav.png";
                compassBitmap = MapUtil.loadBitmap(this.getContext(), assetName, this.resourceDay);
            }
            this.compassMarker = this.mTencentMap.addMarker(
                    new MarkerOptions(new LatLng(location.getAttachedLatitude(), location.getAttachedLongitude()))
                            .anchor(0.5F, 0.5F)
                            .zIndex(9.0F)
                            .icon(BitmapDescriptorFactory.fromBitmap(compassBitmap))
                            .flat(true));
            this.compassMarker.setInfoWindowEnable(false);
        }
        if (this.shouldHideCompass()) {
            this.compassMarker.setVisible(false);
        } else {
            this.compassMarker.setVisible(true);
        }
        this.moveMarker(this.compassMarker, location, 1);
    }

    /**
     * Each non-bounce mode checks its own flag; in bounce mode the flag is picked by returnMode.
     */
    private boolean shouldHideCompass() {
        return NaviMode.MODE_OVERVIEW == this.naviMode && !this.compassVisibleOverview
                || NaviMode.MODE_REMAINING_OVERVIEW == this.naviMode && !this.compassVisibleRemaining
                || NaviMode.MODE_3DCAR_TOWARDS_UP == this.naviMode && !this.compassVisible3d
                || NaviMode.MODE_2DMAP_TOWARDS_NORTH == this.naviMode && !this.compassVisible2d
                || NaviMode.MODE_BOUNCE == this.naviMode && NaviMode.MODE_OVERVIEW == this.returnMode && !this.compassVisibleRemaining
                || NaviMode.MODE_BOUNCE == this.naviMode && NaviMode.MODE_3DCAR_TOWARDS_UP == this.returnMode && !this.compassVisible3d
                || NaviMode.MODE_BOUNCE == this.naviMode && NaviMode.MODE_2DMAP_TOWARDS_NORTH == this.returnMode && !this.compassVisible2d
                || NaviMode.MODE_BOUNCE == this.naviMode && NaviMode.MODE_REMAINING_OVERVIEW == this.returnMode && !this.compassVisibleRemaining;
    }

    // type 0 is the car marker, 1 the compass marker; only the car follows the road direction
    private void moveMarker(Marker marker, AttachedLocation location, int type) {
        // In follow modes the marker is pinned to the map centre and the camera does the moving;
        // elsewhere it animates along a straight line from the previous attached position over
        // 1000 ms, or jumps there when no previous location exists.
        if (NaviMode.MODE_3DCAR_TOWARDS_UP == this.naviMode || NaviMode.MODE_2DMAP_TOWARDS_NORTH == this.naviMode) {
            marker.setInMapCenterState(true);
            if (type == 0 && this.lastHeading == -1.0F) {
                marker.setRotation(location.getRoadDirection());
            }
        } else {
            marker.setInMapCenterState(false);
            LatLng target = new LatLng(location.getAttachedLatitude(), location.getAttachedLongitude());
            LatLng from;
            if (this.attachedLocation != null) {
                from = new LatLng(this.attachedLocation.getAttachedLatitude(), this.attachedLocation.getAttachedLongitude());
                LatLng[] points = new LatLng[]{from, target};
                RouteMarkerAnimator animator = new RouteMarkerAnimator(marker, 1000L, points, false);
                animator.startAnimation();
            } else {
                marker.setPosition(target);
            }
            if (type == 0 && this.lastHeading == -1.0F) {
                marker.setRotation(location.getRoadDirection());
            }
        }
    }

    /**
     * initial is true once a location has already been handled. Bearing is the road direction
     * mirrored: a road direction of 90 gives bearing 270.
     */
    final void moveCamera(AttachedLocation location, boolean initial, NaviMode mode, NaviMode previousMode) {
        if (this.cameraController == null || this.mTencentMap == null) {
            return;
        }
        float bearing = 360.0F - location.getRoadDirection();
        LatLng target = new LatLng(location.getAttachedLatitude(), location.getAttachedLongitude());
        float zoom = (float) this.zoomLevel;
        if (initial) {
            if (mode == NaviMode.MODE_3DCAR_TOWARDS_UP) {
                double distance = 0.0D;
                LatLng newPos = new LatLng(location.getAttachedLatitude(), location.getAttachedLongitude());
                if (this.attachedLocation != null) {
                    LatLng oldPos = new LatLng(this.attachedLocation.getAttachedLatitude(), this.attachedLocation.getAttachedLongitude());
                    distance = MapUtil.distanceBetween(oldPos.latitude, oldPos.longitude, newPos.latitude, newPos.longitude);
                }
                // Small moves in an unchanged 3D mode animate smoothly; a mode switch or a jump of
                // 100 m or more moves the camera at once.
                if (mode == previousMode && distance < 100.0D) {
                    this.cameraController.animateToNaviPosition(target, bearing, 40.0F, zoom, true);
                } else {
                    CameraPosition camera = CameraPosition.builder()
                            .target(target)
                            .bearing(bearing)
                            .tilt(40.0F)
                            .zoom(zoom)
                            .build();
                    this.cameraController.moveToNavPosition(
                            CameraUpdateFactory.newCameraPosition(camera), target);
                }
            } else if (mode == NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
                this.cameraController.animateToNaviPosition(target, 0.0F, 0.0F, zoom, false);
            }
        } else if (mode == NaviMode.MODE_3DCAR_TOWARDS_UP) {
            CameraPosition camera = CameraPosition.builder()
                    .target(target)
                    .bearing(bearing)
                    .tilt(40.0F)
                    .zoom(zoom)
                    .build();
            this.cameraController.moveToNavPosition(
                    CameraUpdateFactory.newCameraPosition(camera), target);
        } else if (mode == NaviMode.MODE_2DMAP_TOWARDS_NORTH) {
            CameraPosition camera = CameraPosition.builder()
                    .target(target)
                    .bearing(0.0F)
                    .tilt(0.0F)
                    .zoom(zoom)
                    .build();
            this.cameraController.moveToNavPosition(
                    CameraUpdateFactory.newCameraPosition(camera), target);
        }
        // Full overview fits the whole route from its first point, plus the car.
        if (mode == NaviMode.MODE_OVERVIEW) {
            this.moveCameraToRoute(0);
        }
        if (mode == NaviMode.MODE_REMAINING_OVERVIEW) {
            // refit the remaining route only on every fifth update
            if (this.remainCounter % 5 == 0) {
                this.moveCameraToRoute(this.mPrePointIndex);
            }
            // The counter goes 0, 1, 2, 3, 4, 5, 1, so the first call refits and then every fifth
            // call after it.
            this.remainCounter = this.remainCounter % 5 + 1;
        }
    }

    /**
     * Erases the line up to the car. An exact point match is used directly; otherwise the polyline
     * points between the two route points around the car are searched for the one nearest to it.
     */
    private void eraseRoutePassed(AttachedLocation location) {
        if (location == null || !location.isValid() || this.routeLine == null) {
            return;
        }
        LatLng position = new LatLng(location.getAttachedLatitude(), location.getAttachedLongitude());
        int exactIndex = this.routeLine.getPoints().indexOf(position);
        if (exactIndex >= 0) {
            this.routeLine.eraseTo(exactIndex, position);
        } else if (this.mPoints != null && this.mPoints.size() > 0
                && location.getPrePointIndex() < this.mPoints.size() - 1) {
            LatLng from = this.mPoints.get(location.getPrePointIndex());
            LatLng to = this.mPoints.get(location.getPrePointIndex() + 1);
            int fromIndex = this.routeLine.getPoints().indexOf(from);
            int toIndex = this.routeLine.getPoints().indexOf(to);
            int closestIndex = fromIndex;
            double minDistance = MapUtil.distanceBetween(from.latitude, from.longitude, position.latitude, position.longitude);
            for (int i = fromIndex + 1; i < toIndex; ++i) {
                LatLng point = this.routeLine.getPoints().get(i);
                double distance = MapUtil.distanceBetween(point.latitude, point.longitude, position.latitude, position.longitude);
                if (distance < minDistance) {
                    minDistance = distance;
                    closestIndex = i;
                }
            }
            this.routeLine.eraseTo(closestIndex, position);
        }
    }

    /**
     * A negative index, a missing position or no drawn line returns early, and nothing happens
     * when the index is the last route point, since no following point exists.
     */
    final void eraseRouteTo(int pointIndex, LatLng position) {
        if (pointIndex <= -1 || position == null) {
            return;
        }
        if (this.mPoints == null || this.mPoints.size() <= 0 || this.routeLine == null || this.routeLine.getPoints() == null) {
            return;
        }
        if (pointIndex < this.mPoints.size() - 1) {
            LatLng from = this.mPoints.get(pointIndex);
            LatLng to = this.mPoints.get(pointIndex + 1);
            int fromIndex = this.routeLine.getPoints().indexOf(from);
            int toIndex = this.routeLine.getPoints().indexOf(to);
            double distance = MapUtil.distanceBetween(from.latitude, from.longitude, position.latitude, position.longitude);
            double previousDistance;
            int closestIndex;
            // walk forward while the points keep getting closer to the position
            do {
                previousDistance = distance;
                closestIndex = fromIndex++;
                if (fromIndex >= toIndex) {
                    break;
                }
                LatLng point = this.routeLine.getPoints().get(fromIndex);
                distance = MapUtil.distanceBetween(point.latitude, point.longitude, position.latitude, position.longitude);
            } while (distance < previousDistance);
            // The walk stops at the first point that is farther than the one before: distances 30,
            // 20, 25 stop at the second point, which is erased to.
            this.routeLine.eraseTo(closestIndex, position);
        }
    }

    /**
     * Enters bounce mode and remembers the mode to come back to; the timer is restarted so
     * repeated calls push the return back by a full delay.
     */
    final void setNoneMode(NaviMode mode) {
        TLog.d("navisdk", 4, "setNoneMode");
        if (this.handler == null) {
            return;
        }
        this.naviMode = NaviMode.MODE_BOUNCE;
        if (this.modeCallback != null) {
            this.modeCallback.onNaviModeChanged(this.naviMode);
        }
        this.returnMode = mode;
        this.handler.removeCallbacks(this.bounceRunnable);
        if (this.bounceEnabled) {
            this.handler.postDelayed(this.bounceRunnable, this.bounceDelay);
        }
    }

    /**
     * Only bounce mode is replaced; any other mode is left as it is.
     */
    private void restoreBounceMode() {
        if (this.naviMode == NaviMode.MODE_BOUNCE) {
            this.naviMode = this.returnMode;
        }
    }
}
