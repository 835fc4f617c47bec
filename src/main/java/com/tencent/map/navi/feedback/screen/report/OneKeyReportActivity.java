/*
 * Shows the one-key report menu and routes the user's choice to OneKeyReportManager. The five
 * road-event options call reportByType with codes 0 to 4 right away. The voice option first needs
 * audio permission (request code 2), then screen-capture consent (request code 1), then sets up
 * ScreenRecordManager and calls reportByType with 5. Above API 28 the consent result is kept in
 * mResultCode and mData and TnkReportService is bound instead of creating the projection here.
 * Tapping the background closes the menu.
 */
package com.tencent.map.navi.feedback.screen.report;

import app.navi.util.StorageUtil;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.map.navi.data.ForegroundOptions;
import com.tencent.map.navi.feedback.screen.percentor.UploadPercentor;
import com.tencent.map.navi.route.NotificationBuilder;
import com.tencent.map.navisdk.R;
import com.tencent.map.screen.ScreenRecordManager;
import com.tencent.navi.surport.logutil.TLog;

import java.io.Serializable;
import java.lang.reflect.Method;

public class OneKeyReportActivity extends Activity  implements View.OnClickListener {
    private LinearLayout accidentLayout;
    private LinearLayout roadworksLayout;//施工
    private LinearLayout roadCloseLayout;//封路
    private LinearLayout congestionLayout;//拥堵
    private LinearLayout trafficControlLayout;//交通管制
    MediaProjectionManager mediaProjectionManager;
    private RelativeLayout voiceLayout;//语音上报
    private RelativeLayout allLayout;//整个布局
    private MediaProjection mMediaProjection;
    private ForegroundOptions foregroundOptions;
    public int serviceTimeout = 8 * 1000;

    /**
     * Consent result saved above API 28 instead of being turned into a MediaProjection in this
     * class.
     */
    Intent mData;
    int mResultCode;
    /**
     * True from bindService until unbindService, so onDestroy unbinds only what was bound.
     */
    private boolean serviceBound = false;

    private ServiceConnection serviceConnection = new RecordServiceConnection(this);

    /**
     * On API 23 and up, reflection reaches Context.checkSelfPermission, and any reflection failure
     * counts as not granted. Older levels ask PackageManager, since permissions there are granted
     * at install.
     */
    final boolean hasPermission(String permission) {
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Method checkSelfMethod = Class.forName("android.content.Context").getMethod("checkSelfPermission", String.class);
                hasPermission = (Integer) checkSelfMethod.invoke(OneKeyReportActivity.this, permission) == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e) {
                hasPermission = false;
            }
        } else {
                hasPermission = this.getPackageManager().checkPermission(permission,
                        this.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        }
        if (hasPermission) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Notification for a foreground recording service, built from the launch intent's options or
     * from the defaults.
     */
    final Notification getNotification() {
        NotificationBuilder notificationBuilder = new NotificationBuilder();
        return notificationBuilder.build(this, buildForegroundOptions());
    }

    private void bindClickListeners() {
        accidentLayout.setOnClickListener(this);
        roadworksLayout.setOnClickListener(this);
        roadCloseLayout.setOnClickListener(this);
        congestionLayout.setOnClickListener(this);
        trafficControlLayout.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        allLayout.setOnClickListener(this);
    }

    /**
     * Options from the launch intent take priority; otherwise a fresh default set stamped with the
     * current time is built on each call.
     */
    private ForegroundOptions buildForegroundOptions() {
        if (foregroundOptions != null) {
            return foregroundOptions;
        }

        return new ForegroundOptions()
                .setSmallIcon(R.mipmap.default_notification_icon)
                .setContentTitle("一键反馈")
                .setContentText("录音反馈中..")
                .setWhen(System.currentTimeMillis());
    }

    private void initViews() {
        accidentLayout = (LinearLayout) findViewById(R.id.report_accident_layout);
        roadworksLayout = (LinearLayout) findViewById(R.id.report_roadworks_layout);
        roadCloseLayout = (LinearLayout) findViewById(R.id.report_road_close_layout);
        congestionLayout = (LinearLayout) findViewById(R.id.report_congestion_layout);
        trafficControlLayout = (LinearLayout) findViewById(R.id.report_traffic_control_layout);
        voiceLayout = (RelativeLayout) findViewById(R.id.report_voice_layout);
        allLayout = (RelativeLayout) findViewById(R.id.all_layout);

        // The voice option is removed when the host hid it through setVoiceVisible(false), or
        // below API 21, where MediaProjection does not exist.
        if (UploadPercentor.voiceHidden || Build.VERSION.SDK_INT < 21) {
            voiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the system consent screen; the answer comes back to onActivityResult with request code
     * 1.
     */
    private void requestScreenCapture() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return;
        }
        Intent intent = mediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(intent, 1);
    }

    /**
     * Asks for RECORD_AUDIO and WRITE_EXTERNAL_STORAGE together under request code 2. If a
     * rationale should be shown for either one, the user declined before, so a dialog explains
     * microphone use first. Its OK button hands the same permission array to
     * PermissionDialogClickListener, and Cancel only closes the dialog.
     */
    final void requestAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //请求权限
            String[] permissions = new String[2];
            permissions[0] = Manifest.permission.RECORD_AUDIO;
            permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;

            //查看是否进行过询问，并且用户是否更改了授权
            boolean hasAlertPermission = false;
            for (String permission : permissions) {
                hasAlertPermission |= shouldShowRequestPermissionRationale
                        (permission);
            }

            //未询问过，这里先请求权限。
            if (!hasAlertPermission) {
                requestPermissions(permissions, 2);
            }

            //已经询问过，做二次的授权询问。
            else {
                new AlertDialog.Builder(this)
                        .setMessage("使用mic录音")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string
                                          .ok, new PermissionDialogClickListener(this, permissions))
                        .setNegativeButton(android.R.string.cancel, null).create
                                (
                        ).show();
            }
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; the flag lets onDestroy unbind.
     */
    private void bindRecordService() {
        Intent service = new Intent(this, TnkReportService.class);
        bindService(service, serviceConnection, BIND_AUTO_CREATE);
        serviceBound = true;
    }

    /**
     * Unbinds only above API 28, matching the only path that binds.
     */
    private void unbindRecordService() {
        if (serviceBound && Build.VERSION.SDK_INT > 28) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // 页面切换动画
        if (Build.VERSION.SDK_INT > 5) {
            overridePendingTransition(R.anim.no_slide, R.anim.no_slide);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 处理录屏授权结果
         */
        int currentVersionCode = android.os.Build.VERSION.SDK_INT;
        // Only the screen-capture request is handled here. On API 28 and below the consent becomes
        // a MediaProjection and startScreenRecord runs again, now finding mMediaProjection set. A
        // null projection, as when the user refused, stops the flow.
        if (requestCode == 1 && currentVersionCode >= Build.VERSION_CODES.LOLLIPOP) {
            if (currentVersionCode > 28) {
                mResultCode = resultCode;
                mData = data;
                bindRecordService();
            } else {
                final MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                if (mediaProjection == null) {
                    TLog.e("MediaProjection", 1, "media projection is null");
                    return;
                }
                mMediaProjection = mediaProjection;
                startScreenRecord(mMediaProjection);
            }
        }

        // Every result is also forwarded to the manager.
        OneKeyReportManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Menu codes are not the upload types: reportByType maps 0 accident, 1 roadworks, 2 road
        // closed, 3 congestion and 4 traffic control to token types 4, 2, 3, 1 and 5.
        int id = v.getId();
    
        if (id == R.id.report_accident_layout) {
            OneKeyReportManager.getInstance().reportByType(this, 0);
            
        } else if (id == R.id.report_roadworks_layout) {
            OneKeyReportManager.getInstance().reportByType(this, 1);
            
        } else if (id == R.id.report_road_close_layout) {
            OneKeyReportManager.getInstance().reportByType(this, 2);
            
        } else if (id == R.id.report_congestion_layout) {
            OneKeyReportManager.getInstance().reportByType(this, 3);
            
        } else if (id == R.id.report_traffic_control_layout) {
            OneKeyReportManager.getInstance().reportByType(this, 4);
            
        } else if (id == R.id.report_voice_layout) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            // Passes the stored projection, which is null on the first tap, so startScreenRecord
            // begins the permission and consent steps.
            startScreenRecord(mMediaProjection);
        } else if (id == R.id.all_layout) {
            finish();
            return;
    
        }

    }

    /**
     * 开始屏幕录制
     * 没有录音权限时先申请录音权限；尚未取得录屏授权时先请求录屏授权
     * 已授权时初始化录屏并进入语音上报
     */
    private void startScreenRecord(MediaProjection projection) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // 录制时不允许再弹起录音
        if (ScreenRecordManager.getInctance().isRecording()) {
            return;
        }
        // A missing audio permission only triggers the request, and onRequestPermissionsResult
        // continues to the consent step.
        if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestAudioPermission();
            }
            return;
        } else {
            // The field decides whether consent exists and the argument decides whether the
            // recorder is initialised; reportByType(5) runs whenever the field is set.
            if (mMediaProjection == null) {
                requestScreenCapture();
            }else {
                if (projection != null) {
                    ScreenRecordManager.getInctance().init(projection, StorageUtil.getScreenshotsDir
                            (getActivity()));
                }
                OneKeyReportManager.getInstance().reportByType(this, 5);
            }
        }
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Below API 21 nothing is inflated or wired, so the activity shows no menu.
        super.onCreate(savedInstanceState);
        // 5.0 以上的版本需要申请录屏权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setContentView(R.layout.navi_report_task_activity);
            mediaProjectionManager = (MediaProjectionManager) getApplicationContext()
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE);;
            // Options may come from OneKeyReportManager.showOneKeyReportDialog; any other object
            // under that key is ignored.
            Serializable serializable = getIntent().getSerializableExtra("foregroundOptions");
            if ((null != serializable) && (serializable instanceof ForegroundOptions)) {
                foregroundOptions = (ForegroundOptions)serializable;
            }
            initViews();
            bindClickListeners();
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Releases the binding made after consent above API 28.
        unbindRecordService();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 matches requestAudioPermission. The flow moves on to the consent step
        // whenever RECORD_AUDIO was the first permission asked for, without reading grantResults.
        // On API 28 and below, startScreenRecord checks audio permission again after consent.
        switch (requestCode) {
            case 2:
                // Empty arrays mean the request was interrupted, so nothing continues.
                if (permissions.length == 0) {
                    return;
                }
                if (permissions[0].equals(Manifest.permission
                        .RECORD_AUDIO)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        requestScreenCapture();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns this activity as the context for StorageUtil.getScreenshotsDir.
     */
    final Activity getActivity(){
        return this;
    }
}
