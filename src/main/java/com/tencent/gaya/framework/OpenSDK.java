/*
 * Keeps one SDKFactory per biz id in a static map and hands out each factory's delegate. initBiz
 * fills the map, creating factories for new ids and appending options to the delegates of existing
 * ones. getBizDelegate falls back to the base factory (id 0) for ids without their own factory.
 * The two generic helpers only forward to SDKFactory.
 */
package com.tencent.gaya.framework;

import android.content.Context;

import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.interfaces.IKVOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OpenSDK {

    public static final int BIZ_ID_BASE = 0;

    public static final int BIZ_ID_MAP_VECTOR = 1;

    public static final int BIZ_ID_NAVI = 2;

    public static final int BIZ_ID_SEARCH = 6;

    public static final Map<Integer, SDKFactory> sFactories = new HashMap<>();

    public static SDKDelegate getBizDelegate(int bizId) {
        SDKFactory factory = sFactories.get(bizId);
        // Example: with factories for 0 and 2, a lookup of 6 returns the delegate of factory 0;
        // with no factory 0 either, it returns null.
        if (factory == null && (factory = sFactories.get(BIZ_ID_BASE)) == null) {
            return null;
        }
        return factory.getDelegate();
    }

    public static void initBiz(Context context, SDKOptions options) {
        if (options == null) {
            options = SDKOptions.create();
        }
        // getBizIds always contains 0, so the base factory is created on the first call even if no
        // biz options were added.
        final Set<Integer> bizIds = options.getBizIds();
        for (int bizId : bizIds) {
            SDKFactory factory = sFactories.get(bizId);
            if (factory == null) {
                factory = SDKFactory.create(bizId).options(options.getBizOptions(bizId)).build(context);
                sFactories.put(bizId, factory);
            } else {
                factory.getDelegate().getBizOptions().append(options.getBizOptions(bizId).data());
            }
        }
    }

    public static <B extends IBuilder<?>> B newBuilder(int bizId, Class<? extends Component> componentClass, Class<B> builderClass) {
        return SDKFactory.newBuilder(bizId, componentClass, builderClass);
    }

    public static <O extends IKVOptions> O newKVOptions(int bizId, Class<? extends Component> componentClass, Class<O> optionsClass) {
        return SDKFactory.newKVOptions(bizId, componentClass, optionsClass);
    }
}
