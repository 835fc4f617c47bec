/*
 * Holds one list of RouteGuidanceAccessoryPoint values and moves it to and from the JCE tagged
 * binary format under tag 0. readFrom and writeTo must agree on that tag; writeTo emits the list
 * only when it is non-null, and display and displaySimple render it as debug text.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 电子眼
 */
public final class CallbackCamera extends JceStruct implements Cloneable {

    /**
     * 电子眼列表
     */
    public ArrayList<RouteGuidanceAccessoryPoint> vec_accessory_point = null;

    public CallbackCamera() {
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
        jd.display(vec_accessory_point, "vec_accessory_point");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(vec_accessory_point, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        CallbackCamera other = (CallbackCamera) obj;

        return (JceUtil.equals(vec_accessory_point, other.vec_accessory_point));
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
     * Class-wide template list whose single default element tells the JCE reader which element
     * type to build for tag 0. Every instance's readFrom uses this one object.
     */
    static ArrayList<RouteGuidanceAccessoryPoint> accessoryPointTemplate = new ArrayList<RouteGuidanceAccessoryPoint>();

    static {
        RouteGuidanceAccessoryPoint t0 = new RouteGuidanceAccessoryPoint();
        accessoryPointTemplate.add(t0);
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Tag 0 is read as optional, so a stream without it does not throw.
        vec_accessory_point = (ArrayList<RouteGuidanceAccessoryPoint>) jis.read(accessoryPointTemplate, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // The null check leaves tag 0 out of the output entirely, so a reader sees the tag as
        // absent, not as an empty list.
        if (null != vec_accessory_point) {
            jos.write(vec_accessory_point, 0);
        }
    }
}
