/*
 * Describes a link by a long kind and two end points, each Point paired with an int coordinate
 * start index, as a JCE struct on tags 0 to 4: kind, start, coor_start_s, end, coor_start_e.
 * readFrom reads all five tags as optional. writeTo always writes kind and both ints, and skips a
 * null start or end. display, displaySimple and equals use the same tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class LinkAttribInfo extends JceStruct implements Cloneable {
    /**
     * Separate templates serve the start and end reads at tags 1 and 3; both are plain Point
     * instances shared by all LinkAttribInfo objects.
     */
    static Point endPointTemplate = new Point();
    static Point startPointTemplate = new Point();
    public int coor_start_e = 0;
    public int coor_start_s = 0;
    public Point end = null;
    /**
     * A long, so it is encoded and read through the long overloads of write and read.
     */
    public long kind = 0;
    public Point start = null;

    public LinkAttribInfo() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.kind, "kind");
        jceDisplayer.display(this.start, "start");
        jceDisplayer.display(this.coor_start_s, "coor_start_s");
        jceDisplayer.display(this.end, "end");
        jceDisplayer.display(this.coor_start_e, "coor_start_e");
    }

    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.kind, true);
        jceDisplayer.displaySimple(this.start, true);
        jceDisplayer.displaySimple(this.coor_start_s, true);
        jceDisplayer.displaySimple(this.end, true);
        jceDisplayer.displaySimple(this.coor_start_e, false);
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        LinkAttribInfo linkAttribInfo = (LinkAttribInfo) obj;
        // Fields are compared in tag order, and all five must match.
        if (JceUtil.equals(this.kind, linkAttribInfo.kind) && JceUtil.equals(this.start, linkAttribInfo.start) && JceUtil.equals(this.coor_start_s, linkAttribInfo.coor_start_s) && JceUtil.equals(this.end, linkAttribInfo.end) && JceUtil.equals(this.coor_start_e, linkAttribInfo.coor_start_e)) {
            z = true;
        }
        return z;
    }

    /**
     * Returns 0 for every instance, printing a stack trace first.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Passing each primitive field as its own default keeps its current value when the tag is
        // missing.
        this.kind = jceInputStream.read(this.kind, 0, false);
        this.start = (Point) jceInputStream.read(startPointTemplate, 1, false);
        this.coor_start_s = jceInputStream.read(this.coor_start_s, 2, false);
        this.end = (Point) jceInputStream.read(endPointTemplate, 3, false);
        this.coor_start_e = jceInputStream.read(this.coor_start_e, 4, false);
    }

    /**
     * Tags 0, 2 and 4 are written unconditionally, so they appear in every encoded LinkAttribInfo
     * even when zero.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.kind, 0);
        if (this.start != null) {
            jceOutputStream.write(this.start, 1);
        }
        jceOutputStream.write(this.coor_start_s, 2);
        if (this.end != null) {
            jceOutputStream.write(this.end, 3);
        }
        jceOutputStream.write(this.coor_start_e, 4);
    }
}
