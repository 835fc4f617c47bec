package com.tencent.navi.surport.net;

import com.tencent.map.navi.support.net.NetResult;

import java.util.HashMap;

/**
 * HTTP 访问接口
 */
public interface INet {
    /**
     * Both calls return their result as a NetResult and declare no checked exception.
     */
    NetResult get(String url, HashMap<String, String> headers, int timeout, String contentType);

    NetResult post(String url, byte[] bytes, HashMap<String, String> headers, int timeout, String contentType);
}
