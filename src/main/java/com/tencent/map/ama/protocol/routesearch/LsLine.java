/*
 * Carries a Point plus int and string fields as a JCE struct, written by writeTo and restored by
 * readFrom under tags 0 to 6. The point sits at tag 0 and is decoded by way of the shared static
 * pointTemplate, which tells the reader what type to build. display, displaySimple and equals
 * visit the fields in that same tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class LsLine extends JceStruct implements Cloneable {
    /**
     * Shared by all instances and passed to every readFrom call, so the reader knows tag 0 holds a
     * Point.
     */
    static Point pointTemplate = new Point();
    public int coor_start = 0;
    public String lsl_pos = "";
    public String lane = "";
    public String flag = "";
    /**
     * Starts null, so a fresh LsLine writes no tag 0 until a Point is assigned.
     */
    public Point point = null;
    public int type = 0;
    public int direction = 0;

    /**
     * super.clone makes a shallow copy, so the clone and the source share the same Point object.
     */
    public Object clone() {
        try {
            return (LsLine) super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * The null references (point and the three strings) are skipped and leave their tags out of
     * the stream. coor_start, type and direction are always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.point != null) {
            _os.write(this.point, 0);
        }
        _os.write(this.coor_start, 1);
        if (this.lane != null) {
            _os.write(this.lane, 2);
        }
        if (this.flag != null) {
            _os.write(this.flag, 3);
        }
        if (this.lsl_pos != null) {
            _os.write(this.lsl_pos, 4);
        }
        _os.write(this.type, 5);
        _os.write(this.direction, 6);
    }

    /**
     * The point and the strings take what the stream yields for their tags. The ints pass their
     * current value as the default and keep it when their tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        this.point = (Point) _is.read(pointTemplate, 0, false);
        this.coor_start = _is.read(this.coor_start, 1, false);
        this.lane = _is.readString(2, false);
        this.flag = _is.readString(3, false);
        this.lsl_pos = _is.readString(4, false);
        this.type = _is.read(this.type, 5, false);
        this.direction = _is.read(this.direction, 6, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.point, "point");
        _ds.display(this.coor_start, "coor_start");
        _ds.display(this.lane, "lane");
        _ds.display(this.flag, "flag");
        _ds.display(this.lsl_pos, "lsl_pos");
        _ds.display(this.type, "type");
        _ds.display(this.direction, "direction");
    }

    /**
     * Passes true for every field but direction, the last one, so the compact line ends without a
     * trailing separator.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.point, true);
        _ds.displaySimple(this.coor_start, true);
        _ds.displaySimple(this.lane, true);
        _ds.displaySimple(this.flag, true);
        _ds.displaySimple(this.lsl_pos, true);
        _ds.displaySimple(this.type, true);
        _ds.displaySimple(this.direction, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        LsLine other = (LsLine) o;
        if (JceUtil.equals(this.point, other.point) && JceUtil.equals(this.coor_start, other.coor_start) && JceUtil.equals(this.lane, other.lane) && JceUtil.equals(this.flag, other.flag) && JceUtil.equals(this.lsl_pos, other.lsl_pos) && JceUtil.equals(this.type, other.type) && JceUtil.equals(this.direction, other.direction)) {
            return true;
        }
        return false;
    }

    /**
     * Every call prints a stack trace and returns 0, whatever the field values.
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
