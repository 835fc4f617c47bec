package com.tencent.map.search.carroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.map.ama.protocol.common.Point;
import com.tencent.map.ama.protocol.routesearch.CarRoute;
import com.tencent.map.ama.protocol.routesearch.CarRouteRsp;
import com.tencent.map.ama.protocol.routesearch.CarRouteSegment;
import com.tencent.map.ama.protocol.routesearch.Info;
import com.tencent.map.ama.protocol.routesearch.SimplePOIResultInfo;
import com.tencent.map.ama.protocol.routesearch.Traffic;
import com.tencent.map.ama.protocol.sosomap.CmdResult;
import com.tencent.map.ama.protocol.sosomap.Header;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.JceRequestHelper;
import com.tencent.map.search.SearchServerConfig;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;

import app.navi.util.GeoUtil;
import app.navi.util.NaviUtil;
import app.util.ZipUtil;
import navi.auth.poi.PoiInfo;

/** The JCE forms of the car route search: the request it sends and the answer it reads. */
@RunWith(RobolectricTestRunner.class)
public class RouteSearchJceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Decodes bytes into the given struct with UTF-8 strings, the encoding every struct here is
     * written with.
     */
    private static <T extends JceStruct> T read(byte[] data, T struct) {
        JceInputStream in = new JceInputStream(data);
        in.setServerEncoding("UTF-8");
        struct.readFrom(in);
        return struct;
    }

    /**
     * Takes E6 coordinates, latitude first. The uid comes from the latitude: 34341600 gives
     * uid34341600, which the last test checks.
     */
    private static PoiInfo poi(int latE6, int lngE6) {
        PoiInfo poi = new PoiInfo();
        poi.point = new GeoPoint(latE6, lngE6);
        poi.uid = "uid" + latE6;
        return poi;
    }

    @Test
    public void requestCarriesTheKey() throws Exception {
        GpsLocation fix = new GpsLocation();
        fix.setLatitude(34.3416);
        fix.setLongitude(108.8850);
        fix.setVelocity(10);
        fix.setTime(1700000000000L);
        CarRouteSearchRequest request = new CarRouteSearchRequest(poi(34341600, 108885000), poi(34261000, 108942300),
                Collections.singletonList(new WayPoint(poi(34300000, 108900000))), true, true, false, 0, "key",
                -1, 0, 0, null, Collections.singletonList(fix));
        JceRequestHelper helper = new JceRequestHelper(app);
        request.setPackageRequester(helper);

        // The built body is read back as a Package. It must carry command 10101, with the key sent
        // as an apikey tag in its raw bytes.
        Package body = read(request.buildBody(app), new Package());
        assertEquals(10101, body.eCmd);
        assertEquals("apikey", body.vTag.get(0).key);
        assertArrayEquals("key".getBytes(), body.vTag.get(0).value);
    }

    /** The server's packaged answer holding the one route, from the first point to the second. */
    private static byte[] answer(CarRoute route) {
        CarRouteRsp rsp = new CarRouteRsp();
        rsp.info = new Info();
        rsp.info.type = 44;
        rsp.info.start = new SimplePOIResultInfo();
        // Point takes longitude first, the reverse of GeoPoint in poi().
        rsp.info.start.point = new Point(108885000, 34341600);
        rsp.info.dest = new SimplePOIResultInfo();
        rsp.info.dest.point = new Point(108942300, 34261000);
        rsp.vCarRoute = new ArrayList<>(Collections.singletonList(route));
        Header header = new Header();
        header.stResult = new CmdResult();
        Package answer = new Package();
        answer.eCmd = 10101;
        answer.head = header.toByteArray("UTF-8");
        // Encode type 3 is set together with the deflated busiBuff below, and the reader must undo
        // the deflate to reach the route.
        answer.cEncodeType = 3;
        answer.busiBuff = ZipUtil.deflate(rsp.toByteArray("UTF-8"));
        return answer.toByteArray("UTF-8");
    }

    @Test
    public void routeAnswerDecodesIntoRouteData() throws Exception {
        // The start, converted to pixel coordinates, opens coors. The pair after it gives the
        // second of the two route points.
        android.graphics.Point a = GeoUtil.e6ToPixel(108885000, 34341600);
        CarRouteSegment segment = new CarRouteSegment();
        segment.roadLength = 12000;
        segment.textInfo = "沿科技路行驶12公里";
        segment.vIntersections = new ArrayList<>();
        Traffic traffic = new Traffic();
        traffic.color = 2;
        traffic.to = 1;
        CarRoute route = new CarRoute();
        route.routeid = "route1";
        route.distance = 12000;
        route.time = 25;
        route.tag = "推荐";
        route.coors = a.x + "," + a.y + ",50000,-80000";
        route.vSegs = new ArrayList<>(Collections.singletonList(segment));
        route.vTrafs = new ArrayList<>(Collections.singletonList(traffic));

        // searchWithData decodes the packaged bytes directly, with no network request.
        RouteResult result = new NaviRouteSearcher(app).searchWithData(answer(route),
                new NaviPoi(34.3416, 108.8850), new NaviPoi(34.2610, 108.9423), null, CarRouteSearchOptions.create());
        assertEquals(0, result.errorCode);
        ArrayList<RouteWrapper> routes = new ArrayList<>();
        routes.add(new RouteWrapper(result.routes.get(0)));
        RouteData data = NaviUtil.toRouteDataList(routes).get(0);
        assertEquals("route1", data.getRouteId());
        assertEquals(12000, data.getDistance());
        assertEquals(25, data.getTime());
        assertEquals("推荐", data.getRecommendMsg());
        assertEquals(2, data.getRoutePoints().size());
        // The first point comes back from pixels to the start within 1e-4 degrees.
        assertEquals(34.3416, data.getRoutePoints().get(0).latitude, 1e-4);
        assertEquals(108.8850, data.getRoutePoints().get(0).longitude, 1e-4);
        assertEquals(34.2610, data.getRouteDestPoint().getLatitude(), 1e-6);
        assertEquals(2, data.getTrafficItems().get(0).getTraffic());
        assertEquals("沿科技路行驶12公里", data.getSegments().get(0).getInfo());
    }

    @Test
    public void requestSearchDecodesAgainstItsOwnRequest() throws Exception {
        android.graphics.Point a = GeoUtil.e6ToPixel(108885000, 34341600);
        CarRouteSegment segment = new CarRouteSegment();
        segment.roadLength = 12000;
        segment.vIntersections = new ArrayList<>();
        CarRoute route = new CarRoute();
        route.routeid = "route1";
        route.distance = 12000;
        route.coors = a.x + "," + a.y + ",50000,-80000";
        route.vSegs = new ArrayList<>(Collections.singletonList(segment));
        route.vTrafs = new ArrayList<>();
        byte[] body = answer(route);

        // Port 0 lets the system pick a free loopback port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request body is drained before the answer is sent.
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // routeUrl is static and shared with later tests, so the old value is kept and restored in
        // the finally block.
        String routeUrl = SearchServerConfig.routeUrl;
        SearchServerConfig.routeUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/nav/route";
        // The map view hands the network layer its HTTP adapter, as on the navigation screen.
        new MapView(app);
        try {
            CarRouteSearchRequest request = new CarRouteSearchRequest(poi(34341600, 108885000), poi(34261000, 108942300),
                    null, false, false, true, 0, "key", -1, 0, 0, null, null);
            RouteResult result = new NaviRouteSearcher(app).searchByRequest(request);
            assertEquals(0, result.errorCode);
            // The answer names neither end, so both are taken from the request that was sent.
            assertEquals("uid34341600", result.routes.get(0).from.uid);
            assertEquals("uid34261000", result.routes.get(0).to.uid);
        } finally {
            SearchServerConfig.routeUrl = routeUrl;
            // stop(0) closes without waiting for open exchanges.
            server.stop(0);
        }
    }
}
