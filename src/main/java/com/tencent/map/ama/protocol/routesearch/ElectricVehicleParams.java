/*
 * Holds an electric vehicle's power-consumption model, its remaining charge and its battery
 * capacity, and moves them through JCE tagged encoding. writeTo emits tags 0 to 2 and readFrom
 * reads the same tags back into the fields, so both methods must keep the same numbering. display
 * and displaySimple print the three fields in tag order for debugging. The shared static model
 * instance is used only by readFrom, as the template for decoding tag 0.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.protocol.nav.PowerConsumeModelParam;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

/**
 * 电动车参数
 */
public final class ElectricVehicleParams extends JceStruct implements Cloneable {

    /**
     * Shared by every instance and passed to the stream as the template for tag 0; readFrom
     * assigns the decoded result to pcm_params.
     */
    public static PowerConsumeModelParam defaultPcmParams = new PowerConsumeModelParam();

    /**
     * 功耗模型参数
     */
    public PowerConsumeModelParam pcm_params = null;

    /**
     * 剩余电量
     */
    public float remain_power = 0.0F;

    /**
     * 电池容量
     */
    public float battery_capacity = 0.0F;

    /**
     * Prints each field with its name at the given indent level, in the same order as the tags.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(pcm_params, "pcm_params");
        jceDisplayer.display(remain_power, "remain_power");
        jceDisplayer.display(battery_capacity, "battery_capacity");
    }

    /**
     * The boolean after each value tells the displayer whether a separator follows, so only the
     * last field, battery_capacity, passes false.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(pcm_params, true);
        jceDisplayer.displaySimple(remain_power, true);
        jceDisplayer.displaySimple(battery_capacity, false);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        ElectricVehicleParams o = (ElectricVehicleParams) other;
        // Equal only when the model parameters and both float values all match.
        return JceUtil.equals(pcm_params, o.pcm_params) && JceUtil.equals(remain_power, o.remain_power) && JceUtil
                .equals(battery_capacity, o.battery_capacity);
    }

    @Override
    public int hashCode() {
        // Every call prints a stack trace and returns 0, so all instances share one hash value.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream jceInputStream) {

        // Tags 0, 1 and 2 must match writeTo; because the required flag is false and the current
        // value is passed as the default, a missing float tag leaves that field unchanged.
        this.pcm_params = (PowerConsumeModelParam) jceInputStream.read(defaultPcmParams, 0, false);
        this.remain_power = jceInputStream.read(this.remain_power, 1, false);
        this.battery_capacity = jceInputStream.read(this.battery_capacity, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {

        // pcm_params starts as null, so tag 0 is written only once a model has been set; the two
        // floats have no null state and are always written.
        if (null != this.pcm_params) {
            jceOutputStream.write(this.pcm_params, 0);
        }
        jceOutputStream.write(this.remain_power, 1);
        jceOutputStream.write(this.battery_capacity, 2);

    }

    public String className() {
        return "routesearch.ElectricVehicleParams";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // It should not happen, since we are Cloneable.
        }
        return o;
    }

}
