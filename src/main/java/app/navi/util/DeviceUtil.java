/*
 * Reports whether the device is a nubia phone from Build values: a non-empty manufacturer alone
 * decides, by a lowercase substring check, and only a null or empty one falls back to an exact
 * brand match.
 */
package app.navi.util;

import android.os.Build;

public class DeviceUtil {

    /**
     * 是否努比亚
     */
    public static boolean isNubia() {
        String manufacturer = getManufacturer();
        if (manufacturer != null && !manufacturer.isEmpty()) {
            return manufacturer.toLowerCase().contains("nubia");
        }
        String brand = getBrand();
        if (brand != null && !brand.isEmpty()) {
            return brand.toLowerCase().equals("nubia");
        }
        return false;
    }

    /**
     * 设备生产商
     */
    private static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获得设备品牌
     */
    private static String getBrand() {
        return Build.BRAND;
    }
}
