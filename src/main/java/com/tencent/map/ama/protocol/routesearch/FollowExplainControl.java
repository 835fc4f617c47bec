/*
 * Holds one JCE-encoded record of recommendation and broadcast details: numeric levels and types,
 * a fee difference, two reason strings, a list of bubble label strings and a list of RoadLinkName
 * entries. readFrom and writeTo give each field a fixed tag from 0 to 8, and both must keep the
 * same tag for each field or a round trip will not restore the fields. The static one-element
 * lists are never written out; readFrom hands them to the stream as templates for the list element
 * types. display and displaySimple walk the fields in tag order to build debug text.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class FollowExplainControl extends JceStruct implements Cloneable {
    /**
     * Template for tag 7; its single empty string gives the decoder the element type, strings.
     */
    static ArrayList<String> defaultBubbleLabel;
    /**
     * Template for tag 8, holding one default RoadLinkName as the element type.
     */
    static ArrayList<RoadLinkName> defaultRoadLinkNames;
    public ArrayList<String> bubble_label;
    public String broadcast_reason;
    public long attitude = 0;
    public long broadcast_prior = 0;
    public int diff_fee = 0;
    public long recommand_level = 0;
    public String recommand_reason;
    public long recommand_type = 0;
    public ArrayList<RoadLinkName> road_link_name;

    static {
        defaultBubbleLabel = new ArrayList<>();
        defaultBubbleLabel.add("");
        defaultRoadLinkNames = new ArrayList<>();
        defaultRoadLinkNames.add(new RoadLinkName());
    }

    /**
     * Strings start empty and lists start null, so a new instance writes tags 0 to 6 but leaves
     * out tags 7 and 8 until lists are assigned.
     */
    public FollowExplainControl() {
        this.broadcast_reason = "";
        this.recommand_reason = "";
        this.bubble_label = null;
        this.road_link_name = null;
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.recommand_level, "recommand_level");
        jceDisplayer.display(this.attitude, "attitude");
        jceDisplayer.display(this.recommand_type, "recommand_type");
        jceDisplayer.display(this.broadcast_prior, "broadcast_prior");
        jceDisplayer.display(this.diff_fee, "diff_fee");
        jceDisplayer.display(this.broadcast_reason, "broadcast_reason");
        jceDisplayer.display(this.recommand_reason, "recommand_reason");
        jceDisplayer.display(this.bubble_label, "bubble_label");
        jceDisplayer.display(this.road_link_name, "road_link_name");
    }

    /**
     * Every field passes true as its separator flag except road_link_name, the last one, which
     * passes false.
     */
    @Override
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.recommand_level, true);
        jceDisplayer.displaySimple(this.attitude, true);
        jceDisplayer.displaySimple(this.recommand_type, true);
        jceDisplayer.displaySimple(this.broadcast_prior, true);
        jceDisplayer.displaySimple(this.diff_fee, true);
        jceDisplayer.displaySimple(this.broadcast_reason, true);
        jceDisplayer.displaySimple(this.recommand_reason, true);
        jceDisplayer.displaySimple(this.bubble_label, true);
        jceDisplayer.displaySimple(this.road_link_name, false);
    }

    /**
     * The class declares Cloneable, so the null branch is reached only if super.clone() throws
     * CloneNotSupportedException.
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
     * Null gives false; otherwise all nine fields, both lists included, must match under
     * JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        FollowExplainControl followExplainControl = (FollowExplainControl) obj;
        if (JceUtil.equals(this.recommand_level, followExplainControl.recommand_level) && JceUtil.equals(this.attitude, followExplainControl.attitude) && JceUtil.equals(this.recommand_type, followExplainControl.recommand_type) && JceUtil.equals(this.broadcast_prior, followExplainControl.broadcast_prior) && JceUtil.equals(this.diff_fee, followExplainControl.diff_fee) && JceUtil.equals(this.broadcast_reason, followExplainControl.broadcast_reason) && JceUtil.equals(this.recommand_reason, followExplainControl.recommand_reason) && JceUtil.equals(this.bubble_label, followExplainControl.bubble_label) && JceUtil.equals(this.road_link_name, followExplainControl.road_link_name)) {
            return true;
        }
        return false;
    }

    /**
     * Every call prints a stack trace and returns 0, so all instances share one hash code and
     * equal objects always hash alike.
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
     * Each numeric read passes the field's current value with required set to false, so a missing
     * tag keeps that value; for example, input carrying only tag 0 with value 3 sets
     * recommand_level to 3 and leaves attitude, recommand_type, broadcast_prior and diff_fee as
     * they were.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.recommand_level = jceInputStream.read(this.recommand_level, 0, false);
        this.attitude = jceInputStream.read(this.attitude, 1, false);
        this.recommand_type = jceInputStream.read(this.recommand_type, 2, false);
        this.broadcast_prior = jceInputStream.read(this.broadcast_prior, 3, false);
        this.diff_fee = jceInputStream.read(this.diff_fee, 4, false);
        // Strings and lists are replaced by what the stream returns rather than kept, so writeTo
        // must cope with them being null.
        this.broadcast_reason = jceInputStream.readString(5, false);
        this.recommand_reason = jceInputStream.readString(6, false);
        this.bubble_label = (ArrayList) jceInputStream.read(defaultBubbleLabel, 7, false);
        this.road_link_name = (ArrayList) jceInputStream.read(defaultRoadLinkNames, 8, false);
    }

    /**
     * Tags 0 to 4 are always written; tags 5 to 8 are written only when their field is non-null,
     * so a null field drops its tag instead of failing.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.recommand_level, 0);
        jceOutputStream.write(this.attitude, 1);
        jceOutputStream.write(this.recommand_type, 2);
        jceOutputStream.write(this.broadcast_prior, 3);
        jceOutputStream.write(this.diff_fee, 4);
        if (this.broadcast_reason != null) {
            jceOutputStream.write(this.broadcast_reason, 5);
        }
        if (this.recommand_reason != null) {
            jceOutputStream.write(this.recommand_reason, 6);
        }
        if (this.bubble_label != null) {
            jceOutputStream.write(this.bubble_label, 7);
        }
        if (this.road_link_name != null) {
            jceOutputStream.write(this.road_link_name, 8);
        }
    }
}
