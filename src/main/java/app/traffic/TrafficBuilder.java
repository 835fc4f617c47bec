package app.traffic;

import app.navi.util.MapUtil;

import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TrafficBuilder {


    /**
     * Builds one TrafficItem per triple of coorIndex (traffic value, start point, end point),
     * measures each range along coorList, and returns the total length or -1 on invalid input.
     * With isMerging, consecutive triples with the same value become one item spanning from the
     * first start to the last end.
     */
    public static int buildIndexedTraffic(
            ArrayList<LatLng> coorList,
            ArrayList<Integer> coorIndex,
            ArrayList<TrafficItem> trafficItems,
            ArrayList<LatLng> traffic,
            ArrayList<Integer> value,
            ArrayList<Integer> index,
            boolean isMerging) {
        if (!isValidTrafficInput(coorList, coorIndex, trafficItems, traffic, value, index)) {
            return -1;
        }

        int length = 0;
        int info = 0;

        // A trailing incomplete triple is ignored; for example 7 entries give 2 triples.
        int coorIdxCnt = coorIndex.size() / 3;
        for (int idx = 0; idx < coorIdxCnt; ++idx) {
            int last = idx * 3;

            info = coorIndex.get(last);
            // Example: triples (2,0,5), (2,5,9), (3,9,12) with merging; the scan stops at idx 2,
            // steps back to 1, so the item spans points 0 to 9 with value 2, and the outer loop
            // resumes at idx 2.
            if (isMerging) {
                while (++idx < coorIdxCnt && info == coorIndex.get(idx * 3)) ;
                if (idx == coorIdxCnt) {
                    --idx;
                } else {
                    --idx;
                }
            }

            int s = coorIndex.get(last + 1);
            // e comes from the last triple of the run, which is the current one when not merging.
            int e = coorIndex.get(idx * 3 + 2);
            int segmentLength = 0;
            // Each step reads point s_idx + 1, so e must be below coorList.size(); pairs with a
            // null point add nothing.
            for (int s_idx = s; s_idx < e; ++s_idx) {
                LatLng p1 = coorList.get(s_idx);
                LatLng p2 = coorList.get(s_idx + 1);
                if (p1 != null && p2 != null) {
                    segmentLength += MapUtil.distanceBetween(p1.latitude, p1.longitude, p2.latitude, p2.longitude);
                }
            }

            TrafficItem trafficItem = new TrafficItem();
            trafficItem.setTraffic(info);
            trafficItem.setDistance(segmentLength);
            trafficItem.setFromIndex(s);
            trafficItem.setToIndex(e);

            trafficItems.add(trafficItem);
            value.add(info);
            index.add(s);

            length += segmentLength;
        }

        // The route points are copied into traffic only when some distance was measured; otherwise
        // traffic is left as it was.
        if (length > 0) {
            traffic.addAll(coorList);
        }

        return length;
    }


    /**
     * Copies each item's traffic value and from index into value and index in item order,
     * returning 0, or -1 when coorList has fewer than 2 points, items is empty or any list is
     * null.
     */
    public static int collectTrafficIndices(
            ArrayList<LatLng> coorList,
            ArrayList<TrafficItem> items,
            ArrayList<Integer> value,
            ArrayList<Integer> index) {
        if (coorList == null || coorList.size() < 2 || items == null || items.size() == 0
                || value == null || index == null) {
            return -1;
        }

        int size = items.size();
        for (int idx = 0; idx < size; ++idx) {
            TrafficItem item = items.get(idx);

            int info = item.getTraffic();
            int start = item.getFromIndex();
            int end = item.getToIndex();
            for (int startIdx = start; startIdx < end; ++startIdx) {
                LatLng latLng = coorList.get(startIdx);
                LatLng latLng1 = coorList.get(startIdx + 1);
            }
            value.add(info);
            index.add(start);
        }

        return 0;
    }

    private static boolean isValidIndexInput(
            ArrayList<LatLng> coorList,
            ArrayList<Integer> coorIndex,
            ArrayList<Integer> value,
            ArrayList<Integer> index) {
        return coorList != null
                && coorList.size() >= 2
                && coorIndex != null
                && coorIndex.size() != 0
                && value != null
                && index != null;
    }


    /**
     * Requires at least two route points and at least one event, and every output list to be
     * non-null.
     */
    private static boolean isValidRouteInput(
            ArrayList<LatLng> toPointList,
            List<RouteTrafficEvent> events,
            ArrayList<TrafficItem> trafficItems,
            ArrayList<LatLng> traffic,
            ArrayList<Integer> value,
            ArrayList<Integer> index) {
        return toPointList != null
                && toPointList.size() >= 2
                && events != null
                && events.size() != 0
                && trafficItems != null
                && traffic != null
                && value != null
                && index != null;
    }

    /**
     * Keeps only shape type 1 events of the handled event types.
     */
    private static boolean isTrafficEvent(RouteTrafficEvent event) {
        return event.shapeType == 1
                && (event.eventType == 12
                || event.eventType == 0
                || event.eventType == 1
                || event.eventType == 201
                || event.eventType == 11);
    }

    /**
     * Like buildIndexedTraffic without merging or measuring: each coorIndex triple adds its value
     * and start index; returns 0 after valid input and -1 otherwise.
     */
    public static int collectSegmentRanges(
            ArrayList<LatLng> coorList,
            ArrayList<Integer> coorIndex,
            ArrayList<Integer> value,
            ArrayList<Integer> index) {
        if (!isValidIndexInput(coorList, coorIndex, value, index)) {
            return -1;
        }
        int coorIdxCnt = coorIndex.size() / 3;
        for (int idx = 0; idx < coorIdxCnt; ++idx) {
            int info = 0;
            int start = 0;
            int end = 0;
            int last = idx * 3;

            info = coorIndex.get(last);
            start = coorIndex.get(last + 1);
            end = coorIndex.get(last + 2);

            for (int startIdx = start; startIdx < end; ++startIdx) {
                LatLng latLng = coorList.get(startIdx);
                LatLng latLng1 = coorList.get(startIdx + 1);
            }

            value.add(Integer.valueOf(info));
            index.add(Integer.valueOf(start));
        }

        // The lists were checked non-null on entry, so this returns 0 here.
        return (value != null && index != null) ? 0 : -1;
    }


    /**
     * Builds TrafficItems from route events that pass isTrafficEvent, measuring each event's point
     * range along routeList, and returns the summed length; it returns 0 rather than -1 on invalid
     * input.
     */
    public static int buildTrafficItems(ArrayList<LatLng> routeList, List<RouteTrafficEvent> trafficEvents,
                                        ArrayList<TrafficItem> trafficItems,
                                        ArrayList<LatLng> traffic,
                                        ArrayList<Integer> value,
                                        ArrayList<Integer> index) {
        if (!isValidRouteInput(routeList, trafficEvents, trafficItems, traffic, value, index)) {
            return 0;
        }

        // The whole route is copied into traffic before any event is checked, even if none pass
        // the filter.
        traffic.addAll(routeList);
        int length = 0;
        for (int idx = 0; idx < trafficEvents.size(); ++idx) {
            RouteTrafficEvent event = trafficEvents.get(idx);

            if (isTrafficEvent(event)) {
                int start = event.coorStart;
                int end = event.coorEnd;
                int segmentLength = 0;

                int idx_s = start;
                while (idx_s < end) {
                    // Pairs reaching past the end of routeList are skipped rather than read, so an
                    // event's range may overrun the route.
                    if (routeList.size() > idx_s + 1) {
                        LatLng p1 = routeList.get(idx_s);
                        LatLng p2 = routeList.get(idx_s + 1);
                        segmentLength += MapUtil.distanceBetween(p1.latitude, p1.longitude, p2.latitude, p2.longitude);
                    }
                    ++idx_s;
                }

                // Example: event.length 500000 gives eventLength 5000.
                int eventLength = (int) Math.floor(event.length / 100.0);

                length += segmentLength;

                TrafficItem item = new TrafficItem();
                item.setTraffic(mapEventType(event.eventType));
                item.setDistance(segmentLength);
                item.setFromIndex(start);
                item.setToIndex(end);

                // Example: eventLength 5000 and speed 36 give 5000 * 3.6 / 36 / 60 = 8.33, rounded
                // to 8; a speed of 0, or a result rounding to 0, gives the minimum of 1.
                int time = Math.max(1,
                        Math.round(event.speed == 0 ? 0.0f : eventLength * 3.6f / event.speed / 60.0f));
                item.setTime(time);

                trafficItems.add(item);
                value.add(item.getTraffic());
                index.add(start);
            }
        }

        // traffic is already non-empty here, so this returns 0 only when no event passed the
        // filter.
        return traffic.size() == 0 || value.size() == 0 || index.size() == 0 ? 0 : length;
    }

    /**
     * Maps event types 0, 1, 12 and 201 to 1, 2, 0 and 4; any other type, such as 11, maps to 3.
     */
    private static int mapEventType(int info) {
        int mapping;
        switch (info) {
            case 0:
                mapping = 1;
                break;
            case 1:
                mapping = 2;
                break;
            case 12:
                mapping = 0;
                break;
            case 201:
                mapping = 4;
                break;
            default:
                mapping = 3;
        }
        return mapping;
    }

    private static boolean isValidTrafficInput(ArrayList<LatLng> coorList, ArrayList<Integer> coorIndex, ArrayList<TrafficItem> trafficItems, ArrayList<LatLng> traffic, ArrayList<Integer> value,
                                               ArrayList<Integer> index) {
        return coorList != null
                && coorList.size() >= 2
                && coorIndex != null
                && coorIndex.size() != 0
                && trafficItems != null
                && traffic != null
                && value != null
                && index != null;
    }
}
