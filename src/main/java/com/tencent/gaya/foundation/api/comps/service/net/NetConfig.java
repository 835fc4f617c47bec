/*
 * Declares the configuration keys for the net component and the chained Options setters that
 * configure it: forcing HTTPS, debug output, the signing secret, site-wide arguments, traffic
 * processors and flow rules.
 */
package com.tencent.gaya.foundation.api.comps.service.net;

import android.os.Bundle;

import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

/**
 * Net 组件配置参数类
 */
public interface NetConfig {

    /**
     * Every KEY_ constant here comes from the same KVMap.onlyKey(NetConfig.class) call, so any
     * difference between their values comes from that helper, not from its argument.
     */
    String KEY_NET_FORCE_HTTPS = KVMap.onlyKey(NetConfig.class);

    String KEY_NET_DEBUG_ENABLE = KVMap.onlyKey(NetConfig.class);

    String KEY_NET_SECRET_TOKEN = KVMap.onlyKey(NetConfig.class);

    String KEY_NET_ARGUMENTS = KVMap.onlyKey(NetConfig.class);

    String KEY_NET_PROCESSORS = KVMap.onlyKey(NetConfig.class);

    String KEY_NET_FLOW_RULES = KVMap.onlyKey(NetConfig.class);

    /**
     * Timeout in milliseconds: 10000 ms is the 10 seconds noted beside it.
     */
    int DEFAULT_TIME_OUT = 10000; // 10s

    /**
     * Each setter returns Options so calls can be chained, as in
     * forceHttps(true).debuggable(false).
     */
    interface Options extends IKVOptions {

        /**
         * 是否强制使用HTTPs协议
         */
        Options forceHttps(boolean ifForceHttps);

        /**
         * 是否为调试模式;<p>
         * 若为调试模式, 将开启调试输出和测试环境,输出http请求参数和返回值
         */
        Options debuggable(boolean ifDebuggable);

        /**
         * 与服务器协商规则, 生成Sign签名的秘钥字符串;
         * @param secretToken 秘钥字符串
         * @return 配置项
         */
        Options secretKey(String secretToken);

        /**
         * 添加全站参数选项, 会自动发送到服务器, 可以用于效验签名等;
         */
        Options arguments(Bundle args);

        /**
         * 增加流量处理器
         */
        Options processors(HttpProcessor... processors);


        /**
         * 设置流量规则
         */
        Options netFlowProtocol(NetFlow netFlowProtocol);
    }
}
