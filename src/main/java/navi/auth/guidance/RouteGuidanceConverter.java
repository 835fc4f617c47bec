/*
 * Converts between geographic LatLng positions and the integer Mercator points used by route
 * guidance, and copies guidance engine records into route and GPS model objects. Point conversions
 * go through MapUtil in both directions. toTrafficStatuses maps a list through toTrafficStatus,
 * which uses latLngToMapPoint for its endpoints. All methods are static and keep no state.
 */
package navi.auth.guidance;

import app.navi.util.MapUtil;

import com.tencent.map.ama.data.route.RouteBubble;
import com.tencent.map.ama.data.route.RouteMarker;
import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceBubble;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceGPSPoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceLaneInfo;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceMapPoint;
import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceTrafficStatus;
import com.tencent.map.engine.GpsLocation2;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class RouteGuidanceConverter
{
  /**
   * The int cast truncates the Mercator coordinates toward zero, so a round trip through toLatLng
   * can move a point by up to one unit.
   */
  public static RouteGuidanceMapPoint toMapPoint(double latitude, double longitude)
  {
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
   * Returns null, not an empty list, for a null or empty source; a null event yields a null entry.
   */
  public static ArrayList<RouteGuidanceTrafficStatus> toTrafficStatuses(ArrayList<RouteTrafficEvent> source)
  {
    if ((source != null) && (source.size() > 0))
    {
      ArrayList<RouteGuidanceTrafficStatus> target = new ArrayList<>();
      for (RouteTrafficEvent event : source) {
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
   * The bubble must not be null; only its point is converted, and the other fields are copied as
   * they are.
   */
  public static RouteBubble toBubble(RouteGuidanceBubble bubble)
  {
    RouteBubble section = new RouteBubble();
    section.position = toLatLng(bubble._trafficBubblePoint);
    section.commonSize = bubble._vecTrafficStatusPointsHebingCommonSize;
    section.bubbleSize = bubble._vecTrafficStatusPointsHebingBubbleSize;
    section.segmentIndex = bubble._GPSSegmenegIndex;

    section.passtime = bubble._passtime;
    section.distance = bubble.distance;
    section.coorStart = bubble._coorStart;
    section.coorEnd = bubble._coorEnd;
    return section;
  }

  public static RouteGuidanceTrafficStatus toTrafficStatus(RouteTrafficEvent event)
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
    status.startPoint = latLngToMapPoint(event.startPoint);

    status.endPoint = latLngToMapPoint(event.endPoint);

    status.msg = event.msg;

    return status;
  }

  /**
   * Lane data is carried in RouteMarker's general fields: flag as title, arrow as subtitle,
   * property as snippet, startIndex as marker type. info must not be null.
   */
  public static RouteMarker toLaneInfo(RouteGuidanceLaneInfo info)
  {
    RouteMarker rl = new RouteMarker();

    rl.setTitle(info.flag);
    rl.setSubtitle(info.arrow);
    rl.setSnippet(info.property);
    rl.setPoint(toLatLng(info.mapPoint));
    rl.setMarkerType(info.startIndex);

    return rl;
  }

  /**
   * The time stamp is the moment of conversion, not of the fix, and the source is always 1; rgp
   * and its mapPoint must not be null.
   */
  public static GpsLocation2 toGpsPoint(RouteGuidanceGPSPoint rgp)
  {
    GpsLocation2 gp = new GpsLocation2();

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
