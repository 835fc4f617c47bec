/*
 * Holds a limit result as a JCE struct: status on tag 0, display_text on tag 1, a list of city
 * strings on tag 2 and nav_route_limit_status on tag 3. readFrom takes each tag as optional.
 * writeTo always writes both ints and drops null references. display, displaySimple and equals
 * follow tag order. status starts at the int value of LimitStatus.NO_LIMIT.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class LimitInfo extends JceStruct implements Cloneable {
    /**
     * Seeded with one empty string in the static block so the list read at tag 2 decodes String
     * elements.
     */
    static ArrayList<String> limitedCitiesTemplate = new ArrayList<>();
    static int cache_status = 0;
    public int nav_route_limit_status = 0;
    public String display_text = "";
    public ArrayList<String> limited_cities = null;
    /**
     * LimitStatus.NO_LIMIT.value() is 0. The field is a plain int, and readFrom stores whatever
     * number arrives, not only the five LimitStatus values.
     */
    public int status = LimitStatus.NO_LIMIT.value();

    static {
        limitedCitiesTemplate.add("");
    }

    public LimitInfo() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.display_text, "display_text");
        jceDisplayer.display(this.limited_cities, "limited_cities");
        jceDisplayer.display(this.nav_route_limit_status, "nav_route_limit_status");
    }

    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.status, true);
        jceDisplayer.displaySimple(this.display_text, true);
        jceDisplayer.displaySimple(this.limited_cities, true);
        jceDisplayer.displaySimple(this.nav_route_limit_status, false);
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        LimitInfo limitInfo = (LimitInfo) obj;
        if (JceUtil.equals(this.status, limitInfo.status) && JceUtil.equals(this.display_text, limitInfo.display_text) && JceUtil.equals(this.limited_cities, limitInfo.limited_cities) && JceUtil.equals(this.nav_route_limit_status, limitInfo.nav_route_limit_status)) {
            z = true;
        }
        return z;
    }

    /**
     * Always 0 after printing a stack trace.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 keeps the current status, so a fresh LimitInfo decoded without tag 0
        // stays at NO_LIMIT's value 0.
        this.status = jceInputStream.read(this.status, 0, false);
        this.display_text = jceInputStream.readString(1, false);
        this.limited_cities = (ArrayList) jceInputStream.read(limitedCitiesTemplate, 2, false);
        this.nav_route_limit_status = jceInputStream.read(this.nav_route_limit_status, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Both ints are written even when 0, so tags 0 and 3 are present in every encoded
        // LimitInfo.
        jceOutputStream.write(this.status, 0);
        if (this.display_text != null) {
            jceOutputStream.write(this.display_text, 1);
        }
        if (this.limited_cities != null) {
            jceOutputStream.write(this.limited_cities, 2);
        }
        jceOutputStream.write(this.nav_route_limit_status, 3);
    }
}
