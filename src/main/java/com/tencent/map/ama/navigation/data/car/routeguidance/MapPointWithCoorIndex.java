/*
 * Pairs an int coor with a RouteGuidanceMapPoint and serializes them as JCE tags 0 and 1. writeTo
 * always emits coor and emits point only when it is set. readFrom reads both as optional in the
 * same tag order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 道路点
 */
public final class MapPointWithCoorIndex extends JceStruct implements Cloneable {

    /**
     * link内坐标下标
     */
    public int coor = 0;
    /**
     * 道路点
     */
    public RouteGuidanceMapPoint point = null;

    public MapPointWithCoorIndex() {
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(coor, "coor");
        jd.display(point, "point");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(coor, true);
        jd.displaySimple(point, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        MapPointWithCoorIndex other = (MapPointWithCoorIndex) obj;

        return
                (JceUtil.equals(coor, other.coor)) &&
                        (JceUtil.equals(point, other.point));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Shared template that gives the JCE reader the struct type for tag 1; all instances read
     * through it.
     */
    static RouteGuidanceMapPoint pointTemplate = new RouteGuidanceMapPoint();

    @Override
    public void readFrom(JceInputStream jis) {
        // The current coor is the fallback when tag 0 is absent, so a new object keeps 0.
        coor = jis.read(coor, 0, false);
        point = (RouteGuidanceMapPoint) jis.read(pointTemplate, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(coor, 0);
        // The guard leaves tag 1 out when no point is set, and the optional read on the other side
        // accepts its absence.
        if (null != point) {
            jos.write(point, 1);
        }
    }
}
