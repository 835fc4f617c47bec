/*
 * Gathers url, body bytes, headers, timeout and content type, the same values that INet's get and
 * post take as parameters. The setters return this so calls can be chained, and the fields are
 * also public.
 */
package com.tencent.map.navi.support.net;

import java.util.HashMap;

public class NetBuilder {
    public String url;
    public byte[] bytes;
    public HashMap<String, String> header;
    public int timeout;
    public String contentType;

    /**
     * Starts at 0 and is the only private field. Its setter returns void, so it cannot be chained
     * like the others.
     */
    private int retryTime = 0;

    public void setRetryTime(int retryTime) {
        this.retryTime = retryTime;
    }

    public int getRetryTime() {

        return retryTime;
    }

    public NetBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public NetBuilder setbytes(byte[] bytes) {
        this.bytes = bytes;
        return this;
    }

    public NetBuilder setHeader(HashMap<String, String> header) {
        this.header = header;
        return this;
    }

    public NetBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public NetBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }
}
