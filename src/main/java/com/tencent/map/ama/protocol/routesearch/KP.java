/*
 * Carries a name and a Point as a two-field JCE struct, with name on tag 0 and point on tag 1.
 * readFrom decodes both tags as optional and writeTo omits whichever field is null. A KP whose
 * point is still null is therefore written with no tag 1.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class KP extends JceStruct implements Cloneable {
    /**
     * readFrom passes this shared static instance to the stream as the type of the value to decode
     * at tag 1.
     */
    static Point pointTemplate = new Point();
    public String name = "";
    public Point point = null;

    public KP() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.name, "name");
        jceDisplayer.display(this.point, "point");
    }

    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.name, true);
        jceDisplayer.displaySimple(this.point, false);
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        KP kp = (KP) obj;
        if (JceUtil.equals(this.name, kp.name) && JceUtil.equals(this.point, kp.point)) {
            z = true;
        }
        return z;
    }

    /**
     * Always 0, printing a stack trace on each call.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.name = jceInputStream.readString(0, false);
        this.point = (Point) jceInputStream.read(pointTemplate, 1, false);
    }

    /**
     * There is no int field here, so an instance with both fields null writes no tags at all.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.name != null) {
            jceOutputStream.write(this.name, 0);
        }
        if (this.point != null) {
            jceOutputStream.write(this.point, 1);
        }
    }
}
