/*
 * Holds a road name, a road length and a time as a JCE struct for tagged binary transfer. writeTo
 * puts them under tags 0, 1 and 2, readFrom reads the same tags in that order, and equals compares
 * all three fields through JceUtil.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TrafficSegment extends JceStruct implements Cloneable {
    public String roadName = "";
    public int roadLength = 0;
    public int time = 0;

    @Override
    public Object clone() {
        Object o;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
            o = null;
        }
        return (TrafficSegment) o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.roadName, "roadName");
        jceDisplayer.display(this.roadLength, "roadLength");
        jceDisplayer.display(this.time, "time");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The true flag appends a field separator after the value; only the last field, time,
        // passes false, so the line has no trailing separator.
        jceDisplayer.displaySimple(this.roadName, true);
        jceDisplayer.displaySimple(this.roadLength, true);
        jceDisplayer.displaySimple(this.time, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        TrafficSegment trafficSegment = (TrafficSegment) obj;
        if (JceUtil.equals(this.roadName, trafficSegment.roadName) && JceUtil.equals(this.roadLength, trafficSegment.roadLength) && JceUtil.equals(this.time, trafficSegment.time)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the int reads below, readString takes no fallback argument, so the field's
        // current value is not handed to it.
        this.roadName = jceInputStream.readString(0, false);
        this.roadLength = jceInputStream.read(this.roadLength, 1, false);
        this.time = jceInputStream.read(this.time, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null roadName leaves tag 0 out of the stream entirely, while both int fields are
        // always written.
        String str = this.roadName;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.roadLength, 1);
        jceOutputStream.write(this.time, 2);
    }
}
