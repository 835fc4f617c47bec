/*
 * Describes one data item in a message-queue event and encodes it as a JCE struct with tags 0 to
 * 6. The static cache objects are type samples for decoding the nested AttributeType and the three
 * integer lists. writeTo mirrors readFrom tag for tag and leaves out only the optional lists when
 * they are null.
 */
package com.tencent.gaya.foundation.api.pojos.jce.mqueue;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Data extends JceStruct {

    public int attr;
    public AttributeType type;
    public int dataPos;
    public ArrayList<Integer> segmentPos;
    public ArrayList<Integer> segmentAttr;
    public ArrayList<Integer> segmentLen;
    public int dataSize;

    /**
     * Sample instances passed to the reader; each list holds one element so the reader can tell
     * the element type.
     */
    public static AttributeType cache_type = new AttributeType();
    public static ArrayList<Integer> cache_segmentPos = new ArrayList<>();
    public static ArrayList<Integer> cache_segmentAttr;
    public static ArrayList<Integer> cache_segmentLen;

    static {
        cache_segmentPos.add(0);
        cache_segmentAttr = new ArrayList<>();
        cache_segmentAttr.add(0);
        cache_segmentLen = new ArrayList<>();
        cache_segmentLen.add(0);
    }

    public Data() {
        this.attr = 0;
        this.type = null;
        this.dataPos = 0;
        this.segmentPos = null;
        this.segmentAttr = null;
        this.segmentLen = null;
        this.dataSize = 0;
    }

    public Data(int attr, AttributeType type, int dataPos, ArrayList<Integer> segmentPos, ArrayList<Integer> segmentAttr, ArrayList<Integer> segmentLen, int dataSize) {
        this.attr = attr;
        this.type = type;
        this.dataPos = dataPos;
        this.segmentPos = segmentPos;
        this.segmentAttr = segmentAttr;
        this.segmentLen = segmentLen;
        this.dataSize = dataSize;
    }

    /**
     * Tags 0, 1, 2 and 6 are required; the segment lists at tags 3 to 5 are optional.
     */
    public final void readFrom(JceInputStream _ds) {
        this.attr = _ds.read(this.attr, 0, true);
        // The cache object only tells the reader which struct type to decode; the result is cast
        // back to AttributeType.
        this.type = (AttributeType) _ds.read(cache_type, 1, true);
        this.dataPos = _ds.read(this.dataPos, 2, true);
        this.segmentPos = (ArrayList<Integer>) _ds.read(cache_segmentPos, 3, false);
        this.segmentAttr = (ArrayList<Integer>) _ds.read(cache_segmentAttr, 4, false);
        this.segmentLen = (ArrayList<Integer>) _ds.read(cache_segmentLen, 5, false);
        this.dataSize = _ds.read(this.dataSize, 6, true);
    }

    public final void writeTo(JceOutputStream _os) {
        _os.write(this.attr, 0);
        _os.write(this.type, 1);
        _os.write(this.dataPos, 2);
        // Null lists are skipped rather than written, which matches their optional status in
        // readFrom.
        if (this.segmentPos != null) {
            _os.write(this.segmentPos, 3);
        }
        if (this.segmentAttr != null) {
            _os.write(this.segmentAttr, 4);
        }
        if (this.segmentLen != null) {
            _os.write(this.segmentLen, 5);
        }
        _os.write(this.dataSize, 6);
    }
}
