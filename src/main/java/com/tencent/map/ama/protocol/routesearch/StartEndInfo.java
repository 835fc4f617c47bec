/*
 * Holds a start or end description (a direction string, a distance, a nested SimpleXPInfo and a
 * text) and converts it to and from JCE tagged binary. writeTo emits tags 0 through 3 in field
 * order, and readFrom reads the same tags back, each one optional. The display methods and equals
 * walk the same four fields in the same order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class StartEndInfo extends JceStruct implements Cloneable {
    // Prototype passed to JceInputStream to tell it which type to decode
    static SimpleXPInfo xpInfoTemplate = new SimpleXPInfo();
    public String dir = "";
    public int distance = 0;
    public SimpleXPInfo xpinfo = null;
    public String sText = "";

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
        jceDisplayer.display(this.dir, "dir");
        jceDisplayer.display(this.distance, "distance");
        jceDisplayer.display(this.xpinfo, "xpinfo");
        jceDisplayer.display(this.sText, "sText");
    }

    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.dir, true);
        jceDisplayer.displaySimple(this.distance, true);
        jceDisplayer.displaySimple(this.xpinfo, true);
        jceDisplayer.displaySimple(this.sText, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The cast assumes obj is a StartEndInfo; only null is screened out first.
        StartEndInfo startEndInfo = (StartEndInfo) obj;
        if (JceUtil.equals(this.dir, startEndInfo.dir) && JceUtil.equals(this.distance, startEndInfo.distance) && JceUtil.equals(this.xpinfo, startEndInfo.xpinfo) && JceUtil.equals(this.sText, startEndInfo.sText)) {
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

    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as an optional string; what dir holds when the tag is absent depends on
        // the stream's readString.
        this.dir = jceInputStream.readString(0, false);
        this.distance = jceInputStream.read(this.distance, 1, false);
        // The static prototype only tells the stream what type to decode at tag 2; the decoded
        // result is assigned to xpinfo, while the prototype stays shared by all instances.
        this.xpinfo = (SimpleXPInfo) jceInputStream.read(xpInfoTemplate, 2, false);
        this.sText = jceInputStream.readString(3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null dir, xpinfo or sText writes no tag at all, which differs from writing an empty
        // string: an empty dir still emits tag 0.
        if (this.dir != null) {
            jceOutputStream.write(this.dir, 0);
        }
        // distance is an int and is written on every call, so tag 1 is always present in the
        // output.
        jceOutputStream.write(this.distance, 1);
        if (this.xpinfo != null) {
            jceOutputStream.write(this.xpinfo, 2);
        }
        if (this.sText != null) {
            jceOutputStream.write(this.sText, 3);
        }
    }
}
