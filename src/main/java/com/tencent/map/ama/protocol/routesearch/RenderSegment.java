/*
 * Holds a type, start and end coordinate pairs kept as strings, and a coorStart/coorEnd pair of
 * ints as a JCE struct under tags 0 to 6. writeTo and readFrom give each field the same tag, with
 * type at tag 0 and the two ints at tags 5 and 6; display, displaySimple and equals walk that
 * order. Three getters expose the int fields, while the string coordinates are reached through the
 * public fields.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RenderSegment extends JceStruct implements Cloneable {
    public int coorEnd = 0;
    public int coorStart = 0;
    public String end_x = "";
    public String end_y = "";
    public String start_x = "";
    public String start_y = "";
    public int type = 0;

    public Object clone() {
        try {
            return (RenderSegment) super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * The four coordinate strings are skipped when null; type, coorStart and coorEnd are always
     * written. A default segment therefore emits tags 0, 5 and 6 as 0 and tags 1 to 4 as empty
     * strings.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        if (this.start_x != null) {
            _os.write(this.start_x, 1);
        }
        if (this.start_y != null) {
            _os.write(this.start_y, 2);
        }
        if (this.end_x != null) {
            _os.write(this.end_x, 3);
        }
        if (this.end_y != null) {
            _os.write(this.end_y, 4);
        }
        _os.write(this.coorStart, 5);
        _os.write(this.coorEnd, 6);
    }

    /**
     * The ints keep their current value when their tag is missing. The coordinate strings are
     * replaced with readString's result for every tag, present or not.
     */
    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
        this.start_x = _is.readString(1, false);
        this.start_y = _is.readString(2, false);
        this.end_x = _is.readString(3, false);
        this.end_y = _is.readString(4, false);
        this.coorStart = _is.read(this.coorStart, 5, false);
        this.coorEnd = _is.read(this.coorEnd, 6, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.start_x, "start_x");
        _ds.display(this.start_y, "start_y");
        _ds.display(this.end_x, "end_x");
        _ds.display(this.end_y, "end_y");
        _ds.display(this.coorStart, "coorStart");
        _ds.display(this.coorEnd, "coorEnd");
    }

    /**
     * Every field but coorEnd passes true, so the compact output has no separator after the last
     * field.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.type, true);
        _ds.displaySimple(this.start_x, true);
        _ds.displaySimple(this.start_y, true);
        _ds.displaySimple(this.end_x, true);
        _ds.displaySimple(this.end_y, true);
        _ds.displaySimple(this.coorStart, true);
        _ds.displaySimple(this.coorEnd, false);
    }

    /**
     * Null gives false; any other argument must be a RenderSegment, and all seven fields must
     * match.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RenderSegment other = (RenderSegment) o;
        if (JceUtil.equals(this.type, other.type) && JceUtil.equals(this.start_x, other.start_x) && JceUtil.equals(this.start_y, other.start_y) && JceUtil.equals(this.end_x, other.end_x) && JceUtil.equals(this.end_y, other.end_y) && JceUtil.equals(this.coorStart, other.coorStart) && JceUtil.equals(this.coorEnd, other.coorEnd)) {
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

    /**
     * Returns the raw field; nothing in this class enforces any order between coorStart and
     * coorEnd.
     */
    public int getCoorEnd() {
        return this.coorEnd;
    }

    public int getCoorStart() {
        return this.coorStart;
    }

    public int getType() {
        return this.type;
    }
}
