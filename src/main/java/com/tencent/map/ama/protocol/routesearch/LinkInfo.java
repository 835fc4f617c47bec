/*
 * Carries eight values (ints coorStart, dir, len and lim_speed, the long link_id, and the strings
 * kind, x and y) as a JCE struct that round-trips through writeTo and readFrom under fixed tags 0
 * to 7. Both methods must give each field the same tag, because the tag, not the declaration
 * order, links a written value to the field it is read into. The display methods and equals visit
 * the fields in that same tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class LinkInfo extends JceStruct implements Cloneable {
    public int coorStart = 0;
    public int dir = 0;
    public int len = 0;
    public int lim_speed = 0;
    public long link_id = 0;
    public String kind = "";
    public String x = "";
    public String y = "";

    public Object clone() {
        try {
            return (LinkInfo) super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * Fields go out in tag order. The three strings are skipped when null, which leaves their tags
     * out of the stream. The ints and the long are always written, zeros included.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dir, 0);
        if (this.kind != null) {
            _os.write(this.kind, 1);
        }
        _os.write(this.link_id, 2);
        if (this.x != null) {
            _os.write(this.x, 3);
        }
        if (this.y != null) {
            _os.write(this.y, 4);
        }
        _os.write(this.lim_speed, 5);
        _os.write(this.len, 6);
        _os.write(this.coorStart, 7);
    }

    /**
     * Every read is optional (false). The numeric fields pass their current value as the default,
     * so a missing tag leaves them unchanged. The strings take whatever readString returns for
     * their tag. Example: a stream written with kind null lacks tag 1, so kind is replaced here
     * while dir, link_id and the rest still load.
     */
    public void readFrom(JceInputStream _is) {
        this.dir = _is.read(this.dir, 0, false);
        this.kind = _is.readString(1, false);
        this.link_id = _is.read(this.link_id, 2, false);
        this.x = _is.readString(3, false);
        this.y = _is.readString(4, false);
        this.lim_speed = _is.read(this.lim_speed, 5, false);
        this.len = _is.read(this.len, 6, false);
        this.coorStart = _is.read(this.coorStart, 7, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.dir, "dir");
        _ds.display(this.kind, "kind");
        _ds.display(this.link_id, "link_id");
        _ds.display(this.x, "x");
        _ds.display(this.y, "y");
        _ds.display(this.lim_speed, "lim_speed");
        _ds.display(this.len, "len");
        _ds.display(this.coorStart, "coorStart");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.dir, true);
        _ds.displaySimple(this.kind, true);
        _ds.displaySimple(this.link_id, true);
        _ds.displaySimple(this.x, true);
        _ds.displaySimple(this.y, true);
        _ds.displaySimple(this.lim_speed, true);
        _ds.displaySimple(this.len, true);
        _ds.displaySimple(this.coorStart, false);
    }

    /**
     * Compares all eight fields through JceUtil. Null gives false; any other argument must be a
     * LinkInfo for the cast to succeed.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        LinkInfo other = (LinkInfo) o;
        if (JceUtil.equals(this.dir, other.dir) && JceUtil.equals(this.kind, other.kind) && JceUtil.equals(this.link_id, other.link_id) && JceUtil.equals(this.x, other.x) && JceUtil.equals(this.y, other.y) && JceUtil.equals(this.lim_speed, other.lim_speed) && JceUtil.equals(this.len, other.len) && JceUtil.equals(this.coorStart, other.coorStart)) {
            return true;
        }
        return false;
    }

    /**
     * Each call builds and catches an exception, prints its stack trace and returns 0, so every
     * instance yields the same hash.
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
