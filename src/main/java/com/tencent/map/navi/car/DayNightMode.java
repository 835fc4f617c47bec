package com.tencent.map.navi.car;

/**
 * 日夜模式：自动、白天、夜间
 */
public enum DayNightMode {
    /**
     * Declaration order fixes ordinal(). Reordering changes any value stored by ordinal.
     */
    AUTO_MODE,
    DAY_MODE,
    NIGHT_MODE
}
