package com.vs.library.utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 +
        // 0.5, which is 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
