/*
 * Carries a taxi estimate (a distance, a total fee, a list of Fee entries and a night-time string)
 * and converts it to and from JCE tagged binary. Tags 0 through 3 follow field order in both
 * readFrom and writeTo. The fees list is decoded through a static template seeded with one Fee
 * prototype, and the display methods and equals follow the same field order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class Taxi extends JceStruct implements Cloneable {
    // Prototype list passed to JceInputStream to tell it the element type
    static ArrayList<Fee> feesTemplate = new ArrayList();
    public int dist = 0;
    public int fee = 0;
    public ArrayList<Fee> fees = null;
    public String night_time = "";

    static {
        feesTemplate.add(new Fee());
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.dist, "dist");
        jceDisplayer.display(this.fee, "fee");
        jceDisplayer.display(this.fees, "fees");
        jceDisplayer.display(this.night_time, "night_time");
    }

    /**
     * Every field is passed true except night_time, the last one, which is passed false.
     */
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.dist, true);
        jceDisplayer.displaySimple(this.fee, true);
        jceDisplayer.displaySimple(this.fees, true);
        jceDisplayer.displaySimple(this.night_time, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        Taxi taxi = (Taxi) obj;
        if (JceUtil.equals(this.dist, taxi.dist) && JceUtil.equals(this.fee, taxi.fee) && JceUtil.equals(this.fees, taxi.fees) && JceUtil.equals(this.night_time, taxi.night_time)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Each read is optional, so a payload carrying only tag 1 with fee 30 sets fee to 30 and
     * leaves dist at its prior value.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.dist = jceInputStream.read(this.dist, 0, false);
        this.fee = jceInputStream.read(this.fee, 1, false);
        // The decoded list replaces the field outright; the static template itself is never
        // assigned to fees.
        this.fees = (ArrayList) jceInputStream.read(feesTemplate, 2, false);
        this.night_time = jceInputStream.readString(3, false);
    }

    /**
     * dist and fee are always written; fees and night_time are written only when non-null, so
     * readers must tolerate tags 2 and 3 being absent.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dist, 0);
        jceOutputStream.write(this.fee, 1);
        if (this.fees != null) {
            jceOutputStream.write(this.fees, 2);
        }
        if (this.night_time != null) {
            jceOutputStream.write(this.night_time, 3);
        }
    }
}
