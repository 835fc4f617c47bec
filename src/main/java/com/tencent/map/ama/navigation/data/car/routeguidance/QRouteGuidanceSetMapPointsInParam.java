/*
 * Gathers ten route parameters and moves them through JCE tags 0 to 9 in declaration order. They
 * are a purpose code, a selected route id, three name strings, remaining time and distance, a list
 * of forbidden route ids, a saving time and an engine choice. writeTo always writes the ints but
 * writes the strings and the list only when not null, and readFrom reads every tag as optional.
 * The display methods print the same fields in tag order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class QRouteGuidanceSetMapPointsInParam extends JceStruct implements Cloneable {
    /**
     * Unlike the other templates, this one is created at its declaration; the static block then
     * adds one empty string so that the reader decodes tag 7 as a list of strings.
     */
    static ArrayList<String> cache_vec_forbidden_route_id = new ArrayList();
    /**
     * Starts at 0. Like every int field here, it keeps its current value after readFrom when its
     * tag is absent.
     */
    public int route_for_what = 0;
    /**
     * The string fields start empty, so a new object writes tags 1 to 4. On each readFrom they are
     * replaced by the reader's result, whatever they held before.
     */
    public String selected_route_id = "";
    public String poi_name = "";
    public String forbid = "";
    public String park_name = "";
    public int remain_time = 0;
    public int remain_distance = 0;
    public ArrayList<String> vec_forbidden_route_id = null;
    public int saving_time = 0;
    public int use_which_engine = 0;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static {
        cache_vec_forbidden_route_id.add("");
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.display(this.route_for_what, "route_for_what");
        jd.display(this.selected_route_id, "selected_route_id");
        jd.display(this.poi_name, "poi_name");
        jd.display(this.forbid, "forbid");
        jd.display(this.park_name, "park_name");
        jd.display(this.remain_time, "remain_time");
        jd.display(this.remain_distance, "remain_distance");
        jd.display(this.vec_forbidden_route_id, "vec_forbidden_route_id");
        jd.display(this.saving_time, "saving_time");
        jd.display(this.use_which_engine, "use_which_engine");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.displaySimple(this.route_for_what, true);
        jd.displaySimple(this.selected_route_id, true);
        jd.displaySimple(this.poi_name, true);
        jd.displaySimple(this.forbid, true);
        jd.displaySimple(this.park_name, true);
        jd.displaySimple(this.remain_time, true);
        jd.displaySimple(this.remain_distance, true);
        jd.displaySimple(this.vec_forbidden_route_id, true);
        jd.displaySimple(this.saving_time, true);
        // The last field passes false for the separator flag; keep that false on whichever field
        // ends up last.
        jd.displaySimple(this.use_which_engine, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        QRouteGuidanceSetMapPointsInParam qRouteGuidanceSetMapPointsInParam = (QRouteGuidanceSetMapPointsInParam) o;
        // Checks all ten fields in tag order and stops at the first mismatch; the list is compared
        // through JceUtil.equals.
        if (JceUtil.equals(this.route_for_what, qRouteGuidanceSetMapPointsInParam.route_for_what) && JceUtil.equals(this.selected_route_id, qRouteGuidanceSetMapPointsInParam.selected_route_id) && JceUtil.equals(this.poi_name, qRouteGuidanceSetMapPointsInParam.poi_name) && JceUtil.equals(this.forbid, qRouteGuidanceSetMapPointsInParam.forbid) && JceUtil.equals(this.park_name, qRouteGuidanceSetMapPointsInParam.park_name) && JceUtil.equals(this.remain_time, qRouteGuidanceSetMapPointsInParam.remain_time) && JceUtil.equals(this.remain_distance, qRouteGuidanceSetMapPointsInParam.remain_distance) && JceUtil.equals(this.vec_forbidden_route_id, qRouteGuidanceSetMapPointsInParam.vec_forbidden_route_id) && JceUtil.equals(this.saving_time, qRouteGuidanceSetMapPointsInParam.saving_time) && JceUtil.equals(this.use_which_engine, qRouteGuidanceSetMapPointsInParam.use_which_engine)) {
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
        this.route_for_what = jceInputStream.read(this.route_for_what, 0, false);
        this.selected_route_id = jceInputStream.readString(1, false);
        this.poi_name = jceInputStream.readString(2, false);
        this.forbid = jceInputStream.readString(3, false);
        this.park_name = jceInputStream.readString(4, false);
        this.remain_time = jceInputStream.read(this.remain_time, 5, false);
        this.remain_distance = jceInputStream.read(this.remain_distance, 6, false);
        // Read against the one-string template. A stream without tag 7 does not keep the previous
        // list, since the current field is not passed in.
        this.vec_forbidden_route_id = (ArrayList) jceInputStream.read(cache_vec_forbidden_route_id, 7, false);
        this.saving_time = jceInputStream.read(this.saving_time, 8, false);
        this.use_which_engine = jceInputStream.read(this.use_which_engine, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Ints are written unconditionally, so a peer always sees tags 0, 5, 6, 8 and 9; for
        // example, a new object writes remain_time as 0 under tag 5 rather than omitting it.
        jceOutputStream.write(this.route_for_what, 0);
        if (this.selected_route_id != null) {
            jceOutputStream.write(this.selected_route_id, 1);
        }
        if (this.poi_name != null) {
            jceOutputStream.write(this.poi_name, 2);
        }
        if (this.forbid != null) {
            jceOutputStream.write(this.forbid, 3);
        }
        if (this.park_name != null) {
            jceOutputStream.write(this.park_name, 4);
        }
        jceOutputStream.write(this.remain_time, 5);
        jceOutputStream.write(this.remain_distance, 6);
        // A null list leaves tag 7 out entirely, while an empty list is still written with zero
        // entries.
        if (this.vec_forbidden_route_id != null) {
            jceOutputStream.write(this.vec_forbidden_route_id, 7);
        }
        jceOutputStream.write(this.saving_time, 8);
        jceOutputStream.write(this.use_which_engine, 9);
    }
}
