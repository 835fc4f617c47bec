package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Gps;
import com.tencent.map.ama.protocol.common.Point;

import java.util.ArrayList;

/**
 * 驾车算路请求：起终点、途经点、避让选项、重算原因、轨迹与货车参数
 */
public final class CarRouteReq extends JceStruct implements Cloneable {
    /**
     * Static prototypes handed to the stream reader so it knows the type of each struct or list
     * field. The one-element lists exist only to carry their element type. Every instance shares
     * them, so they must not be changed.
     */
    static SimplePOIRequestInfo cachePoi = new SimplePOIRequestInfo();
    static ArrayList<SimplePOIRequestInfo> cachePass = new ArrayList<>(java.util.Arrays.asList(new SimplePOIRequestInfo()));
    static Point cachePoint = new Point();
    static ArrayList<Point> cacheBound = new ArrayList<>(java.util.Arrays.asList(new Point()));
    /**
     * The empty string element marks ref_routeids as a list of strings.
     */
    static ArrayList<String> cacheRouteIds = new ArrayList<>(java.util.Arrays.asList(""));
    static ArrayList<Gps> cacheGps = new ArrayList<>(java.util.Arrays.asList(new Gps()));
    static TruckParamsReq cacheTruckParams = new TruckParamsReq();
    static ArrayList<LimitArea> cacheLimitAreas = new ArrayList<>(java.util.Arrays.asList(new LimitArea()));

    /**
     * Object fields start null and are left off the wire until set. String fields start empty, so
     * they are written.
     */
    public SimplePOIRequestInfo start = null;
    public SimplePOIRequestInfo dest = null;
    public ArrayList<SimplePOIRequestInfo> pass = null;
    public byte[] passtag = null;
    public int cond = 0;
    public int notoll = 0;
    public int nohighway = 0;
    public int traffic = 0;
    public Point usr_pos = null;
    public String reason = "";
    public int usr_hint = 0;
    public String angle = "";
    public String spec_angle = "";
    public int sel_remain_dist = 0;
    public int sel_remain_time = 0;
    public int sel_coor_start = 0;
    public String sel_routeid = "";
    public String ref_sel_routeid = "";
    public Point adj_start = null;
    public ArrayList<Point> bound = null;
    public int scale = 0;
    public int mt = 0;
    public String args = "";
    public String status = "";
    public boolean bNeedUrl = false;
    public int jam = 0;
    public int lane = 0;
    public int br_ver = 0;
    public int https = 0;
    public int nav_scene = 0;
    public String nav_mode = "";
    public String car_number = "";
    public String imei = "";
    public boolean avoid_limit = false;
    public String routeid = "";
    public String now_routeid = "";
    public int yawp = 0;
    public int adsorb_len = 0;
    public long ts = 0L;
    public int cloud_ver = 0;
    public String nav_session_id = "";
    public ArrayList<String> ref_routeids = null;
    public ArrayList<Gps> gps = null;
    public TruckParamsReq truck_params = null;
    public ArrayList<LimitArea> limit_area_list = null;

    /**
     * Shallow copy: lists, arrays and nested structs are shared between the original and the copy.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Two requests are equal only when all 45 fields match. A field added to the class must also
     * be added here and in hashCode, display, displaySimple, readFrom and writeTo.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        CarRouteReq other = (CarRouteReq) o;
        return JceUtil.equals(this.start, other.start)
                && JceUtil.equals(this.dest, other.dest)
                && JceUtil.equals(this.pass, other.pass)
                && JceUtil.equals(this.passtag, other.passtag)
                && JceUtil.equals(this.cond, other.cond)
                && JceUtil.equals(this.notoll, other.notoll)
                && JceUtil.equals(this.nohighway, other.nohighway)
                && JceUtil.equals(this.traffic, other.traffic)
                && JceUtil.equals(this.usr_pos, other.usr_pos)
                && JceUtil.equals(this.reason, other.reason)
                && JceUtil.equals(this.usr_hint, other.usr_hint)
                && JceUtil.equals(this.angle, other.angle)
                && JceUtil.equals(this.spec_angle, other.spec_angle)
                && JceUtil.equals(this.sel_remain_dist, other.sel_remain_dist)
                && JceUtil.equals(this.sel_remain_time, other.sel_remain_time)
                && JceUtil.equals(this.sel_coor_start, other.sel_coor_start)
                && JceUtil.equals(this.sel_routeid, other.sel_routeid)
                && JceUtil.equals(this.ref_sel_routeid, other.ref_sel_routeid)
                && JceUtil.equals(this.adj_start, other.adj_start)
                && JceUtil.equals(this.bound, other.bound)
                && JceUtil.equals(this.scale, other.scale)
                && JceUtil.equals(this.mt, other.mt)
                && JceUtil.equals(this.args, other.args)
                && JceUtil.equals(this.status, other.status)
                && JceUtil.equals(this.bNeedUrl, other.bNeedUrl)
                && JceUtil.equals(this.jam, other.jam)
                && JceUtil.equals(this.lane, other.lane)
                && JceUtil.equals(this.br_ver, other.br_ver)
                && JceUtil.equals(this.https, other.https)
                && JceUtil.equals(this.nav_scene, other.nav_scene)
                && JceUtil.equals(this.nav_mode, other.nav_mode)
                && JceUtil.equals(this.car_number, other.car_number)
                && JceUtil.equals(this.imei, other.imei)
                && JceUtil.equals(this.avoid_limit, other.avoid_limit)
                && JceUtil.equals(this.routeid, other.routeid)
                && JceUtil.equals(this.now_routeid, other.now_routeid)
                && JceUtil.equals(this.yawp, other.yawp)
                && JceUtil.equals(this.adsorb_len, other.adsorb_len)
                && JceUtil.equals(this.ts, other.ts)
                && JceUtil.equals(this.cloud_ver, other.cloud_ver)
                && JceUtil.equals(this.nav_session_id, other.nav_session_id)
                && JceUtil.equals(this.ref_routeids, other.ref_routeids)
                && JceUtil.equals(this.gps, other.gps)
                && JceUtil.equals(this.truck_params, other.truck_params)
                && JceUtil.equals(this.limit_area_list, other.limit_area_list);
    }

    @Override
    public int hashCode() {
        // Lists the same fields as equals, in the same order.
        return java.util.Objects.hash(start, dest, pass, passtag, cond, notoll, nohighway, traffic, usr_pos, reason, usr_hint, angle, spec_angle, sel_remain_dist, sel_remain_time, sel_coor_start, sel_routeid, ref_sel_routeid, adj_start, bound, scale, mt, args, status, bNeedUrl, jam, lane, br_ver, https, nav_scene, nav_mode, car_number, imei, avoid_limit, routeid, now_routeid, yawp, adsorb_len, ts, cloud_ver, nav_session_id, ref_routeids, gps, truck_params, limit_area_list);
    }

    /**
     * Appends one labelled entry per field at the given indent level, for logging.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.start, "start");
        jd.display(this.dest, "dest");
        jd.display(this.pass, "pass");
        jd.display(this.passtag, "passtag");
        jd.display(this.cond, "cond");
        jd.display(this.notoll, "notoll");
        jd.display(this.nohighway, "nohighway");
        jd.display(this.traffic, "traffic");
        jd.display(this.usr_pos, "usr_pos");
        jd.display(this.reason, "reason");
        jd.display(this.usr_hint, "usr_hint");
        jd.display(this.angle, "angle");
        jd.display(this.spec_angle, "spec_angle");
        jd.display(this.sel_remain_dist, "sel_remain_dist");
        jd.display(this.sel_remain_time, "sel_remain_time");
        jd.display(this.sel_coor_start, "sel_coor_start");
        jd.display(this.sel_routeid, "sel_routeid");
        jd.display(this.ref_sel_routeid, "ref_sel_routeid");
        jd.display(this.adj_start, "adj_start");
        jd.display(this.bound, "bound");
        jd.display(this.scale, "scale");
        jd.display(this.mt, "mt");
        jd.display(this.args, "args");
        jd.display(this.status, "status");
        jd.display(this.bNeedUrl, "bNeedUrl");
        jd.display(this.jam, "jam");
        jd.display(this.lane, "lane");
        jd.display(this.br_ver, "br_ver");
        jd.display(this.https, "https");
        jd.display(this.nav_scene, "nav_scene");
        jd.display(this.nav_mode, "nav_mode");
        jd.display(this.car_number, "car_number");
        jd.display(this.imei, "imei");
        jd.display(this.avoid_limit, "avoid_limit");
        jd.display(this.routeid, "routeid");
        jd.display(this.now_routeid, "now_routeid");
        jd.display(this.yawp, "yawp");
        jd.display(this.adsorb_len, "adsorb_len");
        jd.display(this.ts, "ts");
        jd.display(this.cloud_ver, "cloud_ver");
        jd.display(this.nav_session_id, "nav_session_id");
        jd.display(this.ref_routeids, "ref_routeids");
        jd.display(this.gps, "gps");
        jd.display(this.truck_params, "truck_params");
        jd.display(this.limit_area_list, "limit_area_list");
    }

    /**
     * Compact form without labels. Each field but the last passes true so a separator follows it.
     */
    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.start, true);
        jd.displaySimple(this.dest, true);
        jd.displaySimple(this.pass, true);
        jd.displaySimple(this.passtag, true);
        jd.displaySimple(this.cond, true);
        jd.displaySimple(this.notoll, true);
        jd.displaySimple(this.nohighway, true);
        jd.displaySimple(this.traffic, true);
        jd.displaySimple(this.usr_pos, true);
        jd.displaySimple(this.reason, true);
        jd.displaySimple(this.usr_hint, true);
        jd.displaySimple(this.angle, true);
        jd.displaySimple(this.spec_angle, true);
        jd.displaySimple(this.sel_remain_dist, true);
        jd.displaySimple(this.sel_remain_time, true);
        jd.displaySimple(this.sel_coor_start, true);
        jd.displaySimple(this.sel_routeid, true);
        jd.displaySimple(this.ref_sel_routeid, true);
        jd.displaySimple(this.adj_start, true);
        jd.displaySimple(this.bound, true);
        jd.displaySimple(this.scale, true);
        jd.displaySimple(this.mt, true);
        jd.displaySimple(this.args, true);
        jd.displaySimple(this.status, true);
        jd.displaySimple(this.bNeedUrl, true);
        jd.displaySimple(this.jam, true);
        jd.displaySimple(this.lane, true);
        jd.displaySimple(this.br_ver, true);
        jd.displaySimple(this.https, true);
        jd.displaySimple(this.nav_scene, true);
        jd.displaySimple(this.nav_mode, true);
        jd.displaySimple(this.car_number, true);
        jd.displaySimple(this.imei, true);
        jd.displaySimple(this.avoid_limit, true);
        jd.displaySimple(this.routeid, true);
        jd.displaySimple(this.now_routeid, true);
        jd.displaySimple(this.yawp, true);
        jd.displaySimple(this.adsorb_len, true);
        jd.displaySimple(this.ts, true);
        jd.displaySimple(this.cloud_ver, true);
        jd.displaySimple(this.nav_session_id, true);
        jd.displaySimple(this.ref_routeids, true);
        jd.displaySimple(this.gps, true);
        jd.displaySimple(this.truck_params, true);
        // The last field passes false, so no separator trails the output.
        jd.displaySimple(this.limit_area_list, false);
    }

    /**
     * Tags 0 to 44 are the wire contract. They must match writeTo and the peer, and renumbering a
     * field breaks decoding of existing messages. Every field is optional, so an absent tag does
     * not fail the read.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.start = (SimplePOIRequestInfo) _is.read(cachePoi, 0, false);
        // dest reuses the start prototype because both are SimplePOIRequestInfo.
        this.dest = (SimplePOIRequestInfo) _is.read(cachePoi, 1, false);
        this.pass = (ArrayList<SimplePOIRequestInfo>) _is.read(cachePass, 2, false);
        // For primitive and byte-array fields the current value is passed as the default. A
        // missing tag leaves the field unchanged, which is 0, false or null on a new object.
        this.passtag = _is.read(this.passtag, 3, false);
        this.cond = _is.read(this.cond, 4, false);
        this.notoll = _is.read(this.notoll, 5, false);
        this.nohighway = _is.read(this.nohighway, 6, false);
        this.traffic = _is.read(this.traffic, 7, false);
        this.usr_pos = (Point) _is.read(cachePoint, 8, false);
        this.reason = _is.readString(9, false);
        this.usr_hint = _is.read(this.usr_hint, 10, false);
        this.angle = _is.readString(11, false);
        this.spec_angle = _is.readString(12, false);
        this.sel_remain_dist = _is.read(this.sel_remain_dist, 13, false);
        this.sel_remain_time = _is.read(this.sel_remain_time, 14, false);
        this.sel_coor_start = _is.read(this.sel_coor_start, 15, false);
        this.sel_routeid = _is.readString(16, false);
        this.ref_sel_routeid = _is.readString(17, false);
        // adj_start shares the Point prototype with usr_pos.
        this.adj_start = (Point) _is.read(cachePoint, 18, false);
        this.bound = (ArrayList<Point>) _is.read(cacheBound, 19, false);
        this.scale = _is.read(this.scale, 20, false);
        this.mt = _is.read(this.mt, 21, false);
        this.args = _is.readString(22, false);
        this.status = _is.readString(23, false);
        this.bNeedUrl = _is.read(this.bNeedUrl, 24, false);
        this.jam = _is.read(this.jam, 25, false);
        this.lane = _is.read(this.lane, 26, false);
        this.br_ver = _is.read(this.br_ver, 27, false);
        this.https = _is.read(this.https, 28, false);
        this.nav_scene = _is.read(this.nav_scene, 29, false);
        this.nav_mode = _is.readString(30, false);
        this.car_number = _is.readString(31, false);
        this.imei = _is.readString(32, false);
        this.avoid_limit = _is.read(this.avoid_limit, 33, false);
        this.routeid = _is.readString(34, false);
        this.now_routeid = _is.readString(35, false);
        this.yawp = _is.read(this.yawp, 36, false);
        this.adsorb_len = _is.read(this.adsorb_len, 37, false);
        this.ts = _is.read(this.ts, 38, false);
        this.cloud_ver = _is.read(this.cloud_ver, 39, false);
        this.nav_session_id = _is.readString(40, false);
        this.ref_routeids = (ArrayList<String>) _is.read(cacheRouteIds, 41, false);
        this.gps = (ArrayList<Gps>) _is.read(cacheGps, 42, false);
        this.truck_params = (TruckParamsReq) _is.read(cacheTruckParams, 43, false);
        this.limit_area_list = (ArrayList<LimitArea>) _is.read(cacheLimitAreas, 44, false);
    }

    /**
     * Writes tags in ascending order. Null objects, strings, arrays and lists are skipped and read
     * back as absent. Numbers and booleans are always written, even as 0 or false.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.start != null) {
            _os.write(this.start, 0);
        }
        if (this.dest != null) {
            _os.write(this.dest, 1);
        }
        if (this.pass != null) {
            _os.write(this.pass, 2);
        }
        if (this.passtag != null) {
            _os.write(this.passtag, 3);
        }
        // Always sent, so the receiver cannot tell an explicit 0 from a value that was never set.
        _os.write(this.cond, 4);
        _os.write(this.notoll, 5);
        _os.write(this.nohighway, 6);
        _os.write(this.traffic, 7);
        if (this.usr_pos != null) {
            _os.write(this.usr_pos, 8);
        }
        if (this.reason != null) {
            _os.write(this.reason, 9);
        }
        _os.write(this.usr_hint, 10);
        if (this.angle != null) {
            _os.write(this.angle, 11);
        }
        if (this.spec_angle != null) {
            _os.write(this.spec_angle, 12);
        }
        _os.write(this.sel_remain_dist, 13);
        _os.write(this.sel_remain_time, 14);
        _os.write(this.sel_coor_start, 15);
        if (this.sel_routeid != null) {
            _os.write(this.sel_routeid, 16);
        }
        if (this.ref_sel_routeid != null) {
            _os.write(this.ref_sel_routeid, 17);
        }
        if (this.adj_start != null) {
            _os.write(this.adj_start, 18);
        }
        if (this.bound != null) {
            _os.write(this.bound, 19);
        }
        _os.write(this.scale, 20);
        _os.write(this.mt, 21);
        if (this.args != null) {
            _os.write(this.args, 22);
        }
        if (this.status != null) {
            _os.write(this.status, 23);
        }
        _os.write(this.bNeedUrl, 24);
        _os.write(this.jam, 25);
        _os.write(this.lane, 26);
        _os.write(this.br_ver, 27);
        _os.write(this.https, 28);
        _os.write(this.nav_scene, 29);
        if (this.nav_mode != null) {
            _os.write(this.nav_mode, 30);
        }
        if (this.car_number != null) {
            _os.write(this.car_number, 31);
        }
        if (this.imei != null) {
            _os.write(this.imei, 32);
        }
        _os.write(this.avoid_limit, 33);
        if (this.routeid != null) {
            _os.write(this.routeid, 34);
        }
        if (this.now_routeid != null) {
            _os.write(this.now_routeid, 35);
        }
        _os.write(this.yawp, 36);
        _os.write(this.adsorb_len, 37);
        // ts is a long, so its full 64-bit range goes on the wire.
        _os.write(this.ts, 38);
        _os.write(this.cloud_ver, 39);
        if (this.nav_session_id != null) {
            _os.write(this.nav_session_id, 40);
        }
        if (this.ref_routeids != null) {
            _os.write(this.ref_routeids, 41);
        }
        if (this.gps != null) {
            _os.write(this.gps, 42);
        }
        if (this.truck_params != null) {
            _os.write(this.truck_params, 43);
        }
        if (this.limit_area_list != null) {
            _os.write(this.limit_area_list, 44);
        }
    }
}
