package com.tencent.map.navi.config;

import android.content.Context;

/**
 * 导航 SDK 的全局设置，持有应用上下文
 */
public class NaviSettings {
    /**
     * Created eagerly. context stays null until init is called.
     */
    private static final NaviSettings INSTANCE = new NaviSettings();
    private Context context;

    public static NaviSettings getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
