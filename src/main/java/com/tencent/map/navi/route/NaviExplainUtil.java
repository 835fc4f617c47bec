/*
 * Picks out render segments of type 30, the ferry type named in the class comment, and derives
 * route explanations, a filtered list, a presence check, or split points in a segment index table
 * from them. Each method scans the segments in list order. splitFerryIndexes edits the caller's
 * types and indexes lists in place and returns them together.
 */
package com.tencent.map.navi.route;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.protocol.routesearch.RenderSegment;
import com.tencent.map.navi.data.RouteExplain;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据渲染分段处理轮渡（类型30）的说明和分段索引
 */
public class NaviExplainUtil {


    /**
     * Each ferry segment becomes an explanation of type 1 with content 轮渡 and the points from
     * coorStart through coorEnd inclusive; e.g. coorStart 4 and coorEnd 7 copy points 4 to 7, so
     * coorEnd must be below points.size(). A null segment list gives null.
     */
    public static ArrayList<RouteExplain> buildExplainList(ArrayList<RenderSegment> renderSegments,
                                                     ArrayList<LatLng> points) {
        if (renderSegments == null) {
            return null;
        }
        ArrayList<RouteExplain> explains = new ArrayList<>();
        for (RenderSegment renderSegment : renderSegments) {
            if (renderSegment.getType() != 30) {
                continue;
            }
            RouteExplain explain = new RouteExplain();
            explain.setExplainType(1);
            explain.setContent("轮渡");
            List<LatLng> latLngs = points.subList(renderSegment.getCoorStart(),
                    renderSegment.getCoorEnd() + 1);
            // Copied because subList is a view backed by the caller's points list.
            explain.setPoints(new ArrayList<>(latLngs));
            explains.add(explain);
        }
        return explains;
    }

    /**
     * Null in, null out; otherwise a new list of only the type-30 segments in their original
     * order.
     */
    public static ArrayList<RenderSegment> filterFerrySegments(ArrayList<RenderSegment> renderSegments) {
        if (renderSegments == null) {
            return null;
        }
        ArrayList<RenderSegment> ferrySegments = new ArrayList<>();
        for (RenderSegment renderSegment : renderSegments) {
            if (renderSegment.getType() != 30) {
                continue;
            }
            ferrySegments.add(renderSegment);
        }
        return ferrySegments;
    }

    public static boolean hasFerrySegment(ArrayList<RenderSegment> renderSegments) {
        if (renderSegments == null || renderSegments.size() == 0) {
            return false;
        }
        for (RenderSegment renderSegment : renderSegments) {
            if (renderSegment.getType() == 30) {
                return true;
            }
        }
        return false;
    }

    /**
     * 把每个轮渡分段的起止点插入分段索引表，并记录对应的类型
     */
    public static Object[] splitFerryIndexes(Route route, ArrayList<LatLng> points, ArrayList<Integer> types,
                                             ArrayList<Integer> indexes) {
        // The bracket searches assume indexes is ascending and that types[k] belongs to
        // indexes[k].
        int len = route.renderSegments.size();
        for (int i = 0; i < len; i++) {
            RenderSegment renderSegment = route.renderSegments.get(i);
            if (renderSegment.getType() == 30) {
                // Appends the last point as a sentinel so the search below can bracket any start
                // and end; it is removed again after this ferry.
                indexes.add(points.size() - 1);
                types.add(0);
                int start = renderSegment.getCoorStart();
                int end = renderSegment.getCoorEnd();
                int startIndex, endIndex;
                int s = 0;
                // Inserts start after the first pair that brackets it and tags it 3; e.g. [0, 10,
                // 20, 99] with start 12 becomes [0, 10, 12, 20, 99]. If no pair matches, s stays 0
                // and nothing is inserted.
                for (int j = 0; j < indexes.size() - 1; j++) {
                    if (start >= indexes.get(j) && start <= indexes.get(j + 1)) {
                        s = j + 1;
                        indexes.add(s, start);
                        types.add(s, 3);
                        break;
                    }
                }
                startIndex = s;
                int e = 0;
                // The end is searched from s onward and takes the type in force before it:
                // types[j] when entries lie between start and end, otherwise types[s - 1], the
                // type before the start.
                for (int j = s; j < indexes.size() - 1; j++) {
                    if (end >= indexes.get(j) && end <= indexes.get(j + 1)) {
                        e = j + 1;
                        indexes.add(e, end);
                        if (e != s + 1) {
                            types.add(e, types.get(j));
                            break;
                        } else {
                            types.add(e, types.get(s - 1));
                            break;
                        }
                    }
                }
                endIndex = e;
                int size = indexes.size();
                // Entries strictly between the new start and end lie inside the ferry and are
                // removed together with the sentinel. The loop walks backwards so that earlier
                // positions stay valid; e.g. end 25 turns [0, 10, 12, 20, 25, 99] into [0, 10, 12,
                // 25].
                if ((endIndex - startIndex) > 1) {// 说明轮渡在轮渡下的点的中间
                    int pos = size - 1;
                    for (int j = pos; j >= 0; j--) {
                        if (pos == j || (j < endIndex && j > startIndex)) {
                            indexes.remove(j);
                            types.remove(j);
                        }
                    }
                } else {
                    // Insertions never go past the sentinel, so it is still last and is the only
                    // entry removed.
                    indexes.remove(size - 1);
                    types.remove(size - 1);
                }
            }
        }
        return new Object[]{indexes, types};
    }
}
