package com.tencent.map.ama.protocol.sosomap;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 外层数据包：命令字、编码方式、包头与业务数据（cEncodeType 为 3 时业务数据经过 deflate 压缩），以及附加标签
 */
public final class Package extends JceStruct implements Cloneable {
    /**
     * Prototype telling the reader that tag 9 is a list of Tag.
     */
    static ArrayList<Tag> cacheTags = new ArrayList<>(java.util.Arrays.asList(new Tag()));

    /**
     * Numeric fields are always written, so their zero defaults also go on the wire.
     */
    public short shVer = (short) 0;
    public int eCmd = 0;
    public String strSubCmd = "";
    public int iSeqNo = 0;
    public byte cEncodeType = (byte) 0;
    public String sAppId = "";
    public String uin = "";
    /**
     * Carried as raw bytes. This class neither encodes nor decodes them.
     */
    public byte[] head = null;
    public byte[] busiBuff = null;
    public ArrayList<Tag> vTag = null;

    /**
     * Shallow copy: head, busiBuff and vTag are shared with the copy.
     */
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
        Package other = (Package) o;
        return JceUtil.equals(this.shVer, other.shVer)
                && JceUtil.equals(this.eCmd, other.eCmd)
                && JceUtil.equals(this.strSubCmd, other.strSubCmd)
                && JceUtil.equals(this.iSeqNo, other.iSeqNo)
                && JceUtil.equals(this.cEncodeType, other.cEncodeType)
                && JceUtil.equals(this.sAppId, other.sAppId)
                && JceUtil.equals(this.uin, other.uin)
                && JceUtil.equals(this.head, other.head)
                && JceUtil.equals(this.busiBuff, other.busiBuff)
                && JceUtil.equals(this.vTag, other.vTag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(shVer, eCmd, strSubCmd, iSeqNo, cEncodeType, sAppId, uin, head, busiBuff, vTag);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.shVer, "shVer");
        jd.display(this.eCmd, "eCmd");
        jd.display(this.strSubCmd, "strSubCmd");
        jd.display(this.iSeqNo, "iSeqNo");
        jd.display(this.cEncodeType, "cEncodeType");
        jd.display(this.sAppId, "sAppId");
        jd.display(this.uin, "uin");
        jd.display(this.head, "head");
        jd.display(this.busiBuff, "busiBuff");
        jd.display(this.vTag, "vTag");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.shVer, true);
        jd.displaySimple(this.eCmd, true);
        jd.displaySimple(this.strSubCmd, true);
        jd.displaySimple(this.iSeqNo, true);
        jd.displaySimple(this.cEncodeType, true);
        jd.displaySimple(this.sAppId, true);
        jd.displaySimple(this.uin, true);
        jd.displaySimple(this.head, true);
        jd.displaySimple(this.busiBuff, true);
        jd.displaySimple(this.vTag, false);
    }

    /**
     * Tags 0 to 9 must match writeTo and the peer.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.shVer = _is.read(this.shVer, 0, false);
        this.eCmd = _is.read(this.eCmd, 1, false);
        this.strSubCmd = _is.readString(2, false);
        this.iSeqNo = _is.read(this.iSeqNo, 3, false);
        this.cEncodeType = _is.read(this.cEncodeType, 4, false);
        this.sAppId = _is.readString(5, false);
        this.uin = _is.readString(6, false);
        this.head = _is.read(this.head, 7, false);
        this.busiBuff = _is.read(this.busiBuff, 8, false);
        this.vTag = (ArrayList<Tag>) _is.read(cacheTags, 9, false);
    }

    /**
     * A null vTag leaves tag 9 out. An empty list is still written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.shVer, 0);
        _os.write(this.eCmd, 1);
        if (this.strSubCmd != null) {
            _os.write(this.strSubCmd, 2);
        }
        _os.write(this.iSeqNo, 3);
        _os.write(this.cEncodeType, 4);
        if (this.sAppId != null) {
            _os.write(this.sAppId, 5);
        }
        if (this.uin != null) {
            _os.write(this.uin, 6);
        }
        if (this.head != null) {
            _os.write(this.head, 7);
        }
        if (this.busiBuff != null) {
            _os.write(this.busiBuff, 8);
        }
        if (this.vTag != null) {
            _os.write(this.vTag, 9);
        }
    }
}
