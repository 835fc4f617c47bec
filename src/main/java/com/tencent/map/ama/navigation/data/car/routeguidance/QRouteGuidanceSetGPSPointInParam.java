/*
 * Pairs a GPS point with an int voice_setting for JCE transfer, with the point under tag 0 and the
 * setting under tag 1. writeTo skips the point when it is null but always writes the setting.
 * readFrom reads both tags as optional, so a stream carrying only tag 1 still decodes.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class QRouteGuidanceSetGPSPointInParam extends JceStruct implements Cloneable {
    /**
     * Template created once in the static block; it tells the reader which struct type to decode
     * for tag 0.
     */
    static RouteGuidanceGPSPoint cache_gps_point;
    public RouteGuidanceGPSPoint gps_point = null;
    public int voice_setting = 0;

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
        cache_gps_point = new RouteGuidanceGPSPoint();
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.display(this.gps_point, "gps_point");
        jd.display(this.voice_setting, "voice_setting");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.displaySimple(this.gps_point, true);
        jd.displaySimple(this.voice_setting, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        QRouteGuidanceSetGPSPointInParam qRouteGuidanceSetGPSPointInParam = (QRouteGuidanceSetGPSPointInParam) o;
        // Both fields must match, checked in tag order, and the check stops at the first mismatch.
        if (JceUtil.equals(this.gps_point, qRouteGuidanceSetGPSPointInParam.gps_point) && JceUtil.equals(this.voice_setting, qRouteGuidanceSetGPSPointInParam.voice_setting)) {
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
        this.gps_point = (RouteGuidanceGPSPoint) jceInputStream.read(cache_gps_point, 0, false);
        // voice_setting keeps its current value when tag 1 is missing; for example, a new object
        // stays at 0.
        this.voice_setting = jceInputStream.read(this.voice_setting, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.gps_point != null) {
            jceOutputStream.write(this.gps_point, 0);
        }
        // The int is written even when the point was skipped, so tag 1 is present in every output.
        jceOutputStream.write(this.voice_setting, 1);
    }
}
