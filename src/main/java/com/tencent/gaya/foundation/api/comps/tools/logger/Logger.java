package com.tencent.gaya.foundation.api.comps.tools.logger;

import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

/**
 * 日志打印工具;
 */
public interface Logger {
    /* Send a {@link android.util.Log#VERBOSE} log message. */

    void v(String tag, String msg, Throwable tr);

    /**
     * Each level has four overloads: tag with message and throwable, tag with message, tag with
     * throwable, and message alone with no tag.
     */
    void v(String tag, String msg);

    void v(String tag, Throwable throwable);

    void v(String msg);

    /* Send a {@link android.util.Log#DEBUG} log message. */

    void d(String tag, String msg, Throwable tr);

    void d(String tag, String msg);

    void d(String tag, Throwable throwable);

    void d(String msg);

    /* Send an {@link android.util.Log#INFO} log message. */

    void i(String tag, String msg, Throwable tr);

    void i(String tag, String msg);

    void i(String tag, Throwable throwable);

    void i(String msg);

    /* Send a {@link android.util.Log#WARN} log message. */
    void w(String tag, String msg, Throwable tr);

    void w(String tag, String msg);

    void w(String tag, Throwable throwable);

    void w(String msg);

    /* Send an {@link android.util.Log#ERROR} log message.*/
    void e(String tag, String msg, Throwable tr);

    void e(String tag, String msg);

    void e(String tag, Throwable throwable);

    void e(String msg);

    /**
     * Logger 组件配置的构造;
     */
    interface Options extends IKVOptions {

        /**
         * These keys use Options.class, unlike NetConfig and Protocol, which pass the outer
         * interface; each key is only as distinct as onlyKey makes each call.
         */
        String KEY_LOG_ENABLE = KVMap.onlyKey(Options.class);

        String KEY_LOG_LEVEL = KVMap.onlyKey(Options.class);

        /**
         * Filled by whiteTags together with the level passed there.
         */
        String KEY_LOG_WHITE_TAGS = KVMap.onlyKey(Options.class);

        String KEY_LOG_BLACK_TAGS = KVMap.onlyKey(Options.class);

        String KEY_LOG_CONSOLE_ENABLE = KVMap.onlyKey(Options.class);

        String KEY_LOG_CACHE_ENABLE = KVMap.onlyKey(Options.class);

        String KEY_LOG_CACHE_DIRNAME = KVMap.onlyKey(Options.class);

        /**
         * The tags given to cache2file; they choose which logs are cached to file.
         */
        String KEY_LOG_CACHE_TAGS = KVMap.onlyKey(Options.class);

        String KEY_LOG_HEAD_INFO = KVMap.onlyKey(Options.class);

        /**
         * debug mode;
         *
         * @param debug debug mode
         */
        Options debuggable(boolean debug);

        /**
         * Log print;
         *
         * @param enable enable
         */
        Options console(boolean enable);

        /**
         * cache to file;
         *
         * @param mallocDir malloc dir name
         * @param tags      cache tags
         * @param enable    enable
         */
        Options cache2file(boolean enable, String mallocDir, String... tags);

        /**
         * 配置仅输出的Log;
         *
         * @param level log等级
         * @param tags  log标签, 可选
         */
        Options whiteTags(int level, String... tags);

        /**
         * Ban output of some log;
         *
         * @param tags tags
         */
        Options blackTags(String... tags);

        /**
         * Set head info, to show after first start;
         *
         * @param info head info
         */
        Options headInfo(String info);
    }
}
