package com.tencent.map.geolocation.common.http;

import android.os.Bundle;

/**
 * desc : 请求处理接口
 */
public interface IHttpCommInterface {

    /**
     * 请求处理单例。
     */
    public static final IHttpCommInterface INSTANCE_HTTP_COMM = new SimpleHttpCommClient();

    /**
     * post同步请求
     */
    public Bundle onPostSyncComm(String path, byte[] postBytes, IHttpCommCallback outerCallback);
}
