/*
 * Describes a hint over a stretch of the route, exchanged in JCE tagged form under tags 0 to 10.
 * It holds an event index, a list of integer hint values with a separate length field, start and
 * end coordinates as raw integers, a coordinate index range, a type code and a description string.
 * The static block primes the shared list template before any decode. readFrom and writeTo keep
 * matching tags, and the display methods and equals cover the fields in tag order.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class RouteGuidanceSegHint extends JceStruct implements Cloneable {
    /**
     * Shared template handed to the decoder so it knows tag 1 holds a list of integers; it is
     * never stored in seghint by this class.
     */
    static ArrayList<Integer> cacheSeghint = new ArrayList<>();
    public int eventIndex = 0;
    public ArrayList<Integer> seghint = null;
    /**
     * Read and written under tag 2 on its own. Nothing in this class keeps it equal to
     * seghint.size(), because the two are read and written independently.
     */
    public int seghintLength = 0;
    public int startX = 0;
    public int startY = 0;
    public int endX = 0;
    public int endY = 0;
    /**
     * coorStart and coorEnd travel under tags 7 and 8, separate from the start and end coordinates
     * at tags 3 to 6.
     */
    public int coorStart = 0;
    public int coorEnd = 0;
    public int segHintType = 0;
    public String seg_desc = "";

    static {
        // Gives the template its single Integer entry, the element the decoder takes as the type
        // of list items at tag 1.
        cacheSeghint.add(Integer.valueOf(0));
    }

    /**
     * seghint and seg_desc are replaced by whatever the decoder returns for tags 1 and 10. The
     * integer fields fall back to their current values when their tags are absent.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.eventIndex = jceInputStream.read(this.eventIndex, 0, false);
        this.seghint = (ArrayList) jceInputStream.read((Object) cacheSeghint, 1, false);
        this.seghintLength = jceInputStream.read(this.seghintLength, 2, false);
        this.startX = jceInputStream.read(this.startX, 3, false);
        this.startY = jceInputStream.read(this.startY, 4, false);
        this.endX = jceInputStream.read(this.endX, 5, false);
        this.endY = jceInputStream.read(this.endY, 6, false);
        this.coorStart = jceInputStream.read(this.coorStart, 7, false);
        this.coorEnd = jceInputStream.read(this.coorEnd, 8, false);
        this.segHintType = jceInputStream.read(this.segHintType, 9, false);
        this.seg_desc = jceInputStream.readString(10, false);
    }

    /**
     * seghint and seg_desc are the only conditional writes. An empty list is still written; only a
     * null list omits tag 1.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eventIndex, 0);
        if (this.seghint != null) {
            jceOutputStream.write(this.seghint, 1);
        }
        jceOutputStream.write(this.seghintLength, 2);
        jceOutputStream.write(this.startX, 3);
        jceOutputStream.write(this.startY, 4);
        jceOutputStream.write(this.endX, 5);
        jceOutputStream.write(this.endY, 6);
        jceOutputStream.write(this.coorStart, 7);
        jceOutputStream.write(this.coorEnd, 8);
        jceOutputStream.write(this.segHintType, 9);
        if (this.seg_desc != null) {
            jceOutputStream.write(this.seg_desc, 10);
        }
    }

    /**
     * Labelled output in tag order; the list is rendered by the displayer as a collection under
     * the label seghint.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.eventIndex, "eventIndex");
        jceDisplayer.display(this.seghint, "seghint");
        jceDisplayer.display(this.seghintLength, "seghintLength");
        jceDisplayer.display(this.startX, "startX");
        jceDisplayer.display(this.startY, "startY");
        jceDisplayer.display(this.endX, "endX");
        jceDisplayer.display(this.endY, "endY");
        jceDisplayer.display(this.coorStart, "coorStart");
        jceDisplayer.display(this.coorEnd, "coorEnd");
        jceDisplayer.display(this.segHintType, "segHintType");
        jceDisplayer.display(this.seg_desc, "seg_desc");
    }

    /**
     * Values in tag order, with false on seg_desc so no separator follows the last value.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.eventIndex, true);
        jceDisplayer.displaySimple(this.seghint, true);
        jceDisplayer.displaySimple(this.seghintLength, true);
        jceDisplayer.displaySimple(this.startX, true);
        jceDisplayer.displaySimple(this.startY, true);
        jceDisplayer.displaySimple(this.endX, true);
        jceDisplayer.displaySimple(this.endY, true);
        jceDisplayer.displaySimple(this.coorStart, true);
        jceDisplayer.displaySimple(this.coorEnd, true);
        jceDisplayer.displaySimple(this.segHintType, true);
        jceDisplayer.displaySimple(this.seg_desc, false);
    }

    /**
     * All eleven fields must match. seghint is compared as a list through JceUtil.equals, so the
     * same integers in the same order count as equal.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteGuidanceSegHint routeGuidanceSegHint = (RouteGuidanceSegHint) obj;
        if (JceUtil.equals(this.eventIndex, routeGuidanceSegHint.eventIndex) && JceUtil.equals(this.seghint, routeGuidanceSegHint.seghint) && JceUtil.equals(this.seghintLength, routeGuidanceSegHint.seghintLength) && JceUtil.equals(this.startX, routeGuidanceSegHint.startX) && JceUtil.equals(this.startY, routeGuidanceSegHint.startY) && JceUtil.equals(this.endX, routeGuidanceSegHint.endX) && JceUtil.equals(this.endY, routeGuidanceSegHint.endY) && JceUtil.equals(this.coorStart, routeGuidanceSegHint.coorStart) && JceUtil.equals(this.coorEnd, routeGuidanceSegHint.coorEnd) && JceUtil.equals(this.segHintType, routeGuidanceSegHint.segHintType) && JceUtil.equals((Object) this.seg_desc, (Object) routeGuidanceSegHint.seg_desc)) {
            return true;
        }
        return false;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
