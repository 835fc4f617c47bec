package com.tencent.map.ama.protocol.common;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * A coordinate in degrees times 1e6: longitude on tag 0, latitude on tag 1.
 */
public final class Point extends JceStruct implements Cloneable {
    /**
     * E.g. 116.397° is stored as 116397000.
     */
    public int longitude = 0;
    public int latitude = 0;

    public Point() {
    }

    public Point(int longitude, int latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Fields are ints, so a shallow copy is a full copy; CloneNotSupported cannot occur for a
     * Cloneable class.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        Point other = (Point) o;
        return JceUtil.equals(this.longitude, other.longitude) && JceUtil.equals(this.latitude, other.latitude);
    }

    @Override
    public int hashCode() {
        // Equal coordinates always give equal hashes; int overflow in the product only wraps.
        return 31 * longitude + latitude;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.longitude, "longitude");
        jd.display(this.latitude, "latitude");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.longitude, true);
        jd.displaySimple(this.latitude, false);
    }

    /**
     * Tags must match writeTo: longitude 0, latitude 1. Both are read as required, so a stream
     * lacking either is rejected.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.longitude = _is.read(this.longitude, 0, true);
        this.latitude = _is.read(this.latitude, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.longitude, 0);
        _os.write(this.latitude, 1);
    }
}
