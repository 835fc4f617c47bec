package navi.auth.guidance;

import app.navi.util.MapUtil;

import com.tencent.map.ama.data.route.f;
import com.tencent.map.ama.data.route.k;
import com.tencent.map.ama.data.route.l;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceBubble;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceGPSPoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceLaneInfo;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceMapPoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceTrafficStatus;
import com.tencent.map.engine.x;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class RouteGuidanceConverter
{
  public static RouteGuidanceMapPoint toMapPoint(double latitude, double longitude)
  {
    // Mercator coordinates are cut to whole ints, so fractional parts are dropped.
    double[] positionslatlon = MapUtil.toMercator(latitude, longitude);
    RouteGuidanceMapPoint point = new RouteGuidanceMapPoint();
    point.x = (int) positionslatlon[0];
    point.y = (int) positionslatlon[1];
    return point;
  }

  public static RouteGuidanceMapPoint latLngToMapPoint(LatLng position)
  {
    if (position == null) {
      return null;
    }

    return toMapPoint(position.latitude, position.longitude);
  }

  /**
   * Returns null for both a null and an empty list, never an empty list; null events give null
   * entries.
   */
  public static ArrayList<RouteGuidanceTrafficStatus> toTrafficStatuses(ArrayList<l> source)
  {
    if ((source != null) && (source.size() > 0))
    {
      ArrayList<RouteGuidanceTrafficStatus> target = new ArrayList<>();
      for (l event : source) {
        target.add(toTrafficStatus(event));
      }
      return target;
    }
    return null;
  }

  public static LatLng toLatLng(RouteGuidanceMapPoint point)
  {
    if (point == null) {
      return null;
    }

    return MapUtil.toLatLngFromMercator(point.x, point.y);
  }

  /**
   * The bubble must not be null; a null bubble point gives a null position.
   */
  public static k toBubble(RouteGuidanceBubble bubble)
  {
    k section = new k();
    section.xy = toLatLng(bubble._trafficBubblePoint);
    section.xz = bubble._vecTrafficStatusPointsHebingCommonSize;
    section.ya = bubble._vecTrafficStatusPointsHebingBubbleSize;
    section.yb = bubble._GPSSegmenegIndex;

    section.passtime = bubble._passtime;
    section.distance = bubble.distance;
    section.coorStart = bubble._coorStart;
    section.coorEnd = bubble._coorEnd;
    return section;
  }

  public static RouteGuidanceTrafficStatus toTrafficStatus(l event)
  {
    if (event == null) {
      return null;
    }

    RouteGuidanceTrafficStatus status = new RouteGuidanceTrafficStatus();

    status.eventId = event.eventId;
    status.eventType = event.eventType;
    status.informType = event.informType;

    status.shapeType = event.shapeType;
    status.speed = event.speed;
    status.coorStart = event.coorStart;
    status.coorEnd = event.coorEnd;
    // Start and end points go from LatLng to Mercator map points, and stay null when the source
    // point is null.
    status.startPoint = latLngToMapPoint(event.startPoint);

    status.endPoint = latLngToMapPoint(event.endPoint);

    status.msg = event.msg;

    return status;
  }

  /**
   * The info and its map point are not null-checked; a null map point gives a null position.
   */
  public static f toLaneInfo(RouteGuidanceLaneInfo info)
  {
    f rl = new f();

    rl.ab(info.flag);
    rl.ac(info.arrow);
    rl.ad(info.property);
    rl.d(toLatLng(info.mapPoint));
    rl.p(info.startIndex);

    return rl;
  }

  /**
   * The point's time is the moment of conversion, not when the fix was taken.
   */
  public static x toGpsPoint(RouteGuidanceGPSPoint rgp)
  {
    x gp = new x();

    // The map point is used without a null check, so it must be set.
    RouteGuidanceMapPoint point = rgp.mapPoint;
    LatLng position = MapUtil.toLatLngFromMercator(point.x, point.y);
    gp.setLatitude(position.latitude);
    gp.setLongitude(position.longitude);
    gp.setAccuracy(rgp.locationAccuracy);
    gp.setDirection(rgp.heading);
    gp.setVelocity(rgp.velocity);
    gp.setTime(System.currentTimeMillis());
    gp.setSource(1);
    return gp;
  }
}
