/*
 * Carries the header of a GPS batch as a JCE struct under tags 0 to 10, in declaration order. The
 * fields are start-position ints, a timestamp, a navigation status and sequence number, a long
 * route id and four strings. gpsBucket stores one as its required tag 0. writeTo emits every field
 * and skips only strrouteid when it is null; readFrom requires tags 0 to 9 and treats tag 10 as
 * not required. The string fields start as empty strings rather than null, so a newly built
 * instance writes all eleven tags.
 */
package com.tencent.map.ama.protocol.ugcUnit;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class gpsTaxi extends JceStruct implements Cloneable {
    public int start_lon = 0;
    public int start_lat = 0;
    public int start_alt = 0;
    public int timestamp = 0;
    /**
     * navi_status is a byte, limited to -128 through 127.
     */
    public byte navi_status = 0;
    public int navi_seqno = 0;
    /**
     * routeid is a long under tag 6, while strrouteid is a separate string under tag 10; each is
     * encoded on its own.
     */
    public long routeid = 0L;
    public String imei = "";
    public String mapver = "";
    public String platform = "";
    public String strrouteid = "";

    /**
     * Returns the superclass clone, or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        gpsTaxi gpsTaxi = null;

        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return gpsTaxi;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.start_lon, "start_lon");
        displayer.display(this.start_lat, "start_lat");
        displayer.display(this.start_alt, "start_alt");
        displayer.display(this.timestamp, "timestamp");
        displayer.display(this.navi_status, "navi_status");
        displayer.display(this.navi_seqno, "navi_seqno");
        displayer.display(this.routeid, "routeid");
        displayer.display(this.imei, "imei");
        displayer.display(this.mapver, "mapver");
        displayer.display(this.platform, "platform");
        displayer.display(this.strrouteid, "strrouteid");
    }

    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.start_lon, true);
        displayer.displaySimple(this.start_lat, true);
        displayer.displaySimple(this.start_alt, true);
        displayer.displaySimple(this.timestamp, true);
        displayer.displaySimple(this.navi_status, true);
        displayer.displaySimple(this.navi_seqno, true);
        displayer.displaySimple(this.routeid, true);
        displayer.displaySimple(this.imei, true);
        displayer.displaySimple(this.mapver, true);
        displayer.displaySimple(this.platform, true);
        displayer.displaySimple(this.strrouteid, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            // Assumes o is a gpsTaxi. All eleven fields, strings included, are compared through
            // JceUtil.equals.
            gpsTaxi other = (gpsTaxi)o;
            return JceUtil.equals(this.start_lon, other.start_lon) && JceUtil.equals(this.start_lat, other.start_lat) && JceUtil.equals(this.start_alt, other.start_alt) && JceUtil.equals(this.timestamp, other.timestamp) && JceUtil.equals(this.navi_status, other.navi_status) && JceUtil.equals(this.navi_seqno, other.navi_seqno) && JceUtil.equals(this.routeid, other.routeid) && JceUtil.equals(this.imei, other.imei) && JceUtil.equals(this.mapver, other.mapver) && JceUtil.equals(this.platform, other.platform) && JceUtil.equals(this.strrouteid, other.strrouteid);
        }
    }

    /**
     * Returns 0 for every instance after printing a stack trace.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream stream) {
        this.start_lon = stream.read(this.start_lon, 0, true);
        this.start_lat = stream.read(this.start_lat, 1, true);
        this.start_alt = stream.read(this.start_alt, 2, true);
        this.timestamp = stream.read(this.timestamp, 3, true);
        this.navi_status = stream.read(this.navi_status, 4, true);
        this.navi_seqno = stream.read(this.navi_seqno, 5, true);
        this.routeid = stream.read(this.routeid, 6, true);
        // Tags 7 to 9 are required strings. Tag 10 is read as not required, matching the null
        // check in writeTo.
        this.imei = stream.readString(7, true);
        this.mapver = stream.readString(8, true);
        this.platform = stream.readString(9, true);
        this.strrouteid = stream.readString(10, false);
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.start_lon, 0);
        stream.write(this.start_lat, 1);
        stream.write(this.start_alt, 2);
        stream.write(this.timestamp, 3);
        stream.write(this.navi_status, 4);
        stream.write(this.navi_seqno, 5);
        stream.write(this.routeid, 6);
        // imei, mapver and platform are written with no null guard, unlike strrouteid, so they
        // must stay non-null before writeTo.
        stream.write(this.imei, 7);
        stream.write(this.mapver, 8);
        stream.write(this.platform, 9);
        if(this.strrouteid != null) {
            stream.write(this.strrouteid, 10);
        }

    }
}
