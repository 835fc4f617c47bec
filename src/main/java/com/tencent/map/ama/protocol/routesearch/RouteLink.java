/*
 * Marks one span of a route's coordinate sequence with the waypoint type for that span and the
 * start and end indexes into that sequence. All three are ints encoded as JCE tags 0 to 2. Because
 * every field is primitive, writeTo emits all three unconditionally, and readFrom keeps the
 * current value of any tag that is missing.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class RouteLink extends JceStruct implements Cloneable {

    /**
     * 此区间对应的路点类型
     */
    public int type = 0;

    /**
     * 此区间起点下标
     */
    public int coors_start = 0;

    /**
     * 此区间终点下标
     */
    public int coors_end = 0;

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(type, "type");
        jceDisplayer.display(coors_start, "coors_start");
        jceDisplayer.display(coors_end, "coors_end");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Separators follow type and coors_start; coors_end passes false as the last value.
        jceDisplayer.displaySimple(type, true);
        jceDisplayer.displaySimple(coors_start, true);
        jceDisplayer.displaySimple(coors_end, false);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        RouteLink o = (RouteLink) other;
        // Equal only when the type and both indexes match.
        return JceUtil.equals(type, o.type) && JceUtil.equals(coors_start, o.coors_start) && JceUtil
                .equals(coors_end, o.coors_end);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream jceInputStream) {

        // The field order and tag numbers must match writeTo; a missing tag leaves 0 on a fresh
        // instance.
        this.type = jceInputStream.read(this.type, 0, false);
        this.coors_start = jceInputStream.read(this.coors_start, 1, false);
        this.coors_end = jceInputStream.read(this.coors_end, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {

        // Every field is written, even when its value is 0.
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.coors_start, 1);
        jceOutputStream.write(this.coors_end, 2);

    }

    public String className() {
        return "routesearch.RouteLink";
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
