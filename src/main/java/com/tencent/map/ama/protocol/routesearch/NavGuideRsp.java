/*
 * Carries a list of strings (route_ids, tag 0) and a list of byte arrays (routes, tag 1) as a JCE
 * struct. Each list is read through a static one-element template list whose single element tells
 * the reader which element type to decode. The static block fills both templates once, before any
 * read can run.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class NavGuideRsp extends JceStruct implements Cloneable {
    /**
     * Its single empty-string element, added in the static block, marks the list's element type as
     * String.
     */
    static ArrayList<String> routeIdsTemplate = new ArrayList<>();
    static ArrayList<byte[]> routesTemplate;
    public ArrayList<String> route_ids = null;
    public ArrayList<byte[]> routes = null;

    static {
        routeIdsTemplate.add("");
        routesTemplate = new ArrayList<>();
        // The single one-byte array marks the element type as byte[]; its content is not what gets
        // decoded.
        routesTemplate.add(new byte[]{0});
    }

    public Object clone() {
        try {
            return (NavGuideRsp) super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * Both lists start null, so a new response writes nothing until they are assigned. Each list
     * is written whole under its own tag.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.route_ids != null) {
            _os.write(this.route_ids, 0);
        }
        if (this.routes != null) {
            _os.write(this.routes, 1);
        }
    }

    /**
     * Both lists are optional. The raw ArrayList casts rely on each template's element type
     * matching what was written under that tag.
     */
    public void readFrom(JceInputStream _is) {
        this.route_ids = (ArrayList) _is.read(routeIdsTemplate, 0, false);
        this.routes = (ArrayList) _is.read(routesTemplate, 1, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.route_ids, "route_ids");
        _ds.display(this.routes, "routes");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.route_ids, true);
        _ds.displaySimple(this.routes, false);
    }

    /**
     * Null gives false; any other argument must be a NavGuideRsp. The lists are compared through
     * JceUtil.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        NavGuideRsp other = (NavGuideRsp) o;
        if (JceUtil.equals(this.route_ids, other.route_ids) && JceUtil.equals(this.routes, other.routes)) {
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
