/*
 * Holds one result of ten fields and moves it through the JCE tagged format under tags 0 to 9 in
 * declaration order. The fields are a route id, matched and suggested points, the next two event
 * points, an accessory point, a segment hint and three tip-distance entries. Every field is an
 * object, so writeTo writes only the non-null ones and readFrom reads all ten as optional. Static
 * templates built once in the static block give the reader the concrete type to decode for each
 * struct tag. display and displaySimple walk the same fields in tag order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class QRouteGuidanceSetGPSPointOutItem extends JceStruct implements Cloneable {
    /**
     * There is one template per struct-typed field even where types repeat: three tip-distance
     * templates, two event points and two GPS points. Each template is passed only to the read of
     * its own tag.
     */
    static RouteGuidanceGPSPoint cache_matched_point;
    static RouteGuidanceEventPoint cache_next_event_point;
    static RouteGuidanceAccessoryPoint cache_next_acc_point;
    static RouteGuidanceSegHint cache_matched_seg_hint;
    static RouteGuidanceDistanceOfTipsType cache_first_acc;
    static RouteGuidanceDistanceOfTipsType cache_second_acc;
    static RouteGuidanceDistanceOfTipsType cache_third_acc;
    static RouteGuidanceEventPoint cache_next_next_event_point;
    static RouteGuidanceGPSPoint cache_suggested_matched_point;
    /**
     * route_id starts as an empty string rather than null, so a new item writes tag 0. The other
     * nine fields start null and are left out.
     */
    public String route_id = "";
    public RouteGuidanceGPSPoint matched_point = null;
    public RouteGuidanceEventPoint next_event_point = null;
    public RouteGuidanceAccessoryPoint next_acc_point = null;
    public RouteGuidanceSegHint matched_seg_hint = null;
    public RouteGuidanceDistanceOfTipsType first_acc = null;
    public RouteGuidanceDistanceOfTipsType second_acc = null;
    public RouteGuidanceDistanceOfTipsType third_acc = null;
    public RouteGuidanceEventPoint next_next_event_point = null;
    public RouteGuidanceGPSPoint suggested_matched_point = null;

    @Override
    public Object clone() {
        Object o = null;
        try {
            // This is a shallow copy: the clone shares all nine struct fields with this item, so
            // changing a nested point through one changes it for both.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static {
        cache_matched_point = new RouteGuidanceGPSPoint();
        cache_next_event_point = new RouteGuidanceEventPoint();
        cache_next_acc_point = new RouteGuidanceAccessoryPoint();
        cache_matched_seg_hint = new RouteGuidanceSegHint();
        cache_first_acc = new RouteGuidanceDistanceOfTipsType();
        cache_second_acc = new RouteGuidanceDistanceOfTipsType();
        cache_third_acc = new RouteGuidanceDistanceOfTipsType();
        cache_next_next_event_point = new RouteGuidanceEventPoint();
        cache_suggested_matched_point = new RouteGuidanceGPSPoint();
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.display(this.route_id, "route_id");
        jd.display(this.matched_point, "matched_point");
        jd.display(this.next_event_point, "next_event_point");
        jd.display(this.next_acc_point, "next_acc_point");
        jd.display(this.matched_seg_hint, "matched_seg_hint");
        jd.display(this.first_acc, "first_acc");
        jd.display(this.second_acc, "second_acc");
        jd.display(this.third_acc, "third_acc");
        jd.display(this.next_next_event_point, "next_next_event_point");
        jd.display(this.suggested_matched_point, "suggested_matched_point");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        // Every field but the last passes true for the separator flag; when appending a field,
        // move the false to the new last entry.
        jd.displaySimple(this.route_id, true);
        jd.displaySimple(this.matched_point, true);
        jd.displaySimple(this.next_event_point, true);
        jd.displaySimple(this.next_acc_point, true);
        jd.displaySimple(this.matched_seg_hint, true);
        jd.displaySimple(this.first_acc, true);
        jd.displaySimple(this.second_acc, true);
        jd.displaySimple(this.third_acc, true);
        jd.displaySimple(this.next_next_event_point, true);
        jd.displaySimple(this.suggested_matched_point, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        QRouteGuidanceSetGPSPointOutItem qRouteGuidanceSetGPSPointOutItem = (QRouteGuidanceSetGPSPointOutItem) o;
        // Compares the ten fields in tag order and stops at the first mismatch; for example,
        // differing route_id values return false without checking the rest.
        if (JceUtil.equals(this.route_id, qRouteGuidanceSetGPSPointOutItem.route_id) && JceUtil.equals(this.matched_point, qRouteGuidanceSetGPSPointOutItem.matched_point) && JceUtil.equals(this.next_event_point, qRouteGuidanceSetGPSPointOutItem.next_event_point) && JceUtil.equals(this.next_acc_point, qRouteGuidanceSetGPSPointOutItem.next_acc_point) && JceUtil.equals(this.matched_seg_hint, qRouteGuidanceSetGPSPointOutItem.matched_seg_hint) && JceUtil.equals(this.first_acc, qRouteGuidanceSetGPSPointOutItem.first_acc) && JceUtil.equals(this.second_acc, qRouteGuidanceSetGPSPointOutItem.second_acc) && JceUtil.equals(this.third_acc, qRouteGuidanceSetGPSPointOutItem.third_acc) && JceUtil.equals(this.next_next_event_point, qRouteGuidanceSetGPSPointOutItem.next_next_event_point) && JceUtil.equals(this.suggested_matched_point, qRouteGuidanceSetGPSPointOutItem.suggested_matched_point)) {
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
        // The string read takes no default from the current field, so route_id is replaced by
        // whatever the reader returns for tag 0, even if it held a value before.
        this.route_id = jceInputStream.readString(0, false);
        // Each struct read gets a template of the matching type, and tags 1 and 9 both use
        // GPS-point templates. Changing a tag or template here without the same change in writeTo
        // would decode a value into the wrong field.
        this.matched_point = (RouteGuidanceGPSPoint) jceInputStream.read(cache_matched_point, 1, false);
        this.next_event_point = (RouteGuidanceEventPoint) jceInputStream.read(cache_next_event_point, 2, false);
        this.next_acc_point = (RouteGuidanceAccessoryPoint) jceInputStream.read(cache_next_acc_point, 3, false);
        this.matched_seg_hint = (RouteGuidanceSegHint) jceInputStream.read(cache_matched_seg_hint, 4, false);
        this.first_acc = (RouteGuidanceDistanceOfTipsType) jceInputStream.read(cache_first_acc, 5, false);
        this.second_acc = (RouteGuidanceDistanceOfTipsType) jceInputStream.read(cache_second_acc, 6, false);
        this.third_acc = (RouteGuidanceDistanceOfTipsType) jceInputStream.read(cache_third_acc, 7, false);
        this.next_next_event_point = (RouteGuidanceEventPoint) jceInputStream.read(cache_next_next_event_point, 8, false);
        this.suggested_matched_point = (RouteGuidanceGPSPoint) jceInputStream.read(cache_suggested_matched_point, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each null field is left out, so an item with only route_id and matched_point set writes
        // tags 0 and 1 and nothing else. readFrom accepts that because all ten reads are optional.
        if (this.route_id != null) {
            jceOutputStream.write(this.route_id, 0);
        }
        if (this.matched_point != null) {
            jceOutputStream.write(this.matched_point, 1);
        }
        if (this.next_event_point != null) {
            jceOutputStream.write(this.next_event_point, 2);
        }
        if (this.next_acc_point != null) {
            jceOutputStream.write(this.next_acc_point, 3);
        }
        if (this.matched_seg_hint != null) {
            jceOutputStream.write(this.matched_seg_hint, 4);
        }
        if (this.first_acc != null) {
            jceOutputStream.write(this.first_acc, 5);
        }
        if (this.second_acc != null) {
            jceOutputStream.write(this.second_acc, 6);
        }
        if (this.third_acc != null) {
            jceOutputStream.write(this.third_acc, 7);
        }
        if (this.next_next_event_point != null) {
            jceOutputStream.write(this.next_next_event_point, 8);
        }
        if (this.suggested_matched_point != null) {
            jceOutputStream.write(this.suggested_matched_point, 9);
        }
    }
}
