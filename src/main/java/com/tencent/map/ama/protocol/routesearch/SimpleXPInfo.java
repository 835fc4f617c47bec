/*
 * Small nested struct carried inside SimplePOIResultInfo at tag 5, holding an int src, a string
 * svid and an optional Point, encoded in the tagged Jce format under tags 0 to 2. readFrom and
 * writeTo list the fields in the same tag order, and the display methods print them in that order
 * too.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class SimpleXPInfo extends JceStruct implements Cloneable {
    static Point pointTemplate;
    public int src = 0;
    public String svid = "";
    public Point point = null;

    public SimpleXPInfo() {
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
        _ds.display(this.src, "src");
        _ds.display(this.svid, "svid");
        _ds.display(this.point, "point");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.src, true);
        _ds.displaySimple(this.svid, true);
        // point is the last entry, so it passes false and no separator trails it.
        _ds.displaySimple(this.point, false);
    }

    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else {
            SimpleXPInfo other = (SimpleXPInfo)o;
            return JceUtil.equals(this.src, other.src) && JceUtil.equals(this.svid, other.svid) && JceUtil.equals(this.point, other.point);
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
     * src keeps its current value if tag 0 is absent; point is built as a new Point of the
     * template's type, not read into the template.
     */
    public void readFrom(JceInputStream _is) {
        this.src = _is.read(this.src, 0, false);
        this.svid = _is.readString(1, false);
        this.point = (Point)_is.read(pointTemplate, 2, false);
    }

    /**
     * src is always written, even when 0, while svid and point are left out when null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.src, 0);
        if (this.svid != null) {
            _os.write((String)this.svid, 1);
        }

        if (this.point != null) {
            _os.write((JceStruct)this.point, 2);
        }

    }

    static {
        pointTemplate = new Point();
    }
}
