/*
 * Holds one road record, a coordinate string and an integer direction, as a JCE struct that
 * writeTo encodes to a tagged binary stream and readFrom decodes from one. The coordinate string
 * uses tag 0 and the direction uses tag 1, and both methods must keep these tags in step for a
 * record to round-trip.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class Road extends JceStruct implements Cloneable {
    /**
     * Starts as an empty string; writeTo leaves tag 0 out of the stream only when this is null.
     */
    public String coors = "";
    public int dir = 0;

    @Override
    public Object clone() {
        Object oClone = null;
        try {
            oClone = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return oClone;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.coors, "coors");
        _os.display(this.dir, "dir");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        // The trailing flag is true for every field but the last.
        _os.displaySimple(this.coors, true);
        _os.displaySimple(this.dir, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        Road t = (Road) o;
        return JceUtil.equals(this.coors, t.coors) && JceUtil.equals(this.dir, t.dir);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both tags are optional; the string is replaced by whatever readString returns, while the
        // int read is handed the current dir as its fallback value.
        this.coors = _is.readString(0, false);
        this.dir = _is.read(this.dir, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.coors != null) {
            _os.write(this.coors, 0);
        }
        _os.write(this.dir, 1);
    }
}
