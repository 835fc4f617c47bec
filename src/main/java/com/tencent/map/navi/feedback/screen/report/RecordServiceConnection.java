/*
 * Connection used by the report activity. Once the report service binds, it checks the audio
 * recording permission. With the permission, it starts screen projection from the activity's saved
 * projection result, writing to the screenshots directory and showing the activity's notification.
 * The manager reports type 5 only when the projection actually started. Without the permission, it
 * asks for it on API 23 and newer, and on older versions it does nothing.
 */
package com.tencent.map.navi.feedback.screen.report;

import app.navi.util.StorageUtil;

import android.Manifest;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

class RecordServiceConnection implements ServiceConnection {

    final OneKeyReportActivity activity;

    RecordServiceConnection(final OneKeyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // 获取Binder实例
        final TnkReportService.ReportServiceBinder binder = (TnkReportService.ReportServiceBinder) service;
        // A cast of null succeeds, so a null binder has to be stopped here before startProjection
        // is called.
        if (binder == null) {
            return;
        }
        if (activity.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            if(binder.startProjection(activity.mediaProjectionManager, activity.mResultCode, activity.mData, StorageUtil.getScreenshotsDir(activity.getActivity()), activity.getNotification())){
                OneKeyReportManager.getInstance().reportByType(activity.getActivity(), 5);
            }

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                /**
                 * 请求录音权限
                 */
                activity.requestAudioPermission();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
