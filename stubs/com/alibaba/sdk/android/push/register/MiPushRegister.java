// Stand-in for Aliyun push's MiPushRegister (Xiaomi offline channel not rebuilt): there is no vendor channel to open.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class MiPushRegister {
    private MiPushRegister() {
    }

    /**
     * No-op; the real call registers with Xiaomi push.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}
