/*
 * Pairs one RouteGuidanceAccessoryPoint with a float gps_speed and serializes them as JCE fields,
 * the point at tag 0 and the speed at tag 1. readFrom and writeTo must keep those tags in step.
 * display and displaySimple print the same two fields in the same order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 经过电子眼时传入的电子眼点
 */
public final class CallbackCameraPassby extends JceStruct implements Cloneable {

    /**
     * 电子眼
     */
    public RouteGuidanceAccessoryPoint camera = null;
    /**
     * GPS速度
     */
    public float gps_speed = 0.0f;

    public CallbackCameraPassby() {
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
        jd.display(camera, "camera");
        jd.display(gps_speed, "gps_speed");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(camera, true);
        jd.displaySimple(gps_speed, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        CallbackCameraPassby other = (CallbackCameraPassby) obj;

        return
                (JceUtil.equals(camera, other.camera)) &&
                        (JceUtil.equals(gps_speed, other.gps_speed));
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
     * Shared template that tells the JCE reader to decode tag 0 as a RouteGuidanceAccessoryPoint;
     * all instances read through this one object.
     */
    static RouteGuidanceAccessoryPoint cameraTemplate = new RouteGuidanceAccessoryPoint();

    @Override
    public void readFrom(JceInputStream jis) {
        camera = (RouteGuidanceAccessoryPoint) jis.read(cameraTemplate, 0, false);
        // The current gps_speed is passed in as the fallback, so a missing tag 1 leaves a fresh
        // object at 0.0f.
        gps_speed = jis.read(gps_speed, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Only the struct is guarded. The float is a primitive and is written every time, so tag 1
        // appears in every output even when camera is null.
        if (null != camera) {
            jos.write(camera, 0);
        }
        jos.write(gps_speed, 1);
    }
}
