/*
 * A plain holder for one curve on a route: change angle, length and radius as doubles, plus
 * integer from and to bounds. The empty constructor leaves everything at zero, and the setters
 * store values unchanged, so nothing checks that from precedes to or that the measures are
 * positive.
 */
package com.tencent.map.ama.data.route;

public class CurveSegment {
    private double curveChangeAngle;
    private double curveLength;
    private double curveRadius;
    private int from;
    private int to;

    public CurveSegment() {
    }

    public double getCurveChangeAngle() {
        return this.curveChangeAngle;
    }

    public double getCurveLength() {
        return this.curveLength;
    }

    public double getCurveRadius() {
        return this.curveRadius;
    }

    public int getFrom() {
        return this.from;
    }

    public int getTo() {
        return this.to;
    }

    public void setCurveChangeAngle(double curveChangeAngle) {
        this.curveChangeAngle = curveChangeAngle;
    }

    public void setCurveLength(double curveLength) {
        this.curveLength = curveLength;
    }

    public void setCurveRadius(double curveRadius) {
        this.curveRadius = curveRadius;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setTo(int to) {
        this.to = to;
    }
}
