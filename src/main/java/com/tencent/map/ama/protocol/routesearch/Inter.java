/*
 * Holds one JCE-encoded record made of an integer coorStart, a common Point, an integer direction
 * and a tsection string under tags 0 to 3. readFrom decodes the point using the static
 * defaultPoint as its type template, and writeTo writes the same tags back.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class Inter extends JceStruct implements Cloneable {
    static Point defaultPoint = new Point();
    public int coorStart;
    public int direction;
    public Point point;
    public String tsection;

    /**
     * point starts null and tsection empty, so a new instance writes tags 0, 2 and 3 but not 1.
     */
    public Inter() {
        this.coorStart = 0;
        this.point = null;
        this.direction = 0;
        this.tsection = "";
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.coorStart, "coorStart");
        jceDisplayer.display(this.point, "point");
        jceDisplayer.display(this.direction, "direction");
        jceDisplayer.display(this.tsection, "tsection");
    }

    /**
     * tsection, the last field, is the only one passing false as its separator flag.
     */
    @Override
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.coorStart, true);
        jceDisplayer.displaySimple(this.point, true);
        jceDisplayer.displaySimple(this.direction, true);
        jceDisplayer.displaySimple(this.tsection, false);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Returns false for null; otherwise all four fields, point included, must match under
     * JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        Inter inter = (Inter) obj;
        if (JceUtil.equals(this.coorStart, inter.coorStart) && JceUtil.equals(this.point, inter.point) && JceUtil.equals(this.direction, inter.direction) && JceUtil.equals(this.tsection, inter.tsection)) {
            return true;
        }
        return false;
    }

    /**
     * Each call prints a stack trace and returns 0.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * coorStart and direction keep their current values when their tags are absent; point and
     * tsection are replaced by what the stream returns for tags 1 and 3.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.coorStart = jceInputStream.read(this.coorStart, 0, false);
        this.point = (Point) jceInputStream.read(defaultPoint, 1, false);
        this.direction = jceInputStream.read(this.direction, 2, false);
        this.tsection = jceInputStream.readString(3, false);
    }

    /**
     * The integers at tags 0 and 2 are always written; point and tsection are left out when null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.coorStart, 0);
        if (this.point != null) {
            jceOutputStream.write(this.point, 1);
        }
        jceOutputStream.write(this.direction, 2);
        if (this.tsection != null) {
            jceOutputStream.write(this.tsection, 3);
        }
    }
}
