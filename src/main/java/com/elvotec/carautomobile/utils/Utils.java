package com.elvotec.carautomobile.utils;

public class Utils {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by every caller in the process, so clicks on different buttons count together.
     */
    private static long lastClickTime;

    /**
     * 一秒内的重复点击返回 false
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Returns true when at least 1000 ms passed since the last accepted call; rejected calls
        // do not push the window back.
        boolean pass = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        if (pass) {
            lastClickTime = now;
        }
        return pass;
    }
}
