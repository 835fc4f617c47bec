/*
 * Holds a long addr and int pos and length as three required JCE fields at tags 0 to 2, read and
 * written in the same order; MQEvent and MQResult carry it as their optional rawData.
 */
package com.tencent.gaya.foundation.api.pojos.jce.mqueue;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ShareMem extends JceStruct {

    public long addr;
    public int pos;
    public int length;

    public ShareMem() {
        this.addr = 0;
        this.pos = 0;
        this.length = 0;
    }

    public ShareMem(long addr, int pos, int length) {
        this.addr = addr;
        this.pos = pos;
        this.length = length;
    }

    /**
     * Any missing tag makes the read fail, unlike the optional fields of the other structs.
     */
    public final void readFrom(JceInputStream _ds) {
        this.addr = _ds.read(this.addr, 0, true);
        this.pos = _ds.read(this.pos, 1, true);
        this.length = _ds.read(this.length, 2, true);
    }

    public final void writeTo(JceOutputStream _os) {
        _os.write(this.addr, 0);
        _os.write(this.pos, 1);
        _os.write(this.length, 2);
    }
}
