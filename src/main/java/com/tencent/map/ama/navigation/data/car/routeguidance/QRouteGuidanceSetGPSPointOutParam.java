/*
 * Wraps a list of the ten-field output items under JCE tag 0. writeTo leaves the tag out when the
 * list is null. readFrom reads it back as optional, using the static one-element list to learn the
 * element type.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class QRouteGuidanceSetGPSPointOutParam extends JceStruct implements Cloneable {
    /**
     * Holds one default item, added in the static block; the reader takes the list's element type
     * from that entry.
     */
    static ArrayList<QRouteGuidanceSetGPSPointOutItem> cache_vec_set_gps_point_out_item;
    public ArrayList<QRouteGuidanceSetGPSPointOutItem> vec_set_gps_point_out_item = null;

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
        // The template list is filled here once per class load, before any instance can call
        // readFrom.
        cache_vec_set_gps_point_out_item = new ArrayList();
        cache_vec_set_gps_point_out_item.add(new QRouteGuidanceSetGPSPointOutItem());
    }

    @Override
    public void display(StringBuilder sb, int l) {
        new JceDisplayer(sb, l).display(this.vec_set_gps_point_out_item, "vec_set_gps_point_out_item");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        new JceDisplayer(sb, l).displaySimple(this.vec_set_gps_point_out_item, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Delegates to JceUtil.equals on the two lists, so equality depends on their elements as
        // that utility compares them.
        if (JceUtil.equals(this.vec_set_gps_point_out_item, ((QRouteGuidanceSetGPSPointOutParam) o).vec_set_gps_point_out_item)) {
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
        // The raw ArrayList cast gets no element check at compile time; the elements come back as
        // the type of the template's single entry.
        this.vec_set_gps_point_out_item = (ArrayList) jceInputStream.read(cache_vec_set_gps_point_out_item, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list omits tag 0 entirely, while an empty list is still written with zero
        // elements.
        if (this.vec_set_gps_point_out_item != null) {
            jceOutputStream.write(this.vec_set_gps_point_out_item, 0);
        }
    }
}
