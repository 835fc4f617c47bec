/*
 * Gathers Tencent Map helpers: it loads asset bitmaps, converts dp and sp to pixels, gates on a
 * version string, measures great-circle distance, and converts between degrees, Mercator metres
 * and E6 integer coordinates. loadBitmap delegates to loadAssetBitmap with the folder "navisdk".
 * loadAssetBitmap hands its result to NaviUtil.scaleBitmapByDensity, so asset images are resized
 * only after NaviUtil.initDensity has set the density base. toGeoPoint and toLatLng undo each
 * other, except that toGeoPoint truncates to whole millionths of a degree. The methods keep no
 * state of their own.
 */
package app.navi.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.InputStream;

/**
 * 腾讯地图相关功能的工具类
 */
public class MapUtil {

    /**
     * 从assets目录读取bitmap
     *
     * @param context：上下文
     * @param path：资源路径（包含资源名）
     * @return 读取的bitmap
     */
    public static Bitmap loadBitmap(final Context context, final String path,
            final boolean useTencentMapAsset) {
        return loadAssetBitmap(context, "navisdk", path, useTencentMapAsset);
    }

    /**
     * dp换算px
     */
    public static int dpToPx(Context mContext, float dp) {
        // applyDimension returns a float and the cast truncates it, so 1.5 dp at density 3.0 gives
        // 4.5, returned as 4 px.
        float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
        return (int) scale;
    }

    /**
     * 版本号是否不低于4.4（或为1.0.0）
     */
    public static boolean isSupportedVersion(String loadVersion) {
        // An empty string is rejected before splitting; a null string throws NullPointerException
        // here.
        if (loadVersion.isEmpty()) {
            return false;
        }
        String[] array = loadVersion.split("\\.");
        // At least three dot-separated parts are required, so "4.4" returns false while "4.4.0"
        // returns true, and a non-numeric part makes parseInt throw NumberFormatException. "1.0.0"
        // has major 1, so it passes only through isDefaultVersion.
        if (array.length > 2) {
            return ((Integer.parseInt(array[0]) > 4)
                    || (Integer.parseInt(array[0]) == 4 && Integer.parseInt(array[1]) >= 4)
                    || isDefaultVersion(loadVersion));
        } else {
            return false;
        }
    }

    /**
     * sp换算px
     */
    public static float spToPx(Context mContext, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                mContext.getResources().getDisplayMetrics());
    }

    private static boolean isDefaultVersion(String loadVersion) {
        return "1.0.0".equals(loadVersion);
    }

    /**
     * 获取两点之间的距离
     *
     * @param lat1 点一纬度
     * @param lng1 点一经度
     * @param lat2 点二纬度
     * @param lng2 点二经度
     * @return 单位：米
     */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        double deltaLat = toRadians(lat2 - lat1);
        double deltaLng = toRadians(lng2 - lng1);
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        // This is the haversine formula: a is the squared half-chord between the points, and atan2
        // turns it into the central angle, which is multiplied by a 6371 km radius expressed in
        // metres. For example, (0,0) to (1,0) gives an angle of pi/180, about 111195 m.
        double a = Math.sin(deltaLat / 2) * Math.sin(deltaLat / 2)
                + Math.sin(deltaLng / 2) * Math.sin(deltaLng / 2) * Math.cos(radLat1) * Math.cos(radLat2);
        return Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a)) * 2 * 6371 * 1000;
    }

    private static double toRadians(double d) {
        return d * Math.PI / 180.0d;
    }

    /**
     * 从assets目录读取bitmap
     *
     * @param context：上下文
     * @param folder：资源存放文件夹
     * @param path：资源名
     * @return bitmap
     */
    public static Bitmap loadAssetBitmap(final Context context, final String folder,
            final String path, final boolean useTencentMapAsset) {
        // With useTencentMapAsset the path is prefixed, so folder "navisdk" and path "a.png" open
        // "tencentmap/navisdk/a.png"; otherwise the path is first opened exactly as given.
        String filePath = path;
        if (useTencentMapAsset) {
            filePath = "tencentmap/" + folder + "/" + path;
        }

        AssetManager am = context.getAssets();
        Bitmap bitmap = null;
        try {
            InputStream is = am.open(filePath);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            // Any open or decode failure is swallowed here so that the prefixed fallback below can
            // still run.
            bitmap = null;
        }

        // The fallback applies only to the unprefixed attempt; a failed prefixed attempt is not
        // retried.
        if (bitmap == null && !useTencentMapAsset) {
            filePath = "tencentmap/" + folder + "/" + path;
            try {
                InputStream is = am.open(filePath);
                Bitmap decoded = BitmapFactory.decodeStream(is);
                is.close();
                bitmap = decoded;
            } catch (Exception e) {
                TLog.e("MapUtil", 1, "readAssetsImg", e);
            }
        }
        if (bitmap == null) {
            TLog.e("MapUtil", 1, "readAssetsImg:" + folder + "/" + path);
        }
        // A null bitmap passes through unchanged, while a decoded one may be rescaled, with the
        // decoded instance recycled by scaleBitmapByDensity.
        return NaviUtil.scaleBitmapByDensity(bitmap);
    }

    // 用于WGS84坐标转换为墨卡托投影
    static final double MAX_LNG_VALUE = 20037508.34;

    /**
     * 转成Mercator坐标
     *
     * @param lat LatLng的纬度
     * @param lng LatLng的经度
     * @return 墨卡托坐标系数组，第一个元素为墨卡托经度，第二个元素为墨卡托纬度
     */
    public static double[] toMercator(double lat, double lng) {
        // Longitude scales linearly, so 180 degrees maps to MAX_LNG_VALUE and 90 degrees maps to
        // half of it.
        double tx = lng * MAX_LNG_VALUE / 180.0;
        // Latitude goes through ln(tan(45 degrees + lat/2)), converted to degrees and then scaled
        // like longitude; the equator gives tan(pi/4) = 1 and so 0.
        double ty = Math.log(Math.tan((90.0 + lat) * Math.PI / 360.0)) / (Math.PI / 180.0);
        ty = ty * MAX_LNG_VALUE / 180.0;
        return new double[]{tx, ty};
    }

    /**
     * 将墨卡托经纬度转换为LatLng对象
     *
     * @param mercatorLng 墨卡托经度
     * @param mercatorLat 墨卡托纬度
     * @return LatLng对象
     */
    public static LatLng toLatLngFromMercator(double mercatorLng, double mercatorLat) {
        // This inverts toMercator, and each result is rounded to six decimal places by rounding
        // the value times 1e6 and dividing back.
        double y = Math.round((Math.atan(Math.exp(mercatorLat * 180.0 / MAX_LNG_VALUE * Math.PI / 180.0)) * 2.0
                - Math.PI / 2) * (180.0 / Math.PI) * 1e6);
        double x = Math.round(mercatorLng * 180.0 / MAX_LNG_VALUE * 1e6);
        return new LatLng(y / 1e6, x / 1e6);
    }

    /**
     * 将经纬度对象，转成以整数表示的e6的GeoPoint对象
     *
     * @param poi 经纬度点
     * @return GeoPoint
     */
    public static GeoPoint toGeoPoint(NaviPoi poi) {
        if (poi == null) {
            return null;
        }

        // The cast truncates toward zero, so 39.9087654321 becomes 39908765.
        int latitudeE6 = (int) (poi.getLatitude() * 1e6);
        int longitudeE6 = (int) (poi.getLongitude() * 1e6);
        return new GeoPoint(latitudeE6, longitudeE6);
    }

    /**
     * 将地理坐标点 {@link GeoPoint} 转换为经纬度对象 {@link LatLng}
     *
     * @param point 地理坐标点
     * @return LatLng
     */
    public static LatLng toLatLng(GeoPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
    }
}
