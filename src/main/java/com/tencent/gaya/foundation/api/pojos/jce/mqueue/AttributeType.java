/*
 * Holds a three-int attribute type and serializes it as a JCE struct with tags 0 to 2; readFrom
 * and writeTo use the same tag numbers in the same order, so both sides of the wire stay in step.
 */
package com.tencent.gaya.foundation.api.pojos.jce.mqueue;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AttributeType extends JceStruct {

    public static int cache_main;
    public static int cache_subType1;
    public static int cache_subType2;

    public int main;
    public int subType1;
    public int subType2;

    public AttributeType() {
        this.main = 0;
        this.subType1 = 0;
        this.subType2 = 0;
    }

    public AttributeType(int main, int subType1, int subType2) {
        this.main = main;
        this.subType1 = subType1;
        this.subType2 = subType2;
    }

    /**
     * Only tag 0 is required, so a missing main makes the read fail, while absent subtype tags
     * leave the current field values in place.
     */
    public final void readFrom(JceInputStream _ds) {
        this.main = _ds.read(this.main, 0, true);
        this.subType1 = _ds.read(this.subType1, 1, false);
        this.subType2 = _ds.read(this.subType2, 2, false);
    }

    public final void writeTo(JceOutputStream _os) {
        _os.write(this.main, 0);
        _os.write(this.subType1, 1);
        _os.write(this.subType2, 2);
    }
}
