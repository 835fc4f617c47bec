/*
 * Wraps one map from string keys to FollowExplainControl values as a JCE struct on tag 0. readFrom
 * decodes the map and passes the static defaultFollowControl map as a template for its key and
 * value types. writeTo writes the map only when it is set. RouteRefreshReq and RouteRefreshRes
 * both carry this struct.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class RouteCloudControl extends JceStruct implements Cloneable {
    /**
     * A shared template holding one entry, built in the static block; the decoder only needs the
     * entry's key and value types.
     */
    static Map<String, FollowExplainControl> defaultFollowControl = new HashMap<>();
    public Map<String, FollowExplainControl> follow_control = null;

    static {
        defaultFollowControl.put("", new FollowExplainControl());
    }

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
        _os.display(this.follow_control, "follow_control");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.displaySimple(this.follow_control, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RouteCloudControl t = (RouteCloudControl) o;
        return JceUtil.equals(this.follow_control, t.follow_control);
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
        // Tag 0 is optional; the result replaces follow_control, which starts as null.
        this.follow_control = (Map) _is.read(defaultFollowControl, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // When follow_control is null nothing is written, so the encoded struct has no fields.
        if (this.follow_control != null) {
            _os.write(this.follow_control, 0);
        }
    }
}
