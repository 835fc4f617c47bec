/*
 * Reports the live state inside a speed-monitored interval as three ints: average speed, remaining
 * distance and speed limit. They map to JCE tags 0, 1 and 2 in readFrom and writeTo. There are no
 * nested or nullable members, so every tag is always written and each read falls back to the
 * field's current value. The display methods and equals use the same order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RGIntervalSpeedMonitoringStatus extends JceStruct implements Cloneable {

    /**
     * 平均速度
     */
    public int average_speed = 0;

    /**
     * 监控段剩余距离
     */
    public int remain_length = 0;

    /**
     * 限速
     */
    public int speed_limit = 0;

    /**
     * Getters exist only for average_speed and remain_length; speed_limit is read as a public
     * field.
     */
    public int getAverageSpeed() {
        return average_speed;
    }

    public int getRemainLength() {
        return remain_length;
    }

    public RGIntervalSpeedMonitoringStatus() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.average_speed, "average_speed");
        jd.display(this.remain_length, "remain_length");
        jd.display(this.speed_limit, "speed_limit");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.average_speed, true);
        jd.displaySimple(this.remain_length, true);
        jd.displaySimple(this.speed_limit, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RGIntervalSpeedMonitoringStatus other = (RGIntervalSpeedMonitoringStatus) o;
        return JceUtil.equals(this.average_speed, other.average_speed) && JceUtil.equals(this.remain_length, other.remain_length) && JceUtil.equals(this.speed_limit, other.speed_limit);
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Tags are read in ascending order, 0 to 2, matching the order writeTo emits them.
     */
    public void readFrom(JceInputStream _is) {
        this.average_speed = _is.read(this.average_speed, 0, false);
        this.remain_length = _is.read(this.remain_length, 1, false);
        this.speed_limit = _is.read(this.speed_limit, 2, false);
    }

    public void writeTo(JceOutputStream _os) {
        // All three ints are written on every call, so a reader always finds tags 0 to 2.
        _os.write(this.average_speed, 0);
        _os.write(this.remain_length, 1);
        _os.write(this.speed_limit, 2);
    }
}
