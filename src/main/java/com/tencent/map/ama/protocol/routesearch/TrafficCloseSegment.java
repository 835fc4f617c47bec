/*
 * Carries a start point, an end point and an integer close type as a JCE struct, so the object can
 * be written to and rebuilt from a tagged binary stream. writeTo emits the fields under tags 0, 1
 * and 2, and readFrom reads the same tags back in the same ascending order, so the two methods
 * must change together. Both points are optional on the wire: a null point is not written at all.
 * The display methods render the same three fields as text.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class TrafficCloseSegment extends JceStruct implements Cloneable {
    /**
     * Shared by every instance; readFrom hands it to the stream only so the stream knows to build
     * a Point, and the decoded result goes into start, not into this object.
     */
    static Point startPrototype = new Point();
    public Point start = null;
    static Point endPrototype = new Point();
    public Point end = null;
    public int close_type = 0;

    @Override
    public Object clone() {
        Object o;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
            o = null;
        }
        // If super.clone throws CloneNotSupportedException, the caller gets null instead of the
        // exception.
        return (TrafficCloseSegment) o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display((JceStruct) this.start, "start");
        jceDisplayer.display((JceStruct) this.end, "end");
        jceDisplayer.display(this.close_type, "close_type");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple((JceStruct) this.start, true);
        jceDisplayer.displaySimple((JceStruct) this.end, true);
        jceDisplayer.displaySimple(this.close_type, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        TrafficCloseSegment trafficCloseSegment = (TrafficCloseSegment) obj;
        if (JceUtil.equals(this.start, trafficCloseSegment.start) && JceUtil.equals(this.end, trafficCloseSegment.end) && JceUtil.equals(this.close_type, trafficCloseSegment.close_type)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.start = (Point) jceInputStream.read((JceStruct) startPrototype, 0, false);
        this.end = (Point) jceInputStream.read((JceStruct) endPrototype, 1, false);
        // close_type is passed in as its own fallback, so when tag 2 is absent it keeps its
        // current value, which is 0 on a fresh object.
        this.close_type = jceInputStream.read(this.close_type, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.start != null) {
            jceOutputStream.write((JceStruct) this.start, 0);
        }
        if (this.end != null) {
            jceOutputStream.write((JceStruct) this.end, 1);
        }
        jceOutputStream.write(this.close_type, 2);
    }
}
