package map;

import android.content.Context;
import android.graphics.Color;

import com.elvotec.carautomobile.order.data.entity.FenceEntity;
import com.elvotec.carautomobile.order.data.entity.LocalPoint;
import com.elvotec.carautomobile.order.data.entity.ReceiveOrderAddressEntity;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws an order's place on a map: its addresses as markers, its work area (fence) as a polygon,
 * its route as a line, and moves the camera so all of them show.
 */
public class MapUtils {
    public static final int ROUTE_COLOR = Color.parseColor("#2975FF");
    /**
     * ROUTE_COLOR with alpha 0x33, which is 51 of 255, about 20% opacity.
     */
    public static final int FENCE_COLOR = Color.parseColor("#332975FF");

    /**
     * addresses must not be null here, unlike in moveCamera.
     */
    public static void setLocalPoint(Context context, List<ReceiveOrderAddressEntity> addresses, TencentMap map) {
        for (ReceiveOrderAddressEntity address : addresses) {
            // LatLng takes latitude first, then longitude.
            map.addMarker(new MarkerOptions(new LatLng(address.getLatPoint(), address.getLngPoint()))
                    .title(address.getAddress()));
        }
    }

    public static void setLocalFence(Context context, List<FenceEntity> fence, TencentMap map) {
        List<LatLng> points = new ArrayList<>();
        for (FenceEntity point : fence) {
            points.add(new LatLng(point.getLatPoint(), point.getLngPoint()));
        }
        // Stroke is 2 dp in pixels; density 3 gives 6 px.
        map.addPolygon(new PolygonOptions().addAll(points).fillColor(FENCE_COLOR).strokeColor(ROUTE_COLOR)
                .strokeWidth(2 * context.getResources().getDisplayMetrics().density));
    }

    public static void setLocalLine(Context context, List<LocalPoint> route, TencentMap map) {
        // Line width is 4 dp in pixels; density 2.75 gives 11 px.
        map.addPolyline(new PolylineOptions().addAll(routePoints(route)).color(ROUTE_COLOR)
                .width(4 * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Fits the camera to every point given; nothing moves when there is none.
     */
    public static void moveCamera(List<ReceiveOrderAddressEntity> addresses, List<LocalPoint> route,
                                  List<FenceEntity> fence, TencentMap map) {
        // routePoints returns a new list, so adding addresses and fence points to it leaves route
        // unchanged.
        List<LatLng> points = routePoints(route);
        if (addresses != null) {
            for (ReceiveOrderAddressEntity address : addresses) {
                points.add(new LatLng(address.getLatPoint(), address.getLngPoint()));
            }
        }
        if (fence != null) {
            for (FenceEntity point : fence) {
                points.add(new LatLng(point.getLatPoint(), point.getLngPoint()));
            }
        }
        // Bounds around one point have no extent, so a single point is centred at fixed zoom 15
        // instead.
        if (points.size() == 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), 15));
        } else if (!points.isEmpty()) {
            // 100 is the padding kept between the outermost points and the map edge.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(points).build(), 100));
        }
    }

    /**
     * A null route gives an empty list; each call returns a new, mutable list.
     */
    public static List<LatLng> routePoints(List<LocalPoint> route) {
        List<LatLng> points = new ArrayList<>();
        if (route != null) {
            for (LocalPoint point : route) {
                points.add(new LatLng(point.getLatPoint(), point.getLngPoint()));
            }
        }
        return points;
    }
}
