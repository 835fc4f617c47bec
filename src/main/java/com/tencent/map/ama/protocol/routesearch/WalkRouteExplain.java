/*
 * Groups the walking explanation for one route: the route id, a type, a list of waypoints with a
 * separate length count, a tip, a list of detail ids and an experimental route id. These are
 * encoded as JCE fields tagged 0 to 6. The static defaults are built once and give readFrom the
 * templates it needs to decode the nested list and struct tags. writeTo always writes the
 * primitive fields and writes the list and struct fields only when they are non-null.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

/**
 * walk 详解
 */
public final class WalkRouteExplain extends JceStruct implements Cloneable {

    /**
     * Decoding template for tag 2, built in the static block below.
     */
    public static ArrayList<GlobalLink> defaultGlobalLinks;

    /**
     * Decoding template for tag 4; readFrom stores the decoded result in tips.
     */
    public static WalkExplainTips defaultTips;

    /**
     * Decoding template for tag 5, a list of strings.
     */
    public static ArrayList<String> defaultDetailIds;

    static {
        // 反序列化时使用的默认实例
        defaultGlobalLinks = new ArrayList<GlobalLink>();
        // The list holds one element so that the stream can take the element template from it when
        // decoding tag 2.
        GlobalLink globalLink = new GlobalLink();
        defaultGlobalLinks.add(globalLink);

        defaultTips = new WalkExplainTips();

        defaultDetailIds = new ArrayList<String>();
        // The single empty string only marks the element type as String for decoding tag 5.
        String detail_id = "";
        defaultDetailIds.add(detail_id);
    }

    /**
     * routeid
     */
    public long routeid = 0L;

    /**
     * 类型
     */
    public int type = 0;

    /**
     * 路点列表
     */
    public ArrayList<GlobalLink> global_links = null;

    /**
     * 路点长度
     */
    public int global_links_length = 0;

    /**
     * 提示
     */
    public WalkExplainTips tips = null;

    /**
     * 详解ids
     */
    public ArrayList<String> detail_ids = null;

    /**
     * 实验 routeid
     */
    public long exp_routeid = 0L;

    /**
     * Prints all seven fields in tag order; nested lists and the tips struct are printed through
     * the same displayer.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(routeid, "routeid");
        jceDisplayer.display(type, "type");
        jceDisplayer.display(global_links, "global_links");
        jceDisplayer.display(global_links_length, "global_links_length");
        jceDisplayer.display(tips, "tips");
        jceDisplayer.display(detail_ids, "detail_ids");
        jceDisplayer.display(exp_routeid, "exp_routeid");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Separators follow every value except exp_routeid, the last one.
        jceDisplayer.displaySimple(routeid, true);
        jceDisplayer.displaySimple(type, true);
        jceDisplayer.displaySimple(global_links, true);
        jceDisplayer.displaySimple(global_links_length, true);
        jceDisplayer.displaySimple(tips, true);
        jceDisplayer.displaySimple(detail_ids, true);
        jceDisplayer.displaySimple(exp_routeid, false);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        WalkRouteExplain o = (WalkRouteExplain) other;
        // Equal only when all seven fields match, including both lists and the tips struct.
        return JceUtil.equals(routeid, o.routeid) && JceUtil.equals(type, o.type) && JceUtil.equals(global_links, o.global_links)
                && JceUtil.equals(global_links_length, o.global_links_length) && JceUtil.equals(tips, o.tips) && JceUtil
                .equals(detail_ids, o.detail_ids) && JceUtil.equals(exp_routeid, o.exp_routeid);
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

        // Tags must stay in step with writeTo; the primitive fields keep their current value when
        // a tag is absent.
        this.routeid = jceInputStream.read(this.routeid, 0, false);
        this.type = jceInputStream.read(this.type, 1, false);
        // The result is cast to the field's list type; defaultGlobalLinks only supplies the
        // element template.
        this.global_links = (ArrayList<GlobalLink>) jceInputStream.read(defaultGlobalLinks, 2, false);
        // global_links_length comes from its own tag 3, and nothing here ties it to
        // global_links.size(), so the two values can differ.
        this.global_links_length = jceInputStream.read(this.global_links_length, 3, false);
        this.tips = (WalkExplainTips) jceInputStream.read(defaultTips, 4, false);
        // Tag 5 is decoded as a list of strings, with the element type taken from
        // defaultDetailIds.
        this.detail_ids = (ArrayList<String>) jceInputStream.read(defaultDetailIds, 5, false);
        this.exp_routeid = jceInputStream.read(this.exp_routeid, 6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {

        // The long and int fields are always written; the two lists and tips start as null and are
        // written only once they have been set.
        jceOutputStream.write(this.routeid, 0);
        jceOutputStream.write(this.type, 1);
        if (null != this.global_links) {
            jceOutputStream.write(this.global_links, 2);
        }
        jceOutputStream.write(this.global_links_length, 3);
        if (null != this.tips) {
            jceOutputStream.write(this.tips, 4);
        }
        if (null != this.detail_ids) {
            jceOutputStream.write(this.detail_ids, 5);
        }
        // exp_routeid is written last, under tag 6, matching readFrom.
        jceOutputStream.write(this.exp_routeid, 6);

    }

    public String className() {
        // Returns the last package segment joined to the class name.
        return "routesearch.WalkRouteExplain";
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
