package com.tencent.map.navi;

/**
 * 日夜模式变化的回调
 */
public interface DayNightModeChangeCallback {
    /**
     * isNight is true when the display switches to night.
     */
    void onDayNightModeChanged(boolean isNight);
}
