/*
 * Describes one subway entrance or exit by station name, latitude and longitude as doubles, and
 * exit name, and encodes them as JCE fields tagged 0 to 3. writeTo always writes the two doubles
 * and writes each string only when it is non-null. readFrom reads the same tags back in order.
 * display and displaySimple print the fields for debugging.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class SubwayEntranceAndExit extends JceStruct implements Cloneable {

    /**
     * 地铁站名称
     */
    public String subway_name = "";


    /**
     * The coordinates are doubles, so the stream encodes them as JCE double fields, unlike the int
     * and string coordinates used by the other types in this package.
     */
    public double lat = 0.0;


    public double lon = 0.0;


    public String exit_name = "";

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(subway_name, "subway_name");
        jceDisplayer.display(lat, "lat");
        jceDisplayer.display(lon, "lon");
        jceDisplayer.display(exit_name, "exit_name");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Every value except exit_name passes true so that a separator follows it.
        jceDisplayer.displaySimple(subway_name, true);
        jceDisplayer.displaySimple(lat, true);
        jceDisplayer.displaySimple(lon, true);
        jceDisplayer.displaySimple(exit_name, false);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        SubwayEntranceAndExit o = (SubwayEntranceAndExit) other;
        // Equal only when the station name, both coordinates and the exit name all match.
        return JceUtil.equals(subway_name, o.subway_name) && JceUtil.equals(lat, o.lat) && JceUtil.equals(lon, o.lon) && JceUtil
                .equals(exit_name, o.exit_name);
    }

    @Override
    public int hashCode() {
        // Every call prints a stack trace and returns 0.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream jceInputStream) {

        this.subway_name = jceInputStream.readString(0, false);
        // The current value is passed as the default, so a missing coordinate tag leaves 0.0 on a
        // fresh instance.
        this.lat = jceInputStream.read(this.lat, 1, false);
        this.lon = jceInputStream.read(this.lon, 2, false);
        this.exit_name = jceInputStream.readString(3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {

        // The strings are guarded against null; the doubles, having no null state, are always
        // written.
        if (null != this.subway_name) {
            jceOutputStream.write(this.subway_name, 0);
        }
        jceOutputStream.write(this.lat, 1);
        jceOutputStream.write(this.lon, 2);
        if (null != this.exit_name) {
            jceOutputStream.write(this.exit_name, 3);
        }

    }

    public String className() {
        return "routesearch.SubwayEntranceAndExit";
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
