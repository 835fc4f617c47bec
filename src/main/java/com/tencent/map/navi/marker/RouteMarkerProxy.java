/*
 * Keeps one bubble on the map for each alternative route that is not the selected one, drawn
 * through a BackupRouteBubbleOverlay on the given MapView. setRoutes or selectRoute store the
 * routes and pick the selected one, updateBackupRoutes refreshes per-route samples from navigation
 * positions, and a camera listener re-lays the bubbles out as the map moves. Every refresh builds
 * one RoutePointDelta per other route with buildMarker, sizes them, runs LabelPlacer with the
 * camera bearing, then passes each result to the overlay. lastUpdateTime is shared by
 * updateBackupRoutes and the camera listener, so both throttle against the same one-second window.
 * No bubbles appear until a selected route has been set.
 */
package com.tencent.map.navi.marker;

import android.content.Context;
import android.graphics.Point;

import com.tencent.map.ama.data.route.BackupRoutePoint;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RoutePosition;
import com.tencent.map.navi.car.BackupRouteBubbleConfig;
import com.tencent.map.navi.view.bubble.model.RoutePoint;
import com.tencent.map.navi.view.bubble.model.RoutePointDelta;
import com.tencent.map.navi.view.bubble.model.RouteSample;
import com.tencent.map.navi.view.bubble.util.LabelPlacer;
import com.tencent.map.navi.view.bubble.util.RouteDeltaUtil;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.Projection;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RouteMarkerProxy implements RouteMarkerOperations {
    private MapView mapView;
    /**
     * Holds its own copy of the list passed to setRoutes, and all ID lookups search it.
     */
    private List<Route> routeList = new ArrayList(5);
    private BackupRouteBubbleOverlay bubbleManager;
    /**
     * Millisecond timestamp of the last refresh; it is written by updateBackupRoutes and by both
     * camera callbacks.
     */
    private long lastUpdateTime;
    private Route selectedRoute;
    /**
     * Keyed by route ID; it is replaced as a whole on each updateBackupRoutes call that carries
     * backup points, and lookups fall back to Route fields for IDs it lacks.
     */
    private HashMap<String, RouteSample> routeInfoMap = new HashMap(5);

    RouteMarkerProxy(MapView mapView, Context mContext) {
        this.bubbleManager = new BackupRouteBubbleOverlay(mapView.getMap());
        this.bubbleManager.mContext = mContext;
        this.mapView = mapView;
        // Ties bubble relayout to map movement from construction onward, before any routes are
        // set.
        mapView.getMap().setOnCameraChangeListener(new CameraChangeListener());
    }

    @Override
    public void clear() {
        // Removes bubbles and forgets the routes, but selectedRoute and routeInfoMap keep their
        // values.
        this.bubbleManager.clearMarkers();
        if (this.routeList != null) {
            this.routeList.clear();
        }
    }

    @Override
    public void setMarkersVisible(boolean visible) {
        this.bubbleManager.setMarkersVisible(visible);
    }

    @Override
    public void setNightMode(boolean nightMode) {
        this.bubbleManager.setNightMode(nightMode);
    }

    @Override
    public void selectRoute(String choose) {
        // A null ID, a null list, or an ID matching no non-null route counts as absent, so the
        // call only logs.
        if (this.isRouteAbsent(this.routeList, choose)) {
            TLog.e("[FMarkerProxy]", 1, "路线ID不匹配!choose:" + choose);
        } else {
            Iterator entry = this.routeList.iterator();

            // The scan does not stop at a match, so if two routes share the ID, the last one
            // becomes selected.
            while (entry.hasNext()) {
                Route mMarkersDelta = (Route) entry.next();
                if (choose.equals(mMarkersDelta.getRouteId())) {
                    this.selectedRoute = mMarkersDelta;
                }
            }

            if (this.selectedRoute != null) {
                // Old bubbles are cleared first, so the newly selected route loses its bubble
                // before the others are rebuilt.
                this.bubbleManager.clearMarkers();
                ArrayList entry1 = new ArrayList(4);
                Iterator iterator = this.routeList.iterator();

                Route route;
                while (iterator.hasNext()) {
                    route = (Route) iterator.next();
                    // Null entries and the chosen route are skipped; only the alternatives get a
                    // delta.
                    if (route != null && !choose.equals(route.getRouteId())) {
                        entry1.add(this.buildMarker(route.getRouteId()));
                    }
                }

                ArrayList mMarkersDelta1 = this.rotateMarkers(entry1);
                iterator = mMarkersDelta1.iterator();

                while (iterator.hasNext()) {
                    RoutePointDelta delta = (RoutePointDelta) iterator.next();
                    // The chosen ID is filtered again after placement, so only results for other
                    // routes reach the overlay.
                    if (!choose.equals(delta.routeID)) {
                        this.bubbleManager.updateMarker(delta, delta.routeID);
                    }
                }
            }

        }
    }

    @Override
    public void setBackupRouteBubbleConfig(BackupRouteBubbleConfig backupRouteBubbleConfig) {
        this.bubbleManager.setBackupRouteBubbleConfig(backupRouteBubbleConfig);
    }

    /**
     * The do-while skips null entries and returns true once the iterator runs out; for example,
     * with [null, A] and choose "A" it returns false.
     */
    private boolean isRouteAbsent(List<Route> routes, String choose) {
        if (choose != null && routes != null) {
            Iterator iterator = routes.iterator();

            Route route;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                route = (Route) iterator.next();
            } while (route == null || !choose.equals(route.getRouteId()));

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setRoutes(List<Route> routeList, String choose) {
        // If either argument is null, the call does nothing and the earlier routes and selection
        // stay.
        if (routeList != null && choose != null) {
            this.routeList.clear();
            // Copying into the owned list means later changes to the caller's list do not alter
            // the stored routes.
            this.routeList.addAll(routeList);
            this.bubbleManager.clearMarkers();
            Iterator iterator = this.routeList.iterator();

            while (iterator.hasNext()) {
                Route mMarkersDelta = (Route) iterator.next();
                // The first match wins here, unlike selectRoute; with no match, selectedRoute
                // keeps whatever it held before.
                if (mMarkersDelta != null && choose.equals(mMarkersDelta.getRouteId())) {
                    this.selectedRoute = mMarkersDelta;
                    break;
                }
            }

            if (this.selectedRoute == null) {
                return;
            }

            ArrayList entry = new ArrayList(4);
            Iterator mMarkersDelta1 = this.routeList.iterator();

            while (mMarkersDelta1.hasNext()) {
                Route route = (Route) mMarkersDelta1.next();
                if (!this.selectedRoute.getRouteId().equals(route.getRouteId())) {
                    entry.add(this.buildMarker(route.getRouteId()));
                }
            }

            ArrayList rotatedDeltas = this.rotateMarkers(entry);
            Iterator deltaIterator = rotatedDeltas.iterator();

            while (deltaIterator.hasNext()) {
                RoutePointDelta rotated = (RoutePointDelta) deltaIterator.next();
                this.bubbleManager.updateMarker(rotated, rotated.routeID);
            }

        }
    }

    @Override
    public void setMarkerListener(RouteMarkerProxy.MarkerCallback listner) {
        this.bubbleManager.setMarkerListener(listner);
    }

    @Override
    public void updateBackupRoutes(RoutePosition routePosition) {
        // Positions without backup points are ignored entirely, so routeInfoMap keeps its last
        // samples.
        if (this.hasBackupRoutePoints(routePosition)) {
            // The map is rebuilt before the selection and throttle checks, so samples stay current
            // even when drawing is skipped.
            this.routeInfoMap = this.buildRouteInfoMap(routePosition);
            if (this.selectedRoute == null) {
                return;
            }

            // refresh at most once per second
            long currentTime = System.currentTimeMillis();
            // With a last refresh at 4500 ms, a call at 5200 ms returns here; because camera
            // refreshes also set lastUpdateTime, a camera move can postpone this redraw.
            if (currentTime - this.lastUpdateTime < 1000L) {
                return;
            }

            this.lastUpdateTime = System.currentTimeMillis();
            ArrayList entry = new ArrayList(4);
            Iterator entryIterator = this.routeInfoMap.entrySet().iterator();

            // Bubbles are built for IDs reported in this position, not for routeList, and HashMap
            // order decides the order LabelPlacer receives.
            while (entryIterator.hasNext()) {
                Map.Entry rotated = (Map.Entry) entryIterator.next();
                String id = (String) rotated.getKey();
                if (id != null && !id.equals(this.selectedRoute.getRouteId())) {
                    entry.add(this.buildMarker(id));
                }
            }

            ArrayList rotatedDeltas = this.rotateMarkers(entry);
            Iterator deltaIterator = rotatedDeltas.iterator();

            while (deltaIterator.hasNext()) {
                RoutePointDelta mMarkersDelta = (RoutePointDelta) deltaIterator.next();
                Route selectedRoute = this.selectedRoute;
                if (selectedRoute != null && !selectedRoute.getRouteId().equals(mMarkersDelta.routeID)) {
                    this.bubbleManager.updateMarker(mMarkersDelta, mMarkersDelta.routeID);
                }
            }

        }
    }

    private boolean hasBackupRoutePoints(RoutePosition routePosition) {
        if (routePosition != null) {
            ArrayList backupRoutePoints = routePosition.getBackupRoutePoints();
            if (backupRoutePoints != null && !backupRoutePoints.isEmpty()) {
                return true;
            }
        }

        return false;
    }

    /**
     * The current route's sample goes in first and backups after it, so a backup sharing that ID
     * overwrites it.
     */
    private HashMap<String, RouteSample> buildRouteInfoMap(RoutePosition routePosition) {
        HashMap retMap = new HashMap(5);
        if (routePosition == null) {
            return retMap;
        }

        RouteSample routeInfo = new RouteSample(routePosition.getRemainTime(), routePosition.getRemainDistance(), routePosition.getRemainTrafficLightCount(), routePosition.getRouteID());
        retMap.put(routePosition.getRouteID(), routeInfo);
        ArrayList backupRoutePoints = routePosition.getBackupRoutePoints();
        if (backupRoutePoints != null) {
            Iterator pointIterator = backupRoutePoints.iterator();

            while (pointIterator.hasNext()) {
                BackupRoutePoint backupPoint = (BackupRoutePoint) pointIterator.next();
                RouteSample mInfo = new RouteSample(backupPoint.getRemaingTime(), backupPoint.getRemaingDistance(), backupPoint.getRemainTrafficLightCount(), backupPoint.getRouteID());
                retMap.put(backupPoint.getRouteID(), mInfo);
            }
        }

        return retMap;
    }

    /**
     * Called only from the camera listener; rebuilds bubbles for every stored route except the
     * selected one.
     */
    private void refreshMarkers() {
        if (this.selectedRoute == null) {
            return;
        }

        ArrayList markersDelta = new ArrayList(4);

        // Any exception while building deltas is logged and the refresh is dropped, leaving
        // existing bubbles as they were.
        try {
            Iterator routeIterator = this.routeList.iterator();

            while (routeIterator.hasNext()) {
                Route route = (Route) routeIterator.next();
                if (!route.getRouteId().equals(this.selectedRoute.getRouteId())) {
                    markersDelta.add(this.buildMarker(route.getRouteId()));
                }
            }
        } catch (Exception e) {
            TLog.e("[FMarkerProxy]", 1, "changeOnCameraChange" + e.getMessage());
            return;
        }

        ArrayList rotatedDeltas = this.rotateMarkers(markersDelta);
        Iterator deltaIterator = rotatedDeltas.iterator();

        while (deltaIterator.hasNext()) {
            RoutePointDelta mMarkersDelta = (RoutePointDelta) deltaIterator.next();
            this.bubbleManager.updateMarker(mMarkersDelta, mMarkersDelta.routeID);
        }

    }

    /**
     * Checks only non-null, non-empty inputs and a non-null ID; it does not check that the route
     * is in the list.
     */
    private boolean isValidRoute(List<Route> routes, Route route) {
        return routes != null && route != null && route.getRouteId() != null && !routes.isEmpty();
    }

    /**
     * Bubble sizes are written into each delta's point first because placement is computed from
     * them; the list LabelPlacer returns is what gets drawn.
     */
    private ArrayList<RoutePointDelta> rotateMarkers(ArrayList<RoutePointDelta> deltas) {
        Iterator deltaIterator = deltas.iterator();

        while (deltaIterator.hasNext()) {
            RoutePointDelta delta = (RoutePointDelta) deltaIterator.next();
            if (delta != null && delta.point != null) {
                delta.point.size = this.bubbleManager.getBubbleSize(delta);
            }
        }

        return LabelPlacer.placeLabels(deltas, this.getBearing());
    }

    /**
     * Builds one bubble: RouteDeltaUtil compares the selected route's sample with this route's
     * sample, pickMarkerPoint picks the anchor, then fillLatLng completes it from the route.
     */
    private RoutePointDelta buildMarker(String routeID) {
        if (this.selectedRoute == null) {
            return null;
        }

        RouteSample currentSelectedRouteInfo = this.currentRouteInfo();
        RouteSample backupRouteInfo = this.findRouteInfo(routeID);
        RoutePointDelta markerDelta = RouteDeltaUtil.computeDelta(currentSelectedRouteInfo, backupRouteInfo);
        Route backupRoute = this.findRoute(routeID);
        double markerReservedSpace = 40.0D;
        markerDelta.point = this.pickMarkerPoint(backupRoute, markerReservedSpace);
        markerDelta.routeID = routeID;
        return RouteDeltaUtil.fillLatLng(backupRoute, markerDelta);
    }

    private RouteSample currentRouteInfo() {
        if (this.selectedRoute == null) {
            return null;
        }

        // Prefers the live sample for the selected route and otherwise builds one from its
        // detourCount, eventCount and matchState fields.
        return this.routeInfoMap.containsKey(this.selectedRoute.getRouteId()) ? this.routeInfoMap.get(this.selectedRoute.getRouteId()) : new RouteSample(this.selectedRoute.detourCount, this.selectedRoute.eventCount, this.selectedRoute.matchState, this.selectedRoute.getRouteId());
    }

    /**
     * Same lookup order as for the selected route: the live sample first, then the first stored
     * route with that ID, or null if neither exists.
     */
    private RouteSample findRouteInfo(String routeID) {
        if (this.routeInfoMap.containsKey(routeID)) {
            return this.routeInfoMap.get(routeID);
        } else {
            Iterator routeIterator = this.routeList.iterator();

            Route route;
            do {
                if (!routeIterator.hasNext()) {
                    return null;
                }

                route = (Route) routeIterator.next();
            } while (!routeID.equals(route.getRouteId()));

            return new RouteSample(route.detourCount, route.eventCount, route.matchState, route.getRouteId());
        }
    }

    /**
     * Returns the first stored route whose ID matches, or null for a null or unknown ID.
     */
    private Route findRoute(String routeID) {
        if (routeID == null) {
            return null;
        }

        Iterator routeIterator = this.routeList.iterator();

        Route route;
        do {
            if (!routeIterator.hasNext()) {
                return null;
            }

            route = (Route) routeIterator.next();
        } while (!routeID.equals(route.getRouteId()));

        return route;
    }

    /**
     * A bearing of 0 is used whenever the map or camera is unavailable, so placement then assumes
     * an unrotated map.
     */
    private float getBearing() {
        if (this.mapView == null) {
            return 0.0F;
        } else {
            TencentMap map = this.mapView.getMap();
            if (map == null) {
                return 0.0F;
            } else {
                CameraPosition cameraPosition = map.getCameraPosition();
                return cameraPosition == null ? 0.0F : cameraPosition.bearing;
            }
        }
    }

    /**
     * Falls back to 17 when the camera is unavailable; scorePoint divides by this value.
     */
    private float getZoom() {
        if (this.mapView == null) {
            return 17.0F;
        } else {
            TencentMap map = this.mapView.getMap();
            if (map == null) {
                return 17.0F;
            } else {
                CameraPosition cameraPosition = map.getCameraPosition();
                return cameraPosition == null ? 17.0F : cameraPosition.zoom;
            }
        }
    }

    /**
     * The highest scoring point wins and ties keep the earlier one; because bestScore starts at
     * -1, a route whose points all score -1 or less, such as off-screen points scoring -2.5,
     * yields null.
     */
    private RoutePoint pickMarkerPoint(Route backupRoute, double markerRequiredSpace) {
        RoutePoint best = null;
        double bestScore = -1.0D;
        if (backupRoute != null && backupRoute.navSteps != null) {
            Iterator pointIterator = backupRoute.navSteps.iterator();

            while (pointIterator.hasNext()) {
                RoutePoint point = (RoutePoint) pointIterator.next();
                double score = this.scorePoint(point);
                if (score > bestScore) {
                    best = point;
                    bestScore = score;
                }
            }

            return best;
        } else {
            return null;
        }
    }

    // Points near the screen centre and farther along the route score higher; off-screen points are penalised.
    private double scorePoint(RoutePoint point) {
        double score = 0.0D;
        if (point != null && point.latlng != null) {
            // Each scored point gets its screen position stored in screenPoint as a side effect.
            Projection projection = this.mapView.getMap().getProjection();
            if (projection == null) {
                return score;
            }

            Point screenPoint = projection.toScreenLocation(point.latlng);
            point.screenPoint = screenPoint;
            double mapHeight = (double) this.mapView.getMap().getMapHeight();
            double mapWidth = (double) this.mapView.getMap().getMapWidth();
            double xDifference = Math.abs((double) screenPoint.x - mapWidth / 2.0D);
            double yDifference = Math.abs((double) screenPoint.y - mapHeight / 2.0D);
            double realMapZoom = (double) this.getZoom();
            // Centre bands: on a 1000x2000 map, a point at (700, 1300) is 200 and 300 from centre,
            // inside 250 and 400, so it gets +3.
            if (xDifference < mapWidth * 0.25D && yDifference < mapHeight * 0.2D) {
                score += 3.0D;
            } else if (xDifference < mapWidth * 0.35D && yDifference < mapHeight * 0.25D) {
                score += 2.0D;
            } else if (xDifference < mapWidth * 0.4D && yDifference < mapHeight * 0.3D) {
                ++score;
            }

            // The penalty applies only past half the map size from centre, which means the point
            // lies off-screen.
            if (xDifference > mapWidth * 0.5D || yDifference > mapHeight * 0.5D) {
                score -= 3.0D;
            }

            double pointDistance = point.distance;
            // Thresholds shrink as zoom grows: at zoom 17 they are about 1835, 706 and 353, so a
            // point.distance of 1000 adds 2.
            if (pointDistance > 31200.0D / realMapZoom) {
                score += 2.5D;
            } else if (pointDistance > 12000.0D / realMapZoom) {
                score += 2.0D;
            } else if (pointDistance > 6000.0D / realMapZoom) {
                ++score;
            } else {
                score += 0.5D;
            }

            return score;
        } else {
            return score;
        }
    }

    public interface MarkerCallback {
        void onMarkerUpdate(Marker marker);
    }

    class CameraChangeListener implements TencentMap.OnCameraChangeListener {
        CameraChangeListener() {
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            long currentTime = System.currentTimeMillis();
            // This uses a strict comparison, so a gap of exactly 1000 ms passes updateBackupRoutes
            // but not this check.
            if (currentTime - RouteMarkerProxy.this.lastUpdateTime > 1000L) {
                // The timestamp is taken before the validity check, so a callback with no valid
                // selection still uses up the window.
                RouteMarkerProxy.this.lastUpdateTime = System.currentTimeMillis();
                if (!RouteMarkerProxy.this.isValidRoute(RouteMarkerProxy.this.routeList, RouteMarkerProxy.this.selectedRoute)) {
                    return;
                }

                RouteMarkerProxy.this.refreshMarkers();
            }

        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
            // Ending a camera move restarts the window, which delays the next refresh from either
            // path by a second.
            RouteMarkerProxy.this.lastUpdateTime = System.currentTimeMillis();
        }
    }
}
