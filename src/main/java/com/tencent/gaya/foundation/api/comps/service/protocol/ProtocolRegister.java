/*
 * Registry for one protocol: the JceStruct data classes and the ProtocolService classes keyed by
 * service name, built through Builder.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.service.ProtocolService;

import java.util.List;
import java.util.Map;

/**
 * 协议配置表;
 */
public interface ProtocolRegister {

    List<Class<? extends JceStruct>> getJceDataClz();

    Map<String, Class<? extends ProtocolService<?>>> getServiceClz();

    interface Builder extends IBuilder<ProtocolRegister> {
        Builder serviceClz(String serviceName, Class<? extends ProtocolService<?>> serviceClass);

        /**
         * Takes varargs, so several data classes can be added in one call.
         */
        Builder jceDataClz(Class<? extends JceStruct>... clz);
    }

}
