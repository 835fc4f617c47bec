/*
 * Serializes a request as a JCE struct with a string-to-string header at tag 0 and a byte-array
 * body at tag 1. writeTo and readFrom use the same tag numbers, so they must change together. The
 * static cache fields are the sample values handed to the reader for each tag.
 */
package com.tencent.tnkbeacon.pack;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SocketRequestPackage extends JceStruct {
    public static Map<String, String> cache_header;
    public static byte[] cache_body;
    public byte[] body;
    public Map<String, String> header;

    public SocketRequestPackage() {
        this.header = null;
        this.body = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The true flag marks each tag as required when decoding.
        this.header = (Map) jceInputStream.read((Object) cache_header, 0, true);
        this.body = jceInputStream.read(cache_body, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.header, 0);
        jceOutputStream.write(this.body, 1);
    }

    public SocketRequestPackage(Map<String, String> header, byte[] body) {
        this.header = null;
        this.body = null;
        this.header = header;
        this.body = body;
    }

    static {
        cache_header = null;
        cache_body = null;
        // A one-entry String map and a one-byte array give the reader concrete element types to
        // decode into.
        HashMap hashMap = new HashMap();
        cache_header = hashMap;
        hashMap.put("", "");
        byte[] bytes = new byte[1];
        cache_body = bytes;
        bytes[0] = 0;
    }
}
