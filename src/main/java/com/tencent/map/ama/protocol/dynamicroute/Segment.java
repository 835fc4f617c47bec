/*
 * Wraps a single required integer, trafficTime, as a JCE struct under tag 0, with matching read,
 * write, display and equality methods.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class Segment extends JceStruct implements Cloneable {

    public int trafficTime = 0;

    public Segment() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.trafficTime, "trafficTime");
    }

    public void displaySimple(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).displaySimple(this.trafficTime, false);
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            Segment instance = (Segment) object;
            return JceUtil.equals(this.trafficTime, instance.trafficTime);
        }
    }

    /**
     * Creates and catches an exception only to print its stack trace, then returns 0 for every
     * instance.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Tag 0 is required, so a stream without it is rejected. writeTo uses the same tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.trafficTime = jceInputStream.read(this.trafficTime, 0, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.trafficTime, 0);
    }

}
