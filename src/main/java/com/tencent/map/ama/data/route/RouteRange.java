/*
 * Holds an integer range, from and to, plus X, Y and Z offsets as doubles, through getters and
 * setters only. All values start at 0. The setters do not check that from is not greater than to,
 * so callers must keep that order themselves.
 */
package com.tencent.map.ama.data.route;

/**
 * 线路封装类
 *
 */
public class RouteRange {
    /**
     * range坐标
     */
    private int from, to;
    /**
     * 相对于地图坐标偏移X位置
     */
    private double offsetX;
    /**
     * 相对于地图坐标偏移Y位置
     */
    private double offsetY;
    /**
     * 相对于地图坐标偏移Z位置
     */
    private double offsetZ;

    public void setOffsetZ(double offsetZ) {
        this.offsetZ = offsetZ;
    }

    public double getOffsetZ() {
        return this.offsetZ;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public int getFrom() {
        return this.from;
    }

    public int getTo() {
        return this.to;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setTo(int to) {
        this.to = to;
    }
}
