// Stand-in for Aliyun push's MessageReceiver (push service not rebuilt): the callbacks an app receiver implements; no service delivers to it here.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    /**
     * Empty, so no callback below runs; the real one dispatches intents.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                     int openType, String openActivity, String openUrl);

    public abstract void onNotificationRemoved(Context context, String messageId);
}
