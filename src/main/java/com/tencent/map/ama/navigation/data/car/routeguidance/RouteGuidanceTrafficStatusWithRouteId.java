/*
 * Bundles a route identifier with a list of RouteGuidanceTrafficStatus entries, a coordinate
 * string and a raw byte array, under JCE tags 0 to 3. Static templates give the decoder the list
 * element type and the byte-array type. Every field is an object, so each is written only when
 * non-null, and readFrom replaces all four from the stream.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class RouteGuidanceTrafficStatusWithRouteId extends JceStruct implements Cloneable {
    /**
     * Holds one RouteGuidanceTrafficStatus so the decoder knows the element type of the list at
     * tag 1.
     */
    static ArrayList<RouteGuidanceTrafficStatus> cacheVecTs = new ArrayList<>();
    /**
     * Assigned a one-byte array in the static block and passed to the decoder in readFrom to mark
     * tag 3 as a byte array.
     */
    static byte[] cacheRoute;
    public String route_id = "";
    public ArrayList<RouteGuidanceTrafficStatus> vec_ts = null;
    public String coors = "";
    public byte[] route = null;

    static {
        cacheVecTs.add(new RouteGuidanceTrafficStatus());
        cacheRoute = new byte[1];
        cacheRoute[0] = 0;
    }

    /**
     * route comes from the decoder's result for tag 3, with cacheRoute as its template, not from
     * the field's prior value. The same holds for vec_ts at tag 1.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.route_id = jceInputStream.readString(0, false);
        this.vec_ts = (ArrayList) jceInputStream.read((Object) cacheVecTs, 1, false);
        this.coors = jceInputStream.readString(2, false);
        this.route = jceInputStream.read(cacheRoute, 3, false);
    }

    /**
     * No field here is written unconditionally, so an instance whose four fields are all null
     * writes nothing.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.route_id != null) {
            jceOutputStream.write(this.route_id, 0);
        }
        if (this.vec_ts != null) {
            jceOutputStream.write(this.vec_ts, 1);
        }
        if (this.coors != null) {
            jceOutputStream.write(this.coors, 2);
        }
        if (this.route != null) {
            jceOutputStream.write(this.route, 3);
        }
    }

    /**
     * Labelled output for all four fields; vec_ts entries are shown through the displayer's
     * collection handling.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.route_id, "route_id");
        jceDisplayer.display(this.vec_ts, "vec_ts");
        jceDisplayer.display(this.coors, "coors");
        jceDisplayer.display(this.route, "route");
    }

    /**
     * Separators follow each value except route, the last one.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.route_id, true);
        jceDisplayer.displaySimple(this.vec_ts, true);
        jceDisplayer.displaySimple(this.coors, true);
        jceDisplayer.displaySimple(this.route, false);
    }

    /**
     * All four fields must match. route_id and coors are compared as strings, and vec_ts is
     * compared as a list, which compares its entries in order.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteGuidanceTrafficStatusWithRouteId routeGuidanceTrafficStatusWithRouteId = (RouteGuidanceTrafficStatusWithRouteId) obj;
        if (JceUtil.equals((Object) this.route_id, (Object) routeGuidanceTrafficStatusWithRouteId.route_id) && JceUtil.equals(this.vec_ts, routeGuidanceTrafficStatusWithRouteId.vec_ts) && JceUtil.equals((Object) this.coors, (Object) routeGuidanceTrafficStatusWithRouteId.coors) && JceUtil.equals(this.route, routeGuidanceTrafficStatusWithRouteId.route)) {
            return true;
        }
        return false;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
