/*
 * Declares a callback contract of void methods that carry navigation events to a display: routes
 * and route lists, intersection and marker images, tips and messages, hiding of lane and guide
 * views, day or night resources, GPS state, and start, stop and arrival. The interface holds no
 * state and fixes no call order, so each implementer decides what the calls do.
 */
package com.tencent.map.ui;

import android.graphics.Bitmap;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RoutePosition;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceDistanceOfTipsType;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public interface NaviEventListener {
    void showIntersectionImage(Bitmap bitmap, LatLng latLng);

    void showRoute(Route route);

    void updateTipsType(RouteGuidanceDistanceOfTipsType type, RouteGuidanceDistanceOfTipsType type2, RouteGuidanceDistanceOfTipsType type3);

    void showMarker(String name, LatLng position, int width, int height);

    void onHideGuideView();

    void onHideLaneView();

    void onShowNaviEnd();

    void onArrivedDestination();

    void showTip(int distance, String type);

    void setRouteResult(RoutePosition routePosition);

    void updateParallelRoad(ParallelRoadStatus status);

    void updateRoutes(ArrayList<Route> list);

    void showRouteList(List<Route> routeList, String hintMessage);

    /**
     * Takes raw image bytes, unlike showIntersectionImage, which receives a decoded Bitmap along
     * with its map position.
     */
    void updateImage(byte[] data);

    void showMessage(String message);

    void onChangeRes(boolean isNight);

    void onGpsStatusChanged(boolean enabled);

    void onStartNavi();
    void onStopNavi();

    void showText(String text);

    void onNaviEnd();
}
