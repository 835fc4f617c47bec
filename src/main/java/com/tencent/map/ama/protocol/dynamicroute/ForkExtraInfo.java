/*
 * Holds one set of fork and rejoin values as a JCE struct that writeTo encodes and readFrom
 * decodes under numeric tags 0 to 10. The display methods produce text dumps, and equals compares
 * all eleven fields. Each value's place in the stream comes from its tag, not from where the field
 * is declared, so readFrom and writeTo must keep the same tag for every field. Tags 0 to 7 are
 * required when decoding. Tags 8 to 10 are optional and keep their current values when absent.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ForkExtraInfo extends JceStruct implements Cloneable {

    /**
     * Declared first but carried under tag 7. The four old_* doubles declared below start the tag
     * sequence at 0.
     */
    public boolean has_fork = false;
    public boolean remeet = false;
    public long coor_start = 0;
    public long coor_end = 0;
    public double old_start_x = 0.0D;
    public double old_start_y = 0.0D;
    public double old_remeet_x = 0.0D;
    public double old_remeet_y = 0.0D;
    public double remeet_len = 0.0D;
    public double dist2scoor = 0.0D;
    public double dist2ecoor = 0.0D;

    public ForkExtraInfo() {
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
     * Writes each field with its name in tag order rather than declaration order, so old_start_x
     * comes first and remeet_len (tag 10) comes last.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(old_start_x, "old_start_x");
        jceDisplayer.display(old_start_y, "old_start_y");
        jceDisplayer.display(old_remeet_x, "old_remeet_x");
        jceDisplayer.display(old_remeet_y, "old_remeet_y");
        jceDisplayer.display(coor_start, "coor_start");
        jceDisplayer.display(coor_end, "coor_end");
        jceDisplayer.display(remeet, "remeet");
        jceDisplayer.display(has_fork, "has_fork");
        jceDisplayer.display(dist2scoor, "dist2scoor");
        jceDisplayer.display(dist2ecoor, "dist2ecoor");
        jceDisplayer.display(remeet_len, "remeet_len");
    }

    /**
     * Uses the same order as display but prints values only. The true argument asks for a
     * separator after each value, and the final false leaves none after remeet_len.
     */
    public void displaySimple(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.displaySimple(old_start_x, true);
        jceDisplayer.displaySimple(old_start_y, true);
        jceDisplayer.displaySimple(old_remeet_x, true);
        jceDisplayer.displaySimple(old_remeet_y, true);
        jceDisplayer.displaySimple(coor_start, true);
        jceDisplayer.displaySimple(coor_end, true);
        jceDisplayer.displaySimple(remeet, true);
        jceDisplayer.displaySimple(has_fork, true);
        jceDisplayer.displaySimple(dist2scoor, true);
        jceDisplayer.displaySimple(dist2ecoor, true);
        jceDisplayer.displaySimple(remeet_len, false);
    }

    /**
     * Two instances are equal only when all eleven fields match through JceUtil.equals. A null
     * argument gives false.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            ForkExtraInfo instance = (ForkExtraInfo) object;
            return JceUtil.equals(this.old_start_x, instance.old_start_x)
                    && JceUtil.equals(this.old_start_y, instance.old_start_y)
                    && JceUtil.equals(this.old_remeet_x, instance.old_remeet_x)
                    && JceUtil.equals(this.old_remeet_y, instance.old_remeet_y)
                    && JceUtil.equals(this.coor_start, instance.coor_start)
                    && JceUtil.equals(this.coor_end, instance.coor_end)
                    && JceUtil.equals(this.remeet, instance.remeet)
                    && JceUtil.equals(this.has_fork, instance.has_fork)
                    && JceUtil.equals(this.dist2scoor, instance.dist2scoor)
                    && JceUtil.equals(this.dist2ecoor, instance.dist2ecoor)
                    && JceUtil.equals(this.remeet_len, instance.remeet_len);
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
     * Each read passes the field's current value as the fallback, so optional tags 8 to 10 that
     * are missing from the stream leave dist2scoor, dist2ecoor and remeet_len unchanged. Tags 0 to
     * 7 are marked required, so the stream rejects input that lacks any of them.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.old_start_x = jceInputStream.read(this.old_start_x, 0, true);
        this.old_start_y = jceInputStream.read(this.old_start_y, 1, true);
        this.old_remeet_x = jceInputStream.read(this.old_remeet_x, 2, true);
        this.old_remeet_y = jceInputStream.read(this.old_remeet_y, 3, true);
        this.coor_start = jceInputStream.read(this.coor_start, 4, true);
        this.coor_end = jceInputStream.read(this.coor_end, 5, true);
        this.remeet = jceInputStream.read(this.remeet, 6, true);
        this.has_fork = jceInputStream.read(this.has_fork, 7, true);
        this.dist2scoor = jceInputStream.read(this.dist2scoor, 8, false);
        this.dist2ecoor = jceInputStream.read(this.dist2ecoor, 9, false);
        this.remeet_len = jceInputStream.read(this.remeet_len, 10, false);
    }

    /**
     * Writes all eleven fields unconditionally under the same tags readFrom expects. Every field
     * is a primitive, so none needs a null check before writing.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.old_start_x, 0);
        jceOutputStream.write(this.old_start_y, 1);
        jceOutputStream.write(this.old_remeet_x, 2);
        jceOutputStream.write(this.old_remeet_y, 3);
        jceOutputStream.write(this.coor_start, 4);
        jceOutputStream.write(this.coor_end, 5);
        jceOutputStream.write(this.remeet, 6);
        jceOutputStream.write(this.has_fork, 7);
        jceOutputStream.write(this.dist2scoor, 8);
        jceOutputStream.write(this.dist2ecoor, 9);
        jceOutputStream.write(this.remeet_len, 10);
    }
}
