/*
 * Extends NavCallback with the events a guidance session reports: arrival, traffic lights given as
 * electronic eye data, segmented and recalculated routes, lanes and enlarged intersections,
 * traffic events, passed waypoints, panel data, navigation start and stop, speed, GPS fixes and
 * segment changes. Every method returns void, so a listener cannot report back whether it handled
 * an event.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.data.route.RouteBubble;
import com.tencent.map.ama.data.route.RouteMarker;
import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceDistanceOfTipsType;
import com.tencent.map.navi.data.ParallelRoadStatus;

import java.util.ArrayList;

/**
 * 导航事件监听回调
 * 
 */
public interface NavGuidanceListener extends NavCallback {
    /**
     * 终点到达
     */
    void onDestinationReached();

    /**
     * 当前交通信号灯消息更新
     */
    void onTrafficLights(ArrayList<ElectronicEyeData> steps);

    /**
     * 分段算路
     * 
     * @param route
     *            新线路
     */
    void onRouteSegments(ArrayList<com.tencent.map.ama.data.route.Route> route);

    /**
     * 距离提示
     */
    void onTipsDistance(RouteGuidanceDistanceOfTipsType nearFavorite,
            RouteGuidanceDistanceOfTipsType midFavorite,
            RouteGuidanceDistanceOfTipsType farFavorite);

    /**
     * 重新算路
     */
    void onRouteRecalculate();

    /**
     * 底层数据回调
     * 
     * @param rawData 底层数据
     */
    void onRawData(byte[] rawData);

    /**
     * 隐藏放大图
     */
    void onHideEnlargedIntersection();

    /**
     * 隐藏车道线
     */
    void onHideGuidedLane();

    /**
     * 经过途径点
     */
    void onPassedWayPoint(int waypoint);


    /**
     * 显示交通事件
     */
    void onShowTrafficEvent(RouteTrafficEvent text);

    /**
     * 车道信息
     */
    void onLaneInfo(int segmentIndex, ArrayList<String> allLanes, String guideLaneData);


    /**
     * 面板更新
     */
    void onUpdateNavigationData(com.tencent.map.navi.data.NavigationData navigationData);

    /**
     * 开始导航
     */
    void onNavStart();

    /**
     * 停止导航
     */
    void onNavStop();

    /**
     * 当前线路数据
     */
    void onShowGuidedLane(RouteMarker routeMarker);

    /**
     * Receives a route bubble to show.
     */
    void onShowRouteBubble(RouteBubble bubble);

    void onParallelRoad(ParallelRoadStatus status);

    void onSpeedUpdate(float speed);


    public void onGpsLocation(GpsLocation2 location);

    /**
     * Receives the previous and the new segment index when the current segment changes.
     */
    public void onSegmentChanged(int oldSegmentIndex,int newSegmentIndex);
}
