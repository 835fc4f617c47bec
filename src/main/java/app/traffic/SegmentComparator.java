/*
 * Orders RouteTrafficDelay entries by ascending segmentIndex; equal indices compare as 0, so a
 * stable sort keeps their original order.
 */
package app.traffic;

import com.tencent.map.ama.data.route.RouteTrafficDelay;

import java.util.Comparator;

class SegmentComparator implements Comparator<RouteTrafficDelay> {
    final TrafficTracker tracker;

    SegmentComparator(TrafficTracker trafficTracker) {
        this.tracker = trafficTracker;
    }

    @Override
    public int compare(RouteTrafficDelay first, RouteTrafficDelay second) {
        if (first.segmentIndex < second.segmentIndex) {
            return -1;
        }
        return first.segmentIndex > second.segmentIndex ? 1 : 0;
    }
}
