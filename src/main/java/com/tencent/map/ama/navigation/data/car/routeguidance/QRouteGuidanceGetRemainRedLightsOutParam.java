/*
 * Holds a list of route id strings and a list of QRouteGuidanceGetRemainRedLightsOutParamItem
 * values, serialized as JCE tags 0 and 1. Each list is written only when it is non-null and is
 * read as optional. The two getters return the stored lists themselves, so a caller that changes a
 * returned list changes this object.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 剩余红绿灯查询输出参数
 */
public final class QRouteGuidanceGetRemainRedLightsOutParam extends JceStruct implements Cloneable {

    /**
     * 路线id列表
     */
    public ArrayList<String> vec_route_id = null;

    /**
     * No relation between the lengths or order of the two lists is enforced here; each list is
     * read and written on its own.
     */
    public ArrayList<QRouteGuidanceGetRemainRedLightsOutParamItem> vec_remain_redlights = null;

    public QRouteGuidanceGetRemainRedLightsOutParam() {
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
        jd.display(vec_route_id, "vec_route_id");
        jd.display(vec_remain_redlights, "vec_remain_redlights");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(vec_route_id, true);
        jd.displaySimple(vec_remain_redlights, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        QRouteGuidanceGetRemainRedLightsOutParam other = (QRouteGuidanceGetRemainRedLightsOutParam) obj;

        return
                (JceUtil.equals(vec_route_id, other.vec_route_id)) &&
                        (JceUtil.equals(vec_remain_redlights, other.vec_remain_redlights));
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
     * Template list whose one element marks tag 0 as a list of strings for the JCE reader; all
     * instances share it.
     */
    static ArrayList<String> routeIdTemplate = new ArrayList<String>();

    static {
        String t0 = "";
        routeIdTemplate.add(t0);
    }

    /**
     * Same role for tag 1: the single default item tells the reader which struct to build for each
     * element.
     */
    static ArrayList<QRouteGuidanceGetRemainRedLightsOutParamItem> remainRedLightsTemplate = new ArrayList<
            QRouteGuidanceGetRemainRedLightsOutParamItem>();

    static {
        QRouteGuidanceGetRemainRedLightsOutParamItem t0 = new QRouteGuidanceGetRemainRedLightsOutParamItem();
        remainRedLightsTemplate.add(t0);
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Each list is read independently, so a stream may carry either list alone without the
        // read throwing.
        vec_route_id = (ArrayList<String>) jis.read(routeIdTemplate, 0, false);
        vec_remain_redlights = (ArrayList<QRouteGuidanceGetRemainRedLightsOutParamItem>) jis.read(remainRedLightsTemplate, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (null != vec_route_id) {
            jos.write(vec_route_id, 0);
        }
        if (null != vec_remain_redlights) {
            jos.write(vec_remain_redlights, 1);
        }
    }

    /**
     * Returns the field directly, so the result is null when the list was never set, and it is the
     * live list, not a copy.
     */
    public ArrayList<QRouteGuidanceGetRemainRedLightsOutParamItem> getVecRemainRedlights() {
        return vec_remain_redlights;
    }

    /**
     * Same as getVecRemainRedlights, for the route ids stored at tag 0.
     */
    public ArrayList<String> getVecRouteId() {
        return vec_route_id;
    }
}
