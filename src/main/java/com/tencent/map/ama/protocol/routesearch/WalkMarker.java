/*
 * Describes a point along a walking route as a JCE struct: a distance, a longitude, a latitude and
 * a coor_start value. writeTo always writes all four fields under tags 0 to 3. readFrom treats
 * tags 0, 1 and 2 as required and tag 3 as optional. A stream missing the distance or a coordinate
 * therefore fails to decode, while one missing coor_start leaves that field at its current value.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WalkMarker extends JceStruct implements Cloneable {
    public int distance = 0;
    public double longitude = 0.0d;
    public double latitude = 0.0d;
    public int coor_start = 0;

    @Override
    public Object clone() {
        Object o;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
            o = null;
        }
        return (WalkMarker) o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.distance, "distance");
        jceDisplayer.display(this.longitude, "longitude");
        jceDisplayer.display(this.latitude, "latitude");
        jceDisplayer.display(this.coor_start, "coor_start");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Only the last field passes false, so no separator follows coor_start.
        jceDisplayer.displaySimple(this.distance, true);
        jceDisplayer.displaySimple(this.longitude, true);
        jceDisplayer.displaySimple(this.latitude, true);
        jceDisplayer.displaySimple(this.coor_start, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        WalkMarker walkMarker = (WalkMarker) obj;
        if (JceUtil.equals(this.distance, walkMarker.distance) && JceUtil.equals(this.longitude, walkMarker.longitude) && JceUtil.equals(this.latitude, walkMarker.latitude) && JceUtil.equals(this.coor_start, walkMarker.coor_start)) {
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
        // With true the tag is mandatory, so the passed-in value never serves as a fallback; an
        // absent tag raises a decode error instead.
        this.distance = jceInputStream.read(this.distance, 0, true);
        this.longitude = jceInputStream.read(this.longitude, 1, true);
        this.latitude = jceInputStream.read(this.latitude, 2, true);
        // coor_start is the only optional field here; when tag 3 is missing it keeps its current
        // value, which is 0 on a fresh object.
        this.coor_start = jceInputStream.read(this.coor_start, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.distance, 0);
        jceOutputStream.write(this.longitude, 1);
        jceOutputStream.write(this.latitude, 2);
        jceOutputStream.write(this.coor_start, 3);
    }
}
