/*
 * Builds the Notification used when location tracking runs in the foreground, filling icon, title,
 * text and timestamp from the caller's ForegroundOptions. On API 26 and later, a notification
 * channel keyed by the app's package name is registered once per builder instance and the
 * notification is bound to it. Older releases use the builder without a channel.
 */
package com.tencent.map.navi.tlocation.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.tencent.map.navi.tlocation.TNKLocationManager;

public class ForegroundNotificationBuilder {
    private NotificationManager notificationManager;
    /**
     * Set after the first channel registration so later calls skip createNotificationChannel; a
     * new builder instance registers it again.
     */
    private boolean channelCreated;

    public Notification buildNotification(Context context, TNKLocationManager.ForegroundOptions options) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // The manager is taken from the first context passed in and reused afterwards.
            if (notificationManager == null) {
                this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String id = context.getPackageName();
            if (!channelCreated) {
                NotificationChannel channel = new NotificationChannel(id, "TLBackground", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.BLUE);
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
                channelCreated = true;
            }
            builder = new Notification.Builder(context, id);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(options.getSmallIcon())
                .setContentTitle(options.getContentTitle())
                .setContentText(options.getContentText())
                .setLargeIcon(options.getLargeIcon())
                .setWhen(options.getWhen());
        // build() exists from API 16; earlier releases offer only the deprecated
        // getNotification().
        return Build.VERSION.SDK_INT >= 16 ? builder.build() : builder.getNotification();
    }

}
