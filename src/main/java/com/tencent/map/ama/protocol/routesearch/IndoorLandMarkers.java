/*
 * Carries one indoor landmark: a distance and coordinates as ints, and a name, POI code, rank and
 * uid as strings. The fields are encoded as JCE fields tagged 0 to 6 in declared order. writeTo
 * always emits the three ints and emits each string only when it is non-null. readFrom reads the
 * same tags back, so a message that lacks an int tag leaves that field at its current value.
 * display and displaySimple print the fields in the same order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class IndoorLandMarkers extends JceStruct implements Cloneable {

    public int distance = 0;


    /**
     * No conversion happens in this class; the integer the sender encoded is stored as is.
     */
    public int lat = 0;


    public int lon = 0;


    public String name = "";


    public String poi_code = "";


    /**
     * rank is text, so equals compares it as a string, not as a number.
     */
    public String rank = "";


    public String uid = "";

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(distance, "distance");
        jceDisplayer.display(lat, "lat");
        jceDisplayer.display(lon, "lon");
        jceDisplayer.display(name, "name");
        jceDisplayer.display(poi_code, "poi_code");
        jceDisplayer.display(rank, "rank");
        jceDisplayer.display(uid, "uid");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Each value except uid passes true so that a separator follows it.
        jceDisplayer.displaySimple(distance, true);
        jceDisplayer.displaySimple(lat, true);
        jceDisplayer.displaySimple(lon, true);
        jceDisplayer.displaySimple(name, true);
        jceDisplayer.displaySimple(poi_code, true);
        jceDisplayer.displaySimple(rank, true);
        jceDisplayer.displaySimple(uid, false);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        IndoorLandMarkers o = (IndoorLandMarkers) other;
        // Equal only when all seven fields match.
        return JceUtil.equals(distance, o.distance) && JceUtil.equals(lat, o.lat) && JceUtil.equals(lon, o.lon) && JceUtil
                .equals(name, o.name) && JceUtil.equals(poi_code, o.poi_code) && JceUtil.equals(rank, o.rank) && JceUtil
                .equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream jceInputStream) {

        // The current value is passed as the default, so an absent tag keeps it; on a fresh
        // instance distance, lat and lon stay 0.
        this.distance = jceInputStream.read(this.distance, 0, false);
        this.lat = jceInputStream.read(this.lat, 1, false);
        this.lon = jceInputStream.read(this.lon, 2, false);
        this.name = jceInputStream.readString(3, false);
        this.poi_code = jceInputStream.readString(4, false);
        this.rank = jceInputStream.readString(5, false);
        this.uid = jceInputStream.readString(6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {

        // The int fields have no null state and are written unconditionally; the string fields
        // below are guarded.
        jceOutputStream.write(this.distance, 0);
        jceOutputStream.write(this.lat, 1);
        jceOutputStream.write(this.lon, 2);
        if (null != this.name) {
            jceOutputStream.write(this.name, 3);
        }
        if (null != this.poi_code) {
            jceOutputStream.write(this.poi_code, 4);
        }
        if (null != this.rank) {
            jceOutputStream.write(this.rank, 5);
        }
        if (null != this.uid) {
            jceOutputStream.write(this.uid, 6);
        }

    }

    public String className() {
        // Returns the last package segment joined to the class name.
        return "routesearch.IndoorLandMarkers";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // It should not happen, since we are Cloneable.
        }
        return o;
    }

}
