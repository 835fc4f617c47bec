/*
 * Estimates local sunrise and sunset for a coordinate on the current date and decides from them
 * whether the current clock time is night. updateNightRange must run first, since it stores both
 * times in the static nightRange that isNightTime reads; until then isNightTime returns false.
 */
package app.navi.util;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Calendar;

public class SunTimeUtil {

    private static int[] nightRange;

    /**
     * 计算日出或日落时间，返回{小时, 分钟}
     */
    private static int[] computeSunTimes(double lat, double lon, boolean isSunrise) {
        double ud = -3;
        lat = Math.toRadians(lat);
        Calendar localCal = Calendar.getInstance();
        Calendar utcCal = Calendar.getInstance();
        utcCal.set(2000, 0, 1);
        // Whole days between now and 1 January 2000 at the same clock time, truncated by integer
        // division.
        double utcDay = (int) ((localCal.getTimeInMillis() - utcCal.getTimeInMillis()) / (1000 * 60 * 60 * 24));
        double sinUd = Math.sin(Math.toRadians(ud));
        double resultUt = 0;
        double targetUt = 180;
        double t;
        double dec;
        double et;
        double ha;
        double ra;
        double nextUt;
        while (Math.abs(resultUt - targetUt) >= 0.1) {
            t = (utcDay + targetUt / 360) / 36525;
            double rmd = Math.toRadians(357.528 + 35999.05 * t);
            ra = Math.toRadians(280.46 + 36000.777 * t + 1.915 * Math.sin(rmd) + 0.02
                    * Math.sin(2 * rmd));
            dec = Math.asin(Math.sin(Math.toRadians(23.4393 - 0.013 * t)) * Math.sin(ra));
            et = targetUt - 180 - 1.915 * Math.sin(rmd) - 0.02 * Math.sin(2 * rmd) + 2.466 * Math.sin(2 * ra) - 0.053 * Math.sin(4 * ra);
            ha = Math.toDegrees(Math.acos((sinUd - Math.tan(lat)
                    * Math.tan(dec))));
            nextUt = targetUt - et - lon;
            if (isSunrise) {
                ha *= -1;
            }
            targetUt = nextUt + ha;
            resultUt = targetUt;
        }
        double lm = lon / 15;
        // This is a whole-hour offset derived from longitude rather than the device time zone:
        // 116.4 gives (int)(7.76 + 1) = 8, and -74 gives (int)(-4.93 - 1) = -5.
        double timedif = (int) (lm + (lon >= 0 ? 1 : -1));
        double time = resultUt / 15 + timedif;
        int hh = (int) time;
        // Example: resultUt -37.5 with offset 8 gives time 5.5, so hh is 5 and minute is 30.
        int minute = (int) ((time - hh) * 60);
        return new int[]{hh, minute};
    }

    public static void updateNightRange(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        int[] sunriseTimes = computeSunTimes(latLng.latitude, latLng.longitude, true);
        int[] sunsetTimes = computeSunTimes(latLng.latitude, latLng.longitude, false);
        nightRange = new int[]{sunriseTimes[0], sunriseTimes[1], sunsetTimes[0],
                sunsetTimes[1]};
    }

    /**
     * 判断是否夜间(从日出到日落为白天，其余时间为夜间)
     */
    public static boolean isNightTime() {
        if (nightRange == null || nightRange.length < 4) {
            return false;
        }
        // Both hours at 0 is what the NaN case produces, and it is treated as no data.
        if (nightRange[0] == 0 && nightRange[2] == 0) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int nowTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        int sunriseTime = nightRange[0] * 60 + nightRange[1];
        int sunsetTime = nightRange[2] * 60 + nightRange[3];
        // Times equal to sunrise or sunset count as day; e.g. with sunrise 6:10 (370) and sunset
        // 18:45 (1125), 19:00 (1140) is night.
        if (nowTime < sunriseTime || nowTime > sunsetTime) {
            return true;
        }
        return false;
    }
}
