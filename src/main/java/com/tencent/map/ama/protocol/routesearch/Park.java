/*
 * Holds a name, a Point and two more strings (addr and uid) as a JCE struct under tags 0 to 3. All
 * four fields are references, so writeTo writes only the non-null ones. readFrom takes each value
 * straight from the stream, decoding the point with the shared static pointTemplate. display,
 * displaySimple and equals walk the fields in the same tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class Park extends JceStruct implements Cloneable {
    static Point pointTemplate = new Point();
    public String name = "";
    public Point point = null;
    public String addr = "";
    public String uid = "";

    /**
     * The copy is shallow: it shares the source's Point.
     */
    public Object clone() {
        try {
            return (Park) super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * Example: a Park with only name and uid set, and with point and addr null, writes tags 0 and
     * 3 only.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.name != null) {
            _os.write(this.name, 0);
        }
        if (this.point != null) {
            _os.write(this.point, 1);
        }
        if (this.addr != null) {
            _os.write(this.addr, 2);
        }
        if (this.uid != null) {
            _os.write(this.uid, 3);
        }
    }

    /**
     * No field keeps its prior value here. Each one is replaced with what the stream yields for
     * its tag, since none of these reads pass the current value as a default.
     */
    public void readFrom(JceInputStream _is) {
        this.name = _is.readString(0, false);
        this.point = (Point) _is.read(pointTemplate, 1, false);
        this.addr = _is.readString(2, false);
        this.uid = _is.readString(3, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.name, "name");
        _ds.display(this.point, "point");
        _ds.display(this.addr, "addr");
        _ds.display(this.uid, "uid");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.name, true);
        _ds.displaySimple(this.point, true);
        _ds.displaySimple(this.addr, true);
        _ds.displaySimple(this.uid, false);
    }

    /**
     * Null gives false; any other argument must be a Park for the cast to succeed.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        Park other = (Park) o;
        if (JceUtil.equals(this.name, other.name) && JceUtil.equals(this.point, other.point) && JceUtil.equals(this.addr, other.addr) && JceUtil.equals(this.uid, other.uid)) {
            return true;
        }
        return false;
    }

    /**
     * Every call prints a stack trace and returns 0.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }
}
