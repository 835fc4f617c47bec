/*
 * Orders routes only by whether hasFerrySegment is true for their renderSegments, placing those
 * routes after the others.
 */
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.route.NaviExplainUtil;

import java.util.Comparator;

/**
 * 根据路线是否带标记来进行排序，带标记的路线排在后面；如果都带或者都不带的话，返回0
 */
class FlaggedRouteComparator implements Comparator<Route> {

    final RouteSorter sorter;

    FlaggedRouteComparator(RouteSorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public int compare(Route r1, Route r2) {

        boolean r1Impliesflag = NaviExplainUtil.hasFerrySegment(r1.renderSegments);
        boolean r2Impliesflag = NaviExplainUtil.hasFerrySegment(r2.renderSegments);

        // Two routes in the same group compare as 0. Collections.sort is stable, so each group
        // keeps its incoming order.
        if (r1Impliesflag && r2Impliesflag) {
            return 0;
        }
        if (r1Impliesflag) {
            return 1;
        }
        if (r2Impliesflag) {
            return -1;
        }
        return 0;
    }
}
