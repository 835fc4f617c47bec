package com.tencent.gaya.foundation.api.comps.service.net;

import com.tencent.gaya.framework.interfaces.IBuilder;

/***
 * 网络代理设置;
 * <p>
 * 在https设置证书或其他域名无法访问时,由代理商提供代理服务,实现访问
 */
public interface NetProxy {

    /**
     * 获取代理主域名
     * @return 代理主域名
     */
    String getDomain();

    /**
     * 获取代理域名
     * @return 新的代理域名
     */
    String getProxyDomain();

    /**
     * 网络代理构造器;
     */
    interface Builder extends IBuilder<NetProxy> {

        /**
         * 设置代理主域名
         * @param domain 代理主域名
         * @return 配置项
         */
        Builder domain(String domain);

        /**
         * 设置代理域名
         * @param proxyDomain 代理域名
         * @return 配置项
         */
        Builder proxyDomain(String proxyDomain);
    }

}
