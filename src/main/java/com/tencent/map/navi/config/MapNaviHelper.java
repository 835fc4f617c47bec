package com.tencent.map.navi.config;

import android.content.Context;
import android.os.AsyncTask;

import com.tencent.navi.surport.logutil.TLog;

/**
 * 离线导航数据的检查任务。离线引擎（OlRouteJni）是本地库，这里没有，任务只记录一次检查。
 */
public class MapNaviHelper extends AsyncTask<Void, Void, Void> {
    private final Context context;

    public MapNaviHelper(Context context) {
        // Application context, so a running task keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Only logs the package name. No offline data is touched.
        TLog.i("[navisdk_offline]", 1, "offline engine unavailable: " + context.getPackageName());
        return null;
    }
}
