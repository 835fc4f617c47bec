/*
 * Encodes a named Point with an int coorStart as a JCE struct, on tags 0, 1 and 2 in that order.
 * readFrom reads each tag as optional. writeTo writes the same tags, skipping name or point when
 * null but always writing coorStart.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class Light extends JceStruct implements Cloneable {
    /**
     * Type pattern passed to the stream when tag 1 is read; one instance is shared by every Light.
     */
    static Point pointTemplate = new Point();
    public int coorStart = 0;
    public String name = "";
    public Point point = null;

    public Light() {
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
        jceDisplayer.display(this.coorStart, "coorStart");
    }

    /**
     * Only coorStart, the last field, passes false.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.name, true);
        jceDisplayer.displaySimple(this.point, true);
        jceDisplayer.displaySimple(this.coorStart, false);
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        // The cast has no type check, so an argument of another class throws ClassCastException.
        Light light = (Light) obj;
        if (JceUtil.equals(this.name, light.name) && JceUtil.equals(this.point, light.point) && JceUtil.equals(this.coorStart, light.coorStart)) {
            z = true;
        }
        return z;
    }

    /**
     * Always 0, with a stack trace printed on each call, so equal Lights hash alike.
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
        // An absent tag 2 returns the passed default, which is the current coorStart.
        this.coorStart = jceInputStream.read(this.coorStart, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.name != null) {
            jceOutputStream.write(this.name, 0);
        }
        if (this.point != null) {
            jceOutputStream.write(this.point, 1);
        }
        jceOutputStream.write(this.coorStart, 2);
    }
}
