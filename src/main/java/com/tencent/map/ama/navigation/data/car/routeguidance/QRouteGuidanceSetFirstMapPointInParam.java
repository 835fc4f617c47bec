/*
 * Carries a single GPS point as a JCE struct under tag 0. writeTo leaves the tag out when the
 * point is null, and readFrom reads it back as optional, decoding it as the type of the static
 * template point.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class QRouteGuidanceSetFirstMapPointInParam extends JceStruct implements Cloneable {
    /**
     * Type template created once in the static block and shared by all instances; readFrom hands
     * it to the reader for tag 0.
     */
    static RouteGuidanceGPSPoint cache_first_gps_point;
    public RouteGuidanceGPSPoint first_gps_point = null;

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
        cache_first_gps_point = new RouteGuidanceGPSPoint();
    }

    @Override
    public void display(StringBuilder sb, int l) {
        new JceDisplayer(sb, l).display(this.first_gps_point, "first_gps_point");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        // With a single field, the separator flag is false, as it is for the last field of every
        // struct here.
        new JceDisplayer(sb, l).displaySimple(this.first_gps_point, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (JceUtil.equals(this.first_gps_point, ((QRouteGuidanceSetFirstMapPointInParam) o).first_gps_point)) {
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
        // Replaces first_gps_point with the reader's result rather than filling in the existing
        // point, because the current field is not passed to the read.
        this.first_gps_point = (RouteGuidanceGPSPoint) jceInputStream.read(cache_first_gps_point, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.first_gps_point != null) {
            jceOutputStream.write(this.first_gps_point, 0);
        }
    }
}
