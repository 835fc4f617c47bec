/*
 * Carries an int type, a list of route id strings, one matched route id and a message string as
 * JCE fields under tags 0 to 3. readFrom decodes each tag as optional. writeTo emits the fields in
 * the same order, writing the int every time and each reference field only when it is non-null.
 * display and displaySimple print the four fields in declaration order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 经过分歧点
 */
public final class CallbackPassDivergencePoint extends JceStruct implements Cloneable {

    /**
     * 类型
     */
    public int type = 0;
    /**
     * 被删除的路线id
     */
    public ArrayList<String> deleted_route_id = null;
    /**
     * 经过分歧点后匹配到的路线id
     */
    public String matched_routeid_after_divergence = "";
    /**
     * 偏航消息
     */
    public String yaw_message = "";

    public CallbackPassDivergencePoint() {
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
        jd.display(type, "type");
        jd.display(deleted_route_id, "deleted_route_id");
        jd.display(matched_routeid_after_divergence, "matched_routeid_after_divergence");
        jd.display(yaw_message, "yaw_message");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(type, true);
        jd.displaySimple(deleted_route_id, true);
        jd.displaySimple(matched_routeid_after_divergence, true);
        jd.displaySimple(yaw_message, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        CallbackPassDivergencePoint other = (CallbackPassDivergencePoint) obj;

        return
                (JceUtil.equals(type, other.type)) &&
                        (JceUtil.equals(deleted_route_id, other.deleted_route_id)) &&
                        (JceUtil.equals(matched_routeid_after_divergence, other.matched_routeid_after_divergence)) &&
                        (JceUtil.equals(yaw_message, other.yaw_message));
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
     * Template list whose single element tells the JCE reader that tag 1 holds strings; one object
     * is shared by every instance.
     */
    static ArrayList<String> deletedRouteIdTemplate = new ArrayList<String>();

    static {
        String t0 = "";
        deletedRouteIdTemplate.add(t0);
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Passing the current type as the default means an absent tag 0 leaves it at 0 on a new
        // object.
        type = jis.read(type, 0, false);
        deleted_route_id = (ArrayList<String>) jis.read(deletedRouteIdTemplate, 1, false);
        // readString with required set to false yields null when the tag is absent. After reading
        // a stream without tag 2 or tag 3, these fields are null rather than their initial values,
        // and the null checks in writeTo cover that case.
        matched_routeid_after_divergence = jis.readString(2, false);
        yaw_message = jis.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(type, 0);
        if (null != deleted_route_id) {
            jos.write(deleted_route_id, 1);
        }
        // An object read from a stream that lacks tag 2 therefore writes no tag 2 either, so the
        // absence survives a round trip.
        if (null != matched_routeid_after_divergence) {
            jos.write(matched_routeid_after_divergence, 2);
        }
        if (null != yaw_message) {
            jos.write(yaw_message, 3);
        }
    }
}
