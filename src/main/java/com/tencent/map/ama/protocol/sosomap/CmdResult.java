package com.tencent.map.ama.protocol.sosomap;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 服务端处理结果：错误码（0 为成功）与错误说明
 */
public final class CmdResult extends JceStruct implements Cloneable {
    public int iErrCode = 0;
    public String strErrDesc = "";

    /**
     * Shallow copy; both fields are immutable or primitive, so the copy is independent.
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
     * Equal only when both the code and the description match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        CmdResult other = (CmdResult) o;
        return JceUtil.equals(this.iErrCode, other.iErrCode)
                && JceUtil.equals(this.strErrDesc, other.strErrDesc);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(iErrCode, strErrDesc);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iErrCode, "iErrCode");
        jd.display(this.strErrDesc, "strErrDesc");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.iErrCode, true);
        jd.displaySimple(this.strErrDesc, false);
    }

    /**
     * A missing code tag keeps the current value, which is 0 on a new object.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.iErrCode = _is.read(this.iErrCode, 0, false);
        this.strErrDesc = _is.readString(1, false);
    }

    /**
     * The error code is always written, 0 included. A null description leaves tag 1 out.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iErrCode, 0);
        if (this.strErrDesc != null) {
            _os.write(this.strErrDesc, 1);
        }
    }
}
