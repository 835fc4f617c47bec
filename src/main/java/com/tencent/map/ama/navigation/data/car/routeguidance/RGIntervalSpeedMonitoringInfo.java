/*
 * Describes one speed-monitored interval along a route. It holds the start and end as both a route
 * index and a map point, plus a speed limit and a total length, all carried over JCE tags 0 to 5
 * in declaration order. readFrom and writeTo must keep that tag order. The two point fields are
 * nested structs: they are read through static sample instances and are skipped on write when
 * null.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RGIntervalSpeedMonitoringInfo extends JceStruct implements Cloneable {

    /**
     * 起点的路径index
     */
    public int start_index = 0;

    /**
     * 起点
     */
    public RouteGuidanceMapPoint start_point = null;

    /**
     * 终点的路径index
     */
    public int end_index = 0;

    /**
     * 终点
     */
    public RouteGuidanceMapPoint end_point = null;

    /**
     * 限速
     */
    public int speed_limit = 0;

    /**
     * 距离总长度
     */
    public int length = 0;

    /**
     * Only end_index gets an accessor; the other fields are read directly as public members.
     */
    public int getEndIndex() {
        return end_index;
    }

    public RGIntervalSpeedMonitoringInfo() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.start_index, "start_index");
        jd.display(this.start_point, "start_point");
        jd.display(this.end_index, "end_index");
        jd.display(this.end_point, "end_point");
        jd.display(this.speed_limit, "speed_limit");
        jd.display(this.length, "length");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.start_index, true);
        jd.displaySimple(this.start_point, true);
        jd.displaySimple(this.end_index, true);
        jd.displaySimple(this.end_point, true);
        jd.displaySimple(this.speed_limit, true);
        jd.displaySimple(this.length, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RGIntervalSpeedMonitoringInfo other = (RGIntervalSpeedMonitoringInfo) o;
        return JceUtil.equals(this.start_index, other.start_index) && JceUtil.equals(this.start_point, other.start_point) && JceUtil.equals(this.end_index, other.end_index) && JceUtil.equals(this.end_point, other.end_point) && JceUtil.equals(this.speed_limit, other.speed_limit) && JceUtil.equals(this.length, other.length);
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
     * Static samples that tell the stream which struct type to decode for tags 1 and 3. They are
     * shared by all instances and are only passed in as type examples.
     */
    static RouteGuidanceMapPoint startPointTemplate = new RouteGuidanceMapPoint();

    static RouteGuidanceMapPoint endPointTemplate = new RouteGuidanceMapPoint();

    public void readFrom(JceInputStream _is) {
        this.start_index = _is.read(this.start_index, 0, false);
        // The stream returns the decoded point as an Object, so it is cast back. If tag 1 is
        // missing, the result depends on the library and is not the sample.
        this.start_point = (RouteGuidanceMapPoint) _is.read(startPointTemplate, 1, false);
        this.end_index = _is.read(this.end_index, 2, false);
        this.end_point = (RouteGuidanceMapPoint) _is.read(endPointTemplate, 3, false);
        this.speed_limit = _is.read(this.speed_limit, 4, false);
        this.length = _is.read(this.length, 5, false);
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.start_index, 0);
        // Null points are not written, so an interval with no start_point omits tag 1 while its
        // indices, limit and length are still emitted.
        if (this.start_point != null) {
            _os.write(this.start_point, 1);
        }
        _os.write(this.end_index, 2);
        if (this.end_point != null) {
            _os.write(this.end_point, 3);
        }
        _os.write(this.speed_limit, 4);
        _os.write(this.length, 5);
    }
}
