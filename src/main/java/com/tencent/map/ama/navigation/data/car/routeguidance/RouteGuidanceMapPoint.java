/*
 * Carries a pair of integer coordinates, x under tag 0 and y under tag 1, in JCE tagged form. The
 * other route guidance structs nest it for their points, and their equals compares those points
 * through this class.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteGuidanceMapPoint extends JceStruct implements Cloneable {
    public int x = 0;
    public int y = 0;

    /**
     * A missing tag keeps the current coordinate, so reading an empty stream into a fresh point
     * leaves it at (0, 0).
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.x = jceInputStream.read(this.x, 0, false);
        this.y = jceInputStream.read(this.y, 1, false);
    }

    /**
     * Both coordinates are always written, zeros included, so a reader always finds tags 0 and 1.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.x, 0);
        jceOutputStream.write(this.y, 1);
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.x, "x");
        jceDisplayer.display(this.y, "y");
    }

    /**
     * Prints x then y with one separator between them.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.x, true);
        jceDisplayer.displaySimple(this.y, false);
    }

    /**
     * Equal when both coordinates match; a null argument returns false.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteGuidanceMapPoint routeGuidanceMapPoint = (RouteGuidanceMapPoint) obj;
        if (JceUtil.equals(this.x, routeGuidanceMapPoint.x) && JceUtil.equals(this.y, routeGuidanceMapPoint.y)) {
            return true;
        }
        return false;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
