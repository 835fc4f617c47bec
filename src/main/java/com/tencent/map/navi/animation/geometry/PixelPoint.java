package com.tencent.map.navi.animation.geometry;

/**
 * 平面坐标点（墨卡托像素或经度、纬度）
 */
public class PixelPoint {
    public double x;
    public double y;

    public PixelPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
        return o instanceof PixelPoint && Double.compare(((PixelPoint) o).x, x) == 0
                && Double.compare(((PixelPoint) o).y, y) == 0;
    }

    @Override
    public int hashCode() {
        // Double.hashCode follows the same bit comparison, so the hash stays consistent with
        // equals.
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }
}
