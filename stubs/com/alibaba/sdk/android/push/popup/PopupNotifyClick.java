// Stand-in for Aliyun push's PopupNotifyClick: reads a notification's title, summary and other extras from the opening intent.
package com.alibaba.sdk.android.push.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PopupNotifyClick {
    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Context context, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey("title") || !extras.containsKey("summary")) {
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("title") && !key.equals("summary")) {
                extraMap.put(key, String.valueOf(extras.get(key)));
            }
        }
        listener.onSysNoticeOpened(extras.getString("title"), extras.getString("summary"), extraMap);
    }
}
