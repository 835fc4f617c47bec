/*
 * Describes an indoor door by its building id and name, its floor name, its own name, and a
 * longitude and latitude held as strings, and encodes them as JCE string fields. The tag numbers
 * run from 0 to 4 and then jump to 6 for lat, so tag 5 is unused. readFrom and writeTo share that
 * numbering and must change together. display and displaySimple print the six fields in declared
 * order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class IndoorDoorInfo extends JceStruct implements Cloneable {

    public String building_id = "";


    public String building_name = "";


    public String floor_name = "";


    public String name = "";


    /**
     * Longitude and latitude are kept as text here, unlike IndoorLandMarkers, which stores them as
     * ints.
     */
    public String lon = "";


    public String lat = "";

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(building_id, "building_id");
        jceDisplayer.display(building_name, "building_name");
        jceDisplayer.display(floor_name, "floor_name");
        jceDisplayer.display(name, "name");
        jceDisplayer.display(lon, "lon");
        jceDisplayer.display(lat, "lat");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Every value except the last passes true so that a separator follows it; lat closes the
        // line with false.
        jceDisplayer.displaySimple(building_id, true);
        jceDisplayer.displaySimple(building_name, true);
        jceDisplayer.displaySimple(floor_name, true);
        jceDisplayer.displaySimple(name, true);
        jceDisplayer.displaySimple(lon, true);
        jceDisplayer.displaySimple(lat, false);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        IndoorDoorInfo o = (IndoorDoorInfo) other;
        // Equal only when all six strings match, including the coordinate text exactly as stored.
        return JceUtil.equals(building_id, o.building_id) && JceUtil.equals(building_name, o.building_name) && JceUtil
                .equals(floor_name, o.floor_name) && JceUtil.equals(name, o.name) && JceUtil.equals(lon, o.lon) && JceUtil
                .equals(lat, o.lat);
    }

    @Override
    public int hashCode() {
        try {
            // Every call prints a stack trace and returns 0, so every instance hashes alike.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream jceInputStream) {

        this.building_id = jceInputStream.readString(0, false);
        this.building_name = jceInputStream.readString(1, false);
        this.floor_name = jceInputStream.readString(2, false);
        this.name = jceInputStream.readString(3, false);
        this.lon = jceInputStream.readString(4, false);
        // lat is read from tag 6, not 5, and writeTo uses the same tag; changing one side alone
        // would make lat go missing on decode.
        this.lat = jceInputStream.readString(6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {

        // All fields are strings, so each write is guarded by a null check, and a null field
        // leaves its tag out of the message.
        if (null != this.building_id) {
            jceOutputStream.write(this.building_id, 0);
        }
        if (null != this.building_name) {
            jceOutputStream.write(this.building_name, 1);
        }
        if (null != this.floor_name) {
            jceOutputStream.write(this.floor_name, 2);
        }
        if (null != this.name) {
            jceOutputStream.write(this.name, 3);
        }
        if (null != this.lon) {
            jceOutputStream.write(this.lon, 4);
        }
        if (null != this.lat) {
            jceOutputStream.write(this.lat, 6);
        }

    }

    public String className() {
        return "routesearch.IndoorDoorInfo";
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
