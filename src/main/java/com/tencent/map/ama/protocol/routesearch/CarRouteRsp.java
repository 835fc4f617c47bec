/*
 * Holds a car route search response that travels as a JCE struct, with fields numbered by tags 0
 * through 14. readFrom decodes each tag in ascending order into the public fields, using the
 * static default objects as type templates for nested structs and lists. writeTo emits the same
 * tags in the same order, always writing the two int fields and skipping any other field that is
 * null. The two display methods render the fields in tag order through JceDisplayer. equals
 * compares every field, and hashCode returns 0 for every instance.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Collection;

public final class CarRouteRsp extends JceStruct implements Cloneable {
    /**
     * Shared by every instance as templates passed to readFrom, so the stream knows which struct
     * or list type to build for each optional tag. Their contents are not the values of any
     * instance.
     */
    static Info defaultInfo = new Info();
    static ArrayList<CarRoute> defaultVCarRoute = new ArrayList<>();
    static Start_roads defaultStartRoads;
    static ArrayList<CarRoute> defaultVCarRouteReason;
    static MultiRouteInfo defaultMtInfo;
    static LimitInfo defaultLimitInfo;
    static NavGuideRsp defaultNavGuideRsp;
    static ArrayList<SingleRouteExplain> defaultRoutesExplain;
    static RouteCloudControl defaultRouteCloudControl;
    public String cloud_ver;
    public Info info;
    public int iErrNo;
    public LimitInfo limit_info;
    public MultiRouteInfo mt_info;
    public NavGuideRsp nav_guide_rsp;
    public String nav_session_id;
    public RouteCloudControl route_cloud_control;
    public ArrayList<SingleRouteExplain> routes_explain;
    public Start_roads start_roads;
    public String start_hint_describe;
    public int start_hint_type;
    public String strUrl;
    public ArrayList<CarRoute> vCarRoute;
    public ArrayList<CarRoute> vCarRouteReason;

    static {
        // Each list template holds one element so that readFrom has an element instance from which
        // to take the element type of the list it decodes at tags 2, 5 and 12.
        defaultVCarRoute.add(new CarRoute());
        defaultStartRoads = new Start_roads();
        defaultVCarRouteReason = new ArrayList<>();
        defaultVCarRouteReason.add(new CarRoute());
        defaultMtInfo = new MultiRouteInfo();
        defaultLimitInfo = new LimitInfo();
        defaultNavGuideRsp = new NavGuideRsp();
        defaultRoutesExplain = new ArrayList<>();
        defaultRoutesExplain.add(new SingleRouteExplain());
        defaultRouteCloudControl = new RouteCloudControl();
    }

    /**
     * Struct and list fields start null while strings start empty. Since writeTo skips only nulls,
     * a freshly built response writes tags 0, 4, 8, 9, 10 and 13 and nothing else.
     */
    public CarRouteRsp() {
        this.iErrNo = 0;
        this.info = null;
        this.vCarRoute = null;
        this.start_roads = null;
        this.strUrl = "";
        this.vCarRouteReason = null;
        this.mt_info = null;
        this.limit_info = null;
        this.nav_session_id = "";
        this.start_hint_type = 0;
        this.start_hint_describe = "";
        this.nav_guide_rsp = null;
        this.routes_explain = null;
        this.cloud_ver = "";
        this.route_cloud_control = null;
    }

    /**
     * Shallow copy through Object.clone, so nested structs and lists are shared between the
     * original and the copy. The null branch runs only if cloning is refused, which implementing
     * Cloneable rules out for this class.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Writes every field labelled by name, in tag order, to sb. i is handed to JceDisplayer as the
     * starting level for the nested output.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.iErrNo, "iErrNo");
        jceDisplayer.display(this.info, "info");
        jceDisplayer.display((Collection) this.vCarRoute, "vCarRoute");
        jceDisplayer.display((JceStruct) this.start_roads, "start_roads");
        jceDisplayer.display(this.strUrl, "strUrl");
        jceDisplayer.display((Collection) this.vCarRouteReason, "vCarRouteReason");
        jceDisplayer.display((JceStruct) this.mt_info, "mt_info");
        jceDisplayer.display((JceStruct) this.limit_info, "limit_info");
        jceDisplayer.display(this.nav_session_id, "nav_session_id");
        jceDisplayer.display(this.start_hint_type, "start_hint_type");
        jceDisplayer.display(this.start_hint_describe, "start_hint_describe");
        jceDisplayer.display((JceStruct) this.nav_guide_rsp, "nav_guide_rsp");
        jceDisplayer.display((Collection) this.routes_explain, "routes_explain");
        jceDisplayer.display(this.cloud_ver, "cloud_ver");
        jceDisplayer.display((JceStruct) this.route_cloud_control, "route_cloud_control");
    }

    /**
     * Same fields and order as display but without names. Only the final field passes false,
     * marking it as the end of the record.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.iErrNo, true);
        jceDisplayer.displaySimple((JceStruct) this.info, true);
        jceDisplayer.displaySimple((Collection) this.vCarRoute, true);
        jceDisplayer.displaySimple((JceStruct) this.start_roads, true);
        jceDisplayer.displaySimple(this.strUrl, true);
        jceDisplayer.displaySimple((Collection) this.vCarRouteReason, true);
        jceDisplayer.displaySimple((JceStruct) this.mt_info, true);
        jceDisplayer.displaySimple((JceStruct) this.limit_info, true);
        jceDisplayer.displaySimple(this.nav_session_id, true);
        jceDisplayer.displaySimple(this.start_hint_type, true);
        jceDisplayer.displaySimple(this.start_hint_describe, true);
        jceDisplayer.displaySimple((JceStruct) this.nav_guide_rsp, true);
        jceDisplayer.displaySimple((Collection) this.routes_explain, true);
        jceDisplayer.displaySimple(this.cloud_ver, true);
        jceDisplayer.displaySimple((JceStruct) this.route_cloud_control, false);
    }

    /**
     * A null argument gives false. All 15 fields must match for true, including both int fields
     * and the three lists.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An argument that is not a CarRouteRsp throws ClassCastException here rather than
        // returning false.
        CarRouteRsp carRouteRsp = (CarRouteRsp) obj;
        return JceUtil.equals(this.iErrNo, carRouteRsp.iErrNo) && JceUtil.equals(this.info, carRouteRsp.info) && JceUtil.equals(this.vCarRoute, carRouteRsp.vCarRoute) && JceUtil.equals(this.start_roads, carRouteRsp.start_roads) && JceUtil.equals(this.strUrl, carRouteRsp.strUrl) && JceUtil.equals(this.vCarRouteReason, carRouteRsp.vCarRouteReason) && JceUtil.equals(this.mt_info, carRouteRsp.mt_info) && JceUtil.equals(this.limit_info, carRouteRsp.limit_info) && JceUtil.equals(this.nav_session_id, carRouteRsp.nav_session_id) && JceUtil.equals(this.start_hint_type, carRouteRsp.start_hint_type) && JceUtil.equals(this.start_hint_describe, carRouteRsp.start_hint_describe) && JceUtil.equals(this.nav_guide_rsp, carRouteRsp.nav_guide_rsp) && JceUtil.equals((Object) this.routes_explain, (Object) carRouteRsp.routes_explain) && JceUtil.equals(this.cloud_ver, carRouteRsp.cloud_ver) && JceUtil.equals(this.route_cloud_control, carRouteRsp.route_cloud_control);
    }

    /**
     * Throws and catches its own exception on each call, printing a stack trace, then returns 0.
     * Equal objects therefore share a hash, but every instance lands in the same hash bucket.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Tag 0 is the only field read as required; every other call passes false so a stream that
     * omits that tag still decodes. Tags must be read in ascending order to match the order
     * writeTo produces.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.iErrNo = jceInputStream.read(this.iErrNo, 0, true);
        this.info = (Info) jceInputStream.read((JceStruct) defaultInfo, 1, false);
        // The raw ArrayList cast relies on the template's element type; the list comes back
        // holding CarRoute objects.
        this.vCarRoute = (ArrayList) jceInputStream.read((Object) defaultVCarRoute, 2, false);
        this.start_roads = (Start_roads) jceInputStream.read((JceStruct) defaultStartRoads, 3, false);
        this.strUrl = jceInputStream.readString(4, false);
        this.vCarRouteReason = (ArrayList) jceInputStream.read((Object) defaultVCarRouteReason, 5, false);
        this.mt_info = (MultiRouteInfo) jceInputStream.read((JceStruct) defaultMtInfo, 6, false);
        this.limit_info = (LimitInfo) jceInputStream.read((JceStruct) defaultLimitInfo, 7, false);
        this.nav_session_id = jceInputStream.readString(8, false);
        // The current value is passed as the fallback, so when tag 9 is absent the field keeps
        // what it held, 0 for a new object.
        this.start_hint_type = jceInputStream.read(this.start_hint_type, 9, false);
        this.start_hint_describe = jceInputStream.readString(10, false);
        this.nav_guide_rsp = (NavGuideRsp) jceInputStream.read((JceStruct) defaultNavGuideRsp, 11, false);
        this.routes_explain = (ArrayList) jceInputStream.read((Object) defaultRoutesExplain, 12, false);
        this.cloud_ver = jceInputStream.readString(13, false);
        this.route_cloud_control = (RouteCloudControl) jceInputStream.read((JceStruct) defaultRouteCloudControl, 14, false);
    }

    /**
     * Output order and tag numbers must stay aligned with readFrom, or the receiver assigns values
     * to the wrong fields.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        // Always written because it is an int and readFrom treats tag 0 as required.
        jceOutputStream.write(this.iErrNo, 0);
        // A null field writes no tag at all, so the reader sees it as absent rather than as an
        // empty value.
        if (this.info != null) {
            jceOutputStream.write((JceStruct) this.info, 1);
        }
        if (this.vCarRoute != null) {
            jceOutputStream.write((Collection) this.vCarRoute, 2);
        }
        if (this.start_roads != null) {
            jceOutputStream.write((JceStruct) this.start_roads, 3);
        }
        if (this.strUrl != null) {
            jceOutputStream.write(this.strUrl, 4);
        }
        if (this.vCarRouteReason != null) {
            jceOutputStream.write((Collection) this.vCarRouteReason, 5);
        }
        if (this.mt_info != null) {
            jceOutputStream.write((JceStruct) this.mt_info, 6);
        }
        if (this.limit_info != null) {
            jceOutputStream.write((JceStruct) this.limit_info, 7);
        }
        if (this.nav_session_id != null) {
            jceOutputStream.write(this.nav_session_id, 8);
        }
        // Written unconditionally like tag 0, so a value of 0 still appears on the wire.
        jceOutputStream.write(this.start_hint_type, 9);
        if (this.start_hint_describe != null) {
            jceOutputStream.write(this.start_hint_describe, 10);
        }
        if (this.nav_guide_rsp != null) {
            jceOutputStream.write((JceStruct) this.nav_guide_rsp, 11);
        }
        if (this.routes_explain != null) {
            jceOutputStream.write((Collection) this.routes_explain, 12);
        }
        if (this.cloud_ver != null) {
            jceOutputStream.write(this.cloud_ver, 13);
        }
        // Last and highest tag, matching the final read in readFrom.
        if (this.route_cloud_control != null) {
            jceOutputStream.write((JceStruct) this.route_cloud_control, 14);
        }
    }
}
