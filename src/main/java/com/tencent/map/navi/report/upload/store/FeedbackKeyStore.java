package com.tencent.map.navi.report.upload.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.map.navi.feedback.upload.FeedbackSubmitter;

import org.json.JSONException;

import java.io.File;

/**
 * 待提交的问题反馈：每条以 key 保存请求 JSON 与可选的附件路径，提交成功后移除；
 * 最近一条未提交的 key 留待下次续传
 */
public class FeedbackKeyStore {
    private static final String PREFS = "navi_feedback";
    private static final String PENDING = "pending_key";
    private static final String FILE_SUFFIX = "_file";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The key comes from the current millisecond. Two feedbacks created in the same millisecond
     * share a key, and the later one overwrites the earlier.
     */
    public static String createKey(Context context, int type, File file) {
        String key = "feedback_" + System.currentTimeMillis();
        String request;
        try {
            request = FeedbackSubmitter.buildRequest(type, file == null ? "" : file.getName(), context).toString();
        } catch (JSONException e) {
            // If the request cannot be built, "{}" is stored so the entry still exists and can be
            // removed later.
            request = "{}";
        }
        // The new key always becomes the pending one, replacing any earlier pending key.
        prefs(context).edit().putString(key, request)
                .putString(key + FILE_SUFFIX, file == null ? "" : file.getPath())
                .putString(PENDING, key).apply();
        return key;
    }

    /**
     * Returns the stored request JSON, or an empty string for an unknown key.
     */
    public static String getKey(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getPendingKey(Context context) {
        return prefs(context).getString(PENDING, "");
    }

    public static String getFilePath(Context context, String key) {
        return prefs(context).getString(key + FILE_SUFFIX, "");
    }

    public static void removeKey(Context context, String key) {
        SharedPreferences.Editor editor = prefs(context).edit().remove(key).remove(key + FILE_SUFFIX);
        // The pending marker is cleared only when it points at the removed key. Removing an older
        // entry leaves the latest pending one in place.
        if (key != null && key.equals(getPendingKey(context))) {
            editor.remove(PENDING);
        }
        editor.apply();
    }
}
