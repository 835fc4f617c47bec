/*
 * Collects SDK start-up settings in two layers: process-wide values in a static key-value store,
 * and per-biz option sets keyed by biz id. The static block seeds the global store with defaults,
 * and the mode, apiKey, privacyPolicy and customRootDir setters overwrite entries there.
 * BizOptionsBuilder gathers one biz's own values and combines them with the global store into a
 * BizOptions. OpenSDK.initBiz reads the result through getBizIds and getBizOptions.
 */
package com.tencent.gaya.framework;

import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.service.net.NetConfig;
import com.tencent.gaya.foundation.api.comps.service.protocol.Protocol;
import com.tencent.gaya.foundation.api.comps.tools.cache.Cache;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.foundation.api.comps.tools.funcs.CryptFunc;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.foundation.internal.o_2;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.KVMap;
import com.tencent.gaya.framework.tools.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SDKOptions {

    /**
     * Key for the SDKMode value in the global store; it and the next three keys all come from
     * KVMap.onlyKey for this class.
     */
    public static final String KEY_OPTION_SDK_MODE
            = KVMap.onlyKey(SDKOptions.class);

    public static final String KEY_OPTION_PRIVACY_POLICY
            = KVMap.onlyKey(SDKOptions.class);

    public static final String KEY_OPTION_API_KEY
            = KVMap.onlyKey(SDKOptions.class);

    public static final String KEY_OPTION_CUSTOM_ROOT_DIR
            = KVMap.onlyKey(SDKOptions.class);

    public enum SDKMode {

        MODE_RELEASE,

        MODE_DEBUG,

        MODE_TRACE,

        MODE_TEST
    }

    /**
     * Static and fetched from KVMap under a fixed name, so every SDKOptions instance reads and
     * writes the same values.
     */
    private static final KVMap.KeyValues sGlobalOptions
            = KVMap.get("sdk-global-kv-options");

    static {
        // Defaults that hold until a setter replaces them: release mode, privacy policy accepted,
        // minimum SDK version 1.0.0, and an encryption token and key store name.
        sGlobalOptions.addValue(
                KEY_OPTION_SDK_MODE,
                SDKMode.class,
                SDKMode.MODE_RELEASE
        );
        sGlobalOptions.addValue(
                SDKOptions.KEY_OPTION_PRIVACY_POLICY,
                boolean.class,
                true
        );
        sGlobalOptions.addValue(
                BizOptions.KEY_OPTION_MIN_SDK_VERSION,
                String.class,
                "1.0.0"
        );
        sGlobalOptions.addValue(
                CryptFunc.KEY_ENCRYPT_TOKEN,
                String.class,
                "<ENCRYPT_TOKEN>"
        );
        sGlobalOptions.addValue(
                CryptFunc.KEY_ENCRYPT_STORE_NAME,
                String.class,
                "gayaKeyStore"
        );
    }

    private final Map<Integer, BizOptions> mOptionsMap = new HashMap<>();

    private SDKOptions() {

    }

    public static SDKOptions create() {
        return new SDKOptions();
    }

    /**
     * Writes to the shared global store, so the change is seen through every SDKOptions instance,
     * not only this one.
     */
    public final SDKOptions mode(SDKMode sdkMode) {
        sGlobalOptions.addValue(
                SDKOptions.KEY_OPTION_SDK_MODE,
                SDKMode.class,
                sdkMode
        );
        return this;
    }

    /**
     * Empty keys are ignored, leaving any earlier key in place.
     */
    public final SDKOptions apiKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        sGlobalOptions.addValue(
                SDKOptions.KEY_OPTION_API_KEY,
                String.class,
                key
        );
        return this;
    }

    public final SDKOptions privacyPolicy(boolean obey) {
        sGlobalOptions.addValue(
                SDKOptions.KEY_OPTION_PRIVACY_POLICY,
                boolean.class,
                obey
        );
        return this;
    }

    /**
     * A path that FileUtil reports as not existing is ignored, and the previous root stays.
     */
    public final SDKOptions customRootDir(String dir) {
        if (!FileUtil.exists(dir)) {
            return this;
        }
        sGlobalOptions.addValue(
                SDKOptions.KEY_OPTION_CUSTOM_ROOT_DIR,
                String.class,
                dir
        );
        return this;
    }

    public final SDKOptions addBizOptions(BizOptionsBuilder builder) {
        final BizOptions finalOptions = builder.build();
        // A second add with the same biz id replaces the earlier options.
        mOptionsMap.put(builder.bizId, finalOptions);
        return this;
    }

    /**
     * Returns a new set on each call, always with base id 0 plus every id added through
     * addBizOptions; for example, after adding biz 2 and 6 it holds 0, 2 and 6.
     */
    public final Set<Integer> getBizIds() {
        Set<Integer> result = new HashSet<>();
        result.add(0); //base biz
        result.addAll(mOptionsMap.keySet()); //add self biz
        return result;
    }

    /**
     * Ids without added options still get a BizOptions, built from the global store with null in
     * place of per-biz values.
     */
    public final BizOptions getBizOptions(int bizId) {
        final BizOptions bizOptions = mOptionsMap.get(bizId);
        if (bizOptions == null) {
            return o_2.a(bizId).a(sGlobalOptions)
                    .b(null);
        }
        return bizOptions;
    }

    /**
     * Gathers one biz's settings in a private key-value set; each setter returns the builder for
     * chaining, and build combines them with the global store.
     */
    public static class BizOptionsBuilder {

        public int bizId;

        private final KVMap.KeyValues mKeyValues = new KVMap.KeyValues();

        private BizOptionsBuilder(int id) {
            bizId = id;
        }

        public static BizOptionsBuilder create(int bizId) {
            return new BizOptionsBuilder(bizId);
        }

        public BizOptionsBuilder minSdkVersion(String version) {
            mKeyValues.addValue(
                    BizOptions.KEY_OPTION_MIN_SDK_VERSION,
                    String.class,
                    version
            );
            return this;
        }

        public BizOptionsBuilder factory(Class<? extends SDKFactory> clazz) {
            mKeyValues.addValue(
                    BizOptions.KEY_OPTION_BIZ_FACTORY,
                    Class.class,
                    clazz
            );
            return this;
        }

        /**
         * Per-biz token and store name, set under the same keys as the global defaults from the
         * static block.
         */
        public BizOptionsBuilder tokenStore(String token, String storeName) {
            mKeyValues.addValue(CryptFunc.KEY_ENCRYPT_TOKEN, String.class, token);
            mKeyValues.addValue(CryptFunc.KEY_ENCRYPT_STORE_NAME, String.class, storeName);
            return this;
        }

        /**
         * This and the following component-options methods copy every entry of that component's
         * options data into this builder's set.
         */
        public BizOptionsBuilder netOptions(NetConfig.Options options) {
            mKeyValues.copyFrom(options.data());
            return this;
        }

        public BizOptionsBuilder protocolOptions(Protocol.Options options) {
            mKeyValues.copyFrom(options.data());
            return this;
        }

        public BizOptionsBuilder fileOptions(FileFinder.Options options) {
            mKeyValues.copyFrom(options.data());
            return this;
        }

        public BizOptionsBuilder cacheOptions(Cache.Options options) {
            mKeyValues.copyFrom(options.data());
            return this;
        }

        public BizOptionsBuilder loggerOptions(Logger.Options options) {
            mKeyValues.copyFrom(options.data());
            return this;
        }

        public BizOptionsBuilder crashMonitorOptions(SDKCrashMonitor.Options options) {
            mKeyValues.copyFrom(options.data());
            return this;
        }

        public BizOptionsBuilder reportOptions(SDKReport.Options options) {
            mKeyValues.copyFrom(options.data());
            return this;
        }


        /**
         * Passes the biz id, the shared global store and this builder's values to o_2 and returns
         * the resulting BizOptions; getBizOptions uses the same chain with null in place of the
         * builder's values.
         */
        public BizOptions build() {
            return o_2.a(bizId).a(sGlobalOptions)
                    .b(mKeyValues);
        }
    }

}
