/*
 * Bound service that runs screen recording for reports. A client binds and then calls
 * startProjection on the returned binder. That call stores the projection result, moves the
 * service to the foreground with the given notification, and hands a MediaProjection and an output
 * path to the shared screen recorder. Unbinding takes the service out of the foreground state.
 */
package com.tencent.map.navi.feedback.screen.report;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.tencent.map.screen.ScreenRecordManager;
import com.tencent.navi.surport.logutil.TLog;

public class TnkReportService extends Service {

    private MediaProjectionManager projectionManager;
    private Intent mData;
    private int mResultCode;

    /**
     * Returns true only on API 21 and newer, and only when a projection is obtained and the
     * recorder is idle; in every other case it returns false and leaves the recorder untouched.
     */
    private boolean startScreenRecord(String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 获得Projection
            MediaProjection mediaProjection = projectionManager
                    .getMediaProjection(mResultCode, mData);
            if (mediaProjection == null) {
                TLog.e("MediaProjection", 1, "media projection is null");
                return false;
            }
            // 检查是否在录制
            if (ScreenRecordManager.getInctance().isRecording()) {
                return false;
            }
            // 视频录制
            if (mediaProjection != null) {
                ScreenRecordManager.getInctance().init(mediaProjection, filePath);
                return true;
            }
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, and each binder writes into this same service instance.
        return new ReportServiceBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (projectionManager != null) {
            projectionManager = null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Passing true also removes the notification shown by showForegroundNotification.
            stopForeground(true);
        }
        return super.onUnbind(intent);
    }

    private void showForegroundNotification(Notification notification){
        // With a null notification, or below API 21, the service is not moved to the foreground,
        // but recording is still attempted.
        if(notification != null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startForeground(100020, notification);
            }
        }
    }

    class ReportServiceBinder extends Binder{
        public boolean startProjection(MediaProjectionManager projectionManager, int resultCode, Intent data, String filePath, Notification notification){
            // These fields have to be stored before startScreenRecord runs, because it reads them
            // to obtain the projection.
            TnkReportService.this.projectionManager = projectionManager;
            TnkReportService.this.mResultCode = resultCode;
            TnkReportService.this.mData = data;
            // 显示前台通知
            showForegroundNotification(notification);
            // 录制屏幕
            return startScreenRecord(filePath);
        }
    }
}
