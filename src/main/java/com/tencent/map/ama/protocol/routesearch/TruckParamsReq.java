/*
 * Packs nine vehicle parameters, four floats and five ints, into a JCE struct for tagged binary
 * transfer. writeTo emits every field under tags 0 through 8 with no null checks, since all of
 * them are primitives. readFrom reads the same tags in the same ascending order. Each read is
 * optional and passes the current value as its fallback, so a field whose tag is missing keeps
 * whatever the object held, 0 or 0.0 on a fresh instance.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TruckParamsReq extends JceStruct implements Cloneable {
    public float high = 0.0f;
    public float width = 0.0f;
    public float weight = 0.0f;
    public int axload = 0;
    public int axcnt = 0;
    public int trail = 0;
    public float length = 0.0f;
    public int plate_color = 0;
    public int truck_type = 0;

    @Override
    public Object clone() {
        Object o;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
            o = null;
        }
        // Returns null if super.clone throws CloneNotSupportedException, so callers never see that
        // exception.
        return (TruckParamsReq) o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.high, "high");
        jceDisplayer.display(this.width, "width");
        jceDisplayer.display(this.weight, "weight");
        jceDisplayer.display(this.axload, "axload");
        jceDisplayer.display(this.axcnt, "axcnt");
        jceDisplayer.display(this.trail, "trail");
        jceDisplayer.display(this.length, "length");
        jceDisplayer.display(this.plate_color, "plate_color");
        jceDisplayer.display(this.truck_type, "truck_type");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.high, true);
        jceDisplayer.displaySimple(this.width, true);
        jceDisplayer.displaySimple(this.weight, true);
        jceDisplayer.displaySimple(this.axload, true);
        jceDisplayer.displaySimple(this.axcnt, true);
        jceDisplayer.displaySimple(this.trail, true);
        jceDisplayer.displaySimple(this.length, true);
        jceDisplayer.displaySimple(this.plate_color, true);
        jceDisplayer.displaySimple(this.truck_type, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        TruckParamsReq truckParamsReq = (TruckParamsReq) obj;
        // All nine fields must match for true; the && chain stops at the first field that differs.
        if (JceUtil.equals(this.high, truckParamsReq.high) && JceUtil.equals(this.width, truckParamsReq.width) && JceUtil.equals(this.weight, truckParamsReq.weight) && JceUtil.equals(this.axload, truckParamsReq.axload) && JceUtil.equals(this.axcnt, truckParamsReq.axcnt) && JceUtil.equals(this.trail, truckParamsReq.trail) && JceUtil.equals(this.length, truckParamsReq.length) && JceUtil.equals(this.plate_color, truckParamsReq.plate_color) && JceUtil.equals(this.truck_type, truckParamsReq.truck_type)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Throws and at once catches its own exception, prints the stack trace and returns 0, so
        // every instance reports the same hash.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tag order here mirrors writeTo. A tag renumbered in one method but not the other
        // would make a field decode into the wrong member or fall back to its default.
        this.high = jceInputStream.read(this.high, 0, false);
        this.width = jceInputStream.read(this.width, 1, false);
        this.weight = jceInputStream.read(this.weight, 2, false);
        this.axload = jceInputStream.read(this.axload, 3, false);
        this.axcnt = jceInputStream.read(this.axcnt, 4, false);
        this.trail = jceInputStream.read(this.trail, 5, false);
        this.length = jceInputStream.read(this.length, 6, false);
        this.plate_color = jceInputStream.read(this.plate_color, 7, false);
        this.truck_type = jceInputStream.read(this.truck_type, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is written even when it is zero, so a reader always finds tags 0 through 8
        // in a stream produced here.
        jceOutputStream.write(this.high, 0);
        jceOutputStream.write(this.width, 1);
        jceOutputStream.write(this.weight, 2);
        jceOutputStream.write(this.axload, 3);
        jceOutputStream.write(this.axcnt, 4);
        jceOutputStream.write(this.trail, 5);
        jceOutputStream.write(this.length, 6);
        jceOutputStream.write(this.plate_color, 7);
        jceOutputStream.write(this.truck_type, 8);
    }
}
