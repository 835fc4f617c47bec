package com.tencent.map.navi.car;

/**
 * 货车算路参数：车型、车长、车宽、车高（米）、总重（吨）、轴数与轴重
 */
public class TruckRouteSearchParams {
    /**
     * Every field reads 0 until set. Setters store values as given, with no range checks.
     */
    private int truckType;
    /**
     * Per the class comment, length, width and high are in meters and weight in tons.
     */
    private float length;
    private float width;
    private float high;
    private float weight;
    private int axcnt;
    private int axload;

    public int getTruckType() {
        return truckType;
    }

    public void setTruckType(int truckType) {
        this.truckType = truckType;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getAxcnt() {
        return axcnt;
    }

    public void setAxcnt(int axcnt) {
        this.axcnt = axcnt;
    }

    public int getAxload() {
        return axload;
    }

    public void setAxload(int axload) {
        this.axload = axload;
    }
}
