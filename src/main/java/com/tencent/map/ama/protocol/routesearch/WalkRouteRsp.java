/*
 * Carries the reply to a walking route search: an error number, an Info struct, a list of
 * WalkRoute entries and a URL string, on tags 0 to 3. readFrom and writeTo map each field to the
 * same tag. The static templates tell the stream which struct and list element types to build when
 * decoding. Only iErrNo is required on input. Every other tag may be absent.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class WalkRouteRsp extends JceStruct implements Cloneable {

    /**
     * Tag 0 is the only required tag in this message. It is always written and must be present
     * when reading.
     */
    public int iErrNo = 0;
    public Info info = null;

    /**
     * Null until set or read. writeTo leaves out tag 2 while it is null.
     */
    public ArrayList<WalkRoute> vWalkRoute = null;

    public String strUrl = "";

    public WalkRouteRsp() {
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;

    }

    public void display(StringBuilder _os, int _level) {
            JceDisplayer _ds = new JceDisplayer(_os, _level);
            _ds.display(this.iErrNo, "iErrNo");
            _ds.display(this.info, "info");
            _ds.display(this.vWalkRoute, "vWalkRoute");
            _ds.display(this.strUrl, "strUrl");
    }

    public void displaySimple(StringBuilder _os, int _level) {
            JceDisplayer _ds = new JceDisplayer(_os, _level);
            _ds.displaySimple(this.iErrNo, true);
            _ds.displaySimple(this.info, true);
            _ds.displaySimple(this.vWalkRoute, true);
            _ds.displaySimple(this.strUrl, false);
    }


    public boolean equals(Object o) {
        if ( o == null ) return false;
        WalkRouteRsp other = (WalkRouteRsp)o;
        return JceUtil.equals(this.iErrNo, other.iErrNo) 
            && JceUtil.equals(this.info, other.info) 
            && JceUtil.equals(this.vWalkRoute, other.vWalkRoute) 
            && JceUtil.equals(this.strUrl, other.strUrl);
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        return 0;
    }
    /**
     * Shared prototypes that are built once when the class loads. walkRouteTemplate holds a single
     * WalkRoute so the stream knows the element type for tag 2.
     */
    static Info infoTemplate;
    static {
        infoTemplate = new Info();
    }
    static ArrayList<WalkRoute> walkRouteTemplate;
    static {
        walkRouteTemplate = new ArrayList<WalkRoute>();
            WalkRoute var_walkRoute = new WalkRoute();
            walkRouteTemplate.add(var_walkRoute);

    }
    
    public void readFrom(JceInputStream _is) {
            // Passing true marks tag 0 as required, so the stream raises an error instead of
            // falling back when the tag is missing. The later optional fields are then not read.
            this.iErrNo = (int)_is.read(this.iErrNo, 0, true);
            this.info = (Info)_is.read((JceStruct)infoTemplate, 1, false);
            this.vWalkRoute = (ArrayList<WalkRoute>)_is.read(walkRouteTemplate, 2, false);
            this.strUrl = _is.readString(3, false);
    }

    public void writeTo(JceOutputStream _os) {
            // Written without a null check, which matches the required read on tag 0.
            _os.write(this.iErrNo, 0);
            if(this.info != null) {
                _os.write((JceStruct)this.info, 1);
            }
            if(this.vWalkRoute != null) {
                _os.write(this.vWalkRoute, 2);
            }
            if(this.strUrl != null) {
                _os.write(this.strUrl, 3);
            }
    }

}
