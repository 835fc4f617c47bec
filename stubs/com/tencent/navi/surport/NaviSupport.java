// Stand-in for the navigation support library's entry (tencent-map-nav-surport), which no registry serves:
// keeps the device id the host hands in.
package com.tencent.navi.surport;

public final class NaviSupport {
    private static String supportImei;

    private NaviSupport() {
    }

    public static void setSupportImei(String imei) {
        supportImei = imei;
    }
}
