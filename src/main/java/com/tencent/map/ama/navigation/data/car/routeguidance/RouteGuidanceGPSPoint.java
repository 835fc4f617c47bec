/*
 * Holds one positioning fix for route guidance and converts it to and from the JCE tagged binary
 * format. The fix is a segment index, a nested map point, heading, accuracy, velocity, a timestamp
 * and several integer status codes. readFrom and writeTo pair each field with the same tag, 0
 * through 11, so an encoded point reads back correctly only while both methods keep that
 * numbering. display and displaySimple render debug text in the same field order, and equals
 * compares every field.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteGuidanceGPSPoint extends JceStruct implements Cloneable {
    /**
     * Shared by all instances and handed to the decoder in readFrom to name the struct type
     * expected at tag 1.
     */
    static RouteGuidanceMapPoint cacheMapPoint = new RouteGuidanceMapPoint();
    public int segmentIndex = 0;
    /**
     * Starts null, and writeTo omits tag 1 while it is null, so a stream written from a fresh
     * instance carries no map point at all.
     */
    public RouteGuidanceMapPoint mapPoint = null;
    public float heading = 0.0f;
    public int locationAccuracy = 0;
    public float velocity = 0.0f;
    public long timestamp = 0;
    public int source = 0;
    public int motion = 0;
    public float mainConfidence = 0.0f;
    public int quality = 0;
    public int indoor = 0;
    public int motionState = 0;

    /**
     * Each primitive read passes the field's current value as the fallback and false for required,
     * so a tag missing from the stream leaves that field unchanged. For example, a stream carrying
     * only tags 0 and 5 sets segmentIndex and timestamp and keeps heading at whatever it held
     * before.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.segmentIndex = jceInputStream.read(this.segmentIndex, 0, false);
        this.mapPoint = (RouteGuidanceMapPoint) jceInputStream.read((JceStruct) cacheMapPoint, 1, false);
        this.heading = jceInputStream.read(this.heading, 2, false);
        this.locationAccuracy = jceInputStream.read(this.locationAccuracy, 3, false);
        this.velocity = jceInputStream.read(this.velocity, 4, false);
        this.timestamp = jceInputStream.read(this.timestamp, 5, false);
        this.source = jceInputStream.read(this.source, 6, false);
        this.motion = jceInputStream.read(this.motion, 7, false);
        this.mainConfidence = jceInputStream.read(this.mainConfidence, 8, false);
        this.quality = jceInputStream.read(this.quality, 9, false);
        this.indoor = jceInputStream.read(this.indoor, 10, false);
        this.motionState = jceInputStream.read(this.motionState, 11, false);
    }

    /**
     * Tags go out in ascending order, matching readFrom. Every primitive is written even when it
     * is zero, and only the nullable mapPoint is conditional.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.segmentIndex, 0);
        if (this.mapPoint != null) {
            jceOutputStream.write((JceStruct) this.mapPoint, 1);
        }
        jceOutputStream.write(this.heading, 2);
        jceOutputStream.write(this.locationAccuracy, 3);
        jceOutputStream.write(this.velocity, 4);
        jceOutputStream.write(this.timestamp, 5);
        jceOutputStream.write(this.source, 6);
        jceOutputStream.write(this.motion, 7);
        jceOutputStream.write(this.mainConfidence, 8);
        jceOutputStream.write(this.quality, 9);
        jceOutputStream.write(this.indoor, 10);
        jceOutputStream.write(this.motionState, 11);
    }

    /**
     * Appends one labelled entry per field to sb at indent level i, with mapPoint rendered as a
     * nested struct.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.segmentIndex, "segmentIndex");
        jceDisplayer.display((JceStruct) this.mapPoint, "mapPoint");
        jceDisplayer.display(this.heading, "heading");
        jceDisplayer.display(this.locationAccuracy, "locationAccuracy");
        jceDisplayer.display(this.velocity, "velocity");
        jceDisplayer.display(this.timestamp, "timestamp");
        jceDisplayer.display(this.source, "source");
        jceDisplayer.display(this.motion, "motion");
        jceDisplayer.display(this.mainConfidence, "mainConfidence");
        jceDisplayer.display(this.quality, "quality");
        jceDisplayer.display(this.indoor, "indoor");
        jceDisplayer.display(this.motionState, "motionState");
    }

    /**
     * Appends the bare values in tag order. Every call passes true except the last, so separators
     * fall between values and none follows motionState.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.segmentIndex, true);
        jceDisplayer.displaySimple((JceStruct) this.mapPoint, true);
        jceDisplayer.displaySimple(this.heading, true);
        jceDisplayer.displaySimple(this.locationAccuracy, true);
        jceDisplayer.displaySimple(this.velocity, true);
        jceDisplayer.displaySimple(this.timestamp, true);
        jceDisplayer.displaySimple(this.source, true);
        jceDisplayer.displaySimple(this.motion, true);
        jceDisplayer.displaySimple(this.mainConfidence, true);
        jceDisplayer.displaySimple(this.quality, true);
        jceDisplayer.displaySimple(this.indoor, true);
        jceDisplayer.displaySimple(this.motionState, false);
    }

    /**
     * Returns true only when all twelve fields match through JceUtil.equals, with mapPoint
     * compared by value rather than by reference. A null argument gives false.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteGuidanceGPSPoint routeGuidanceGPSPoint = (RouteGuidanceGPSPoint) obj;
        if (JceUtil.equals(this.segmentIndex, routeGuidanceGPSPoint.segmentIndex) && JceUtil.equals(this.mapPoint, routeGuidanceGPSPoint.mapPoint) && JceUtil.equals(this.heading, routeGuidanceGPSPoint.heading) && JceUtil.equals(this.locationAccuracy, routeGuidanceGPSPoint.locationAccuracy) && JceUtil.equals(this.velocity, routeGuidanceGPSPoint.velocity) && JceUtil.equals(this.timestamp, routeGuidanceGPSPoint.timestamp) && JceUtil.equals(this.source, routeGuidanceGPSPoint.source) && JceUtil.equals(this.motion, routeGuidanceGPSPoint.motion) && JceUtil.equals(this.mainConfidence, routeGuidanceGPSPoint.mainConfidence) && JceUtil.equals(this.quality, routeGuidanceGPSPoint.quality) && JceUtil.equals(this.indoor, routeGuidanceGPSPoint.indoor) && JceUtil.equals(this.motionState, routeGuidanceGPSPoint.motionState)) {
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
