/*
 * Holds one point of interest returned by a route search, with an optional nested SimpleXPInfo at
 * tag 5, and serialises it in the tagged Jce format. readFrom and writeTo use the same tag for
 * each field, from uid at 0 to poiType at 8. The static templates only name the struct types the
 * stream must create for tags 1 and 5. The display methods print the nine fields in tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class SimplePOIResultInfo extends JceStruct implements Cloneable {
    static Point pointTemplate;
    static SimpleXPInfo xpInfoTemplate;
    public String uid = "";
    public Point point = null;
    public String query = "";
    public int isxp = 0;
    public int ccode = 0;
    public SimpleXPInfo xpinfo = null;
    public String name = "";
    public String addr = "";
    public int poiType = 0;

    public SimplePOIResultInfo() {
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.uid, "uid");
        _ds.display(this.point, "point");
        _ds.display(this.query, "query");
        _ds.display(this.isxp, "isxp");
        _ds.display(this.ccode, "ccode");
        _ds.display(this.xpinfo, "xpinfo");
        _ds.display(this.name, "name");
        _ds.display(this.addr, "addr");
        _ds.display(this.poiType, "poiType");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.uid, true);
        _ds.displaySimple(this.point, true);
        _ds.displaySimple(this.query, true);
        _ds.displaySimple(this.isxp, true);
        _ds.displaySimple(this.ccode, true);
        _ds.displaySimple(this.xpinfo, true);
        _ds.displaySimple(this.name, true);
        _ds.displaySimple(this.addr, true);
        // poiType is the last entry, so it passes false and no separator follows it.
        _ds.displaySimple(this.poiType, false);
    }

    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else {
            SimplePOIResultInfo other = (SimplePOIResultInfo)o;
            // Compares all nine fields; a new field needs a clause here as well as in the read,
            // write and display methods.
            return JceUtil.equals(this.uid, other.uid) && JceUtil.equals(this.point, other.point) && JceUtil.equals(this.query, other.query) && JceUtil.equals(this.isxp, other.isxp) && JceUtil.equals(this.ccode, other.ccode) && JceUtil.equals(this.xpinfo, other.xpinfo) && JceUtil.equals(this.name, other.name) && JceUtil.equals(this.addr, other.addr) && JceUtil.equals(this.poiType, other.poiType);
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

    /**
     * Every tag is optional; isxp, ccode and poiType fall back to their current values when
     * absent, so a reused instance keeps the numbers from its previous decode instead of resetting
     * to 0.
     */
    public void readFrom(JceInputStream _is) {
        this.uid = _is.readString(0, false);
        this.point = (Point)_is.read(pointTemplate, 1, false);
        this.query = _is.readString(2, false);
        this.isxp = _is.read(this.isxp, 3, false);
        this.ccode = _is.read(this.ccode, 4, false);
        // The nested SimpleXPInfo is decoded by its own readFrom, so its tags 0 to 2 are scoped
        // inside tag 5 and do not clash with this struct's tags.
        this.xpinfo = (SimpleXPInfo)_is.read(xpInfoTemplate, 5, false);
        this.name = _is.readString(6, false);
        this.addr = _is.readString(7, false);
        this.poiType = _is.read(this.poiType, 8, false);
    }

    /**
     * Null strings and structs are skipped, while the three int fields at tags 3, 4 and 8 are
     * always written; writes follow ascending tag order, as readFrom does.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.uid != null) {
            _os.write((String)this.uid, 0);
        }

        if (this.point != null) {
            _os.write((JceStruct)this.point, 1);
        }

        if (this.query != null) {
            _os.write((String)this.query, 2);
        }

        _os.write(this.isxp, 3);
        _os.write(this.ccode, 4);
        if (this.xpinfo != null) {
            _os.write((JceStruct)this.xpinfo, 5);
        }

        if (this.name != null) {
            _os.write((String)this.name, 6);
        }

        if (this.addr != null) {
            _os.write((String)this.addr, 7);
        }

        _os.write(this.poiType, 8);
    }

    static {
        // Created once at class load; xpInfoTemplate ties tag 5 to SimpleXPInfo.
        pointTemplate = new Point();
        xpInfoTemplate = new SimpleXPInfo();
    }
}
