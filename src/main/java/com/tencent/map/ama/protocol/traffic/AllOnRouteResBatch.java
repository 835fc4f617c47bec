/*
 * Bundles a list of AllOnRouteRes results with an optional RouteRefreshRes into one JCE message
 * under tags 0 and 1, with the same layout as the request batch. writeTo emits only non-null
 * fields, and readFrom reads both tags as not required, so either may be absent. Static templates
 * built at class initialization give readFrom the element type and the struct type to decode.
 */
package com.tencent.map.ama.protocol.traffic;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.dynamicroute.AllOnRouteRes;
import com.tencent.map.ama.protocol.routesearch.RouteRefreshRes;

import java.util.ArrayList;

public final class AllOnRouteResBatch extends JceStruct implements Cloneable {
    public ArrayList<AllOnRouteRes> rsp = null;
    public RouteRefreshRes route_refresh_res = null;
    /**
     * The one AllOnRouteRes in this list tells the stream what to build for each entry of tag 0.
     * It is shared by every readFrom call.
     */
    static ArrayList<AllOnRouteRes> rspTemplates;
    static RouteRefreshRes routeRefreshResTemplate;

    public Object clone() {
        AllOnRouteResBatch allOnRouteResBatch = null;

        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return allOnRouteResBatch;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.rsp, "rsp");
        displayer.display(this.route_refresh_res, "route_refresh_res");
    }

    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.rsp, true);
        // The last field passes false and the ones before it pass true; keep that pattern when
        // fields are added.
        displayer.displaySimple(this.route_refresh_res, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            // Assumes o is an AllOnRouteResBatch; any other non-null class throws
            // ClassCastException at this cast.
            AllOnRouteResBatch other = (AllOnRouteResBatch)o;
            return JceUtil.equals(this.rsp, other.rsp) && JceUtil.equals(this.route_refresh_res, other.route_refresh_res);
        }
    }

    /**
     * Always returns 0, after printing a stack trace.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream stream) {
        // Tags 0 and 1 must line up with writeTo, and both are read as not required.
        this.rsp = (ArrayList)stream.read(rspTemplates, 0, false);
        this.route_refresh_res = (RouteRefreshRes)stream.read(routeRefreshResTemplate, 1, false);
    }

    public void writeTo(JceOutputStream stream) {
        if(this.rsp != null) {
            stream.write(this.rsp, 0);
        }

        if(this.route_refresh_res != null) {
            stream.write(this.route_refresh_res, 1);
        }

    }

    static {
        rspTemplates = new ArrayList();
        AllOnRouteRes template = new AllOnRouteRes();
        rspTemplates.add(template);
        routeRefreshResTemplate = new RouteRefreshRes();
    }
}
