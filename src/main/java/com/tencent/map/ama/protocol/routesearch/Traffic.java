/*
 * Represents a traffic span (a color value, from and to ints and a list of TrafficSegment) and
 * converts it to and from JCE tagged binary under tags 0 through 3. readFrom decodes the segment
 * list using a static template list seeded with one TrafficSegment prototype. writeTo, the display
 * methods and equals follow the same field order as readFrom.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class Traffic extends JceStruct implements Cloneable {
    // Prototype list passed to JceInputStream to tell it the element type
    static ArrayList<TrafficSegment> trafficSegmentTemplate = new ArrayList();
    public int color = 0;
    public int from = 0;
    public int to = 0;
    public ArrayList<TrafficSegment> trafficSegment = null;

    static {
        trafficSegmentTemplate.add(new TrafficSegment());
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.color, "color");
        jceDisplayer.display(this.from, "from");
        jceDisplayer.display(this.to, "to");
        jceDisplayer.display(this.trafficSegment, "trafficSegment");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.color, true);
        jceDisplayer.displaySimple(this.from, true);
        jceDisplayer.displaySimple(this.to, true);
        jceDisplayer.displaySimple(this.trafficSegment, false);
    }

    /**
     * Compares color, from, to and the segment list in that order and stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        Traffic traffic = (Traffic) obj;
        if (JceUtil.equals(this.color, traffic.color) && JceUtil.equals(this.from, traffic.from) && JceUtil.equals(this.to, traffic.to) && JceUtil.equals(this.trafficSegment, traffic.trafficSegment)) {
            return true;
        }
        return false;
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

    /**
     * All four tags are optional; an absent tag 1 leaves from at its prior value, 0 on a fresh
     * object.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.color = jceInputStream.read(this.color, 0, false);
        this.from = jceInputStream.read(this.from, 1, false);
        this.to = jceInputStream.read(this.to, 2, false);
        // The stream's result is cast to an untyped ArrayList and replaces the field; the static
        // template stays unchanged and shared.
        this.trafficSegment = (ArrayList) jceInputStream.read(trafficSegmentTemplate, 3, false);
    }

    /**
     * The three ints are always written, so tags 0 to 2 are present even when their value is 0;
     * tag 3 appears only when the list is non-null, and an empty list is still written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.color, 0);
        jceOutputStream.write(this.from, 1);
        jceOutputStream.write(this.to, 2);
        if (this.trafficSegment != null) {
            jceOutputStream.write(this.trafficSegment, 3);
        }
    }
}
