/*
 * Pairs a long link identifier with a name string as a JCE struct, so writeTo can encode the pair
 * and readFrom can decode it, with tag 0 for the identifier and tag 1 for the name. Both methods
 * share this tag layout, and equals compares the same two fields through JceUtil.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RoadLinkName extends JceStruct implements Cloneable {
    public long link_id = 0;
    public String name = "";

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
        _os.display(this.link_id, "link_id");
        _os.display(this.name, "name");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.displaySimple(this.link_id, true);
        _os.displaySimple(this.name, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RoadLinkName t = (RoadLinkName) o;
        return JceUtil.equals(this.link_id, t.link_id) && JceUtil.equals(this.name, t.name);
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
        // Tag 0 is optional; the read is handed the current link_id, 0 on a new object, as the
        // value to fall back on.
        this.link_id = _is.read(this.link_id, 0, false);
        this.name = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The long is a primitive and is always written; the name is written only when non-null,
        // so a null name leaves tag 1 out of the stream.
        _os.write(this.link_id, 0);
        if (this.name != null) {
            _os.write(this.name, 1);
        }
    }
}
