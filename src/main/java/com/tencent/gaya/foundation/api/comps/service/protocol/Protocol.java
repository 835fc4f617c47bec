package com.tencent.gaya.foundation.api.comps.service.protocol;

import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.service.ProtocolService;
import com.tencent.gaya.framework.tools.KVMap;

/**
 * Protocol组件;
 */
public interface Protocol {

    /**
     * 获取一个实现 Protocol service
     * @param name name 对应的Protocol Service注册名称
     * @return Protocol Service,若不存在则返回null
     */
    <S extends ProtocolService<?>> S getService(String name);

    /**
     * 获取协议配置值;
     * <p>
     * 协议配置值以 key-value 形式在协议文件的 meta 字段中存在, 用户可以组件体获取用于一些数据对比等;
     *
     * @param key 要获取value的目标key;
     * @param clz 要获取的目标value类型;
     * @param <T> {@param clz}泛型;
     * @return 目标value;
     * @see Class#getCanonicalName()
     */
    <T> T getConfValue(String key, Class<T> clz);

    /**
     * 协议构造配置参数;
     */
    interface Options extends IKVOptions {
        /**
         * Each key is its own onlyKey call on Protocol.class, so they are only told apart by what
         * onlyKey returns per call.
         */
        String KEY_PROTOCOL_KEY = KVMap.onlyKey(Protocol.class);
        String KEY_PROTOCOL_RESOURCE = KVMap.onlyKey(Protocol.class);
        String KEY_PROTOCOL_RESOURCE_DATA = KVMap.onlyKey(Protocol.class);
        String KEY_PROTOCOL_REGISTER_CLASS = KVMap.onlyKey(Protocol.class);
        String KEY_PROTOCOL_EXTRA_QUERY = KVMap.onlyKey(Protocol.class);

        /**
         * 设置协议Key, 用于获取不同的协议;
         *
         * @param protocolKey 协议Key
         */
        Options protocolKey(String protocolKey);

        /**
         * 设置协议存储格式和数据;
         *
         * @param resource 存储格式
         * @param data     协议数据;<br>
         *                 有以下几种格式;
         *                 <li>Asset 对应的是 String, 对应AssetManager 可以打开的文件地址, 如"gaya/protocols/protocolname.json";</li>
         *                 <li>Raw 对应的是 Integer, 对应项目资源R文件所生成的 raw id, 如: R.raw.protocolname;</li>
         *                 <li>Json 对应的是 String, 存储json格式的协议数据;</li>
         *                 <p>
         */
        Options resourceFrom(Resource resource, Object data);

        /**
         * 设置协议对应的JceStruct实现类;
         *
         * @param registerClz ProtocolRegister 实例
         */
        Options protocolRegister(ProtocolRegister registerClz);

        /**
         * 添加自定义请求参数, 这些参数将覆盖协议中的请求参数
         * @param field 字段
         * @param value 值
         */
        Options extraQuery(String field, String value);

    }

    /**
     * Resource chooses how the data passed to resourceFrom is read: Json and Asset take a String,
     * while Raw takes an Integer raw id.
     */
    enum Resource {
        Json, Asset, Raw
    }
}
