/*
 * Pairs a display text with a list of TrafficCloseSegment entries and converts them to and from
 * JCE tagged binary under tags 0 and 1. A static template list holding one TrafficCloseSegment
 * prototype tells the input stream what element type to decode. The display methods and equals
 * cover the same two fields in tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TrafficCloseInfo extends JceStruct implements Cloneable {
    // Prototype list passed to JceInputStream to tell it the element type
    static ArrayList<TrafficCloseSegment> segmentsTemplate = new ArrayList();
    public String display_text = "";
    public ArrayList<TrafficCloseSegment> segments = null;

    static {
        segmentsTemplate.add(new TrafficCloseSegment());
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
        jceDisplayer.display(this.display_text, "display_text");
        jceDisplayer.display(this.segments, "segments");
    }

    /**
     * display_text is passed true and segments, the last field, false.
     */
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.display_text, true);
        jceDisplayer.displaySimple(this.segments, false);
    }

    /**
     * The cast assumes obj is a TrafficCloseInfo; only null is rejected first.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        TrafficCloseInfo trafficCloseInfo = (TrafficCloseInfo) obj;
        if (JceUtil.equals(this.display_text, trafficCloseInfo.display_text) && JceUtil.equals(this.segments, trafficCloseInfo.segments)) {
            return true;
        }
        return false;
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
     * Both tags are optional; tag 0 is read as a string, and tag 1 is decoded through
     * segmentsTemplate, with the resulting list replacing the field.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.display_text = jceInputStream.readString(0, false);
        this.segments = (ArrayList) jceInputStream.read(segmentsTemplate, 1, false);
    }

    /**
     * Each field is written only when non-null, so an instance with both fields null encodes no
     * tags at all.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.display_text != null) {
            jceOutputStream.write(this.display_text, 0);
        }
        if (this.segments != null) {
            jceOutputStream.write(this.segments, 1);
        }
    }
}
