/*
 * Wraps a single integer, dest_in_risk, as a JCE struct under tag 0, and reading, writing, display
 * and equality all work on that one field.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class HighRiskInfo extends JceStruct implements Cloneable {
    public int dest_in_risk;

    public HighRiskInfo() {
        this.dest_in_risk = 0;
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
        new JceDisplayer(stringBuilder, i).display(this.dest_in_risk, "dest_in_risk");
    }

    @Override
    public void displaySimple(StringBuilder stringBuilder, int i) {
        new JceDisplayer(stringBuilder, i).displaySimple(this.dest_in_risk, false);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Null gives false; otherwise equality is decided by dest_in_risk alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return JceUtil.equals(this.dest_in_risk, ((HighRiskInfo) obj).dest_in_risk);
    }

    /**
     * Every call prints a stack trace and returns 0.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * If tag 0 is absent the field keeps its current value, which is 0 for a new instance.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.dest_in_risk = jceInputStream.read(this.dest_in_risk, 0, false);
    }

    /**
     * The int is written even when it is 0, so tag 0 appears in every output.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dest_in_risk, 0);
    }
}
