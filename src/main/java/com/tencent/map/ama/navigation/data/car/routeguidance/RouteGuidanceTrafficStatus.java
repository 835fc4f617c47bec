/*
 * Describes one traffic event along the route, with all fields carried as JCE tagged fields 0 to
 * 12. It holds identifiers and type codes, a speed, a coordinate index range, a pass time, start
 * and end map points, a message, an integer state and a length. Two static templates tell the
 * decoder which struct type sits at tags 8 and 9. readFrom and writeTo keep the same tag for each
 * field, and the display methods and equals follow the same order.
 * RouteGuidanceTrafficStatusWithRouteId carries lists of these entries.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteGuidanceTrafficStatus extends JceStruct implements Cloneable {
    /**
     * One template per point tag, both of the same struct type. Each is used only by readFrom, for
     * tags 8 and 9 respectively.
     */
    static RouteGuidanceMapPoint cacheStartPoint = new RouteGuidanceMapPoint();
    static RouteGuidanceMapPoint cacheEndPoint = new RouteGuidanceMapPoint();
    public int eventId = 0;
    public int eventType = 0;
    public int informType = 0;
    public int shapeType = 0;
    public int speed = 0;
    /**
     * Tags 5 and 6, an integer range kept apart from startPoint and endPoint; no check here
     * relates the two pairs or orders coorStart before coorEnd.
     */
    public int coorStart = 0;
    public int coorEnd = 0;
    public float passtime = 0.0f;
    /**
     * Both points start null and stay out of the output stream until set, since writeTo omits tags
     * 8 and 9 for null.
     */
    public RouteGuidanceMapPoint startPoint = null;
    public RouteGuidanceMapPoint endPoint = null;
    public String msg = "";
    public int innerState = 0;
    public int length = 0;

    /**
     * Reads tags 0 to 12 in ascending order. A missing integer or float tag keeps the current
     * value, while the points and msg take what the decoder returns for their tags.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.eventId = jceInputStream.read(this.eventId, 0, false);
        this.eventType = jceInputStream.read(this.eventType, 1, false);
        this.informType = jceInputStream.read(this.informType, 2, false);
        this.shapeType = jceInputStream.read(this.shapeType, 3, false);
        this.speed = jceInputStream.read(this.speed, 4, false);
        this.coorStart = jceInputStream.read(this.coorStart, 5, false);
        this.coorEnd = jceInputStream.read(this.coorEnd, 6, false);
        this.passtime = jceInputStream.read(this.passtime, 7, false);
        this.startPoint = (RouteGuidanceMapPoint) jceInputStream.read((JceStruct) cacheStartPoint, 8, false);
        this.endPoint = (RouteGuidanceMapPoint) jceInputStream.read((JceStruct) cacheEndPoint, 9, false);
        this.msg = jceInputStream.readString(10, false);
        this.innerState = jceInputStream.read(this.innerState, 11, false);
        this.length = jceInputStream.read(this.length, 12, false);
    }

    /**
     * Integers and passtime are always written, zero included. startPoint, endPoint and msg are
     * skipped when null, so a reader sees those tags as absent.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eventId, 0);
        jceOutputStream.write(this.eventType, 1);
        jceOutputStream.write(this.informType, 2);
        jceOutputStream.write(this.shapeType, 3);
        jceOutputStream.write(this.speed, 4);
        jceOutputStream.write(this.coorStart, 5);
        jceOutputStream.write(this.coorEnd, 6);
        jceOutputStream.write(this.passtime, 7);
        if (this.startPoint != null) {
            jceOutputStream.write((JceStruct) this.startPoint, 8);
        }
        if (this.endPoint != null) {
            jceOutputStream.write((JceStruct) this.endPoint, 9);
        }
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 10);
        }
        jceOutputStream.write(this.innerState, 11);
        jceOutputStream.write(this.length, 12);
    }

    /**
     * Labelled output in tag order, with the two points rendered as nested structs at the next
     * indent level.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.eventId, "eventId");
        jceDisplayer.display(this.eventType, "eventType");
        jceDisplayer.display(this.informType, "informType");
        jceDisplayer.display(this.shapeType, "shapeType");
        jceDisplayer.display(this.speed, "speed");
        jceDisplayer.display(this.coorStart, "coorStart");
        jceDisplayer.display(this.coorEnd, "coorEnd");
        jceDisplayer.display(this.passtime, "passtime");
        jceDisplayer.display((JceStruct) this.startPoint, "startPoint");
        jceDisplayer.display((JceStruct) this.endPoint, "endPoint");
        jceDisplayer.display(this.msg, "msg");
        jceDisplayer.display(this.innerState, "innerState");
        jceDisplayer.display(this.length, "length");
    }

    /**
     * Separators follow every value except length, which passes false as the last field.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.eventId, true);
        jceDisplayer.displaySimple(this.eventType, true);
        jceDisplayer.displaySimple(this.informType, true);
        jceDisplayer.displaySimple(this.shapeType, true);
        jceDisplayer.displaySimple(this.speed, true);
        jceDisplayer.displaySimple(this.coorStart, true);
        jceDisplayer.displaySimple(this.coorEnd, true);
        jceDisplayer.displaySimple(this.passtime, true);
        jceDisplayer.displaySimple((JceStruct) this.startPoint, true);
        jceDisplayer.displaySimple((JceStruct) this.endPoint, true);
        jceDisplayer.displaySimple(this.msg, true);
        jceDisplayer.displaySimple(this.innerState, true);
        jceDisplayer.displaySimple(this.length, false);
    }

    /**
     * True only when all thirteen fields match, with the points compared by their coordinates and
     * msg by string value. A null argument gives false.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteGuidanceTrafficStatus routeGuidanceTrafficStatus = (RouteGuidanceTrafficStatus) obj;
        if (JceUtil.equals(this.eventId, routeGuidanceTrafficStatus.eventId) && JceUtil.equals(this.eventType, routeGuidanceTrafficStatus.eventType) && JceUtil.equals(this.informType, routeGuidanceTrafficStatus.informType) && JceUtil.equals(this.shapeType, routeGuidanceTrafficStatus.shapeType) && JceUtil.equals(this.speed, routeGuidanceTrafficStatus.speed) && JceUtil.equals(this.coorStart, routeGuidanceTrafficStatus.coorStart) && JceUtil.equals(this.coorEnd, routeGuidanceTrafficStatus.coorEnd) && JceUtil.equals(this.passtime, routeGuidanceTrafficStatus.passtime) && JceUtil.equals(this.startPoint, routeGuidanceTrafficStatus.startPoint) && JceUtil.equals(this.endPoint, routeGuidanceTrafficStatus.endPoint) && JceUtil.equals((Object) this.msg, (Object) routeGuidanceTrafficStatus.msg) && JceUtil.equals(this.innerState, routeGuidanceTrafficStatus.innerState) && JceUtil.equals(this.length, routeGuidanceTrafficStatus.length)) {
            return true;
        }
        return false;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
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
}
