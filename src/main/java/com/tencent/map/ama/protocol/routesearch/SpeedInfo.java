/*
 * Holds one speed record (a start coordinate index, a point, a segment speed and a source string)
 * and converts it to and from the JCE tagged binary format. readFrom and writeTo use the same
 * tags, 0 through 3, so a written record decodes back into the same fields. display and
 * displaySimple print those fields in the same order for debugging, and equals compares all four
 * of them.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class SpeedInfo extends JceStruct implements Cloneable {

    // Prototype passed to JceInputStream to tell it which type to decode
    static Point pointTemplate = new Point();
    public int iCoorStart = 0;
    public Point point = null;
    public int iSegSpeed = 0;
    public String strSrc = "";

    /**
     * Delegates to the superclass clone; if that throws CloneNotSupportedException, the exception
     * is swallowed and null is returned.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.iCoorStart, "iCoorStart");
        jceDisplayer.display(this.point, "point");
        jceDisplayer.display(this.iSegSpeed, "iSegSpeed");
        jceDisplayer.display(this.strSrc, "strSrc");
    }

    /**
     * Each field gets true except the last, strSrc, which gets false.
     */
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.iCoorStart, true);
        jceDisplayer.displaySimple(this.point, true);
        jceDisplayer.displaySimple(this.iSegSpeed, true);
        jceDisplayer.displaySimple(this.strSrc, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        SpeedInfo speedInfo = (SpeedInfo) obj;
        // Fields are compared in tag order through JceUtil.equals, and the chain stops at the
        // first mismatch.
        if (JceUtil.equals(this.iCoorStart, speedInfo.iCoorStart) && JceUtil.equals(this.point, speedInfo.point) && JceUtil.equals(this.iSegSpeed, speedInfo.iSegSpeed) && JceUtil.equals(this.strSrc, speedInfo.strSrc)) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 for every instance after printing a stack trace, so every instance lands in the
     * same bucket of a hashed collection.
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
        // Every tag is read as optional; the current field value is passed as the default, so an
        // absent tag 0 leaves iCoorStart at whatever it held, 0 on a fresh object.
        this.iCoorStart = jceInputStream.read(this.iCoorStart, 0, false);
        this.point = (Point) jceInputStream.read(pointTemplate, 1, false);
        this.iSegSpeed = jceInputStream.read(this.iSegSpeed, 2, false);
        this.strSrc = jceInputStream.readString(3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCoorStart, 0);
        // Null references are skipped, so tag 1 is simply missing from the output; int fields are
        // written on every call, even when 0.
        if (this.point != null) {
            jceOutputStream.write(this.point, 1);
        }
        jceOutputStream.write(this.iSegSpeed, 2);
        if (this.strSrc != null) {
            jceOutputStream.write(this.strSrc, 3);
        }
    }
}
