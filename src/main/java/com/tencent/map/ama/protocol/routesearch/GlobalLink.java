/*
 * Carries one waypoint's name, coordinate string and card text, and encodes them as JCE string
 * fields tagged 0, 1 and 2. The stream matches fields by tag number rather than by name, so
 * readFrom and writeTo must agree on that numbering. display and displaySimple print the same
 * three fields in tag order for debugging.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

/**
 * 路点结构
 */
public final class GlobalLink extends JceStruct implements Cloneable {

    /**
     * 路点名
     */
    public String name = "";

    /**
     * 路点坐标
     */
    public String coors = "";

    /**
     * 路点卡片
     */
    public String card_text = "";

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(name, "name");
        jceDisplayer.display(coors, "coors");
        jceDisplayer.display(card_text, "card_text");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The trailing boolean marks whether a separator follows the value; only card_text, the
        // last field, passes false.
        jceDisplayer.displaySimple(name, true);
        jceDisplayer.displaySimple(coors, true);
        jceDisplayer.displaySimple(card_text, false);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        GlobalLink o = (GlobalLink) other;
        // Equal only when all three strings match.
        return JceUtil.equals(name, o.name) && JceUtil.equals(coors, o.coors) && JceUtil.equals(card_text, o.card_text);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream jceInputStream) {

        // Each string is read by tag with the required flag false, so a message that lacks one of
        // these tags does not raise an error here.
        this.name = jceInputStream.readString(0, false);
        this.coors = jceInputStream.readString(1, false);
        this.card_text = jceInputStream.readString(2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {

        // A null string is skipped, which leaves its tag out of the encoded message entirely.
        if (null != this.name) {
            jceOutputStream.write(this.name, 0);
        }
        if (null != this.coors) {
            jceOutputStream.write(this.coors, 1);
        }
        if (null != this.card_text) {
            jceOutputStream.write(this.card_text, 2);
        }

    }

    public String className() {
        // Returns the last package segment joined to the class name.
        return "routesearch.GlobalLink";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // It should not happen, since we are Cloneable.
        }
        return o;
    }

}
