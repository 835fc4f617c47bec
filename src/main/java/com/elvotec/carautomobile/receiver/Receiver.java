/*
 * Receives callbacks from the Alibaba push SDK and turns each incoming notification into a system
 * notification that opens an app screen when tapped. onNotification hands its arguments to
 * notificationShow, which first creates the "car_company" channel on API 26 and above and then
 * builds the notification on that channel. The tap target comes from EventRouter.jumpToActivity,
 * which gets the "event" value of extraMap and a ParamsBean that Gson parses from the JSON in the
 * "params" value. The other callbacks only assemble a description string and do not show anything.
 */
package com.elvotec.carautomobile.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.main.data.bean.ParamsBean;

import router.EventRouter;

import java.util.Map;

public class Receiver extends MessageReceiver {
    public static final String REC_TAG = "receiver";

    /**
     * Delegates to notificationShow. That method uses System.currentTimeMillis() cast to int both
     * as the PendingIntent request code and as the notification id, so a new notification gets its
     * own id instead of replacing the last one. FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE lets the
     * intent extras be refreshed but not changed by the receiver. setAutoCancel removes the
     * notification once it is tapped.
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // 通知的回调方法
        new StringBuilder().append("Receive notification, title: ").append(title).append(", summary: ").append(summary)
                .append(", extraMap: ").append(extraMap);
        //通知弹窗
        notificationShow(context,title,summary,extraMap);

    }

    //通知弹窗
    private void notificationShow(Context context, String title, String summary, Map<String, String> extraMap) {
        //获取通知管理对象
        NotificationManager notificationManager = (NotificationManager)context. getSystemService(Context.NOTIFICATION_SERVICE);
        //判断版本是否大于等于26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通道对象
            NotificationChannel notificationChannel = new NotificationChannel("car_company", title, NotificationManager.IMPORTANCE_HIGH);
            //创建通道
            notificationManager.createNotificationChannel(notificationChannel);
        }
        //处理json数据实体
        ParamsBean paramsBean = new Gson().fromJson(extraMap.get("params"), ParamsBean.class);
        //取出其中的事件类型，传入跳转页面
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(),
                                                                EventRouter.jumpToActivity(context, extraMap.get("event"),paramsBean),
                                                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        //获得通知
        Notification notification = new NotificationCompat.Builder(context, "car_company")
                .setContentTitle(title)
                .setContentText(summary)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setChannelId("car_company")
                .build();
        //显示弹窗,传入毫秒值，可以不覆盖以前的通知
        notificationManager.notify((int) System.currentTimeMillis(),notification);
    }

    /**
     * Handles custom messages, which are not shown to the user; only a text with the message id,
     * title and content is assembled.
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        new StringBuilder().append("onMessage, messageId: ").append(cPushMessage.getMessageId()).append(", title: ")
                .append(cPushMessage.getTitle()).append(", content:").append(cPushMessage.getContent());
    }

    /**
     * Called when the user opens a notification; the extras arrive here as one string rather than
     * a map, and only a description text is built.
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        new StringBuilder().append("onNotificationOpened, title: ").append(title).append(", summary: ").append(summary)
                .append(", extraMap:").append(extraMap);
    }

    /**
     * Called for a click on a notification that has no action set; as with the other callbacks,
     * only a description text is assembled.
     */
    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        new StringBuilder().append("onNotificationClickedWithNoAction, title: ").append(title).append(", summary: ")
                .append(summary).append(", extraMap:").append(extraMap);
    }

    /**
     * Called when a notification arrives while the app is in the foreground, with the open type,
     * activity and URL the push carries; nothing is displayed here.
     */
    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        new StringBuilder().append("onNotificationReceivedInApp, title: ").append(title).append(", summary: ").append(summary)
                .append(", extraMap:").append(extraMap).append(", openType:").append(openType).append(", openActivity:").append(openActivity)
                .append(", openUrl:").append(openUrl);
    }


    /**
     * Removal of a notification needs no handling, so the body is empty.
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {

    }


}
