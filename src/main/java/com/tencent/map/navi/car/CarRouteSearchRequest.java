package com.tencent.map.navi.car;

import com.tencent.map.navi.data.NaviPoi;

import java.util.ArrayList;

/**
 * 原始数据算路的请求参数：起点、终点、途经点与算路选项
 */
public class CarRouteSearchRequest {
    private final NaviPoi from;
    private final NaviPoi to;
    /**
     * The list is kept by reference and returned as is, so later changes by a caller alter this
     * request.
     */
    private final ArrayList<NaviPoi> wayPoints;
    private final CarRouteSearchOptions driveSearchOptions;

    /**
     * No argument is checked, so any of them may be null.
     */
    public CarRouteSearchRequest(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> wayPoints,
                                 CarRouteSearchOptions driveSearchOptions) {
        this.from = from;
        this.to = to;
        this.wayPoints = wayPoints;
        this.driveSearchOptions = driveSearchOptions;
    }

    public NaviPoi getFrom() {
        return from;
    }

    public NaviPoi getTo() {
        return to;
    }

    public ArrayList<NaviPoi> getWayPoints() {
        return wayPoints;
    }

    public CarRouteSearchOptions getDriveSearchOptions() {
        return driveSearchOptions;
    }
}
