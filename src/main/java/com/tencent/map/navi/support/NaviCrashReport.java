/*
 * Wraps a single process-wide crash monitor component. getInstance lazily builds the one instance,
 * init fetches the monitor from a biz object and registers library filter rules and a crash
 * handler, and essentialLog and setNaviInfo forward to that monitor. The monitor field stays null
 * until init has run, so logs and product info sent before init are silently dropped.
 */
package com.tencent.map.navi.support;

import android.content.Context;

import com.tencent.gaya.foundation.api.comps.monitor.CrashHandler;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.framework.SDKBizObject;
import com.tencent.gaya.framework.SDKOptions;

import java.util.ArrayList;
import java.util.List;

public class NaviCrashReport {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile NaviCrashReport instance;
    private SDKCrashMonitor sdkCrashMonitor;

    private NaviCrashReport() {
    }

    public static NaviCrashReport getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (NaviCrashReport.class) {
                if (instance == null) {
                    instance = new NaviCrashReport();
                }
            }
        }
        return instance;
    }

    /**
     * 打印关键字日志。
     * @param log 日志
     */
    public void essentialLog(String log) {
        if (sdkCrashMonitor == null) {
            return;
        }
        sdkCrashMonitor.log("Nav", log);
    }

    /**
     * 初始化
     * @param application 全局唯一context
     */
    public void init(Context application) {
        // A repeated init returns here, so the filter rules and crash handler are registered only
        // once.
        if (sdkCrashMonitor != null) {
            return;
        }
        // The application context is taken from whatever Context the caller passes; the biz object
        // gets default options and 0 as its int argument.
        NaviBizObject naviBizObject = new NaviBizObject(application.getApplicationContext(), SDKOptions.create(), 0);
        sdkCrashMonitor = naviBizObject.getBizContext().getComponent(SDKCrashMonitor.class);

        //add lib match rule for crash report
        List<String> libMatchRules = new ArrayList<String>();
        libMatchRules.add("com.tencent");
        libMatchRules.add("libtxmapengine");
        libMatchRules.add("libtxfusionloc");
        libMatchRules.add("libtxnavengine");
        libMatchRules.add("libmapbase");
        libMatchRules.add("libnavicore");
        libMatchRules.add("libtxvis");
        libMatchRules.add("libsynthesizer");
        libMatchRules.add("libOlRouteJni");
        // The rules are handed over as one list after every entry is added, so a new native
        // library name must be added to the list before this call.
        sdkCrashMonitor.addFilterRules(libMatchRules);
        // For every crash, the registered handler does nothing except return false from
        // onCrashSaving.
        sdkCrashMonitor.registerCrashHandler(new CrashHandler() {
            @Override
            public boolean onCrashSaving(CrashInfo crashInfo) {
                return false;
            }
        });
    }

    public void setNaviInfo(String productKey, String productVersion, String userId) {
        if (sdkCrashMonitor == null) {
            return;
        }
        // All three values are stored under the same "navi" key.
        sdkCrashMonitor.setProductKey("navi", productKey);
        sdkCrashMonitor.setProductVersion("navi", productVersion);
        sdkCrashMonitor.setProductUserId("navi", userId);
    }

    /**
     * Adds nothing to the base class; init instantiates it so it can obtain the biz context that
     * supplies the monitor.
     */
    public static class NaviBizObject extends SDKBizObject {
        public NaviBizObject(Context context, SDKOptions sdkOptions, int i) {
            super(context, sdkOptions, i);
        }
    }
}
