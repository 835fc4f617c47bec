package com.tencent.gaya.foundation.api.comps.tools;

import com.tencent.gaya.foundation.api.comps.tools.cache.Cache;
import com.tencent.gaya.foundation.api.comps.tools.cache.CacheGroup;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;

/**
 * The dependencies list SDKFunc, so SDKFunc must be loaded before this component.
 */
@SDKComp(
        module = "tools_cache",
        dependencies = {SDKFunc.class}
)
public interface SDKCache extends Component {

    /**
     * 添加指定的一组缓存管理, 这些缓存将被组合起来,并设置统一配置;
     * <p>
     * 请确保提供的 caches 是在所有版本上都稳定运行的
     * @param groupOption 缓存管理配置
     * @param caches 指定的缓存
     * @return 缓存管理;
     */
    CacheGroup addCache(CacheGroup.Options groupOption, Cache... caches);

    /**
     * 新建自定义缓存实现,需自己进行对接开发;
     * @param cacheOption 自定义缓存实现配置
     */
    Cache newCache(Cache.Options cacheOption);

}
