/*
 * Pairs a long time with an int status as a two-field JCE struct under tags 0 and 1. Both fields
 * are always written and both are required on read. gpsBucket holds a list of these as its
 * optional tag 2.
 */
package com.tencent.map.ama.protocol.ugcUnit;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class gpsStatus extends JceStruct implements Cloneable {
    /**
     * Because this is a long, writeTo and readFrom use the stream's long overloads for tag 0.
     */
    public long time = 0L;
    public int status = 0;

    public Object clone() {
        gpsStatus gpsStatus = null;

        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return gpsStatus;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.time, "time");
        displayer.display(this.status, "status");
    }

    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.time, true);
        displayer.displaySimple(this.status, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            // Assumes o is a gpsStatus; the objects are equal only when both time and status
            // match.
            gpsStatus other = (gpsStatus)o;
            return JceUtil.equals(this.time, other.time) && JceUtil.equals(this.status, other.status);
        }
    }

    /**
     * Always returns 0 after printing a stack trace.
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
     * The tag numbers and their order must mirror writeTo.
     */
    public void readFrom(JceInputStream stream) {
        this.time = stream.read(this.time, 0, true);
        this.status = stream.read(this.status, 1, true);
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.time, 0);
        stream.write(this.status, 1);
    }
}
