/*
 * Holds one car route as a JCE struct and converts it to and from the tagged JCE binary format.
 * writeTo emits each field under a fixed tag from 0 to 35, and readFrom reads the same tags back
 * in the same ascending order, so both methods must keep the same tag-to-field mapping. Decoding
 * of nested structs and lists relies on static prototype objects that are built once in the static
 * block and shared by all instances. display and displaySimple print the fields for debugging, and
 * equals compares them in that same tag order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.navsns.RttGroupEventInfo;

import java.util.ArrayList;

/**
 * 单路线数据
 */
public final class CarRoute extends JceStruct implements Cloneable {
    /**
     * Type templates passed to JceInputStream.read so the reader knows which class to build for
     * each struct or list field. They are static, so every instance and thread reads with the same
     * objects.
     */
    static StartEndInfo defaultStartInfo;
    static StartEndInfo defaultEndInfo;
    static ArrayList<String> defaultKeyroads;
    static ArrayList<CarSegmentLayer> defaultSeglayers;
    static ArrayList<CarRouteSegment> defaultSegs;
    static ArrayList<Traffic> defaultTrafs;
    static HighRiskInfo defaultHighRisk;
    static ForbiddenInfo defaultForbidInfo;
    static ArrayList<DerouteReason> defaultReasons;
    static Taxi defaultTaxi;
    static ArrayList<RenderSegment> defaultRenderSegments;
    static TrafficCloseInfo defaultCloseInfo;
    static RouteTips defaultRouteTips;
    static RouteLimitInfo defaultRouteLimitInfo;
    static ArrayList<CurveSkipInfo> defaultCurveSkipSections;
    static ArrayList<RttGroupEventInfo> defaultRttEventInfos;
    static ArrayList<LinkAttribInfo> defaultLinkAttribInfos;

    /**
     * String fields start as empty strings, but readFrom overwrites each with whatever the stream
     * returns for its tag, and writeTo leaves out any that are null.
     */
    public String routeid = "";
    /**
     * Struct and list fields start null; while they stay null, writeTo omits their tags entirely.
     */
    public StartEndInfo startInfo = null;
    public StartEndInfo endInfo = null;
    public String bounds = "";
    public String coors = "";
    /**
     * Primitive fields cannot be null, so writeTo always emits them and a zero goes out as a real
     * value rather than being left out.
     */
    public int cost = 0;
    public int distance = 0;
    public int time = 0;
    public int traffic_overview = 0;
    public ArrayList<String> vKeyroads = null;
    public ArrayList<CarSegmentLayer> vSeglayers = null;
    public ArrayList<CarRouteSegment> vSegs = null;
    public ArrayList<Traffic> vTrafs = null;
    public HighRiskInfo tHighRisk = null;
    public String gas_info = "";
    public ForbiddenInfo tForbidInfo = null;
    public String args = "";
    public int fee = 0;
    public ArrayList<DerouteReason> reasons = null;
    public Taxi taxi = null;
    public String color = "";
    public String tag = "";
    public String recommand_reason = "";
    public int price = 0;
    public String dest_region_coors = "";
    /**
     * vRenderSegments, route_tips and route_limit_info have no initializer, so they are null by
     * default like the fields set to null explicitly.
     */
    public ArrayList<RenderSegment> vRenderSegments;
    public String toll_txt = "";
    public String tag_v2 = "";
    public TrafficCloseInfo close_info = null;
    public RouteTips route_tips;
    public RouteLimitInfo route_limit_info;
    /**
     * Starts at -1 rather than 0. It is written unconditionally at tag 31, so a route that never
     * sets it sends -1.
     */
    public float route_diff = -1f;
    public String link_node = "";
    public ArrayList<CurveSkipInfo> curve_skip_sections = null;
    public ArrayList<RttGroupEventInfo> rtt_event_infos = null;
    public ArrayList<LinkAttribInfo> link_attrib_infos = null;

    public CarRoute() {
    }

    /**
     * Shallow copy through Object.clone: strings, nested structs and lists are shared with the
     * source, so adding to vSegs on the copy also changes the original. Because the class
     * implements Cloneable, super.clone does not throw here; if it did, the empty catch would
     * leave o null and null would be returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends every field with its field name as label, in tag order, through JceDisplayer. l is
     * the nesting level handed to the displayer, which it uses when printing nested structs and
     * lists.
     */
    public void display(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.display(this.routeid, "routeid");
        jd.display(this.startInfo, "startInfo");
        jd.display(this.endInfo, "endInfo");
        jd.display(this.bounds, "bounds");
        jd.display(this.coors, "coors");
        jd.display(this.cost, "cost");
        jd.display(this.distance, "distance");
        jd.display(this.time, "time");
        jd.display(this.traffic_overview, "traffic_overview");
        jd.display(this.vKeyroads, "vKeyroads");
        jd.display(this.vSeglayers, "vSeglayers");
        jd.display(this.vSegs, "vSegs");
        jd.display(this.vTrafs, "vTrafs");
        jd.display(this.tHighRisk, "tHighRisk");
        jd.display(this.gas_info, "gas_info");
        jd.display(this.tForbidInfo, "tForbidInfo");
        jd.display(this.args, "args");
        jd.display(this.fee, "fee");
        jd.display(this.reasons, "reasons");
        jd.display(this.taxi, "taxi");
        jd.display(this.color, "color");
        jd.display(this.tag, "tag");
        jd.display(this.recommand_reason, "recommand_reason");
        jd.display(this.price, "price");
        jd.display(this.dest_region_coors, "dest_region_coors");
        jd.display(this.vRenderSegments, "vRenderSegments");
        jd.display(this.toll_txt, "toll_txt");
        jd.display(this.tag_v2, "tag_v2");
        jd.display(this.close_info, "close_info");
        jd.display(this.route_tips, "route_tips");
        jd.display(this.route_limit_info, "route_limit_info");
        jd.display(this.route_diff, "route_diff");
        jd.display(this.link_node, "link_node");
        jd.display(this.curve_skip_sections, "curve_skip_sections");
        jd.display(this.rtt_event_infos, "rtt_event_infos");
        jd.display(this.link_attrib_infos, "link_attrib_infos");
    }

    /**
     * Same fields and order as display, but without labels, as a compact single run of values.
     */
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.displaySimple(this.routeid, true);
        jd.displaySimple(this.startInfo, true);
        jd.displaySimple(this.endInfo, true);
        jd.displaySimple(this.bounds, true);
        jd.displaySimple(this.coors, true);
        jd.displaySimple(this.cost, true);
        jd.displaySimple(this.distance, true);
        jd.displaySimple(this.time, true);
        jd.displaySimple(this.traffic_overview, true);
        jd.displaySimple(this.vKeyroads, true);
        jd.displaySimple(this.vSeglayers, true);
        jd.displaySimple(this.vSegs, true);
        jd.displaySimple(this.vTrafs, true);
        jd.displaySimple(this.tHighRisk, true);
        jd.displaySimple(this.gas_info, true);
        jd.displaySimple(this.tForbidInfo, true);
        jd.displaySimple(this.args, true);
        jd.displaySimple(this.fee, true);
        jd.displaySimple(this.reasons, true);
        jd.displaySimple(this.taxi, true);
        jd.displaySimple(this.color, true);
        jd.displaySimple(this.tag, true);
        jd.displaySimple(this.recommand_reason, true);
        jd.displaySimple(this.price, true);
        jd.displaySimple(this.dest_region_coors, true);
        jd.displaySimple(this.vRenderSegments, true);
        jd.displaySimple(this.toll_txt, true);
        jd.displaySimple(this.tag_v2, true);
        jd.displaySimple(this.close_info, true);
        jd.displaySimple(this.route_tips, true);
        jd.displaySimple(this.route_limit_info, true);
        jd.displaySimple(this.route_diff, true);
        jd.displaySimple(this.link_node, true);
        jd.displaySimple(this.curve_skip_sections, true);
        jd.displaySimple(this.rtt_event_infos, true);
        // Only the last field passes false, so no separator follows it. A field added after
        // link_attrib_infos must take the false, and this line must switch to true.
        jd.displaySimple(this.link_attrib_infos, false);
    }

    /**
     * A null argument gives false. Otherwise every field is compared through JceUtil.equals in tag
     * order, and the && chain stops at the first field that differs.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        CarRoute t = (CarRoute) o;
        return JceUtil.equals(this.routeid, t.routeid)
                && JceUtil.equals(this.startInfo, t.startInfo)
                && JceUtil.equals(this.endInfo, t.endInfo)
                && JceUtil.equals(this.bounds, t.bounds)
                && JceUtil.equals(this.coors, t.coors)
                && JceUtil.equals(this.cost, t.cost)
                && JceUtil.equals(this.distance, t.distance)
                && JceUtil.equals(this.time, t.time)
                && JceUtil.equals(this.traffic_overview, t.traffic_overview)
                && JceUtil.equals(this.vKeyroads, t.vKeyroads)
                && JceUtil.equals(this.vSeglayers, t.vSeglayers)
                && JceUtil.equals(this.vSegs, t.vSegs)
                && JceUtil.equals(this.vTrafs, t.vTrafs)
                && JceUtil.equals(this.tHighRisk, t.tHighRisk)
                && JceUtil.equals(this.gas_info, t.gas_info)
                && JceUtil.equals(this.tForbidInfo, t.tForbidInfo)
                && JceUtil.equals(this.args, t.args)
                && JceUtil.equals(this.fee, t.fee)
                && JceUtil.equals(this.reasons, t.reasons)
                && JceUtil.equals(this.taxi, t.taxi)
                && JceUtil.equals(this.color, t.color)
                && JceUtil.equals(this.tag, t.tag)
                && JceUtil.equals(this.recommand_reason, t.recommand_reason)
                && JceUtil.equals(this.price, t.price)
                && JceUtil.equals(this.dest_region_coors, t.dest_region_coors)
                && JceUtil.equals(this.vRenderSegments, t.vRenderSegments)
                && JceUtil.equals(this.toll_txt, t.toll_txt)
                && JceUtil.equals(this.tag_v2, t.tag_v2)
                && JceUtil.equals(this.close_info, t.close_info)
                && JceUtil.equals(this.route_tips, t.route_tips)
                && JceUtil.equals(this.route_limit_info, t.route_limit_info)
                && JceUtil.equals(this.route_diff, t.route_diff)
                && JceUtil.equals(this.link_node, t.link_node)
                && JceUtil.equals(this.curve_skip_sections, t.curve_skip_sections)
                && JceUtil.equals(this.rtt_event_infos, t.rtt_event_infos)
                && JceUtil.equals(this.link_attrib_infos, t.link_attrib_infos);
    }

    /**
     * Returns 0 for every route and prints a stack trace on each call. Equal routes therefore
     * always share a hash code, which is consistent with equals.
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
     * Reads each field under the tag writeTo used, with isRequire false so no tag is mandatory. A
     * stream that lacks some tags, for example one that ends after tag 32, still decodes, and the
     * missing fields take whatever the stream returns for an absent tag.
     */
    public void readFrom(JceInputStream _is) {
        // Strings need no template; readString takes only the tag and the required flag.
        this.routeid = _is.readString(0, false);
        // The prototype tells the stream which struct class to build for tag 1. The cast back to
        // StartEndInfo holds only because the prototype is a StartEndInfo.
        this.startInfo = (StartEndInfo) _is.read(defaultStartInfo, 1, false);
        this.endInfo = (StartEndInfo) _is.read(defaultEndInfo, 2, false);
        this.bounds = _is.readString(3, false);
        this.coors = _is.readString(4, false);
        // For primitives the current field value is passed as the fallback for a missing tag, so a
        // fresh instance keeps 0 for cost when tag 5 is absent.
        this.cost = _is.read(this.cost, 5, false);
        this.distance = _is.read(this.distance, 6, false);
        this.time = _is.read(this.time, 7, false);
        this.traffic_overview = _is.read(this.traffic_overview, 8, false);
        // List reads use the first element of the one-element prototype list to learn the element
        // type. The raw ArrayList cast is unchecked, so the elements have the right type only
        // while the prototype matches the field's declared type.
        this.vKeyroads = (ArrayList) _is.read(defaultKeyroads, 9, false);
        this.vSeglayers = (ArrayList) _is.read(defaultSeglayers, 10, false);
        this.vSegs = (ArrayList) _is.read(defaultSegs, 11, false);
        this.vTrafs = (ArrayList) _is.read(defaultTrafs, 12, false);
        this.tHighRisk = (HighRiskInfo) _is.read(defaultHighRisk, 13, false);
        this.gas_info = _is.readString(14, false);
        this.tForbidInfo = (ForbiddenInfo) _is.read(defaultForbidInfo, 15, false);
        this.args = _is.readString(16, false);
        this.fee = _is.read(this.fee, 17, false);
        this.reasons = (ArrayList) _is.read(defaultReasons, 18, false);
        this.taxi = (Taxi) _is.read(defaultTaxi, 19, false);
        this.color = _is.readString(20, false);
        this.tag = _is.readString(21, false);
        this.recommand_reason = _is.readString(22, false);
        this.price = _is.read(this.price, 23, false);
        this.dest_region_coors = _is.readString(24, false);
        this.vRenderSegments = (ArrayList) _is.read(defaultRenderSegments, 25, false);
        this.toll_txt = _is.readString(26, false);
        this.tag_v2 = _is.readString(27, false);
        this.close_info = (TrafficCloseInfo) _is.read(defaultCloseInfo, 28, false);
        this.route_tips = (RouteTips) _is.read(defaultRouteTips, 29, false);
        this.route_limit_info = (RouteLimitInfo) _is.read(defaultRouteLimitInfo, 30, false);
        // Passing this.route_diff as the fallback keeps -1 on a fresh instance when tag 31 is
        // absent.
        this.route_diff = _is.read(this.route_diff, 31, false);
        this.link_node = _is.readString(32, false);
        this.curve_skip_sections = (ArrayList) _is.read(defaultCurveSkipSections, 33, false);
        this.rtt_event_infos = (ArrayList) _is.read(defaultRttEventInfos, 34, false);
        this.link_attrib_infos = (ArrayList) _is.read(defaultLinkAttribInfos, 35, false);
    }

    /**
     * Writes in ascending tag order, matching the order readFrom expects. A reference field is
     * written only when it is non-null, so a null field is simply absent from the output. The
     * receiver then sees the same result as for a missing tag, not an empty value.
     */
    public void writeTo(JceOutputStream _os) {
        // routeid defaults to an empty string, so tag 0 is emitted unless a caller has set it to
        // null.
        if (this.routeid != null) {
            _os.write(this.routeid, 0);
        }
        if (this.startInfo != null) {
            _os.write(this.startInfo, 1);
        }
        if (this.endInfo != null) {
            _os.write(this.endInfo, 2);
        }
        if (this.bounds != null) {
            _os.write(this.bounds, 3);
        }
        if (this.coors != null) {
            _os.write(this.coors, 4);
        }
        // cost, distance, time and traffic_overview are ints, so they go out unconditionally even
        // when 0.
        _os.write(this.cost, 5);
        _os.write(this.distance, 6);
        _os.write(this.time, 7);
        _os.write(this.traffic_overview, 8);
        if (this.vKeyroads != null) {
            _os.write(this.vKeyroads, 9);
        }
        if (this.vSeglayers != null) {
            _os.write(this.vSeglayers, 10);
        }
        if (this.vSegs != null) {
            _os.write(this.vSegs, 11);
        }
        if (this.vTrafs != null) {
            _os.write(this.vTrafs, 12);
        }
        if (this.tHighRisk != null) {
            _os.write(this.tHighRisk, 13);
        }
        if (this.gas_info != null) {
            _os.write(this.gas_info, 14);
        }
        if (this.tForbidInfo != null) {
            _os.write(this.tForbidInfo, 15);
        }
        if (this.args != null) {
            _os.write(this.args, 16);
        }
        // fee and, below, price are ints written without a null check, so they sit between
        // optional string and list tags.
        _os.write(this.fee, 17);
        if (this.reasons != null) {
            _os.write(this.reasons, 18);
        }
        if (this.taxi != null) {
            _os.write(this.taxi, 19);
        }
        if (this.color != null) {
            _os.write(this.color, 20);
        }
        if (this.tag != null) {
            _os.write(this.tag, 21);
        }
        if (this.recommand_reason != null) {
            _os.write(this.recommand_reason, 22);
        }
        _os.write(this.price, 23);
        if (this.dest_region_coors != null) {
            _os.write(this.dest_region_coors, 24);
        }
        if (this.vRenderSegments != null) {
            _os.write(this.vRenderSegments, 25);
        }
        if (this.toll_txt != null) {
            _os.write(this.toll_txt, 26);
        }
        if (this.tag_v2 != null) {
            _os.write(this.tag_v2, 27);
        }
        if (this.close_info != null) {
            _os.write(this.close_info, 28);
        }
        if (this.route_tips != null) {
            _os.write(this.route_tips, 29);
        }
        if (this.route_limit_info != null) {
            _os.write(this.route_limit_info, 30);
        }
        // route_diff is a float and is always written, so its -1 default reaches the receiver too.
        _os.write(this.route_diff, 31);
        if (this.link_node != null) {
            _os.write(this.link_node, 32);
        }
        if (this.curve_skip_sections != null) {
            _os.write(this.curve_skip_sections, 33);
        }
        if (this.rtt_event_infos != null) {
            _os.write(this.rtt_event_infos, 34);
        }
        if (this.link_attrib_infos != null) {
            _os.write(this.link_attrib_infos, 35);
        }
    }

    /**
     * Returns the route's tag string, the field stored under stream tag 21. It is not a JCE tag
     * number.
     */
    public String getTag() {
        return tag;
    }

    static {
        // Runs once when the class loads, before any instance can call readFrom, and fills every
        // prototype that readFrom passes to the stream.
        defaultStartInfo = new StartEndInfo();
        defaultEndInfo = new StartEndInfo();
        defaultKeyroads = new ArrayList<>();
        // Each list prototype holds exactly one element, and the JCE reader takes the element type
        // from it. Here an empty string marks vKeyroads as a list of strings.
        defaultKeyroads.add("");
        defaultSeglayers = new ArrayList<>();
        // A default-constructed CarSegmentLayer is enough, because only its type is needed to
        // decode each entry of vSeglayers.
        CarSegmentLayer layer = new CarSegmentLayer();
        defaultSeglayers.add(layer);
        defaultSegs = new ArrayList<>();
        CarRouteSegment segment = new CarRouteSegment();
        defaultSegs.add(segment);
        defaultTrafs = new ArrayList<>();
        Traffic traffic = new Traffic();
        defaultTrafs.add(traffic);
        defaultHighRisk = new HighRiskInfo();
        defaultForbidInfo = new ForbiddenInfo();
        defaultReasons = new ArrayList<>();
        DerouteReason reason = new DerouteReason();
        defaultReasons.add(reason);
        defaultTaxi = new Taxi();
        // Built like the other list templates: one default RenderSegment that gives the element
        // type for tag 25.
        defaultRenderSegments = new ArrayList<>();
        RenderSegment renderSegment = new RenderSegment();
        defaultRenderSegments.add(renderSegment);
        defaultCloseInfo = new TrafficCloseInfo();
        defaultRouteTips = new RouteTips();
        defaultRouteLimitInfo = new RouteLimitInfo();
        defaultCurveSkipSections = new ArrayList<>();
        CurveSkipInfo curveSkipInfo = new CurveSkipInfo();
        defaultCurveSkipSections.add(curveSkipInfo);
        defaultRttEventInfos = new ArrayList<>();
        // RttGroupEventInfo comes from the navsns package, unlike the other element types, which
        // is why it is imported. Its prototype serves tag 34 in the same way.
        RttGroupEventInfo rttEventInfo = new RttGroupEventInfo();
        defaultRttEventInfos.add(rttEventInfo);
        defaultLinkAttribInfos = new ArrayList<>();
        // The LinkAttribInfo template for tag 35 completes the set; any list field added later
        // needs its own one-element prototype here before readFrom can decode it.
        LinkAttribInfo linkAttribInfo = new LinkAttribInfo();
        defaultLinkAttribInfos.add(linkAttribInfo);
    }
}
