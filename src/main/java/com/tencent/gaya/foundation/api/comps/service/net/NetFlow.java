package com.tencent.gaya.foundation.api.comps.service.net;

import com.tencent.gaya.framework.interfaces.IBuilder;

import java.util.Map;

/***
 * 请求流量规则;
 * <p>
 * 无流量 : 在新协议的url, 可以为关键字"nonet"来标记, 如
 * StringBuilder(BASE_URL + "nonet.jsp")...
 * <p>
 * 流量优化 : 另外流量的优化也可以由一些代理商提供的接口来实现
 */
public interface NetFlow {
    /**
     * 获取流量规则表;
     * @return 流量规则表, 包括host列表和优化协议
     */
    Map<String,String> getNetFlowRuleMap();

    /**
     * 流量规则构造器;
     */
    interface Builder extends IBuilder<NetFlow> {
        /**
         * 添加分发规则
         * @param host 在此指定的host将被分发
         * @param netFlowProtocol 要优化分发的协议 "我们的协议" 到 "代理商的协议";<p>
         *                        如果不需优化, 与无流量协议一样填 null即可
         * @return 待创建的 NetFlow
         */
        Builder addRule(String host, String netFlowProtocol);
    }
}
