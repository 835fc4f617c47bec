/*
 * Carries one message-queue event as JCE tags 0 to 3: a target and a command, plus an optional
 * list of Data items and an optional ShareMem. The static block puts one sample Data into
 * cache_data and creates a sample ShareMem, and readFrom hands these to the reader as type
 * samples. writeTo skips whichever optional field is null.
 */
package com.tencent.gaya.foundation.api.pojos.jce.mqueue;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MQEvent extends JceStruct {


    public int target;
    public int command;
    public ArrayList<Data> data;
    public ShareMem rawData;

    public static ArrayList<Data> cache_data = new ArrayList<>();
    public static ShareMem cache_rawData;

    static {
        Data data = new Data();
        cache_data.add(data);
        cache_rawData = new ShareMem();
    }

    public MQEvent() {
        this.target = 0;
        this.command = 0;
        this.data = null;
        this.rawData = null;
    }

    public MQEvent(int target, int command, ArrayList<Data> data, ShareMem rawData) {
        this.target = target;
        this.command = command;
        this.data = data;
        this.rawData = rawData;
    }

    /**
     * Target and command must be present; the data list and rawData tags may be absent.
     */
    public final void readFrom(JceInputStream _ds) {
        this.target = _ds.read(this.target, 0, true);
        this.command = _ds.read(this.command, 1, true);
        this.data = (ArrayList<Data>) _ds.read(cache_data, 2, false);
        this.rawData = (ShareMem) _ds.read(cache_rawData, 3, false);
    }

    public final void writeTo(JceOutputStream _os) {
        _os.write(this.target, 0);
        _os.write(this.command, 1);
        if (this.data != null) {
            _os.write(this.data, 2);
        }
        if (this.rawData != null) {
            _os.write(this.rawData, 3);
        }
    }
}
