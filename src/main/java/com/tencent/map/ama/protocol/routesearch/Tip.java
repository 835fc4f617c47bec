/*
 * Describes one route tip with 25 fields: several ints, strings for names, links and times, a
 * nested Point and a nested SapaInfo. Each field gets a tag equal to its declaration position,
 * from tips_type at 0 to sapa_info at 24, and readFrom, writeTo, both display methods and equals
 * all walk the fields in that same order. Two shared static prototypes tell the input stream which
 * types to build for the nested Point and SapaInfo. Adding a field means giving it the next unused
 * tag and adding it to all five methods, in the same position in each.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class Tip extends JceStruct implements Cloneable {
    // Prototypes passed to JceInputStream to tell it which types to decode
    static Point pointTemplate = new Point();
    static SapaInfo sapaInfoTemplate = new SapaInfo();
    /**
     * Field order mirrors tag order: tips_type is tag 0, point tag 1, name tag 2, and so on
     * through sapa_info at tag 24.
     */
    public int tips_type = 0;
    public Point point = null;
    public String name = "";
    public int coor_start = 0;
    public int coor_num = 0;
    public int type = 0;
    public int speed = 0;
    public int next_sapa_dist = 0;
    public int len = 0;
    public String view_url = "";
    public String uid = "";
    public int fb_sign = 0;
    public int high_risk = 0;
    public String url1 = "";
    public String url2 = "";
    public int section_id = 0;
    public int section_length = 0;
    public String active_time = "";
    public int light = 0;
    public int grade = 0;
    public String tsection = "";
    public String accessorial_info = "";
    public int start_distance = 0;
    public int sub_type = 0;
    /**
     * Nested object decoded from tag 24 through sapaInfoTemplate; it stays null when constructed,
     * and writeTo omits tag 24 while it is null.
     */
    public SapaInfo sapa_info = null;

    /**
     * Delegates to the superclass clone and returns null if CloneNotSupportedException is thrown.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    /**
     * Prints all 25 fields with their names in tag order; a missing line here only affects debug
     * output, not encoding.
     */
    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.tips_type, "tips_type");
        jceDisplayer.display(this.point, "point");
        jceDisplayer.display(this.name, "name");
        jceDisplayer.display(this.coor_start, "coor_start");
        jceDisplayer.display(this.coor_num, "coor_num");
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.speed, "speed");
        jceDisplayer.display(this.next_sapa_dist, "next_sapa_dist");
        jceDisplayer.display(this.len, "len");
        jceDisplayer.display(this.view_url, "view_url");
        jceDisplayer.display(this.uid, "uid");
        jceDisplayer.display(this.fb_sign, "fb_sign");
        jceDisplayer.display(this.high_risk, "high_risk");
        jceDisplayer.display(this.url1, "url1");
        jceDisplayer.display(this.url2, "url2");
        jceDisplayer.display(this.section_id, "section_id");
        jceDisplayer.display(this.section_length, "section_length");
        jceDisplayer.display(this.active_time, "active_time");
        jceDisplayer.display(this.light, "light");
        jceDisplayer.display(this.grade, "grade");
        jceDisplayer.display(this.tsection, "tsection");
        jceDisplayer.display(this.accessorial_info, "accessorial_info");
        jceDisplayer.display(this.start_distance, "start_distance");
        jceDisplayer.display(this.sub_type, "sub_type");
        jceDisplayer.display(this.sapa_info, "sapa_info");
    }

    /**
     * The trailing boolean is true for the first 24 fields and false only for sapa_info, the last;
     * a new field appended after sapa_info would need sapa_info switched to true and the new field
     * given false.
     */
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.tips_type, true);
        jceDisplayer.displaySimple(this.point, true);
        jceDisplayer.displaySimple(this.name, true);
        jceDisplayer.displaySimple(this.coor_start, true);
        jceDisplayer.displaySimple(this.coor_num, true);
        jceDisplayer.displaySimple(this.type, true);
        jceDisplayer.displaySimple(this.speed, true);
        jceDisplayer.displaySimple(this.next_sapa_dist, true);
        jceDisplayer.displaySimple(this.len, true);
        jceDisplayer.displaySimple(this.view_url, true);
        jceDisplayer.displaySimple(this.uid, true);
        jceDisplayer.displaySimple(this.fb_sign, true);
        jceDisplayer.displaySimple(this.high_risk, true);
        jceDisplayer.displaySimple(this.url1, true);
        jceDisplayer.displaySimple(this.url2, true);
        jceDisplayer.displaySimple(this.section_id, true);
        jceDisplayer.displaySimple(this.section_length, true);
        jceDisplayer.displaySimple(this.active_time, true);
        jceDisplayer.displaySimple(this.light, true);
        jceDisplayer.displaySimple(this.grade, true);
        jceDisplayer.displaySimple(this.tsection, true);
        jceDisplayer.displaySimple(this.accessorial_info, true);
        jceDisplayer.displaySimple(this.start_distance, true);
        jceDisplayer.displaySimple(this.sub_type, true);
        jceDisplayer.displaySimple(this.sapa_info, false);
    }

    /**
     * Compares all 25 fields through JceUtil.equals and returns false at the first difference, so
     * two tips differing only in sub_type are unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The cast assumes obj is a Tip; only null is filtered out before it.
        Tip tip = (Tip) obj;
        if (JceUtil.equals(this.tips_type, tip.tips_type) && JceUtil.equals(this.point, tip.point) && JceUtil.equals(this.name, tip.name) && JceUtil.equals(this.coor_start, tip.coor_start) && JceUtil.equals(this.coor_num, tip.coor_num) && JceUtil.equals(this.type, tip.type) && JceUtil.equals(this.speed, tip.speed) && JceUtil.equals(this.next_sapa_dist, tip.next_sapa_dist) && JceUtil.equals(this.len, tip.len) && JceUtil.equals(this.view_url, tip.view_url) && JceUtil.equals(this.uid, tip.uid) && JceUtil.equals(this.fb_sign, tip.fb_sign) && JceUtil.equals(this.high_risk, tip.high_risk) && JceUtil.equals(this.url1, tip.url1) && JceUtil.equals(this.url2, tip.url2) && JceUtil.equals(this.section_id, tip.section_id) && JceUtil.equals(this.section_length, tip.section_length) && JceUtil.equals(this.active_time, tip.active_time) && JceUtil.equals(this.light, tip.light) && JceUtil.equals(this.grade, tip.grade) && JceUtil.equals(this.tsection, tip.tsection) && JceUtil.equals(this.accessorial_info, tip.accessorial_info) && JceUtil.equals(this.start_distance, tip.start_distance) && JceUtil.equals(this.sub_type, tip.sub_type) && JceUtil.equals(this.sapa_info, tip.sapa_info)) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 for every Tip after printing a stack trace, so every Tip hashes identically.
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
     * All 25 tags are read as optional; for ints the current value is the default, so on a fresh
     * Tip an absent tag 6 leaves speed at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.tips_type = jceInputStream.read(this.tips_type, 0, false);
        // pointTemplate only selects the type to decode for tag 1; the returned object is what
        // gets stored in point.
        this.point = (Point) jceInputStream.read(pointTemplate, 1, false);
        this.name = jceInputStream.readString(2, false);
        this.coor_start = jceInputStream.read(this.coor_start, 3, false);
        this.coor_num = jceInputStream.read(this.coor_num, 4, false);
        this.type = jceInputStream.read(this.type, 5, false);
        this.speed = jceInputStream.read(this.speed, 6, false);
        this.next_sapa_dist = jceInputStream.read(this.next_sapa_dist, 7, false);
        this.len = jceInputStream.read(this.len, 8, false);
        // String tags 9, 10, 13, 14, 17, 20 and 21 are read with readString rather than through a
        // prototype.
        this.view_url = jceInputStream.readString(9, false);
        this.uid = jceInputStream.readString(10, false);
        this.fb_sign = jceInputStream.read(this.fb_sign, 11, false);
        this.high_risk = jceInputStream.read(this.high_risk, 12, false);
        this.url1 = jceInputStream.readString(13, false);
        this.url2 = jceInputStream.readString(14, false);
        this.section_id = jceInputStream.read(this.section_id, 15, false);
        this.section_length = jceInputStream.read(this.section_length, 16, false);
        this.active_time = jceInputStream.readString(17, false);
        this.light = jceInputStream.read(this.light, 18, false);
        this.grade = jceInputStream.read(this.grade, 19, false);
        this.tsection = jceInputStream.readString(20, false);
        this.accessorial_info = jceInputStream.readString(21, false);
        this.start_distance = jceInputStream.read(this.start_distance, 22, false);
        this.sub_type = jceInputStream.read(this.sub_type, 23, false);
        this.sapa_info = (SapaInfo) jceInputStream.read(sapaInfoTemplate, 24, false);
    }

    /**
     * Ints are written on every call, even when 0; each reference field is guarded by a null
     * check, so a null name omits tag 2 while an empty name still writes it.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.tips_type, 0);
        // Tag 1 is written only when point is non-null; the same guard pattern applies to every
        // reference field below.
        if (this.point != null) {
            jceOutputStream.write(this.point, 1);
        }
        if (this.name != null) {
            jceOutputStream.write(this.name, 2);
        }
        jceOutputStream.write(this.coor_start, 3);
        jceOutputStream.write(this.coor_num, 4);
        jceOutputStream.write(this.type, 5);
        jceOutputStream.write(this.speed, 6);
        jceOutputStream.write(this.next_sapa_dist, 7);
        jceOutputStream.write(this.len, 8);
        if (this.view_url != null) {
            jceOutputStream.write(this.view_url, 9);
        }
        if (this.uid != null) {
            jceOutputStream.write(this.uid, 10);
        }
        jceOutputStream.write(this.fb_sign, 11);
        jceOutputStream.write(this.high_risk, 12);
        if (this.url1 != null) {
            jceOutputStream.write(this.url1, 13);
        }
        if (this.url2 != null) {
            jceOutputStream.write(this.url2, 14);
        }
        jceOutputStream.write(this.section_id, 15);
        jceOutputStream.write(this.section_length, 16);
        if (this.active_time != null) {
            jceOutputStream.write(this.active_time, 17);
        }
        jceOutputStream.write(this.light, 18);
        jceOutputStream.write(this.grade, 19);
        if (this.tsection != null) {
            jceOutputStream.write(this.tsection, 20);
        }
        if (this.accessorial_info != null) {
            jceOutputStream.write(this.accessorial_info, 21);
        }
        jceOutputStream.write(this.start_distance, 22);
        jceOutputStream.write(this.sub_type, 23);
        // sapa_info is the last tag; a receiver that hits its end of data before tag 24 treats it
        // as absent because readFrom reads it as optional.
        if (this.sapa_info != null) {
            jceOutputStream.write(this.sapa_info, 24);
        }
    }
}
