/*
 * Bundles a list of route summaries with a RouteResult; both start null.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.search.carroute.RouteResult;

import java.util.ArrayList;

/**
 * 检索返回结果
 * 
 */
public class RouteSearchResult {
    /**
     * 多路线
     */
    public ArrayList<RouteSummary> summaries;
    public RouteResult searchResult;
}
