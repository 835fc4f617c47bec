/*
 * Checks that splitting ferry stretches into a route's parallel index and type lists works for two
 * ferries in different sections. Each ferry's start and end must be inserted as boundaries, the
 * ferry start must get type 3, and the ferry end must take back the type of the section it sits
 * in.
 */
package com.tencent.map.navi.route;

import static org.junit.Assert.assertEquals;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.protocol.routesearch.RenderSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** Ferry stretches written into a route's line index and colour tables. */
public class NaviExplainUtilTest {

    private static RenderSegment ferry(int start, int end) {
        RenderSegment segment = new RenderSegment();
        segment.type = 30;
        segment.coorStart = start;
        segment.coorEnd = end;
        return segment;
    }

    @Test
    public void eachOfTwoFerriesIsSplitIntoTheTablesWithoutLosingABoundary() {
        Route route = new Route();
        route.renderSegments = new ArrayList<>(Arrays.asList(ferry(2, 4), ferry(12, 14)));
        ArrayList<LatLng> points = new ArrayList<>();
        for (int i = 0; i <= 20; i++) {
            points.add(new LatLng(31.0, 121.0 + i * 0.001));
        }
        ArrayList<Integer> types = new ArrayList<>(Arrays.asList(1, 2));
        ArrayList<Integer> indexes = new ArrayList<>(Arrays.asList(0, 10));

        NaviExplainUtil.splitFerryIndexes(route, points, types, indexes);

        // Traced: ferry 2..4 lies in the section from 0 with type 1, so index 2 gets 3 and index 4
        // resumes 1. Ferry 12..14 lies in the section from 10 with type 2, so index 12 gets 3 and
        // index 14 resumes 2.
        assertEquals(Arrays.asList(0, 2, 4, 10, 12, 14), indexes);
        assertEquals(Arrays.asList(1, 3, 1, 2, 3, 2), types);
    }
}
