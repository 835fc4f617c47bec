/*
 * Mutable holder for a route calculation result: the routes, an error code and message, the
 * calculation type, two strategy flags and a session string, each read and written through plain
 * accessors. Before any setter runs, errorCode and calcRouteType are 0, naviSessionV2 is empty,
 * both flags are false, and routes and errorMsg are null.
 */
package com.tencent.map.navi.data;

import java.util.List;

public class CalcRouteResult {
    /**
     * Null until setRoutes is called.
     */
    private List<RouteData> routes;//算路结果，包含一条或多条路线信息
    private String errorMsg;
    private int errorCode = 0;
    private int calcRouteType = 0;
    private boolean isHitEndAdsorbExtStrategy;//终点吸附策略是否已经命中过

    private boolean isSearchByRouteIDWorking;//是否是通过routeId算路

    /**
     * Starts as an empty string rather than null; setNaviSessionV2 can still store null.
     */
    private String naviSessionV2 = "";

    public int getCalcRouteType() {
        return calcRouteType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getNaviSessionV2() {
        return naviSessionV2;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this result.
     */
    public List<RouteData> getRoutes() {
        return routes;
    }

    public boolean isHitEndAdsorbExtStrategy() {
        return isHitEndAdsorbExtStrategy;
    }

    public boolean isSearchByRouteIDWorking() {
        return isSearchByRouteIDWorking;
    }

    public void setCalcRouteType(int i) {
        calcRouteType = i;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setHitEndAdsorbExtStrategy(boolean hitEndAdsorbExtStrategy) {
        isHitEndAdsorbExtStrategy = hitEndAdsorbExtStrategy;
    }

    public void setNaviSessionV2(String naviSessionV2) {
        this.naviSessionV2 = naviSessionV2;
    }

    /**
     * Keeps the given reference as is, with no copy and no null check.
     */
    public void setRoutes(List<RouteData> routes) {
        this.routes = routes;
    }

    public void setSearchByRouteIDWorking(boolean searchByRouteIDWorking) {
        isSearchByRouteIDWorking = searchByRouteIDWorking;
    }
}
