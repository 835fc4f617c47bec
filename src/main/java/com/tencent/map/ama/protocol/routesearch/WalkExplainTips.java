/*
 * Holds one walking tip: an int type, a title, content text and card text, encoded as JCE fields
 * tagged 0 to 3 in declared order. writeTo always writes the int type and writes each string only
 * when it is non-null. readFrom reads the tags back in the same order. WalkRouteExplain keeps a
 * static instance of this type as its decoding template for tag 4.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

/**
 * 步行提示
 */
public final class WalkExplainTips extends JceStruct implements Cloneable {

    /**
     * tips 类型
     */
    public int tipsType = 0;

    /**
     * tips 标题
     */
    public String title = "";

    /**
     * tips 内容
     */
    public String content = "";

    /**
     * 卡片文本
     */
    public String card_text = "";

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Prints each field with its name at the given indent level.
        jceDisplayer.display(tipsType, "tipsType");
        jceDisplayer.display(title, "title");
        jceDisplayer.display(content, "content");
        jceDisplayer.display(card_text, "card_text");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // card_text is the last value and passes false, so no separator follows it.
        jceDisplayer.displaySimple(tipsType, true);
        jceDisplayer.displaySimple(title, true);
        jceDisplayer.displaySimple(content, true);
        jceDisplayer.displaySimple(card_text, false);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        WalkExplainTips o = (WalkExplainTips) other;
        // Equal only when the type and all three strings match.
        return JceUtil.equals(tipsType, o.tipsType) && JceUtil.equals(title, o.title) && JceUtil.equals(content, o.content)
                && JceUtil.equals(card_text, o.card_text);
    }

    @Override
    public int hashCode() {
        try {
            // Every call prints a stack trace and returns 0, so all instances hash alike.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream jceInputStream) {

        // tipsType passes its own value as the default, so a missing tag keeps it, which is 0 on a
        // fresh instance; the strings are read by tag without the required flag.
        this.tipsType = jceInputStream.read(this.tipsType, 0, false);
        this.title = jceInputStream.readString(1, false);
        this.content = jceInputStream.readString(2, false);
        this.card_text = jceInputStream.readString(3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {

        // The int tag is always written, while each string tag is left out when its field is null.
        jceOutputStream.write(this.tipsType, 0);
        if (null != this.title) {
            jceOutputStream.write(this.title, 1);
        }
        if (null != this.content) {
            jceOutputStream.write(this.content, 2);
        }
        if (null != this.card_text) {
            jceOutputStream.write(this.card_text, 3);
        }

    }

    public String className() {
        return "routesearch.WalkExplainTips";
    }

    /**
     * Returns the result of super.clone(); the class implements Cloneable, so that call is
     * allowed.
     */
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
