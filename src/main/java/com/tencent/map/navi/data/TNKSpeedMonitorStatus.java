package com.tencent.map.navi.data;

/**
 * A mutable pair of ints, set and read through accessors; both values stay 0 until they are set.
 */
public class TNKSpeedMonitorStatus {

    private int aveSpeed;
    private int remainDistace;

    public TNKSpeedMonitorStatus(){

    }

    public int getAveSpeed() {
        return aveSpeed;
    }

    public int getRemainDistace() {
        return remainDistace;
    }

    public void setAveSpeed(int aveSpeed) {
        this.aveSpeed = aveSpeed;
    }

    public void setRemainDistace(int remainDistace) {
        this.remainDistace = remainDistace;
    }
}
