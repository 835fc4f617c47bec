/*
 * Holds the four text colors a backup-route bubble uses for its travel-time and distance labels,
 * with separate day and night values. Each setter returns this so calls can be chained, and equals
 * and hashCode compare all four colors, so two configs built with the same values are treated as
 * equal.
 */
package com.tencent.map.navi.car;

import android.graphics.Color;

/**
 * 备选路线气泡视图的配置项 支持气泡路线距离以及耗时的文字颜色配置
 */
public class BackupRouteBubbleConfig {
    private int timeColor;
    private int distanceColor;
    private int timeColorForNight;
    private int distanceColorForNight;

    /**
     * Defaults are parsed by Color.parseColor into packed ARGB ints. The distance default is
     * written with an explicit alpha byte, while the others use the six-digit form, which
     * parseColor treats as fully opaque.
     */
    public BackupRouteBubbleConfig() {
        timeColor = Color.parseColor("#333333");
        distanceColor = Color.parseColor("#FF7F7F7F");
        timeColorForNight = Color.parseColor("#FFFFFF");
        distanceColorForNight = Color.parseColor("#F0F0F0");
    }

    /**
     * 配置气泡路线距离文字的颜色
     */
    public BackupRouteBubbleConfig setDistanceColor(int color) {
        distanceColor = color;
        return this;
    }

    /**
     * 配置夜间模式气泡路线距离文字的颜色
     */
    public BackupRouteBubbleConfig setDistanceColorForNight(int color) {
        distanceColorForNight = color;
        return this;
    }

    /**
     * 配置气泡路线耗时文字的颜色
     */
    public BackupRouteBubbleConfig setTimeColor(int color) {
        timeColor = color;
        return this;
    }

    /**
     * 配置夜间模式气泡路线耗时文字的颜色
     */
    public BackupRouteBubbleConfig setTimeColorForNight(int color) {
        timeColorForNight = color;
        return this;
    }

    /**
     * 获取气泡路线距离文字的配置项
     */
    public int getDistanceColor() {
        return distanceColor;
    }

    /**
     * 获取气泡路线夜间模式距离文字的配置项
     */
    public int getDistanceColorForNight() {
        return distanceColorForNight;
    }

    /**
     * 获取气泡路线耗时文字的配置项
     */
    public int getTimeColor() {
        return timeColor;
    }

    /**
     * 获取气泡路线夜间模式耗时文字的配置项
     */
    public int getTimeColorForNight() {
        return timeColorForNight;
    }

    @Override
    public int hashCode() {
        // Each int color is widened to a double, and its 64 bits are folded into 32 by XOR of the
        // high and low halves. The results are then mixed with the 31 multiplier in a fixed field
        // order. Equal ints always give equal bits, so the hash agrees with isEqual.
        final int prime = 31;
        int result = 0;
        long temp;
        temp = Double.doubleToLongBits(timeColor);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(distanceColor);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(timeColorForNight);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(distanceColorForNight);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || BackupRouteBubbleConfig.class != o.getClass()) {
            return false;
        } else {
            return isEqual((BackupRouteBubbleConfig) o);
        }
    }

    private boolean isEqual(BackupRouteBubbleConfig o) {
        return o.distanceColorForNight == distanceColorForNight &&
                o.distanceColor == distanceColor &&
                o.timeColor == timeColor &&
                o.timeColorForNight == timeColorForNight;
    }
}
