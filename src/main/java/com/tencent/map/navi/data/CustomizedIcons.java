package com.tencent.map.navi.data;

import android.graphics.Bitmap;

/**
 * 自定义车标与指南针图标，为空时使用默认图标
 */
public class CustomizedIcons {
    /**
     * Public and unchecked. Day and night compass icons are set separately.
     */
    public Bitmap carIcon;
    public Bitmap carIconForWeakGps;
    public Bitmap compassIconForDay;
    public Bitmap compassIconForNight;
}
