/*
 * Describes one exit of a roundabout as a JCE struct with an integer type, an integer angle and
 * two coordinate strings, pointx and pointy, on tags 1 to 4. Roundabout decodes lists of these and
 * uses a default instance as its element template. readFrom and writeTo follow the same tag order,
 * and display and displaySimple print the four fields as text.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RoundaboutExit extends JceStruct implements Cloneable {
    public int type = 0;
    public int angle = 0;
    /**
     * Coordinates are kept as strings, both in memory and on the wire.
     */
    public String pointx = "";
    public String pointy = "";

    @Override
    public Object clone() {
        Object oClone = null;
        try {
            oClone = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return oClone;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.type, "type");
        _os.display(this.angle, "angle");
        _os.display(this.pointx, "pointx");
        _os.display(this.pointy, "pointy");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.displaySimple(this.type, true);
        _os.displaySimple(this.angle, true);
        _os.displaySimple(this.pointx, true);
        _os.displaySimple(this.pointy, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RoundaboutExit t = (RoundaboutExit) o;
        return JceUtil.equals(this.type, t.type) && JceUtil.equals(this.angle, t.angle) && JceUtil.equals(this.pointx, t.pointx) && JceUtil.equals(this.pointy, t.pointy);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // All four tags are read as required, unlike the other structs here, so every encoded exit
        // must carry each field.
        this.type = _is.read(this.type, 1, true);
        this.angle = _is.read(this.angle, 2, true);
        this.pointx = _is.readString(3, true);
        this.pointy = _is.readString(4, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Every field is written with no null check, in line with the required reads, in ascending
        // tag order.
        _os.write(this.type, 1);
        _os.write(this.angle, 2);
        _os.write(this.pointx, 3);
        _os.write(this.pointy, 4);
    }
}
