/*
 * Orders routes by a total cost built from the custom per-kilometre and per-time prices plus the
 * route fee, lowest first. A 10000 penalty is added to a route whose renderSegments make
 * hasFerrySegment true, when the sorter's avoidFlag is non-zero.
 */
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.route.NaviExplainUtil;

import java.util.Comparator;

/**
 * 根据费用来进行排序的
 * 如果路线带标记且avoidFlag不为0的话，就加个相对较大的费用值做惩罚
 */
class CostComparator implements Comparator<Route> {
    final RouteSorter sorter;

    CostComparator(RouteSorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public int compare(Route r1, Route r2) {
        // Null routes or a missing custom option compare as equal.
        if (r1 == null || r2 == null || sorter.customOption == null) {
            return 0;
        }
        boolean r1Impliesflag = NaviExplainUtil.hasFerrySegment(r1.renderSegments);
        boolean r2Impliesflag = NaviExplainUtil.hasFerrySegment(r2.renderSegments);

        double r1Score = r1Impliesflag && sorter.avoidFlag != 0 ? 10000D : 0; //标记惩罚
        double r2Score = r2Impliesflag && sorter.avoidFlag != 0 ? 10000D : 0; //标记惩罚
        //总费用 = 距离(千米)*单位距离费用 + 时间*单位时间费用 + 路线费用 + 惩罚
        r1Score = r1.distance * 0.001 * sorter.customOption.getDistancePrice() + r1.time * sorter.customOption.getTimePrice() + r1.fee + r1Score;
        // Example: 5000 m at distance price 2 gives 10, time 20 at time price 0.5 gives 10, and
        // fee 5 gives a total of 25. The same route with the penalty scores 10025.
        r2Score = r2.distance * 0.001 * sorter.customOption.getDistancePrice() + r2.time * sorter.customOption.getTimePrice() + r2.fee + r2Score;

        if (r1Score < r2Score) {
            return -1;
        } else if (r1Score > r2Score) {
            return 1;
        } else {
            return 0;
        }
    }
}
