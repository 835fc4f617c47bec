/*
 * Bundles a route refresh request as a JCE struct: a CarRouteReq on tag 0, a RouteCloudControl on
 * tag 1 and a list of integer markers on tag 2. readFrom decodes each nested struct by handing the
 * stream a static default instance of the right type, and decodes the marker list against a
 * one-element integer template. writeTo writes only the fields that are non-null, in ascending tag
 * order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class RouteRefreshReq extends JceStruct implements Cloneable {
    /**
     * Static templates are shared by all instances and passed to the stream only to signal which
     * struct or element type each tag holds.
     */
    static CarRouteReq defaultCarRouteReq = new CarRouteReq();
    static RouteCloudControl defaultRouteCloudControl = new RouteCloudControl();
    static ArrayList<Integer> defaultCurMarkers = new ArrayList<>();
    public CarRouteReq carRouteReq = null;
    public RouteCloudControl followControlOfLastTime = null;
    public ArrayList<Integer> curMarkers = null;

    static {
        defaultCurMarkers.add(0);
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
        _os.display(this.carRouteReq, "carRouteReq");
        _os.display(this.followControlOfLastTime, "followControlOfLastTime");
        _os.display(this.curMarkers, "curMarkers");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.displaySimple(this.carRouteReq, true);
        _os.displaySimple(this.followControlOfLastTime, true);
        _os.displaySimple(this.curMarkers, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RouteRefreshReq t = (RouteRefreshReq) o;
        return JceUtil.equals(this.carRouteReq, t.carRouteReq) && JceUtil.equals(this.followControlOfLastTime, t.followControlOfLastTime) && JceUtil.equals(this.curMarkers, t.curMarkers);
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
        // All three tags are optional; the casts give back the concrete field types from the
        // generic reads.
        this.carRouteReq = (CarRouteReq) _is.read(defaultCarRouteReq, 0, false);
        this.followControlOfLastTime = (RouteCloudControl) _is.read(defaultRouteCloudControl, 1, false);
        this.curMarkers = (ArrayList) _is.read(defaultCurMarkers, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null fields are left out of the stream entirely; since every field starts null, a bare
        // instance encodes to nothing.
        if (this.carRouteReq != null) {
            _os.write(this.carRouteReq, 0);
        }
        if (this.followControlOfLastTime != null) {
            _os.write(this.followControlOfLastTime, 1);
        }
        if (this.curMarkers != null) {
            _os.write(this.curMarkers, 2);
        }
    }
}
