/*
 * Orders routes by distance, shortest first. It adds 100000 to the distance of a route whose
 * renderSegments make hasFerrySegment true, when the sorter's avoidFlag is non-zero.
 */
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.route.NaviExplainUtil;

import java.util.Comparator;

/**
 * 根据距离来进行排序的
 * 如果路线带标记且avoidFlag不为0的话，就加个较大的距离值做惩罚
 */
class DistanceComparator implements Comparator<Route> {
    final RouteSorter sorter;

    DistanceComparator(RouteSorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public int compare(Route r1, Route r2) {

        boolean r1Impliesflag = NaviExplainUtil.hasFerrySegment(r1.renderSegments);
        boolean r2Impliesflag = NaviExplainUtil.hasFerrySegment(r2.renderSegments);

        double r1Score = r1Impliesflag && sorter.avoidFlag != 0 ? 100000D : 0; //标记惩罚
        double r2Score = r2Impliesflag && sorter.avoidFlag != 0 ? 100000D : 0; //标记惩罚

        // Example with avoidFlag set: a flagged 5000 route scores 105000. It sorts after an
        // unflagged 80000 route but before an unflagged 120000 one.
        r1Score = r1Score + r1.distance;
        r2Score = r2Score + r2.distance;

        if (r1Score < r2Score) {
            return -1;
        } else if (r1Score > r2Score) {
            return 1;
        } else {
            return 0;
        }
    }
}
