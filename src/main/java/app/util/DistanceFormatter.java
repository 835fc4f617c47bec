/*
 * Formats a length for display: empty up to 25, in meters below 1000, otherwise in kilometers with
 * one decimal place.
 */
package app.util;

public class DistanceFormatter {
    public static String format(int length) {
        if (length <= 25) {
            return "";
        } else if (length < 1000) {
            return length + "米";
        } else {
            // For example, 1500 gives "1.5" and 2000 gives "2.0", which is trimmed to "2" before
            // the kilometer suffix is added.
            String res = String.format("%.1f", (double) length / 1000);
            if (res.endsWith(".0")) {
                res = res.substring(0, res.length() - 2);
            }
            return res + "公里";
        }
    }
}
