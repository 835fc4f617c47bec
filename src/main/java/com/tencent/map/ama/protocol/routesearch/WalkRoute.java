/*
 * Carries one walking route as a JCE struct. It holds a coors string, distance and time, a list of
 * route segments, start and end info, several feature counts, a route id, a list of markers,
 * further strings and a tag. Static prototypes, built once in the static block, tell readFrom
 * which types to decode for the nested struct and list fields. writeTo emits tags 0 through 17 in
 * ascending order and skips any null string, list or struct. readFrom reads all eighteen tags as
 * optional in the same order, and equals compares all eighteen fields.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class WalkRoute extends JceStruct implements Cloneable {
    /**
     * The four static prototypes are shared by all instances and are only handed to the stream in
     * readFrom; decoded values go into the instance fields, not into these.
     */
    static ArrayList<WalkRouteSegment> segmentsPrototype;
    static StartEndInfo startInfoPrototype;
    static StartEndInfo endInfoPrototype;
    static ArrayList<WalkMarker> markersPrototype;
    public String coors = "";
    public int distance = 0;
    public int time = 0;
    /**
     * Stays null until it is set or read; while it is null, writeTo leaves tag 3 out of the
     * stream.
     */
    public ArrayList<WalkRouteSegment> vSegs = null;
    public StartEndInfo startInfo = null;
    public StartEndInfo endInfo = null;
    public int crosswalk_num = 0;
    public int light_num = 0;
    public int overpass_num = 0;
    public int underpass_num = 0;
    public String routeid = "";
    public int kcal = 0;
    public ArrayList<WalkMarker> vMarkers = null;
    public String route_distance_tip = "";
    public String special_seg = "";
    public int step_num = 0;
    public int cross_num = 0;
    public String tag = "";

    static {
        // Each prototype list holds one element, so the stream has a sample of the element type to
        // decode: WalkRouteSegment here, WalkMarker for the markers.
        ArrayList<WalkRouteSegment> segments = new ArrayList<>();
        segmentsPrototype = segments;
        segments.add(new WalkRouteSegment());
        startInfoPrototype = new StartEndInfo();
        endInfoPrototype = new StartEndInfo();
        ArrayList<WalkMarker> markers = new ArrayList<>();
        markersPrototype = markers;
        markers.add(new WalkMarker());
    }

    @Override
    public Object clone() {
        Object o;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
            o = null;
        }
        // Returns null if super.clone throws CloneNotSupportedException.
        return (WalkRoute) o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.coors, "coors");
        jceDisplayer.display(this.distance, "distance");
        jceDisplayer.display(this.time, "time");
        jceDisplayer.display(this.vSegs, "vSegs");
        jceDisplayer.display((JceStruct) this.startInfo, "startInfo");
        jceDisplayer.display((JceStruct) this.endInfo, "endInfo");
        jceDisplayer.display(this.crosswalk_num, "crosswalk_num");
        jceDisplayer.display(this.light_num, "light_num");
        jceDisplayer.display(this.overpass_num, "overpass_num");
        jceDisplayer.display(this.underpass_num, "underpass_num");
        jceDisplayer.display(this.routeid, "routeid");
        jceDisplayer.display(this.kcal, "kcal");
        jceDisplayer.display(this.vMarkers, "vMarkers");
        jceDisplayer.display(this.route_distance_tip, "route_distance_tip");
        jceDisplayer.display(this.special_seg, "special_seg");
        jceDisplayer.display(this.step_num, "step_num");
        jceDisplayer.display(this.cross_num, "cross_num");
        jceDisplayer.display(this.tag, "tag");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.coors, true);
        jceDisplayer.displaySimple(this.distance, true);
        jceDisplayer.displaySimple(this.time, true);
        jceDisplayer.displaySimple(this.vSegs, true);
        jceDisplayer.displaySimple((JceStruct) this.startInfo, true);
        jceDisplayer.displaySimple((JceStruct) this.endInfo, true);
        jceDisplayer.displaySimple(this.crosswalk_num, true);
        jceDisplayer.displaySimple(this.light_num, true);
        jceDisplayer.displaySimple(this.overpass_num, true);
        jceDisplayer.displaySimple(this.underpass_num, true);
        jceDisplayer.displaySimple(this.routeid, true);
        jceDisplayer.displaySimple(this.kcal, true);
        jceDisplayer.displaySimple(this.vMarkers, true);
        jceDisplayer.displaySimple(this.route_distance_tip, true);
        jceDisplayer.displaySimple(this.special_seg, true);
        jceDisplayer.displaySimple(this.step_num, true);
        jceDisplayer.displaySimple(this.cross_num, true);
        jceDisplayer.displaySimple(this.tag, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        WalkRoute walkRoute = (WalkRoute) obj;
        // All eighteen fields must match for true, including both lists and both StartEndInfo
        // values.
        if (JceUtil.equals(this.coors, walkRoute.coors) && JceUtil.equals(this.distance, walkRoute.distance) && JceUtil.equals(this.time, walkRoute.time) && JceUtil.equals(this.vSegs, walkRoute.vSegs) && JceUtil.equals(this.startInfo, walkRoute.startInfo) && JceUtil.equals(this.endInfo, walkRoute.endInfo) && JceUtil.equals(this.crosswalk_num, walkRoute.crosswalk_num) && JceUtil.equals(this.light_num, walkRoute.light_num) && JceUtil.equals(this.overpass_num, walkRoute.overpass_num) && JceUtil.equals(this.underpass_num, walkRoute.underpass_num) && JceUtil.equals(this.routeid, walkRoute.routeid) && JceUtil.equals(this.kcal, walkRoute.kcal) && JceUtil.equals(this.vMarkers, walkRoute.vMarkers) && JceUtil.equals(this.route_distance_tip, walkRoute.route_distance_tip) && JceUtil.equals(this.special_seg, walkRoute.special_seg) && JceUtil.equals(this.step_num, walkRoute.step_num) && JceUtil.equals(this.cross_num, walkRoute.cross_num) && JceUtil.equals(this.tag, walkRoute.tag)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Prints the stack trace of a self-thrown exception and returns 0, so every instance
        // shares the same hash.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read is optional. The int reads pass the current value as their fallback, so an
        // absent tag keeps that value, while the string, list and struct reads take no fallback
        // argument.
        this.coors = jceInputStream.readString(0, false);
        this.distance = jceInputStream.read(this.distance, 1, false);
        this.time = jceInputStream.read(this.time, 2, false);
        // Tags 3, 4, 5 and 12 rely on the prototypes built in the static block, which is why those
        // fields decode as WalkRouteSegment lists, StartEndInfo structs and WalkMarker lists.
        this.vSegs = (ArrayList) jceInputStream.read(segmentsPrototype, 3, false);
        this.startInfo = (StartEndInfo) jceInputStream.read((JceStruct) startInfoPrototype, 4, false);
        this.endInfo = (StartEndInfo) jceInputStream.read((JceStruct) endInfoPrototype, 5, false);
        this.crosswalk_num = jceInputStream.read(this.crosswalk_num, 6, false);
        this.light_num = jceInputStream.read(this.light_num, 7, false);
        this.overpass_num = jceInputStream.read(this.overpass_num, 8, false);
        this.underpass_num = jceInputStream.read(this.underpass_num, 9, false);
        this.routeid = jceInputStream.readString(10, false);
        this.kcal = jceInputStream.read(this.kcal, 11, false);
        this.vMarkers = (ArrayList) jceInputStream.read(markersPrototype, 12, false);
        this.route_distance_tip = jceInputStream.readString(13, false);
        this.special_seg = jceInputStream.readString(14, false);
        this.step_num = jceInputStream.read(this.step_num, 15, false);
        this.cross_num = jceInputStream.read(this.cross_num, 16, false);
        this.tag = jceInputStream.readString(17, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each nullable field is copied into a local, checked and written only when it is
        // non-null, so an absent value leaves its tag out instead of writing a placeholder.
        String coors = this.coors;
        if (coors != null) {
            jceOutputStream.write(coors, 0);
        }
        // Primitive counters are always written, zero included, so tags 1, 2, 6 to 9, 11, 15 and
        // 16 appear in every stream from this method.
        jceOutputStream.write(this.distance, 1);
        jceOutputStream.write(this.time, 2);
        ArrayList<WalkRouteSegment> segments = this.vSegs;
        if (segments != null) {
            jceOutputStream.write(segments, 3);
        }
        StartEndInfo startInfo = this.startInfo;
        if (startInfo != null) {
            jceOutputStream.write((JceStruct) startInfo, 4);
        }
        StartEndInfo endInfo = this.endInfo;
        if (endInfo != null) {
            jceOutputStream.write((JceStruct) endInfo, 5);
        }
        jceOutputStream.write(this.crosswalk_num, 6);
        jceOutputStream.write(this.light_num, 7);
        jceOutputStream.write(this.overpass_num, 8);
        jceOutputStream.write(this.underpass_num, 9);
        String routeId = this.routeid;
        if (routeId != null) {
            jceOutputStream.write(routeId, 10);
        }
        jceOutputStream.write(this.kcal, 11);
        ArrayList<WalkMarker> markers = this.vMarkers;
        if (markers != null) {
            jceOutputStream.write(markers, 12);
        }
        String distanceTip = this.route_distance_tip;
        if (distanceTip != null) {
            jceOutputStream.write(distanceTip, 13);
        }
        String specialSeg = this.special_seg;
        if (specialSeg != null) {
            jceOutputStream.write(specialSeg, 14);
        }
        jceOutputStream.write(this.step_num, 15);
        jceOutputStream.write(this.cross_num, 16);
        // tag is the last field, under tag 17. A new field would need the next free tag, 18, in
        // both writeTo and readFrom, and it must be read after tag 17 to keep the ascending order.
        String tag = this.tag;
        if (tag != null) {
            jceOutputStream.write(tag, 17);
        }
    }

    /**
     * Returns the tag field as it stands; if it is null, writeTo omits tag 17.
     */
    public String getTag() {
        return this.tag;
    }
}
