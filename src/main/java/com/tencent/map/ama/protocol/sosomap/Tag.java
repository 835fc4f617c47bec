package com.tencent.map.ama.protocol.sosomap;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 数据包的附加标签，如 apikey
 */
public final class Tag extends JceStruct implements Cloneable {
    /**
     * value starts null, so a tag that is never set omits field 1.
     */
    public String key = "";
    public byte[] value = null;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        Tag other = (Tag) o;
        return JceUtil.equals(this.key, other.key)
                && JceUtil.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, value);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.key, "key");
        jd.display(this.value, "value");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.key, true);
        jd.displaySimple(this.value, false);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.key = _is.readString(0, false);
        this.value = _is.read(this.value, 1, false);
    }

    /**
     * A null key or value leaves its tag out of the output.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.key != null) {
            _os.write(this.key, 0);
        }
        if (this.value != null) {
            _os.write(this.value, 1);
        }
    }

    /**
     * Stores the given reference as is.
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show up in this tag.
     */
    public void setValue(byte[] value) {
        this.value = value;
    }
}
