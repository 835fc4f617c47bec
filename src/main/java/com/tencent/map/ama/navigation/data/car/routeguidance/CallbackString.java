/*
 * Wraps one content string as a JCE struct at tag 0. It is read as optional and written only when
 * it is non-null, and display and displaySimple render the same field.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 消息内容
 */
public final class CallbackString extends JceStruct implements Cloneable {

    /**
     * Starts non-null but becomes null after readFrom on a stream without tag 0, because
     * readString returns null for an absent optional tag.
     */
    public String content = "";

    public CallbackString() {
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(content, "content");

    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(content, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        CallbackString other = (CallbackString) obj;

        return (JceUtil.equals(content, other.content));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream jis) {
        content = jis.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Skipping null keeps tag 0 out of the output, which matches the optional read. An object
        // read from a stream without tag 0 therefore writes none either.
        if (null != content) {
            jos.write(content, 0);
        }
    }
}
