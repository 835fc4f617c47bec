package com.tencent.map.ama.protocol.sosomap;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 请求与应答的包头：终端信息，应答时带处理结果
 */
public final class Header extends JceStruct implements Cloneable {
    /**
     * Prototype telling the reader that tag 10 holds a CmdResult. It is shared by every instance.
     */
    static CmdResult cacheResult = new CmdResult();

    public String strLC = "";
    public String strImei = "";
    public String strPf = "";
    public String strMobver = "";
    public String strNettp = "";
    public String strImsi = "";
    public String strChannel = "";
    public String strOsVersion = "";
    public String strSoftVersion = "";
    public String strMachineModel = "";
    /**
     * Stays null unless set; while null, tag 10 is not written.
     */
    public CmdResult stResult = null;

    /**
     * Shallow copy: stResult is shared with the copy.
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
        Header other = (Header) o;
        return JceUtil.equals(this.strLC, other.strLC)
                && JceUtil.equals(this.strImei, other.strImei)
                && JceUtil.equals(this.strPf, other.strPf)
                && JceUtil.equals(this.strMobver, other.strMobver)
                && JceUtil.equals(this.strNettp, other.strNettp)
                && JceUtil.equals(this.strImsi, other.strImsi)
                && JceUtil.equals(this.strChannel, other.strChannel)
                && JceUtil.equals(this.strOsVersion, other.strOsVersion)
                && JceUtil.equals(this.strSoftVersion, other.strSoftVersion)
                && JceUtil.equals(this.strMachineModel, other.strMachineModel)
                && JceUtil.equals(this.stResult, other.stResult);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(strLC, strImei, strPf, strMobver, strNettp, strImsi, strChannel, strOsVersion, strSoftVersion, strMachineModel, stResult);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.strLC, "strLC");
        jd.display(this.strImei, "strImei");
        jd.display(this.strPf, "strPf");
        jd.display(this.strMobver, "strMobver");
        jd.display(this.strNettp, "strNettp");
        jd.display(this.strImsi, "strImsi");
        jd.display(this.strChannel, "strChannel");
        jd.display(this.strOsVersion, "strOsVersion");
        jd.display(this.strSoftVersion, "strSoftVersion");
        jd.display(this.strMachineModel, "strMachineModel");
        jd.display(this.stResult, "stResult");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.strLC, true);
        jd.displaySimple(this.strImei, true);
        jd.displaySimple(this.strPf, true);
        jd.displaySimple(this.strMobver, true);
        jd.displaySimple(this.strNettp, true);
        jd.displaySimple(this.strImsi, true);
        jd.displaySimple(this.strChannel, true);
        jd.displaySimple(this.strOsVersion, true);
        jd.displaySimple(this.strSoftVersion, true);
        jd.displaySimple(this.strMachineModel, true);
        jd.displaySimple(this.stResult, false);
    }

    /**
     * Every tag is optional, and the numbers must match writeTo.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.strLC = _is.readString(0, false);
        this.strImei = _is.readString(1, false);
        this.strPf = _is.readString(2, false);
        this.strMobver = _is.readString(3, false);
        this.strNettp = _is.readString(4, false);
        this.strImsi = _is.readString(5, false);
        this.strChannel = _is.readString(6, false);
        this.strOsVersion = _is.readString(7, false);
        this.strSoftVersion = _is.readString(8, false);
        this.strMachineModel = _is.readString(9, false);
        this.stResult = (CmdResult) _is.read(cacheResult, 10, false);
    }

    /**
     * Each null field is skipped and its tag left absent. Empty strings are still written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strLC != null) {
            _os.write(this.strLC, 0);
        }
        if (this.strImei != null) {
            _os.write(this.strImei, 1);
        }
        if (this.strPf != null) {
            _os.write(this.strPf, 2);
        }
        if (this.strMobver != null) {
            _os.write(this.strMobver, 3);
        }
        if (this.strNettp != null) {
            _os.write(this.strNettp, 4);
        }
        if (this.strImsi != null) {
            _os.write(this.strImsi, 5);
        }
        if (this.strChannel != null) {
            _os.write(this.strChannel, 6);
        }
        if (this.strOsVersion != null) {
            _os.write(this.strOsVersion, 7);
        }
        if (this.strSoftVersion != null) {
            _os.write(this.strSoftVersion, 8);
        }
        if (this.strMachineModel != null) {
            _os.write(this.strMachineModel, 9);
        }
        if (this.stResult != null) {
            _os.write(this.stResult, 10);
        }
    }
}
