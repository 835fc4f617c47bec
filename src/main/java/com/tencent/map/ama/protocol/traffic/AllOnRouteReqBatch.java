/*
 * Bundles a list of AllOnRouteReq entries, an optional GPS bucket, a RouteRefreshReq and two
 * strings into one JCE message under tags 0 to 4. writeTo emits only the fields that are non-null,
 * and readFrom reads every tag as not required, so either side may leave out any of the five. The
 * static templates are built once when the class initializes, before any readFrom can run. They
 * give readFrom the struct types to decode for the list element and for the two nested structs.
 * display and displaySimple render the same five fields in tag order as debug text.
 */
package com.tencent.map.ama.protocol.traffic;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.dynamicroute.AllOnRouteReq;
import com.tencent.map.ama.protocol.routesearch.RouteRefreshReq;
import com.tencent.map.ama.protocol.ugcUnit.gpsBucket;

import java.util.ArrayList;

public final class AllOnRouteReqBatch extends JceStruct implements Cloneable {
    public ArrayList<AllOnRouteReq> req = null;
    public gpsBucket gpsbkt = null;
    public RouteRefreshReq route_refresh_req = null;
    public String cloud_ver = "";
    public String debug_info = "";
    /**
     * Shared by all instances and never changed here. The single AllOnRouteReq in this list tells
     * the stream which type to build for each item under tag 0.
     */
    static ArrayList<AllOnRouteReq> reqTemplates;
    static gpsBucket gpsbktTemplate;
    static RouteRefreshReq routeRefreshReqTemplate;

    /**
     * Returns whatever the superclass clone produces, or null if that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        AllOnRouteReqBatch allOnRouteReqBatch = null;

        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return allOnRouteReqBatch;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.req, "req");
        displayer.display(this.gpsbkt, "gpsbkt");
        displayer.display(this.route_refresh_req, "route_refresh_req");
        displayer.display(this.cloud_ver, "cloud_ver");
        displayer.display(this.debug_info, "debug_info");
    }

    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.req, true);
        displayer.displaySimple(this.gpsbkt, true);
        displayer.displaySimple(this.route_refresh_req, true);
        displayer.displaySimple(this.cloud_ver, true);
        // Only the final field passes false and every earlier one passes true. When a field is
        // appended, it takes false and this call switches to true.
        displayer.displaySimple(this.debug_info, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            // Assumes o is an AllOnRouteReqBatch; a non-null object of any other class fails this
            // cast with ClassCastException.
            AllOnRouteReqBatch other = (AllOnRouteReqBatch)o;
            return JceUtil.equals(this.req, other.req) && JceUtil.equals(this.gpsbkt, other.gpsbkt) && JceUtil.equals(this.route_refresh_req, other.route_refresh_req) && JceUtil.equals(this.cloud_ver, other.cloud_ver) && JceUtil.equals(this.debug_info, other.debug_info);
        }
    }

    /**
     * Every instance returns 0 after printing a stack trace. This still agrees with equals,
     * because equal objects always share the same code.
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
        // Tag numbers here must match writeTo one for one. Passing false on each read marks the
        // tag as not required, which fits writeTo omitting null fields.
        this.req = (ArrayList)stream.read(reqTemplates, 0, false);
        this.gpsbkt = (gpsBucket)stream.read(gpsbktTemplate, 1, false);
        this.route_refresh_req = (RouteRefreshReq)stream.read(routeRefreshReqTemplate, 2, false);
        this.cloud_ver = stream.readString(3, false);
        this.debug_info = stream.readString(4, false);
    }

    public void setGpsbkt(gpsBucket gpsbkt) {
        this.gpsbkt = gpsbkt;
    }

    public void setReq(ArrayList<AllOnRouteReq> req) {
        this.req = req;
    }

    public void writeTo(JceOutputStream stream) {
        if(this.req != null) {
            stream.write(this.req, 0);
        }

        if(this.gpsbkt != null) {
            stream.write(this.gpsbkt, 1);
        }

        if(this.route_refresh_req != null) {
            stream.write(this.route_refresh_req, 2);
        }

        if(this.cloud_ver != null) {
            stream.write(this.cloud_ver, 3);
        }

        if(this.debug_info != null) {
            stream.write(this.debug_info, 4);
        }

    }

    static {
        reqTemplates = new ArrayList();
        AllOnRouteReq template = new AllOnRouteReq();
        reqTemplates.add(template);
        gpsbktTemplate = new gpsBucket();
        routeRefreshReqTemplate = new RouteRefreshReq();
    }
}
