/*
 * Wraps the answer to a message-queue event: a result Data, a follow-up MQEvent callback and a
 * ShareMem, each optional. The static caches are type samples for readFrom, and writeTo writes
 * only the non-null fields, so a default-constructed MQResult encodes to no tags at all.
 */
package com.tencent.gaya.foundation.api.pojos.jce.mqueue;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MQResult extends JceStruct {

    public static Data cache_result = new Data();
    public static MQEvent cache_callback = new MQEvent();
    public static ShareMem cache_rawData = new ShareMem();

    public Data result;
    public MQEvent callback;
    public ShareMem rawData;

    public MQResult() {
        this.result = null;
        this.callback = null;
        this.rawData = null;
    }

    public MQResult(Data result, MQEvent callback, ShareMem rawData) {
        this.result = result;
        this.callback = callback;
        this.rawData = rawData;
    }

    /**
     * All three tags are optional, so decoding succeeds even on an empty struct.
     */
    public final void readFrom(JceInputStream _ds) {
        this.result = (Data) _ds.read(cache_result, 0, false);
        this.callback = (MQEvent) _ds.read(cache_callback, 1, false);
        this.rawData = (ShareMem) _ds.read(cache_rawData, 2, false);
    }

    public final void writeTo(JceOutputStream _os) {
        if (this.result != null) {
            _os.write(this.result, 0);
        }
        if (this.callback != null) {
            _os.write(this.callback, 1);
        }
        if (this.rawData != null) {
            _os.write(this.rawData, 2);
        }
    }
}
