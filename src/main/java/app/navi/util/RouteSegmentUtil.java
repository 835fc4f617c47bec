/*
 * Finds which route segment holds a navigation path index, and supplies a fixed map scale factor.
 */
package app.navi.util;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.data.RouteSegment;

public class RouteSegmentUtil {

    public static int findSegmentIndex(Route route, int naviPathIndex) {
        int segmentIndex = -1;
        if (route == null || route.segments == null || route.segments.size() == 0) {
            return segmentIndex;
        }

        final int size = route.segments.size();
        // Returns the first segment whose half-open range [start, end) holds the index, e.g. 7 in
        // [0,5),[5,12) gives 1; with no match the counter ends at size - 1, and no segments gives
        // -1.
        for (int i = 0; i < size; i++) {
            segmentIndex++;
            RouteSegment segment = route.segments.get(i);
            if (segment.getStartNum() <= naviPathIndex && naviPathIndex < segment.getEndNum()) {
                break;
            }
        }
        return segmentIndex;
    }

    /**
     * 返回固定的缩放系数
     */
    public static float getMapScaleFactor() {
        return 3.7799997F;
    }
}
