/*
 * Holds a label string and an int flag as a JCE struct. writeTo and readFrom agree on tag 1 for
 * sel_label and tag 2 for clear_sel_route, and no field uses tag 0.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class MultiRouteInfo extends JceStruct implements Cloneable {
    public int clear_sel_route = 0;
    public String sel_label = "";

    public Object clone() {
        try {
            return (MultiRouteInfo) super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * sel_label is written only when non-null; clear_sel_route is always written. A default object
     * therefore emits tag 1 as an empty string and tag 2 as 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sel_label != null) {
            _os.write(this.sel_label, 1);
        }
        _os.write(this.clear_sel_route, 2);
    }

    /**
     * clear_sel_route passes its current value as the default, so it survives a stream without tag
     * 2. sel_label is replaced whether or not tag 1 is present.
     */
    public void readFrom(JceInputStream _is) {
        this.sel_label = _is.readString(1, false);
        this.clear_sel_route = _is.read(this.clear_sel_route, 2, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sel_label, "sel_label");
        _ds.display(this.clear_sel_route, "clear_sel_route");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.sel_label, true);
        _ds.displaySimple(this.clear_sel_route, false);
    }

    /**
     * Null gives false; any other argument must be a MultiRouteInfo for the cast to succeed.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        MultiRouteInfo other = (MultiRouteInfo) o;
        if (JceUtil.equals(this.sel_label, other.sel_label) && JceUtil.equals(this.clear_sel_route, other.clear_sel_route)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }
}
