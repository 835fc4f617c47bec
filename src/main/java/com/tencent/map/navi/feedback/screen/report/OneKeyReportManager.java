/*
 * Process-wide coordinator for one-key reports, reached through getInstance.
 * showOneKeyReportDialog stores the caller's context, binds TnkReportService above API 28 and
 * opens OneKeyReportActivity. That activity calls reportByType, which either starts a token-only
 * UploadPercentor upload or, for voice, shows a hint dialog. startRecording and stopRecorder drive
 * ScreenRecordManager with a countdown thread limiting the recording, and destoryOneKeyReport
 * unbinds and swaps the stored context for the application context.
 */
package com.tencent.map.navi.feedback.screen.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.navi.report.upload.callback.ReportCallback;
import com.tencent.map.navi.data.ForegroundOptions;
import com.tencent.map.navi.feedback.screen.percentor.UploadPercentor;
import com.tencent.map.navi.toast.TencentToastTipsManager;
import com.tencent.map.screen.ScreenRecordManager;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.map.navi.support.utils.DeviceUtils;

import java.io.File;

public class OneKeyReportManager {
    /**
     * Context from showOneKeyReportDialog; every UploadPercentor and service binding uses it, so
     * it must be set before reportByType runs.
     */
    Context activity;
    TencentToastTipsManager toastTipsManager;
    CountdownThread countdownThread = null;
    private ForegroundOptions foregroundOptions;
    private boolean serviceBound = false;
    /**
     * A single callback shared by every upload started here.
     */
    ReportCallback reportCallback = new ReportFeedbackCallback(this);

    ServiceConnection serviceConnection = new ManagerServiceConnection(this);

    public static OneKeyReportManager getInstance() {
        return InstanceHolder.instance;
    }

    private OneKeyReportManager() {
    }

    private void bindRecordService() {
        Intent service = new Intent(activity, TnkReportService.class);
        activity.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
    }

    final void unbindRecordService() {
        if (serviceBound && Build.VERSION.SDK_INT > 28) {
            activity.unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    private void releaseService() {
        unbindRecordService();
    }

    private void startRecordHint() {
        showHint(activity);
    }

    private void showHint(Context context) {
        if (context == null) {
            return;
        }

        new HintDialog(context, new ReportHintCallback(this)).showPopup();
    }

    /**
     * Starts only when OneKeyReportActivity has initialised the recorder and it is idle, so a
     * repeated call cannot start a second countdown.
     */
    final void startRecording() {
        if (ScreenRecordManager.getInctance().isInited() && !ScreenRecordManager.getInctance().isRecording()) {
            countdownThread = new CountdownThread();
            countdownThread.start();
            ScreenRecordManager.getInctance().startRecord();
        }
    }

    /**
     * The save path is read before stopping. DelayedFileCleanup gets the file one second later
     * through a Handler on the calling thread, so that thread needs a Looper.
     */
    final void stopRecorder() {
        final File file = new File(ScreenRecordManager.getInctance().getSavePath());
        if (ScreenRecordManager.getInctance().isRecording()) {
            ScreenRecordManager.getInctance().stopRecorder();
        }
        new Handler().postDelayed(new DelayedFileCleanup(this, file), 1000);
    }

    /**
     * Swapping to the application context keeps a usable Context without holding the Activity.
     */
    public void destoryOneKeyReport() {
        if (serviceBound) {
            unbindRecordService();
        }
        if (toastTipsManager != null) {
            toastTipsManager = null;
        }
        if (activity != null) {
            activity = activity.getApplicationContext();
        }
    }

    /**
     * Ignored on API 28 and below, where the activity falls back to its default notification
     * options.
     */
    public void setForegroundOptions(ForegroundOptions foregroundOptions) {
        if (Build.VERSION.SDK_INT > 28) {
            this.foregroundOptions = foregroundOptions;
        }
    }

    public void showOneKeyReportDialog(Context context) {
        if (context == null) {
            TLog.e("OneKeyReport", 1, "one key report manager :context is null");
            return;
        }
        activity = context;
        if (ScreenRecordManager.getInctance().isRecording()) {
            //录屏时不允许其他操作
            return;
        }
        if (Build.VERSION.SDK_INT > 28) {
            bindRecordService();
        }

        ScreenRecordManager.setUuid(DeviceUtils.getUUID(activity));
        Intent intent = new Intent(activity, OneKeyReportActivity.class);
        if (foregroundOptions != null) {
            intent.putExtra("foregroundOptions", foregroundOptions);
        }
        activity.startActivity(intent);
    }


    /**
     * The given Activity is only finished; uploads use the stored activity context, not this
     * argument.
     */
    public void reportByType(Activity context, int type) {
        if (context == null) {
            return;
        }
        context.finish();
        TLog.d("OneKeyReport", 1, "reportInfoByType: " + type);

        switch (type) {
            case 0://事故
                // Each report gets a fresh UploadPercentor, so reports in flight do not share
                // mKey. The service binding is released because no recording follows.
                new UploadPercentor(activity, this.reportCallback).requestToken(4);
                releaseService();
                break;
            case 3://拥堵
                new UploadPercentor(activity, this.reportCallback).requestToken(1);
                releaseService();
                break;
            case 2://封路
                new UploadPercentor(activity, this.reportCallback).requestToken(3);
                releaseService();
                break;
            case 1://施工
                new UploadPercentor(activity, this.reportCallback).requestToken(2);
                releaseService();
                break;
            case 4://交通管制
                new UploadPercentor(activity, this.reportCallback).requestToken(5);
                releaseService();
                break;
            // Voice reporting keeps the service bound and continues through the hint dialog's
            // ReportHintCallback.
            case 5:
                //语音上报
                startRecordHint();
                break;
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Counts down from 60, once per second. Because the decrement comes before the sleep,
     * CountdownFinishTask is posted to the main thread after 59 sleeps, about 59 seconds. Setting
     * stopRequested or interrupting the thread ends it without posting.
     */
    class CountdownThread extends Thread {
        public boolean stopRequested = false;
        private int remainTime = 60;

        @Override
        public void run() {
            try {
                while (!stopRequested) {
                    remainTime--;
                    if (remainTime <= 0) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new CountdownFinishTask(this));
                        break;
                    }
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                stopRequested = true;
            }
        }
    }

    /**
     * Class initialisation creates the single instance lazily and thread-safely on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        private static OneKeyReportManager instance = new OneKeyReportManager();
    }
}
