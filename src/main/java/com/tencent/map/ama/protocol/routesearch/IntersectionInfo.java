/*
 * Holds a JCE struct of three coordinate pairs, a, b and c, each kept as two strings plus an int
 * coor_start, and one bound_coors string. readFrom and writeTo map the fields onto tags 1 to 10 in
 * the same order: a's three fields first, then b's, then bound_coors, then c's. display,
 * displaySimple and equals walk that order too. Changing a tag on one side only breaks decoding of
 * data written by the other side.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class IntersectionInfo extends JceStruct implements Cloneable {
    /**
     * Fields are declared with b first, but b's wire tags are 4 to 6; declaration order has no
     * effect on encoding.
     */
    public String pointx_b = "";
    public String pointy_b = "";
    public int coor_start_b = 0;
    public String bound_coors = "";
    public String pointx_a = "";
    public String pointy_a = "";
    public int coor_start_a = 0;
    public String pointx_c = "";
    public String pointy_c = "";
    public int coor_start_c = 0;

    public IntersectionInfo() {
    }

    /**
     * Returns super.clone(), or null when CloneNotSupportedException is caught; callers get an
     * Object and must cast it.
     */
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
        jceDisplayer.display(this.pointx_a, "pointx_a");
        jceDisplayer.display(this.pointy_a, "pointy_a");
        jceDisplayer.display(this.coor_start_a, "coor_start_a");
        jceDisplayer.display(this.pointx_b, "pointx_b");
        jceDisplayer.display(this.pointy_b, "pointy_b");
        jceDisplayer.display(this.coor_start_b, "coor_start_b");
        jceDisplayer.display(this.bound_coors, "bound_coors");
        jceDisplayer.display(this.pointx_c, "pointx_c");
        jceDisplayer.display(this.pointy_c, "pointy_c");
        jceDisplayer.display(this.coor_start_c, "coor_start_c");
    }

    /**
     * The boolean is true for every field except coor_start_c, the last one passed.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.pointx_a, true);
        jceDisplayer.displaySimple(this.pointy_a, true);
        jceDisplayer.displaySimple(this.coor_start_a, true);
        jceDisplayer.displaySimple(this.pointx_b, true);
        jceDisplayer.displaySimple(this.pointy_b, true);
        jceDisplayer.displaySimple(this.coor_start_b, true);
        jceDisplayer.displaySimple(this.bound_coors, true);
        jceDisplayer.displaySimple(this.pointx_c, true);
        jceDisplayer.displaySimple(this.pointy_c, true);
        jceDisplayer.displaySimple(this.coor_start_c, false);
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        // An argument of another class makes this cast throw ClassCastException.
        IntersectionInfo intersectionInfo = (IntersectionInfo) obj;
        if (JceUtil.equals(this.pointx_a, intersectionInfo.pointx_a) && JceUtil.equals(this.pointy_a, intersectionInfo.pointy_a) && JceUtil.equals(this.coor_start_a, intersectionInfo.coor_start_a) && JceUtil.equals(this.pointx_b, intersectionInfo.pointx_b) && JceUtil.equals(this.pointy_b, intersectionInfo.pointy_b) && JceUtil.equals(this.coor_start_b, intersectionInfo.coor_start_b) && JceUtil.equals(this.bound_coors, intersectionInfo.bound_coors) && JceUtil.equals(this.pointx_c, intersectionInfo.pointx_c) && JceUtil.equals(this.pointy_c, intersectionInfo.pointy_c) && JceUtil.equals(this.coor_start_c, intersectionInfo.coor_start_c)) {
            z = true;
        }
        return z;
    }

    /**
     * Always returns 0 after printing a stack trace, so any two instances, equal or not, share one
     * hash code.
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
        // Tags start at 1 here; tag 0 is never read or written by this struct. Every read passes
        // false, so none of the ten tags is required.
        this.pointx_a = jceInputStream.readString(1, false);
        this.pointy_a = jceInputStream.readString(2, false);
        // The int reads pass the field's current value as the default, which the stream returns
        // when the tag is absent; on a fresh instance that is 0.
        this.coor_start_a = jceInputStream.read(this.coor_start_a, 3, false);
        this.pointx_b = jceInputStream.readString(4, false);
        this.pointy_b = jceInputStream.readString(5, false);
        this.coor_start_b = jceInputStream.read(this.coor_start_b, 6, false);
        this.bound_coors = jceInputStream.readString(7, false);
        this.pointx_c = jceInputStream.readString(8, false);
        this.pointy_c = jceInputStream.readString(9, false);
        this.coor_start_c = jceInputStream.read(this.coor_start_c, 10, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, leaving their tag out of the output; the int fields are always
        // written, 0 included.
        if (this.pointx_a != null) {
            jceOutputStream.write(this.pointx_a, 1);
        }
        if (this.pointy_a != null) {
            jceOutputStream.write(this.pointy_a, 2);
        }
        jceOutputStream.write(this.coor_start_a, 3);
        if (this.pointx_b != null) {
            jceOutputStream.write(this.pointx_b, 4);
        }
        if (this.pointy_b != null) {
            jceOutputStream.write(this.pointy_b, 5);
        }
        jceOutputStream.write(this.coor_start_b, 6);
        if (this.bound_coors != null) {
            jceOutputStream.write(this.bound_coors, 7);
        }
        if (this.pointx_c != null) {
            jceOutputStream.write(this.pointx_c, 8);
        }
        if (this.pointy_c != null) {
            jceOutputStream.write(this.pointy_c, 9);
        }
        jceOutputStream.write(this.coor_start_c, 10);
    }
}
