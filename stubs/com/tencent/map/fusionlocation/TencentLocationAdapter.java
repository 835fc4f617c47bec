// Stand-in for the fusion-location part of the navigation SDK, which no registry serves (location device: not rebuilt): the mock-GPS switch.
package com.tencent.map.fusionlocation;

public final class TencentLocationAdapter {
    private static boolean mockGpsEnabled;

    private TencentLocationAdapter() {
    }

    public static void setMockGpsEnable(Boolean enable) {
        mockGpsEnabled = Boolean.TRUE.equals(enable);
    }
}
