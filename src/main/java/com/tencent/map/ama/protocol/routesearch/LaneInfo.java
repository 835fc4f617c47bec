/*
 * Describes a lane record as a JCE struct: a start coordinate index, a Point, four strings and a
 * list of AdditionalLaneInfo entries on tags 0 to 6. readFrom, writeTo, display, displaySimple and
 * equals all take the fields in that same tag order, which differs from the declaration order
 * below. Every tag is optional on read. writeTo leaves out any null reference field but always
 * writes coorStart.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

import java.util.ArrayList;

public final class LaneInfo extends JceStruct implements Cloneable {
    static Point pointTemplate = new Point();
    /**
     * readFrom hands this list to the stream for tag 6. The one AdditionalLaneInfo added in the
     * static block gives the element type for the decoded list.
     */
    static ArrayList<AdditionalLaneInfo> additionalLaneInfoTemplate = new ArrayList<>();
    public String active_time = "";
    public int coorStart = 0;
    public String flag = "";
    public String lane = "";
    public Point point = null;
    public String type = "";
    /**
     * Stays null until readFrom fills it or a caller sets it; while it is null, tag 6 is not
     * written.
     */
    public ArrayList<AdditionalLaneInfo> vec_addtional_laneinfo = null;

    static {
        additionalLaneInfoTemplate.add(new AdditionalLaneInfo());
    }

    public LaneInfo() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Output follows tag order, starting with coorStart, not the order in which the fields are
     * declared.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.coorStart, "coorStart");
        jceDisplayer.display(this.point, "point");
        jceDisplayer.display(this.flag, "flag");
        jceDisplayer.display(this.lane, "lane");
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.active_time, "active_time");
        jceDisplayer.display(this.vec_addtional_laneinfo, "vec_addtional_laneinfo");
    }

    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.coorStart, true);
        jceDisplayer.displaySimple(this.point, true);
        jceDisplayer.displaySimple(this.flag, true);
        jceDisplayer.displaySimple(this.lane, true);
        jceDisplayer.displaySimple(this.type, true);
        jceDisplayer.displaySimple(this.active_time, true);
        jceDisplayer.displaySimple(this.vec_addtional_laneinfo, false);
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        LaneInfo laneInfo = (LaneInfo) obj;
        // Seven JceUtil.equals checks are joined by &&, so the first mismatch ends the comparison;
        // vec_addtional_laneinfo is compared last.
        if (JceUtil.equals(this.coorStart, laneInfo.coorStart) && JceUtil.equals(this.point, laneInfo.point) && JceUtil.equals(this.flag, laneInfo.flag) && JceUtil.equals(this.lane, laneInfo.lane) && JceUtil.equals(this.type, laneInfo.type) && JceUtil.equals(this.active_time, laneInfo.active_time) && JceUtil.equals(this.vec_addtional_laneinfo, laneInfo.vec_addtional_laneinfo)) {
            z = true;
        }
        return z;
    }

    /**
     * Returns 0 for every instance after printing a stack trace.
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
        // Passing this.coorStart as the default means an absent tag 0 leaves the current value in
        // place.
        this.coorStart = jceInputStream.read(this.coorStart, 0, false);
        this.point = (Point) jceInputStream.read(pointTemplate, 1, false);
        this.flag = jceInputStream.readString(2, false);
        this.lane = jceInputStream.readString(3, false);
        this.type = jceInputStream.readString(4, false);
        this.active_time = jceInputStream.readString(5, false);
        // The cast is to a raw ArrayList, so the element type rests on the template rather than on
        // the compiler.
        this.vec_addtional_laneinfo = (ArrayList) jceInputStream.read(additionalLaneInfoTemplate, 6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // coorStart is a primitive and is written unconditionally, so tag 0 is present in every
        // encoded LaneInfo.
        jceOutputStream.write(this.coorStart, 0);
        if (this.point != null) {
            jceOutputStream.write(this.point, 1);
        }
        if (this.flag != null) {
            jceOutputStream.write(this.flag, 2);
        }
        if (this.lane != null) {
            jceOutputStream.write(this.lane, 3);
        }
        if (this.type != null) {
            jceOutputStream.write(this.type, 4);
        }
        if (this.active_time != null) {
            jceOutputStream.write(this.active_time, 5);
        }
        if (this.vec_addtional_laneinfo != null) {
            jceOutputStream.write(this.vec_addtional_laneinfo, 6);
        }
    }
}
