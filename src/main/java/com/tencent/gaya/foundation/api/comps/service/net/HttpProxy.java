package com.tencent.gaya.foundation.api.comps.service.net;

import java.net.Proxy;
import java.net.URL;

/**
 * HTTP 代理配置参数
 */
public interface HttpProxy {
    /**
     * 获取转发代理
     * @return 转发代理
     */
    Proxy getForwardProxy();

    /**
     * 获取代理服务器URL
     * @return 代理服务器URL
     */
    URL getProxyURL();
}
