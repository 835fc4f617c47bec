package com.tencent.map.engine.reflux;

import android.content.Context;

import com.tencent.map.engine.reflux2.RefluxStore;
import com.tencent.navi.surport.logutil.TLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回流文件头索引：按数据文件名保存在 RefluxStore 的 JSON 中
 */
public class RefluxHeadCache {
    /**
     * Keeps the application context so the cache does not hold on to an activity.
     */
    private final Context context;

    public RefluxHeadCache(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * An empty or unparsable stored string reads as an empty index. The next save then replaces
     * the stored index with only the new head.
     */
    private JSONObject load() {
        try {
            String json = RefluxStore.loadRefluxJson(context);
            return json.isEmpty() ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * All three methods read, change and write the whole index. Synchronizing them keeps two
     * updates through this instance from losing each other's entries.
     */
    public synchronized void saveHead(RefluxHead head) {
        try {
            JSONObject all = load();
            all.put(head.headFileName, head.toJson());
            RefluxStore.saveRefluxJson(context, all.toString());
        } catch (JSONException e) {
            TLog.e("navi", 1, "engine record reflux: save head " + e.getMessage());
        }
    }

    public synchronized RefluxHead getHeadByFileName(String fileName) {
        // A null name returns null without reading the store. A missing entry, or one that is not
        // a JSON object, also returns null.
        JSONObject json = fileName == null ? null : load().optJSONObject(fileName);
        return json == null ? null : RefluxHead.fromJson(json);
    }

    public synchronized void removeHeadByFileName(String fileName) {
        JSONObject all = load();
        // Only writes back when the name was present, so removing an unknown name leaves the store
        // untouched.
        if (fileName != null && all.remove(fileName) != null) {
            RefluxStore.saveRefluxJson(context, all.toString());
        }
    }
}
