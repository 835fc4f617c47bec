/*
 * Defines the request message for a walking route search and converts it to and from the JCE
 * tagged binary format. Each of the 19 public fields is bound to a fixed tag from 0 to 18.
 * readFrom and writeTo must use the same tag for each field, or messages will not match what the
 * other side reads. The static templates are built once when the class loads and are shared by
 * every readFrom call. They only tell the stream which struct or element type to build. display,
 * displaySimple and equals walk the same fields in tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Gps;

import java.util.ArrayList;

public final class WalkRouteReq extends JceStruct implements Cloneable{

    /**
     * Null until it is set or read. While it is null, writeTo leaves out tag 0, and the same holds
     * for dest and tag 1.
     */
    public SimplePOIRequestInfo start = null;

    public SimplePOIRequestInfo dest = null;

    public String city = "";

    public int maptype = 0;

    public boolean bNeedUrl = false;

    public String angle = "";

    public String reason = "";

    public int adsorb_len = 0;

    public String routeid = "";

    public String now_routeid = "";

    public int yawp = 0;

    /**
     * Starts at -1, not 0. writeTo always writes it, so a request that never sets it sends -1 on
     * tag 11.
     */
    public int sref = -1;

    /**
     * Both lists start as null, not empty. writeTo leaves out tags 12 and 13 until a caller
     * assigns a list.
     */
    public ArrayList<SimplePOIRequestInfo> pass = null;

    public ArrayList<Gps> gps = null;

    /**
     * Starts at -1.0. Like sref it is always written, on tag 14, so an unset value goes out as
     * -1.0.
     */
    public float phone_dir = -1.0F;

    public boolean from_third_party_jump = false;

    public String third_party_name = "";

    public String status = "";

    public int mt = 0;

    public WalkRouteReq() {
    }

    /**
     * Returns super.clone(). The catch ignores the exception, and null is returned only if it
     * fires. The returned object must be cast back to WalkRouteReq.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;

    }

    /**
     * Writes every field with its label through JceDisplayer at the given indent level, in tag
     * order. This is the readable dump for logs.
     */
    public void display(StringBuilder _os, int _level) {
            JceDisplayer _ds = new JceDisplayer(_os, _level);
            _ds.display(this.start, "start");
            _ds.display(this.dest, "dest");
            _ds.display(this.city, "city");
            _ds.display(this.maptype, "maptype");
            _ds.display(this.bNeedUrl, "bNeedUrl");
            _ds.display(this.angle, "angle");
            _ds.display(this.reason, "reason");
            _ds.display(this.adsorb_len, "adsorb_len");
            _ds.display(this.routeid, "routeid");
            _ds.display(this.now_routeid, "now_routeid");
            _ds.display(this.yawp, "yawp");
            _ds.display(this.sref, "sref");
            _ds.display(this.pass, "pass");
            _ds.display(this.gps, "gps");
            _ds.display(this.phone_dir, "phone_dir");
            _ds.display(this.from_third_party_jump, "from_third_party_jump");
            _ds.display(this.third_party_name, "third_party_name");
            _ds.display(this.status, "status");
            _ds.display(this.mt, "mt");
    }

    /**
     * Same fields as display but without labels. Each call except the last passes true, so a
     * separator follows every value but the final one.
     */
    public void displaySimple(StringBuilder _os, int _level) {
            JceDisplayer _ds = new JceDisplayer(_os, _level);
            _ds.displaySimple(this.start, true);
            _ds.displaySimple(this.dest, true);
            _ds.displaySimple(this.city, true);
            _ds.displaySimple(this.maptype, true);
            _ds.displaySimple(this.bNeedUrl, true);
            _ds.displaySimple(this.angle, true);
            _ds.displaySimple(this.reason, true);
            _ds.displaySimple(this.adsorb_len, true);
            _ds.displaySimple(this.routeid, true);
            _ds.displaySimple(this.now_routeid, true);
            _ds.displaySimple(this.yawp, true);
            _ds.displaySimple(this.sref, true);
            _ds.displaySimple(this.pass, true);
            _ds.displaySimple(this.gps, true);
            _ds.displaySimple(this.phone_dir, true);
            _ds.displaySimple(this.from_third_party_jump, true);
            _ds.displaySimple(this.third_party_name, true);
            _ds.displaySimple(this.status, true);
            _ds.displaySimple(this.mt, false);
    }


    /**
     * Two requests are equal only when all 19 fields match under JceUtil.equals. This includes the
     * nested structs and the pass and gps lists. Two fresh instances are equal because their
     * defaults match.
     */
    public boolean equals(Object o) {
        if ( o == null ) return false;
        WalkRouteReq other = (WalkRouteReq)o;
        return JceUtil.equals(this.start, other.start) 
            && JceUtil.equals(this.dest, other.dest) 
            && JceUtil.equals(this.city, other.city) 
            && JceUtil.equals(this.maptype, other.maptype) 
            && JceUtil.equals(this.bNeedUrl, other.bNeedUrl) 
            && JceUtil.equals(this.angle, other.angle) 
            && JceUtil.equals(this.reason, other.reason) 
            && JceUtil.equals(this.adsorb_len, other.adsorb_len) 
            && JceUtil.equals(this.routeid, other.routeid) 
            && JceUtil.equals(this.now_routeid, other.now_routeid) 
            && JceUtil.equals(this.yawp, other.yawp) 
            && JceUtil.equals(this.sref, other.sref) 
            && JceUtil.equals(this.pass, other.pass) 
            && JceUtil.equals(this.gps, other.gps) 
            && JceUtil.equals(this.phone_dir, other.phone_dir) 
            && JceUtil.equals(this.from_third_party_jump, other.from_third_party_jump) 
            && JceUtil.equals(this.third_party_name, other.third_party_name) 
            && JceUtil.equals(this.status, other.status) 
            && JceUtil.equals(this.mt, other.mt);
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
     * Type prototypes for readFrom. The stream only uses them to learn what type to decode, so
     * their field values are never copied into results.
     */
    static SimplePOIRequestInfo startInfoTemplate;
    static SimplePOIRequestInfo destInfoTemplate;
    static ArrayList<SimplePOIRequestInfo> passInfoTemplate;
    static {
        startInfoTemplate = new SimplePOIRequestInfo();
        destInfoTemplate = new SimplePOIRequestInfo();
        passInfoTemplate = new ArrayList<SimplePOIRequestInfo>();
            // A list template holds one element so the stream can tell the element type of tag 12.
            // The list is never returned to callers.
            SimplePOIRequestInfo var_passInfo = new SimplePOIRequestInfo();
            passInfoTemplate.add(var_passInfo);

    }
    static ArrayList<Gps> gpsTemplate;
    static {
        gpsTemplate = new ArrayList<Gps>();
            Gps var_gps = new Gps();
            gpsTemplate.add(var_gps);

    }
    
    /**
     * Fills this object in place from the stream. Every tag is optional (false). For primitive
     * fields the current value is passed in as the fallback, so a missing tag keeps whatever the
     * object already held. For example, on a fresh instance sref stays -1.
     */
    public void readFrom(JceInputStream _is) {
            // The returned struct is cast from JceStruct, so the template must be a
            // SimplePOIRequestInfo for the cast to hold.
            this.start = (SimplePOIRequestInfo)_is.read((JceStruct)startInfoTemplate, 0, false);
            this.dest = (SimplePOIRequestInfo)_is.read((JceStruct)destInfoTemplate, 1, false);
            this.city = _is.readString(2, false);
            this.maptype = (int)_is.read(this.maptype, 3, false);
            this.bNeedUrl = (boolean)_is.read(this.bNeedUrl, 4, false);
            this.angle = _is.readString(5, false);
            this.reason = _is.readString(6, false);
            this.adsorb_len = (int)_is.read(this.adsorb_len, 7, false);
            this.routeid = _is.readString(8, false);
            this.now_routeid = _is.readString(9, false);
            this.yawp = (int)_is.read(this.yawp, 10, false);
            this.sref = (int)_is.read(this.sref, 11, false);
            // The cast is unchecked. The element type comes from the single entry in
            // passInfoTemplate, and gps on the next line works the same way.
            this.pass = (ArrayList<SimplePOIRequestInfo>)_is.read(passInfoTemplate, 12, false);
            this.gps = (ArrayList<Gps>)_is.read(gpsTemplate, 13, false);
            this.phone_dir = (float)_is.read(this.phone_dir, 14, false);
            this.from_third_party_jump = (boolean)_is.read(this.from_third_party_jump, 15, false);
            this.third_party_name = _is.readString(16, false);
            this.status = _is.readString(17, false);
            this.mt = (int)_is.read(this.mt, 18, false);
    }

    /**
     * Writes fields in ascending tag order. Object fields that are null are skipped, so readers
     * see those tags as absent. Primitive fields are written every time.
     */
    public void writeTo(JceOutputStream _os) {
            if(this.start != null) {
                _os.write((JceStruct)this.start, 0);
            }
            if(this.dest != null) {
                _os.write((JceStruct)this.dest, 1);
            }
            if(this.city != null) {
                _os.write(this.city, 2);
            }
            // Ints, booleans and floats have no null state, so they are written without a guard,
            // even when they hold their defaults.
            _os.write(this.maptype, 3);
            _os.write(this.bNeedUrl, 4);
            if(this.angle != null) {
                _os.write(this.angle, 5);
            }
            if(this.reason != null) {
                _os.write(this.reason, 6);
            }
            _os.write(this.adsorb_len, 7);
            if(this.routeid != null) {
                _os.write(this.routeid, 8);
            }
            if(this.now_routeid != null) {
                _os.write(this.now_routeid, 9);
            }
            _os.write(this.yawp, 10);
            _os.write(this.sref, 11);
            if(this.pass != null) {
                _os.write(this.pass, 12);
            }
            if(this.gps != null) {
                _os.write(this.gps, 13);
            }
            _os.write(this.phone_dir, 14);
            _os.write(this.from_third_party_jump, 15);
            if(this.third_party_name != null) {
                _os.write(this.third_party_name, 16);
            }
            if(this.status != null) {
                _os.write(this.status, 17);
            }
            _os.write(this.mt, 18);
    }

}
