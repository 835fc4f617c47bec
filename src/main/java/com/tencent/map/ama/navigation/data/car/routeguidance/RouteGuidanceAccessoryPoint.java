/*
 * Describes one accessory point placed along a route. It holds 26 members: 21 ints, 4 strings and
 * one nested map point. They are serialised with JCE under tags 0 to 25 in declaration order, so
 * readFrom and writeTo must keep the same tag for each member. Strings and the point are skipped
 * on write when null, and ints are always written. When reading, each int falls back to its
 * current value if its tag is missing, and the point is decoded through a static sample. display,
 * displaySimple and equals all walk the same 26 members in the same order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteGuidanceAccessoryPoint extends JceStruct implements Cloneable {

    /**
     * 类型
     */
    public int type = 0;

    /**
     * 所在segment
     */
    public int segmentIndex = 0;

    /**
     * 所在segment的道路类型
     */
    public int roadType = 0;

    /**
     * 距离
     */
    public int distance = 0;

    /**
     * 点名称
     */
    public String name = "";

    /**
     * 点坐标
     */
    public RouteGuidanceMapPoint mapPoint = null;

    /**
     * This member and all the ones after it down to light use tags 6 to 25, one per field, in the
     * order they are declared.
     */
    public int subType = 0;

    public int speed = 0;

    public int nextSapaDist = 0;

    public int tunnelLen = 0;

    public int eventIndex = 0;

    public int innerState = 0;

    public int userTag = 0;

    public int accessoryIndex = 0;

    public int uid = 0;

    public int fb_sign = 0;

    public int isRisk = 0;

    public int innerCount = 0;

    public int innerUsage = 0;

    public int innerType = 0;

    public int section_id = 0;

    public int section_length = 0;

    /**
     * The three strings in this group are declared with an empty-string start value but are
     * skipped on write if they are set to null.
     */
    public String busActiveTime = "";

    public String tsection = "";

    public String accessoryInfo = "";

    public int light = 0;

    public RouteGuidanceAccessoryPoint() {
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
     * Prints every member with its name, nesting mapPoint through its own display output. A new
     * member has to be added here by hand to show up.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.type, "type");
        jd.display(this.segmentIndex, "segmentIndex");
        jd.display(this.roadType, "roadType");
        jd.display(this.distance, "distance");
        jd.display(this.name, "name");
        jd.display(this.mapPoint, "mapPoint");
        jd.display(this.subType, "subType");
        jd.display(this.speed, "speed");
        jd.display(this.nextSapaDist, "nextSapaDist");
        jd.display(this.tunnelLen, "tunnelLen");
        jd.display(this.eventIndex, "eventIndex");
        jd.display(this.innerState, "innerState");
        jd.display(this.userTag, "userTag");
        jd.display(this.accessoryIndex, "accessoryIndex");
        jd.display(this.uid, "uid");
        jd.display(this.fb_sign, "fb_sign");
        jd.display(this.isRisk, "isRisk");
        jd.display(this.innerCount, "innerCount");
        jd.display(this.innerUsage, "innerUsage");
        jd.display(this.innerType, "innerType");
        jd.display(this.section_id, "section_id");
        jd.display(this.section_length, "section_length");
        jd.display(this.busActiveTime, "busActiveTime");
        jd.display(this.tsection, "tsection");
        jd.display(this.accessoryInfo, "accessoryInfo");
        jd.display(this.light, "light");
    }

    /**
     * Every member except light passes true, so separators appear between fields but not after the
     * last one.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.type, true);
        jd.displaySimple(this.segmentIndex, true);
        jd.displaySimple(this.roadType, true);
        jd.displaySimple(this.distance, true);
        jd.displaySimple(this.name, true);
        jd.displaySimple(this.mapPoint, true);
        jd.displaySimple(this.subType, true);
        jd.displaySimple(this.speed, true);
        jd.displaySimple(this.nextSapaDist, true);
        jd.displaySimple(this.tunnelLen, true);
        jd.displaySimple(this.eventIndex, true);
        jd.displaySimple(this.innerState, true);
        jd.displaySimple(this.userTag, true);
        jd.displaySimple(this.accessoryIndex, true);
        jd.displaySimple(this.uid, true);
        jd.displaySimple(this.fb_sign, true);
        jd.displaySimple(this.isRisk, true);
        jd.displaySimple(this.innerCount, true);
        jd.displaySimple(this.innerUsage, true);
        jd.displaySimple(this.innerType, true);
        jd.displaySimple(this.section_id, true);
        jd.displaySimple(this.section_length, true);
        jd.displaySimple(this.busActiveTime, true);
        jd.displaySimple(this.tsection, true);
        jd.displaySimple(this.accessoryInfo, true);
        jd.displaySimple(this.light, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RouteGuidanceAccessoryPoint other = (RouteGuidanceAccessoryPoint) o;
        // Compares all 26 members in tag order and stops at the first mismatch. A new member left
        // out of this chain would not affect equality.
        return JceUtil.equals(this.type, other.type) && JceUtil.equals(this.segmentIndex, other.segmentIndex) && JceUtil.equals(this.roadType, other.roadType) && JceUtil.equals(this.distance, other.distance) && JceUtil.equals(this.name, other.name) && JceUtil.equals(this.mapPoint, other.mapPoint) && JceUtil.equals(this.subType, other.subType) && JceUtil.equals(this.speed, other.speed) && JceUtil.equals(this.nextSapaDist, other.nextSapaDist) && JceUtil.equals(this.tunnelLen, other.tunnelLen) && JceUtil.equals(this.eventIndex, other.eventIndex) && JceUtil.equals(this.innerState, other.innerState) && JceUtil.equals(this.userTag, other.userTag) && JceUtil.equals(this.accessoryIndex, other.accessoryIndex) && JceUtil.equals(this.uid, other.uid) && JceUtil.equals(this.fb_sign, other.fb_sign) && JceUtil.equals(this.isRisk, other.isRisk) && JceUtil.equals(this.innerCount, other.innerCount) && JceUtil.equals(this.innerUsage, other.innerUsage) && JceUtil.equals(this.innerType, other.innerType) && JceUtil.equals(this.section_id, other.section_id) && JceUtil.equals(this.section_length, other.section_length) && JceUtil.equals(this.busActiveTime, other.busActiveTime) && JceUtil.equals(this.tsection, other.tsection) && JceUtil.equals(this.accessoryInfo, other.accessoryInfo) && JceUtil.equals(this.light, other.light);
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Static sample used only to tell the stream which struct type to decode for tag 5. All
     * instances share it.
     */
    static RouteGuidanceMapPoint mapPointTemplate = new RouteGuidanceMapPoint();

    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
        this.segmentIndex = _is.read(this.segmentIndex, 1, false);
        this.roadType = _is.read(this.roadType, 2, false);
        this.distance = _is.read(this.distance, 3, false);
        // readString takes no fallback, so a missing tag 4 replaces name with whatever the stream
        // returns and does not keep the empty-string start value. The same applies to tags 22, 23
        // and 24.
        this.name = _is.readString(4, false);
        // The decoded point comes back as an Object and is cast to the map point type.
        this.mapPoint = (RouteGuidanceMapPoint) _is.read(mapPointTemplate, 5, false);
        this.subType = _is.read(this.subType, 6, false);
        this.speed = _is.read(this.speed, 7, false);
        this.nextSapaDist = _is.read(this.nextSapaDist, 8, false);
        this.tunnelLen = _is.read(this.tunnelLen, 9, false);
        this.eventIndex = _is.read(this.eventIndex, 10, false);
        this.innerState = _is.read(this.innerState, 11, false);
        this.userTag = _is.read(this.userTag, 12, false);
        this.accessoryIndex = _is.read(this.accessoryIndex, 13, false);
        this.uid = _is.read(this.uid, 14, false);
        this.fb_sign = _is.read(this.fb_sign, 15, false);
        this.isRisk = _is.read(this.isRisk, 16, false);
        this.innerCount = _is.read(this.innerCount, 17, false);
        this.innerUsage = _is.read(this.innerUsage, 18, false);
        this.innerType = _is.read(this.innerType, 19, false);
        this.section_id = _is.read(this.section_id, 20, false);
        this.section_length = _is.read(this.section_length, 21, false);
        this.busActiveTime = _is.readString(22, false);
        this.tsection = _is.readString(23, false);
        this.accessoryInfo = _is.readString(24, false);
        // Tag 25 is the highest tag read. A member added later would need tag 26 here and in
        // writeTo.
        this.light = _is.read(this.light, 25, false);
    }

    public void writeTo(JceOutputStream _os) {
        // The int tags 0 to 3 are always written, even when zero.
        _os.write(this.type, 0);
        _os.write(this.segmentIndex, 1);
        _os.write(this.roadType, 2);
        _os.write(this.distance, 3);
        // A null name leaves tag 4 out, so a reader sees it as absent rather than empty.
        if (this.name != null) {
            _os.write(this.name, 4);
        }
        // A null mapPoint is not written, so tag 5 may be missing from the output while every int
        // around it is still present.
        if (this.mapPoint != null) {
            _os.write(this.mapPoint, 5);
        }
        _os.write(this.subType, 6);
        _os.write(this.speed, 7);
        _os.write(this.nextSapaDist, 8);
        _os.write(this.tunnelLen, 9);
        _os.write(this.eventIndex, 10);
        _os.write(this.innerState, 11);
        _os.write(this.userTag, 12);
        _os.write(this.accessoryIndex, 13);
        _os.write(this.uid, 14);
        _os.write(this.fb_sign, 15);
        _os.write(this.isRisk, 16);
        _os.write(this.innerCount, 17);
        _os.write(this.innerUsage, 18);
        _os.write(this.innerType, 19);
        _os.write(this.section_id, 20);
        _os.write(this.section_length, 21);
        // Tags 22 to 24 are guarded one by one, so any mix of null strings just drops those tags
        // and leaves the rest in place.
        if (this.busActiveTime != null) {
            _os.write(this.busActiveTime, 22);
        }
        if (this.tsection != null) {
            _os.write(this.tsection, 23);
        }
        if (this.accessoryInfo != null) {
            _os.write(this.accessoryInfo, 24);
        }
        // light, the last member, is written unconditionally, just like the other ints.
        _os.write(this.light, 25);
    }
}
