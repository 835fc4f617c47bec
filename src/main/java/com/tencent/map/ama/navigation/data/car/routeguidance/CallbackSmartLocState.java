/*
 * Wraps a single int, smart_loc_state, as a JCE struct at tag 0, written on every writeTo and read
 * back as optional. display prints it with its name, and displaySimple prints only the value, with
 * no separator because it is the only field.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 用户是否开启辅助定位功能
 */
public final class CallbackSmartLocState extends JceStruct implements Cloneable {

    /**
     * 辅助定位状态
     */
    public int smart_loc_state = 0;

    public CallbackSmartLocState() {
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(smart_loc_state, "smart_loc_state");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(smart_loc_state, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        CallbackSmartLocState other = (CallbackSmartLocState) obj;

        return (JceUtil.equals(smart_loc_state, other.smart_loc_state));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // If tag 0 is missing, the current value comes back as the default, so a new object reads
        // as 0.
        smart_loc_state = jis.read(smart_loc_state, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // A primitive needs no null check, so even a default object writes tag 0 with the value 0.
        jos.write(smart_loc_state, 0);
    }
}
