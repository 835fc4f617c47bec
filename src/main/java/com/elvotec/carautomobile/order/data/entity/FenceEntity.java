/*
 * Holds one point as latitude and longitude doubles; an unset coordinate reads 0.0, so an unset
 * point cannot be told apart from 0,0.
 */
package com.elvotec.carautomobile.order.data.entity;

public class FenceEntity {
    private double latPoint;
    private double lngPoint;

    public double getLatPoint() {
        return latPoint;
    }

    public double getLngPoint() {
        return lngPoint;
    }

    public void setLatPoint(double latPoint) {
        this.latPoint = latPoint;
    }

    public void setLngPoint(double lngPoint) {
        this.lngPoint = lngPoint;
    }

}
