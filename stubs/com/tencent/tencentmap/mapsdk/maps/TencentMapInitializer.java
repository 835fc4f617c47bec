// Stand-in for the map SDK's privacy switch, which newer map SDKs have and the served 4.3.9.9 lacks:
// records whether the user agreed to the privacy terms.
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapInitializer {
    private static boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
