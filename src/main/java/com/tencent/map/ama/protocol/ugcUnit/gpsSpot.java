/*
 * Encodes one GPS sample as a flat JCE struct of twelve numeric fields, tagged 0 to 11 in
 * declaration order. writeTo always emits all twelve. readFrom requires tags 0 to 6 and accepts 7
 * to 11 as not required, so a sender may omit the last five. The struct has no nested types or
 * templates, and equals compares every field.
 */
package com.tencent.map.ama.protocol.ugcUnit;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class gpsSpot extends JceStruct implements Cloneable {
    /**
     * The Java type of each field selects which stream read and write overloads readFrom and
     * writeTo call. Changing a field's type therefore changes how that tag is encoded.
     */
    public int xoffset = 0;
    public int yoffset = 0;
    /**
     * head, speed, precision and alt_offset are shorts, limited to -32768 through 32767.
     */
    public short head = 0;
    /**
     * A byte, so the range is -128 through 127. For example, 200 cannot be stored and becomes -56
     * when cast in.
     */
    public byte time_offset = 0;
    public short speed = 0;
    public short precision = 0;
    public short alt_offset = 0;
    public int motion = 0;
    public int gps_quality = 0;
    public int delta_angle = 0;
    public int delta_speed = 0;
    public int main_confidence = 0;

    /**
     * Returns the superclass clone, or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        gpsSpot gpsSpot = null;

        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return gpsSpot;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.xoffset, "xoffset");
        displayer.display(this.yoffset, "yoffset");
        displayer.display(this.head, "head");
        displayer.display(this.time_offset, "time_offset");
        displayer.display(this.speed, "speed");
        displayer.display(this.precision, "precision");
        displayer.display(this.alt_offset, "alt_offset");
        displayer.display(this.motion, "motion");
        displayer.display(this.gps_quality, "gps_quality");
        displayer.display(this.delta_angle, "delta_angle");
        displayer.display(this.delta_speed, "delta_speed");
        displayer.display(this.main_confidence, "main_confidence");
    }

    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.xoffset, true);
        displayer.displaySimple(this.yoffset, true);
        displayer.displaySimple(this.head, true);
        displayer.displaySimple(this.time_offset, true);
        displayer.displaySimple(this.speed, true);
        displayer.displaySimple(this.precision, true);
        displayer.displaySimple(this.alt_offset, true);
        displayer.displaySimple(this.motion, true);
        displayer.displaySimple(this.gps_quality, true);
        displayer.displaySimple(this.delta_angle, true);
        displayer.displaySimple(this.delta_speed, true);
        // Only this last field passes false. If a tag 12 is added, this call switches to true and
        // the new field passes false.
        displayer.displaySimple(this.main_confidence, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            gpsSpot other = (gpsSpot)o;
            // Compares all twelve fields; a non-null argument of another class fails the cast
            // above.
            return JceUtil.equals(this.xoffset, other.xoffset) && JceUtil.equals(this.yoffset, other.yoffset) && JceUtil.equals(this.head, other.head) && JceUtil.equals(this.time_offset, other.time_offset) && JceUtil.equals(this.speed, other.speed) && JceUtil.equals(this.precision, other.precision) && JceUtil.equals(this.alt_offset, other.alt_offset) && JceUtil.equals(this.motion, other.motion) && JceUtil.equals(this.gps_quality, other.gps_quality) && JceUtil.equals(this.delta_angle, other.delta_angle) && JceUtil.equals(this.delta_speed, other.delta_speed) && JceUtil.equals(this.main_confidence, other.main_confidence);
        }
    }

    /**
     * Returns 0 for every sample after printing a stack trace.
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
        // Tags 0 through 6 are read as required, in the same order that writeTo emits them.
        this.xoffset = stream.read(this.xoffset, 0, true);
        this.yoffset = stream.read(this.yoffset, 1, true);
        this.head = stream.read(this.head, 2, true);
        this.time_offset = stream.read(this.time_offset, 3, true);
        this.speed = stream.read(this.speed, 4, true);
        this.precision = stream.read(this.precision, 5, true);
        this.alt_offset = stream.read(this.alt_offset, 6, true);
        // Tags 7 through 11 are read as not required, even though writeTo always sends them.
        this.motion = stream.read(this.motion, 7, false);
        this.gps_quality = stream.read(this.gps_quality, 8, false);
        this.delta_angle = stream.read(this.delta_angle, 9, false);
        this.delta_speed = stream.read(this.delta_speed, 10, false);
        this.main_confidence = stream.read(this.main_confidence, 11, false);
    }

    /**
     * Primitive fields cannot be null, so every tag is written without a check.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.xoffset, 0);
        stream.write(this.yoffset, 1);
        stream.write(this.head, 2);
        stream.write(this.time_offset, 3);
        stream.write(this.speed, 4);
        stream.write(this.precision, 5);
        stream.write(this.alt_offset, 6);
        stream.write(this.motion, 7);
        stream.write(this.gps_quality, 8);
        stream.write(this.delta_angle, 9);
        stream.write(this.delta_speed, 10);
        stream.write(this.main_confidence, 11);
    }
}
