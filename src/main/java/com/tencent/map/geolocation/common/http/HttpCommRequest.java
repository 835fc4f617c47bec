/*
 * Plain holder for one post: the target URL, the body bytes, a description used in log output and
 * the result callback.
 */
package com.tencent.map.geolocation.common.http;

/**
 * desc : 封装普通http网络请求
 */
public class HttpCommRequest {
    public HttpCommRequest(String url, byte[] dataBytes, String desc, IHttpCommCallback callback) {
        this.mUrl = url;
        // Stores the array reference itself, so later changes by the caller show up in the
        // request.
        this.mDataBytes = dataBytes;
        this.mDesc = desc;
        this.mCallback = callback;
    }

    /**
     * 请求的网络地址。
     */
    public String mUrl;

    /**
     * 网络请求数据。
     */
    public byte[] mDataBytes;

    /**
     * 请求描述。
     */
    public String mDesc;

    /**
     * 请求结果回调（在请求处理线程中同步调用）
     */
    public IHttpCommCallback mCallback;
}
