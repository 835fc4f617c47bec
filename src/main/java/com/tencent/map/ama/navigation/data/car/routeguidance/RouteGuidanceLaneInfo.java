/*
 * Describes lane guidance at a point on the route: two indices, a nested map point, three strings
 * and an integer state, carried in JCE tagged form under tags 0 to 6. readFrom and writeTo must
 * keep the same tag for each field. The object-valued fields (mapPoint and the three strings) are
 * written only when non-null, while the integers are always written. display, displaySimple and
 * equals walk the fields in that same order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteGuidanceLaneInfo extends JceStruct implements Cloneable {
    /**
     * Static template passed to the decoder to name the struct type held at tag 2; it is shared by
     * every instance.
     */
    static RouteGuidanceMapPoint cacheMapPoint = new RouteGuidanceMapPoint();
    public int startIndex = 0;
    public int eventIndex = 0;
    public RouteGuidanceMapPoint mapPoint = null;
    public String flag = "";
    public String arrow = "";
    public String property = "";
    public int innerState = 0;

    /**
     * Integer reads fall back to the field's current value when their tag is absent. The strings
     * and the map point instead take whatever readString or the template-based read returns for
     * their tags.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.startIndex = jceInputStream.read(this.startIndex, 0, false);
        this.eventIndex = jceInputStream.read(this.eventIndex, 1, false);
        this.mapPoint = (RouteGuidanceMapPoint) jceInputStream.read((JceStruct) cacheMapPoint, 2, false);
        this.flag = jceInputStream.readString(3, false);
        this.arrow = jceInputStream.readString(4, false);
        this.property = jceInputStream.readString(5, false);
        this.innerState = jceInputStream.read(this.innerState, 6, false);
    }

    /**
     * A null string is skipped rather than written, so its tag is absent from the stream. An empty
     * string, which is the field default, is still written under its tag.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.startIndex, 0);
        jceOutputStream.write(this.eventIndex, 1);
        if (this.mapPoint != null) {
            jceOutputStream.write((JceStruct) this.mapPoint, 2);
        }
        if (this.flag != null) {
            jceOutputStream.write(this.flag, 3);
        }
        if (this.arrow != null) {
            jceOutputStream.write(this.arrow, 4);
        }
        if (this.property != null) {
            jceOutputStream.write(this.property, 5);
        }
        jceOutputStream.write(this.innerState, 6);
    }

    /**
     * Labelled output in tag order, with mapPoint shown as a nested struct.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.startIndex, "startIndex");
        jceDisplayer.display(this.eventIndex, "eventIndex");
        jceDisplayer.display((JceStruct) this.mapPoint, "mapPoint");
        jceDisplayer.display(this.flag, "flag");
        jceDisplayer.display(this.arrow, "arrow");
        jceDisplayer.display(this.property, "property");
        jceDisplayer.display(this.innerState, "innerState");
    }

    /**
     * Separators follow each value except innerState, the last one, which passes false.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.startIndex, true);
        jceDisplayer.displaySimple(this.eventIndex, true);
        jceDisplayer.displaySimple((JceStruct) this.mapPoint, true);
        jceDisplayer.displaySimple(this.flag, true);
        jceDisplayer.displaySimple(this.arrow, true);
        jceDisplayer.displaySimple(this.property, true);
        jceDisplayer.displaySimple(this.innerState, false);
    }

    /**
     * All seven fields must match. The (Object) casts select JceUtil's object overload, so the
     * strings are compared by value, and mapPoint is compared the same way.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteGuidanceLaneInfo routeGuidanceLaneInfo = (RouteGuidanceLaneInfo) obj;
        if (JceUtil.equals(this.startIndex, routeGuidanceLaneInfo.startIndex) && JceUtil.equals(this.eventIndex, routeGuidanceLaneInfo.eventIndex) && JceUtil.equals(this.mapPoint, routeGuidanceLaneInfo.mapPoint) && JceUtil.equals((Object) this.flag, (Object) routeGuidanceLaneInfo.flag) && JceUtil.equals((Object) this.arrow, (Object) routeGuidanceLaneInfo.arrow) && JceUtil.equals((Object) this.property, (Object) routeGuidanceLaneInfo.property) && JceUtil.equals(this.innerState, routeGuidanceLaneInfo.innerState)) {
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
