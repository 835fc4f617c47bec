/*
 * Carries the fields of an on-route query as a JCE struct with tags 0 to 15, where routeId and
 * curPos (tags 0 and 1) are the only ones required on decode. writeTo emits every primitive field
 * always, and each String field only when it is not null. This matches the optional reads of tags
 * 4, 5, 8, 9, 13 and 14. display, displaySimple, equals and both stream methods all follow tag
 * order, which differs from declaration order only for user_id.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class OnRouteReq extends JceStruct implements Cloneable {

    /**
     * routeId and curPos are the two fields readFrom requires, so a stream lacking tag 0 or tag 1
     * does not decode.
     */
    public long routeId = 0L;
    public int curPos = 0;
    public int dist = 0;
    public String time = "";
    public String IMEI = "";
    public int mode = 0;
    public int mode_status = 0;
    public String pf = "";
    public String version = "";
    /**
     * Declared after version but carried under tag 3, between dist and time. It is a long here,
     * unlike the int user_id of OnRouteEvent.
     */
    public long user_id = 0L;
    public double curX = 0.0D;
    public double curY = 0.0D;
    public int nav_mode = 0;
    public String nav_session_id = "";
    public String nav_session_id_v2 = "";
    public int positioningType = 0;

    public OnRouteReq() {
    }

    /**
     * Returns the result of super.clone, which copies the field values. Null is returned only if
     * that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Dumps the fields in tag order, so user_id (tag 3) appears right after dist even though it is
     * declared after version.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.routeId, "routeId");
        jceDisplayer.display(this.curPos, "curPos");
        jceDisplayer.display(this.dist, "dist");
        jceDisplayer.display(this.user_id, "user_id");
        jceDisplayer.display(this.time, "time");
        jceDisplayer.display(this.IMEI, "IMEI");
        jceDisplayer.display(this.mode, "mode");
        jceDisplayer.display(this.mode_status, "mode_status");
        jceDisplayer.display(this.pf,"pf");
        jceDisplayer.display(this.version, "version");
        jceDisplayer.display(this.curX, "curX");
        jceDisplayer.display(this.curY, "curY");
        jceDisplayer.display(this.nav_mode, "nav_mode");
        jceDisplayer.display(this.nav_session_id, "nav_session_id");
        jceDisplayer.display(this.nav_session_id_v2, "nav_session_id_v2");
        jceDisplayer.display(this.positioningType, "positioningType");
    }

    /**
     * Prints values only, in the same order as display. The true argument asks for a separator
     * after each value, and positioningType passes false so nothing trails the last value.
     */
    public void displaySimple(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.displaySimple(this.routeId, true);
        jceDisplayer.displaySimple(this.curPos, true);
        jceDisplayer.displaySimple(this.dist, true);
        jceDisplayer.displaySimple(this.user_id, true);
        jceDisplayer.displaySimple(this.time, true);
        jceDisplayer.displaySimple(this.IMEI, true);
        jceDisplayer.displaySimple(this.mode, true);
        jceDisplayer.displaySimple(this.mode_status, true);
        jceDisplayer.displaySimple(this.pf, true);
        jceDisplayer.displaySimple(this.version, true);
        jceDisplayer.displaySimple(this.curX, true);
        jceDisplayer.displaySimple(this.curY, true);
        jceDisplayer.displaySimple(this.nav_mode, true);
        jceDisplayer.displaySimple(this.nav_session_id, true);
        jceDisplayer.displaySimple(this.nav_session_id_v2, true);
        jceDisplayer.displaySimple(this.positioningType, false);
    }

    /**
     * Equal only when all sixteen fields match through JceUtil.equals. A null argument gives
     * false.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            OnRouteReq instance = (OnRouteReq) object;
            return JceUtil.equals(this.routeId, instance.routeId)
                    && JceUtil.equals(this.curPos, instance.curPos)
                    && JceUtil.equals(this.dist, instance.dist)
                    && JceUtil.equals(this.user_id, instance.user_id)
                    && JceUtil.equals(this.time, instance.time)
                    && JceUtil.equals(this.IMEI, instance.IMEI)
                    && JceUtil.equals(this.mode, instance.mode)
                    && JceUtil.equals(this.mode_status, instance.mode_status)
                    && JceUtil.equals(this.pf, instance.pf)
                    && JceUtil.equals(this.version, instance.version)
                    && JceUtil.equals(this.curX, instance.curX)
                    && JceUtil.equals(this.curY, instance.curY)
                    && JceUtil.equals(this.nav_mode, instance.nav_mode)
                    && JceUtil.equals(this.nav_session_id, instance.nav_session_id)
                    && JceUtil.equals(this.nav_session_id_v2, instance.nav_session_id_v2)
                    && JceUtil.equals(this.positioningType, instance.positioningType);
        }
    }

    /**
     * Creates and catches an exception only to print its stack trace, then returns 0 for every
     * instance.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Numeric reads pass the current value as the fallback, so a missing optional numeric tag
     * keeps the field's previous value. String reads use readString, which has no fallback, so
     * those fields take whatever the stream returns.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.routeId = jceInputStream.read(this.routeId, 0, true);
        this.curPos = jceInputStream.read(this.curPos, 1, true);
        this.dist = jceInputStream.read(this.dist, 2, false);
        this.user_id = jceInputStream.read(this.user_id, 3, false);
        this.time = jceInputStream.readString(4, false);
        this.IMEI = jceInputStream.readString(5, false);
        this.mode = jceInputStream.read(this.mode, 6, false);
        this.mode_status = jceInputStream.read(this.mode_status, 7, false);
        this.pf = jceInputStream.readString(8,false);
        this.version = jceInputStream.readString(9, false);
        this.curX = jceInputStream.read(this.curX, 10, false);
        this.curY = jceInputStream.read(this.curY, 11, false);
        this.nav_mode = jceInputStream.read(this.nav_mode, 12, false);
        this.nav_session_id = jceInputStream.readString(13, false);
        this.nav_session_id_v2 = jceInputStream.readString(14, false);
        this.positioningType = jceInputStream.read(this.positioningType, 15, false);
    }

    /**
     * Each String tag is written only when its field is non-null. A null field is therefore simply
     * absent from the stream, and readFrom treats that optional tag as missing.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.routeId, 0);
        jceOutputStream.write(this.curPos, 1);
        jceOutputStream.write(this.dist, 2);
        jceOutputStream.write(this.user_id, 3);
        if (this.time != null) {
            jceOutputStream.write(this.time, 4);
        }
        if (this.IMEI != null) {
            jceOutputStream.write(this.IMEI, 5);
        }
        jceOutputStream.write(this.mode, 6);
        jceOutputStream.write(this.mode_status, 7);
        if(this.pf != null){
            jceOutputStream.write(this.pf,8);
        }
        if (this.version != null) {
            jceOutputStream.write(this.version, 9);
        }
        // curX and curY are written even when they are 0.0, so a decoder always finds tags 10 and
        // 11 from this writer.
        jceOutputStream.write(this.curX, 10);
        jceOutputStream.write(this.curY, 11);
        jceOutputStream.write(this.nav_mode, 12);
        if (this.nav_session_id != null) {
            jceOutputStream.write(this.nav_session_id, 13);
        }
        if (this.nav_session_id_v2 != null) {
            jceOutputStream.write(this.nav_session_id_v2, 14);
        }
        jceOutputStream.write(this.positioningType, 15);
    }
}
