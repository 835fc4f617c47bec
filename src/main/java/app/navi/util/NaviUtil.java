/*
 * Collects navigation helpers: bitmap scaling and corner rounding, pixel conversions, distance and
 * duration text, and reading the map API key from manifest metadata. It also copies fields from
 * engine and route-search objects into RouteData, RouteTrafficStatus, TrafficItem,
 * AttachedLocation, GpsLocation2 and WayPoint objects. The static baseDensityW and baseDensityH
 * hold 1.0 until initDensity runs. While baseDensityW is still 1.0, scaleBitmapByDensity, which
 * MapUtil.loadAssetBitmap calls, returns bitmaps unchanged, so initDensity must run first for
 * asset images to be resized. toRouteTrafficStatus builds its colour and index lists through
 * toTrafficItems and TrafficBuilder, and toRouteData and toSearchPois reuse the MapUtil coordinate
 * conversions.
 */
package app.navi.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.tencent.map.ama.data.route.RouteWrapper;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.map.engine.GpsLocation2;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.search.carroute.WayPoint;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import navi.auth.poi.PoiInfo;
import app.gps.LocationResult;
import app.traffic.TrafficBuilder;

import java.util.ArrayList;
import java.util.Locale;

public class NaviUtil {

    /**
     * 缩放Bitmap到指定宽高
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // A null bitmap is returned as is; otherwise each axis is scaled on its own, so aspect
        // ratio is not kept, e.g. 100x50 to 40x40 scales by 0.4 and 0.8.
        if (bitmap == null) {
            return bitmap;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Each base is computed only while it still equals the 1.0 marker, so later calls do nothing;
     * at 640 dpi baseDensityW becomes 320/640 = 0.5. At 320 dpi the result is 1.0 again, which
     * scaleBitmapByDensity treats as not initialized, so it skips scaling.
     */
    public static void initDensity(Context context) {
        if (baseDensityW == 1.0f) {
            baseDensityW = 320.0f / (float) context.getResources().getDisplayMetrics().densityDpi;
        }
        if (baseDensityH == 1.0f) {
            baseDensityH = 480.0f / (float) context.getResources().getDisplayMetrics().densityDpi;
        }
    }

    public static boolean isKeyValid(Context context) {
        // Reads the "IsKeyValid" preference with true as the default and casts the stored object
        // to Boolean.
        return (Boolean) PreferenceUtil.get(context, "IsKeyValid", true);
    }

    public static String getNaviIconName(int iconType) {
        String icon;
        switch (iconType) {
            // Icon types 60, 61 and 62 share one end icon; any other value builds the name from
            // the number, e.g. 7 gives "navi_icon_7.png".
            case 60:
            case 61:
            case 62: {
                icon = "navi_icon_end";
                break;
            }
            default: {
                icon = "navi_icon_" + iconType;
                break;
            }
        }

        icon += ".png";
        return icon;
    }

    public static String formatDuration(int minutes) {
        // Up to and including 60 the value is shown as minutes only, so 60 gives "60分钟" while 75
        // gives "1小时15分钟".
        if (minutes <= 60) {
            return minutes + "分钟";
        }

        int hour = minutes / 60;
        int minute = minutes % 60;
        if (minute <= 0) {
            minute = 1;
        }
        return hour + "小时" + minute + "分钟";
    }

    public static AttachedLocation toAttachedLocation(NavAttachedPoint navPoint) {
        AttachedLocation attachedLocation = new AttachedLocation();
        // A null point yields an empty AttachedLocation rather than null, so callers always get an
        // object back.
        if (navPoint == null) {
            return attachedLocation;
        }

        attachedLocation.setTime(navPoint.timeStamp);
        // navPoint.location is dereferenced without a check, so it must be non-null whenever
        // navPoint is.
        attachedLocation.setLongitude(navPoint.location.longitude);
        attachedLocation.setLatitude(navPoint.location.latitude);
        attachedLocation.setAltitude(navPoint.altitude);
        attachedLocation.setAccuracy(navPoint.accuracy);
        attachedLocation.setDirection(navPoint.direction);
        attachedLocation.setVelocity(navPoint.velocity);
        attachedLocation.setPrePointIndex(navPoint.prePointIndex);
        attachedLocation.setProvider(navPoint.provider);
        attachedLocation.setFusionProvider(navPoint.fusionProvider);
        attachedLocation.setMockGPS(navPoint.source);
        attachedLocation.setRouteID(navPoint.routeID);
        attachedLocation.setBackupRoutePoints(navPoint.backupRoutePoints);
        attachedLocation.setRemainTrafficLightCount(navPoint.remainTrafficLightCount);
        attachedLocation.setLeftDistance(navPoint.remainDistance);
        attachedLocation.setLeftTime(navPoint.remainTime);

        LatLng attachedLatLng = navPoint.attachedLocation;
        if (attachedLatLng != null) {
            attachedLocation.setAttachedLatitude(attachedLatLng.latitude);
            // The field is read again through navPoint.attachedLocation, not the local copy.
            attachedLocation.setAttachedLongitude(navPoint.attachedLocation.longitude);
        }

        // When the point was not snapped to the route, the attached index and road direction are
        // left unset and the result is flagged invalid; the attached coordinates above may still
        // have been copied.
        if (navPoint.isValidAttach) {
            attachedLocation.setAttachedIndex(navPoint.prePointIndex);
            attachedLocation.setRoadDirection(navPoint.roadDirection);
        } else {
            attachedLocation.setValid(false);
        }

        return attachedLocation;
    }

    /**
     * For both bases, 1.0 doubles as the not-yet-initialized marker, which initDensity replaces
     * once.
     */
    private static float baseDensityW = 1.0f;
    private static float baseDensityH = 1.0f;

    public static Bitmap scaleBitmapByDensity(Bitmap bitmap) {
        if (bitmap == null || baseDensityW == 1.0f) {
            return bitmap;
        }
        Bitmap bmp = bitmap;
        float ow = bitmap.getWidth();
        float oh = bitmap.getHeight();

        // At 640 dpi (base 0.5) a 60x40 image becomes 120x80, and either size is clamped to at
        // least 1 pixel below.
        int resizeWidth = (int) (ow / baseDensityW);
        int resizeHeight = (int) (oh / baseDensityW);

        resizeWidth = Math.max(resizeWidth, 1);
        resizeHeight = Math.max(resizeHeight, 1);

        bitmap = Bitmap.createScaledBitmap(bitmap, resizeWidth, resizeHeight, true);
        // The source bitmap is recycled after scaling, so callers must use only the returned
        // bitmap, never the one they passed in.
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
        return bitmap;
    }

    public static float dpToPxDensity(Context context, float dp) {
        // Multiplies by the display density and adds 0.5, so 10 dp at density 2.0 returns 20.5f.
        return dp * context.getApplicationContext().getResources().getDisplayMetrics().density
                + 0.5f;
    }

    public static int spToPxDensity(Context context, float sp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 14 sp at scaledDensity
        // 2.625 gives 36.75 + 0.5, truncated to 37.
        return (int) (sp * context.getApplicationContext().getResources()
                .getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static GpsLocation2 toNavLocation(LocationResult locResult) {
        GpsLocation2 location = new GpsLocation2();
        // A null result still yields a new GpsLocation2 with its default fields.
        if (null == locResult) {
            return location;
        }
        location.setTime(locResult.timestamp);
        location.setLongitude(locResult.longitude);
        location.setLatitude(locResult.latitude);
        location.setAltitude(locResult.altitude);
        location.setAccuracy((float) locResult.accuracy);
        location.setDirection((float) locResult.direction);
        location.setVelocity((float) locResult.speed);
        location.setProvider(locResult.provider);
        location.setFusionProvider(locResult.fusionProvider);

        int sourceFrom = 0;
        // Maps the result's source code to the engine's: 2 stays 2, 3 becomes 1, 4, 5 and 6 become
        // 10, 11 and 12, and any other value becomes 0.
        switch (locResult.source) {
            case 2: {
                sourceFrom = 2;
                break;
            }
            case 3: {
                sourceFrom = 1;
                break;
            }
            case 4: {
                sourceFrom = 10;
                break;
            }
            case 5: {
                sourceFrom = 11;
                break;
            }
            case 6: {
                sourceFrom = 12;
                break;
            }
            default:
                break;
        }
        location.setSource(sourceFrom);
        return location;
    }

    public static RouteData toRouteData(Route route) {
        // Returns null for a null route, and also when route.from is null, discarding the fields
        // already copied; route.to must be non-null whenever route.from is.
        RouteData routeData = null;
        if (route != null) {
            routeData = new RouteData();
            routeData.setRoutePoints(route.points);
            routeData.setDistanceInfo(route.distanceInfo);
            routeData.setDistance(route.distance);
            routeData.setRecommendMsg(route.routeBrief);
            routeData.setTime(route.time);
            routeData.setTrafficIndexList(route.segmentIndexes);
            routeData.setLimitInfo(route.ruleType);
            routeData.setCloseInfo(route.ruleFlag);
            routeData.setRouteId(route.getRouteId());
            routeData.setTrafficLightNumber(route.trafficLightNumber);
            routeData.setFee(route.fee);
            routeData.setToWayPointInfos(route.toWayPointInfos);
            routeData.setSegments(route.segments);
            routeData.setMilestones(route.milestones);
            routeData.setTrafficItems(route.trafficItems);

            if (route != null && route.from != null) {
                LatLng startPoint = MapUtil.toLatLng(route.from.point);
                // Start and destination are set only when MapUtil.toLatLng returns a point, which
                // requires a non-null GeoPoint; the POI id comes from the endpoint's uid.
                if (startPoint != null) {
                    NaviPoi startPOI = new NaviPoi(startPoint.latitude, startPoint.longitude,
                            route.from.uid);
                    routeData.setRouteStartPoint(startPOI);
                }
                LatLng destPoint = MapUtil.toLatLng(route.to.point);
                if (destPoint != null) {
                    NaviPoi destPOI = new NaviPoi(destPoint.latitude, destPoint.longitude,
                            route.to.uid);
                    routeData.setRouteDestPoint(destPOI);
                }
            } else {
                return null;
            }
        }
        return routeData;
    }

    public static RouteTrafficStatus toRouteTrafficStatus(Route route) {
        if (route == null) {
            return null;
        }
        ArrayList<Integer> trafficsArray = new ArrayList<>();
        ArrayList<Integer> indexesArray = new ArrayList<>();
        // toTrafficItems returns null for a null or empty event list, and that null selects the
        // segment-index branch.
        ArrayList<TrafficItem> trafficItems = toTrafficItems(route.events);
        if (trafficItems == null) {
            // 无路况事件时按分段索引计算
            TrafficBuilder.collectSegmentRanges(route.points, route.segmentIndexes,
                    trafficsArray, indexesArray);
        } else {
            // 有路况事件时按事件计算
            TrafficBuilder.collectTrafficIndices(route.points, trafficItems, trafficsArray,
                    indexesArray);
        }
        // TrafficBuilder fills both lists as output parameters before they are stored on the
        // status.
        RouteTrafficStatus trafficStatus = new RouteTrafficStatus();
        trafficStatus.setRouteId(route.getRouteId());
        trafficStatus.setPolylineColors(trafficsArray);
        trafficStatus.setPolylineIndexs(indexesArray);
        trafficStatus.setPoints(route.points);
        return trafficStatus;
    }

    public static float formatKilometers(int distance, boolean metric) {
        // Metres become kilometres with one decimal when distance reaches 1000 or metric is set,
        // and Locale.US keeps a dot separator so parseFloat can read the text. For example, 1560
        // gives "1.6" and 1.6f, 2000 gives "2.0", trimmed to "2" and 2.0f, and 850 without metric
        // returns 850.
        if (distance >= 1000 || metric) {
            String fDis = String.format(Locale.US, "%.1f", distance / 1000.0);
            if (fDis.endsWith(".0")) {
                fDis = fDis.substring(0, fDis.length() - 2);
            }
            float result = 0;
            try {
                result = Float.parseFloat(fDis);
            } catch (Exception e) {
            }
            return result;
        } else {
            return distance;
        }
    }

    public static String formatDistance(int distance, boolean metric) {
        String dis;
        if (distance >= 1000 || metric) {
            // Uses the device's default locale, so the decimal separator follows its settings;
            // with a dot separator 2300 gives "2.3公里", 1000 gives "1公里", and 800 without metric
            // gives "800米".
            String fDis = String.format(Locale.getDefault(), "%.1f", distance / 1000.0);
            if (fDis.endsWith(".0")) {
                fDis = fDis.substring(0, fDis.length() - 2);
            }
            dis = fDis + "公里";
        } else {
            dis = distance + "米";
        }
        return dis;
    }

    public static ArrayList<RouteData> toRouteDataList(ArrayList<RouteWrapper> routes) {
        ArrayList<RouteData> routeList = new ArrayList<>();

        // routes must be non-null because the loop dereferences it; each wrapper becomes one
        // RouteData in the same order, and ruleType, ruleFlag and forkPoints are read from the
        // wrapper's route field.
        for (RouteWrapper route : routes) {
            RouteData routeData = new RouteData();
            routeData.setRoutePoints(route.getRoutePoints());
            routeData.setDistanceInfo(route.getDistanceInfo());
            routeData.setDistance(route.getDistance());
            routeData.setRecommendMsg(route.getRouteBrief());
            routeData.setTime(route.getTime());
            routeData.setTrafficIndexList(route.getSegmentIndexes());
            routeData.setLimitInfo(route.route.ruleType);
            routeData.setCloseInfo(route.route.ruleFlag);
            routeData.setRouteId(route.getRouteId());
            routeData.setTrafficLightNumber(route.getTrafficLightNumber());
            routeData.setFee(route.getFee());
            routeData.setToWayPointInfos(route.getToWayPointInfos());
            routeData.setSegments(route.getSegments());
            routeData.setMilestones(route.getMilestones());
            routeData.setRouteStartPoint(route.getRouteStartPoint());
            routeData.setRouteDestPoint(route.getRouteDestPoint());
            routeData.setTrafficItems(route.getTrafficItems());
            routeData.setRouteExplains(route.getRouteExplains());
            routeData.setForkPoints(route.route.forkPoints);

            routeList.add(routeData);
        }
        return routeList;
    }

    public static ArrayList<RouteData> toRouteDataListFromRoutes(ArrayList<Route> tencentRoutes) {
        // Null or empty input returns null rather than an empty list; each Route is wrapped in a
        // RouteWrapper so its getters supply the copied fields.
        if (tencentRoutes == null || tencentRoutes.isEmpty()) {
            return null;
        }
        ArrayList<RouteWrapper> routes = new ArrayList<>();
        for (Route route : tencentRoutes) {
            routes.add(new RouteWrapper(route));
        }

        ArrayList<RouteData> routeList = new ArrayList<>();
        for (RouteWrapper route : routes) {
            RouteData routeData = new RouteData();
            routeData.setRoutePoints(route.getRoutePoints());
            routeData.setDistanceInfo(route.getDistanceInfo());
            routeData.setDistance(route.getDistance());
            routeData.setRecommendMsg(route.getRouteBrief());
            routeData.setTime(route.getTime());
            routeData.setTrafficIndexList(route.getSegmentIndexes());
            routeData.setLimitInfo(route.route.ruleType);
            routeData.setCloseInfo(route.route.ruleFlag);
            routeData.setRouteId(route.getRouteId());
            routeData.setTrafficLightNumber(route.getTrafficLightNumber());
            routeData.setFee(route.getFee());
            routeData.setToWayPointInfos(route.getToWayPointInfos());
            routeData.setSegments(route.getSegments());
            routeData.setMilestones(route.getMilestones());
            routeData.setRouteStartPoint(route.getRouteStartPoint());
            routeData.setRouteDestPoint(route.getRouteDestPoint());
            routeData.setTrafficItems(route.getTrafficItems());
            routeData.setRouteExplains(route.getRouteExplains());

            routeList.add(routeData);
        }
        return routeList;
    }

    public static ArrayList<TrafficItem> toTrafficItems(
            ArrayList<RouteTrafficEvent> trafficEvents) {
        // Null or empty input returns null, and toRouteTrafficStatus relies on that to choose its
        // segment-index path.
        if (trafficEvents == null || trafficEvents.isEmpty()) {
            return null;
        }

        ArrayList<TrafficItem> events = new ArrayList<>();
        for (RouteTrafficEvent trafficEvent : trafficEvents) {
            TrafficItem event = new TrafficItem();
            // coorStart and coorEnd become the item's from and to indices, and
            // RouteTrafficEvent.mapInformType translates the event type.
            event.setFromIndex(trafficEvent.coorStart);
            event.setToIndex(trafficEvent.coorEnd);
            event.setTraffic(RouteTrafficEvent.mapInformType(trafficEvent.eventType));
            // Distance is length times 0.01, truncated; time is that value times 3.6 divided by
            // speed, truncated, so length 50000 and speed 36 give distance 500 and time 50.
            event.setDistance((int) (trafficEvent.length * 0.01));
            event.setTime((int) (trafficEvent.length * 0.01 * 3.6 / trafficEvent.speed));
            events.add(event);
        }
        return events;
    }

    public static ArrayList<WayPoint> toSearchPois(ArrayList<NaviPoi> viaPois) {
        // Null or empty input returns null, and null entries are skipped, so a list holding only
        // nulls yields an empty list.
        if (viaPois == null) {
            return null;
        }
        int size = viaPois.size();
        if (size <= 0) {
            return null;
        }
        ArrayList<WayPoint> newWayPoints = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            NaviPoi viaPoi = viaPois.get(i);
            if (viaPoi != null) {
                PoiInfo pl = new PoiInfo();
                // Each via point is stored as an E6 GeoPoint through MapUtil.toGeoPoint, with its
                // POI id as uid.
                pl.point = MapUtil.toGeoPoint(viaPoi);
                pl.uid = viaPoi.getPoiId();
                WayPoint wayPoint = new WayPoint(pl);
                newWayPoints.add(wayPoint);
            }
        }
        return newWayPoints;
    }


    public static String getApiKey(Context context) {
        // A null context gives an empty string.
        if (context == null) {
            return "";
        }

        String apiKey = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // The "com.tencent.map.api_key" entry is preferred, and when it is missing or empty
            // the "TencentMapSDK" entry is read instead. If neither key exists, Bundle.getString
            // returns null, so the result can be null. A failed package lookup is logged and
            // leaves the empty string.
            apiKey = info.metaData != null ? info.metaData.getString("com.tencent.map.api_key") : "";
            if (TextUtils.isEmpty(apiKey) && info.metaData != null) {
                apiKey = info.metaData.getString("TencentMapSDK");
            }
        } catch (Exception e) {
            TLog.e("NaviUtil", 1, e);
        }
        return apiKey;
    }

    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 四边同时圆角
     *
     * @param bitmap 原图
     * @param pixels 圆角半径
     */
    public static Bitmap roundCorners(Bitmap bitmap, float pixels) {
        Bitmap output = null;
        try {
            // The output uses ARGB_4444, so each channel keeps 4 bits regardless of the source
            // config.
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(output);
            final int color = 0xff000000;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            // 画出圆角矩形
            canvas.drawRoundRect(rectF, pixels, pixels, paint);
            // SRC_IN keeps the source pixels only where the black rounded rectangle drawn above is
            // opaque, so the area outside the rounded corners stays transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, src, rect, paint);
            return output;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            TLog.e("NaviUtil", 1, e);
        }

        // 出错时返回原图
        return bitmap;
    }


    /**
     * 指定四角的半径画圆角
     *
     * @param bitmap 原图
     * @param radii  四个角的圆角半径
     */
    public static Bitmap roundCornersRadii(Bitmap bitmap, float[] radii) {
        Bitmap output = null;
        try {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(output);
            final int color = 0xff000000;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            final Path path = new Path();
            // Path.addRoundRect expects eight values, an x and y radius for each corner clockwise
            // from top-left; a shorter array throws, and the method falls through to return the
            // original bitmap.
            path.addRoundRect(rectF, radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, src, rect, paint);
            return output;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            TLog.e("NaviUtil", 1, e);
        }
        // 出错时返回原图
        return bitmap;
    }
}
