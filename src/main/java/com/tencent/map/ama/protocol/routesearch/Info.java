/*
 * Carries one JCE-encoded route-search record under tags 0 to 12: integer codes such as type,
 * count, error and time, start and destination SimplePOIResultInfo structs, a Taxi struct, a list
 * of PassPtInfo pass points, a list of ForkPoint entries and an ab_info string. readFrom and
 * writeTo share the same tag numbering, and display, displaySimple and equals visit the fields in
 * that same order. The static default objects are templates that readFrom passes to the stream so
 * it knows which struct or element type to decode; they are never written out.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class Info extends JceStruct implements Cloneable {
    /**
     * Start and destination each get their own template instance, defaultStart and defaultDest,
     * both SimplePOIResultInfo.
     */
    static SimplePOIResultInfo defaultDest;
    static ArrayList<ForkPoint> defaultForkPts;
    /**
     * Template for tag 10; the static block adds one PassPtInfo as the element type.
     */
    static ArrayList<PassPtInfo> defaultPass = new ArrayList<>();
    static SimplePOIResultInfo defaultStart = new SimplePOIResultInfo();
    static Taxi defaultTaxi;
    public String ab_info;
    public int cross_city;
    public SimplePOIResultInfo dest;
    public int error;
    public ArrayList<ForkPoint> fork_pts;
    public int hassub;
    public ArrayList<PassPtInfo> pass;
    public SimplePOIResultInfo start;
    public Taxi taxi;
    public int time;
    public int toolong;
    public int type;
    /**
     * count is the only field set at its declaration; the constructor leaves it at that 0.
     */
    public int count = 0;

    static {
        defaultPass.add(new PassPtInfo());
        defaultTaxi = new Taxi();
        defaultDest = new SimplePOIResultInfo();
        defaultForkPts = new ArrayList<>();
        defaultForkPts.add(new ForkPoint());
    }

    /**
     * Structs and lists start null and ab_info starts empty, so a new instance writes only tags 0
     * to 3, 6, 8, 9 and 12.
     */
    public Info() {
        this.type = 0;
        this.error = 0;
        this.hassub = 0;
        this.start = null;
        this.dest = null;
        this.time = 0;
        this.taxi = null;
        this.cross_city = 0;
        this.toolong = 0;
        this.pass = null;
        this.fork_pts = null;
        this.ab_info = "";
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.count, "count");
        jceDisplayer.display(this.error, "error");
        jceDisplayer.display(this.hassub, "hassub");
        jceDisplayer.display(this.start, "start");
        jceDisplayer.display(this.dest, "dest");
        jceDisplayer.display(this.time, "time");
        jceDisplayer.display(this.taxi, "taxi");
        jceDisplayer.display(this.cross_city, "cross_city");
        jceDisplayer.display(this.toolong, "toolong");
        jceDisplayer.display(this.pass, "pass");
        jceDisplayer.display(this.fork_pts, "fork_pts");
        jceDisplayer.display(this.ab_info, "ab_info");
    }

    /**
     * Every field passes true as its separator flag except ab_info, the last.
     */
    @Override
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.type, true);
        jceDisplayer.displaySimple(this.count, true);
        jceDisplayer.displaySimple(this.error, true);
        jceDisplayer.displaySimple(this.hassub, true);
        jceDisplayer.displaySimple(this.start, true);
        jceDisplayer.displaySimple(this.dest, true);
        jceDisplayer.displaySimple(this.time, true);
        jceDisplayer.displaySimple(this.taxi, true);
        jceDisplayer.displaySimple(this.cross_city, true);
        jceDisplayer.displaySimple(this.toolong, true);
        jceDisplayer.displaySimple(this.pass, true);
        jceDisplayer.displaySimple(this.fork_pts, true);
        jceDisplayer.displaySimple(this.ab_info, false);
    }

    /**
     * The class declares Cloneable, so the null branch is reached only if super.clone() throws.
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
     * Null gives false; otherwise all thirteen fields, nested structs and lists included, must
     * match under JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        Info info = (Info) obj;
        if (JceUtil.equals(this.type, info.type) && JceUtil.equals(this.count, info.count) && JceUtil.equals(this.error, info.error) && JceUtil.equals(this.hassub, info.hassub) && JceUtil.equals(this.start, info.start) && JceUtil.equals(this.dest, info.dest) && JceUtil.equals(this.time, info.time) && JceUtil.equals(this.taxi, info.taxi) && JceUtil.equals(this.cross_city, info.cross_city) && JceUtil.equals(this.toolong, info.toolong) && JceUtil.equals(this.pass, info.pass) && JceUtil.equals(this.fork_pts, info.fork_pts) && JceUtil.equals(this.ab_info, info.ab_info)) {
            return true;
        }
        return false;
    }

    /**
     * Prints a stack trace and returns 0 on each call.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Integer fields pass their current value as the fallback, so a missing tag keeps that value;
     * for example, input with only tags 0 and 6 updates type and time and leaves count, error,
     * hassub, cross_city and toolong unchanged. Struct, list and string fields are replaced by
     * what the stream returns.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, false);
        this.count = jceInputStream.read(this.count, 1, false);
        this.error = jceInputStream.read(this.error, 2, false);
        this.hassub = jceInputStream.read(this.hassub, 3, false);
        this.start = (SimplePOIResultInfo) jceInputStream.read(defaultStart, 4, false);
        this.dest = (SimplePOIResultInfo) jceInputStream.read(defaultDest, 5, false);
        this.time = jceInputStream.read(this.time, 6, false);
        this.taxi = (Taxi) jceInputStream.read(defaultTaxi, 7, false);
        this.cross_city = jceInputStream.read(this.cross_city, 8, false);
        this.toolong = jceInputStream.read(this.toolong, 9, false);
        // Both lists use raw ArrayList casts; their element types come from the defaultPass and
        // defaultForkPts templates.
        this.pass = (ArrayList) jceInputStream.read(defaultPass, 10, false);
        this.fork_pts = (ArrayList) jceInputStream.read(defaultForkPts, 11, false);
        this.ab_info = jceInputStream.readString(12, false);
    }

    /**
     * Integer tags 0 to 3, 6, 8 and 9 are always written; tags 4, 5, 7, 10, 11 and 12 are skipped
     * when their field is null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.count, 1);
        jceOutputStream.write(this.error, 2);
        jceOutputStream.write(this.hassub, 3);
        if (this.start != null) {
            jceOutputStream.write(this.start, 4);
        }
        if (this.dest != null) {
            jceOutputStream.write(this.dest, 5);
        }
        jceOutputStream.write(this.time, 6);
        if (this.taxi != null) {
            jceOutputStream.write(this.taxi, 7);
        }
        jceOutputStream.write(this.cross_city, 8);
        jceOutputStream.write(this.toolong, 9);
        if (this.pass != null) {
            jceOutputStream.write(this.pass, 10);
        }
        if (this.fork_pts != null) {
            jceOutputStream.write(this.fork_pts, 11);
        }
        if (this.ab_info != null) {
            jceOutputStream.write(this.ab_info, 12);
        }
    }
}
