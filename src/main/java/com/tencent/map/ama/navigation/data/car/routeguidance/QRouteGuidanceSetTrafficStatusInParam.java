/*
 * Wraps a list of per-route traffic entries and an int engine selector for a set-traffic-status
 * request, and serialises them with JCE. The list goes under tag 0 and the int under tag 1.
 * Reading the list needs a sample of its element type, so a static block builds that sample once
 * when the class loads, and every readFrom call then uses it. The display methods and equals work
 * on the same two fields.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 拥堵
 */
public final class QRouteGuidanceSetTrafficStatusInParam extends JceStruct implements Cloneable {

    /**
     * 各路线的路况
     */
    public ArrayList<RouteGuidanceTrafficStatusWithRouteId> vec_ts_with_route_id = null;

    /**
     * 使用哪个引擎
     */
    public int use_which_engine = 0;

    public QRouteGuidanceSetTrafficStatusInParam() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.vec_ts_with_route_id, "vec_ts_with_route_id");
        jd.display(this.use_which_engine, "use_which_engine");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.vec_ts_with_route_id, true);
        jd.displaySimple(this.use_which_engine, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        QRouteGuidanceSetTrafficStatusInParam other = (QRouteGuidanceSetTrafficStatusInParam) o;
        return JceUtil.equals(this.vec_ts_with_route_id, other.vec_ts_with_route_id) && JceUtil.equals(this.use_which_engine, other.use_which_engine);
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
     * Shared sample list holding one default element. It is passed to the stream only to show the
     * list and element types to decode, and readFrom never uses it as the result.
     */
    static ArrayList<RouteGuidanceTrafficStatusWithRouteId> trafficStatusTemplates;

    static {
        trafficStatusTemplates = new ArrayList<RouteGuidanceTrafficStatusWithRouteId>();

        RouteGuidanceTrafficStatusWithRouteId statusTemplate = new RouteGuidanceTrafficStatusWithRouteId();

        // The one element is required, because an empty list would give the reader no element type
        // to build entries from.
        trafficStatusTemplates.add(statusTemplate);
    }

    public void readFrom(JceInputStream _is) {
        // The stream returns the decoded list as a plain Object, and the cast restores the generic
        // element type.
        this.vec_ts_with_route_id = (ArrayList<RouteGuidanceTrafficStatusWithRouteId>) _is.read(trafficStatusTemplates, 0, false);
        this.use_which_engine = _is.read(this.use_which_engine, 1, false);
    }

    public void writeTo(JceOutputStream _os) {
        // A null list is left out entirely, so tag 0 is absent. This differs from writing an empty
        // list, which still emits tag 0.
        if (this.vec_ts_with_route_id != null) {
            _os.write(this.vec_ts_with_route_id, 0);
        }
        _os.write(this.use_which_engine, 1);
    }
}
