/*
 * Watches fix callbacks and reports GPS weakness through the listener on the main thread. Each fix
 * while GPS is considered normal pushes the pending WeakCheckTask 7 s into the future, so the task
 * runs only after 7 s without a fix. The task then calls enterWeakState or onRetry and reschedules
 * itself every 90 s while GPS stays weak. In the weak state a quick run of fixes calls recover,
 * and the next fix restarts the 7 s watchdog.
 */
package app.navi.gps.weak;

import android.os.Handler;
import android.os.Looper;

/**
 * GPS 弱信号监测管理器。
 *
 * 检测任务在主线程 Handler 上定时执行；在弱信号状态下连续收到定位回调后恢复。
 */
public class GpsWeakMonitor {

    // ==================== 回调接口 ====================

    /**
     * GPS弱信号状态监听。检测任务每7秒执行一次，两次实际检测至少间隔90秒。
     */
    public interface WeakListener {
        /** 进入弱信号状态时通知 */
        void onGpsWeakNotify();

        /** 后续检测轮次回调 */
        void onRetry(int retryCount);

        /** GPS恢复后通知 */
        void onRecovered();

        /** 发出重试通知后 GPS 持续收到定位时通知 */
        void onLongWeak();
    }

    // ==================== 内部状态 ====================

    WeakListener mCallback;
    private int weakCount = 0;

    /** 上次实际检测时间戳（毫秒） */
    long lastCheckTime = 0;

    /** 当前重试轮次 */
    int retryCount = 0;

    /** GPS 是否正常（初始为正常，进入弱状态后为 false） */
    boolean gpsOk = true;

    /** 是否已发出重试通知 */
    boolean notified = false;

    /** 上次收到定位回调的时间戳（毫秒） */
    private long lastTickTime = 0;

    /** 收到的定位回调计数 */
    int silentTicks = 0;

    Handler mHandler;

    public GpsWeakMonitor(WeakListener listener) {
        mHandler = new Handler(Looper.getMainLooper());
        checkTask = new WeakCheckTask(this);
        this.mCallback = listener;

        mHandler.removeCallbacks(checkTask);
        mHandler.postDelayed(checkTask, 7000L);
    }

    private void recover() {
        gpsOk = true;
        retryCount = 0;
        if (mCallback != null) {
            mCallback.onRecovered();
        }
    }

    Runnable checkTask;

    /**
     * 每次 GPS 数据回调时调用。
     */
    public void onFixReceived() {
        silentTicks++;

        if (gpsOk) {
            // GPS 仍然正常，重置重试计数并继续调度检测
            mHandler.removeCallbacks(checkTask);
            retryCount = 0;
            // Removing before reposting keeps a single pending check and moves it to 7 s after the
            // latest fix.
            mHandler.postDelayed(checkTask, 7000L);

            // 发出重试通知后已连续收到 60 次定位
            if (silentTicks >= 60 && notified) {
                if (mCallback != null) {
                    mCallback.onLongWeak();
                }
                // Cleared so that onLongWeak fires once, until the next onRetry sets notified
                // again.
                notified = false;
            }
        } else {
            // GPS 之前已进入弱状态，检测是否恢复
            long diff = System.currentTimeMillis() - lastTickTime;
            // A gap over 2 s restarts the count at 0. Example: after the silence that caused
            // weakness, fixes at 0, 1, 2 and 3 s reset the count, then raise it to 1, 2 and 3, and
            // recover runs on the fix at 3 s.
            if (diff > 2000L && lastTickTime != 0) {
                silentTicks = 0;
            }
            if (silentTicks >= 3) {
                recover();
            }
        }

        lastTickTime = System.currentTimeMillis();
    }

    /**
     * 停止监测并撤销所有挂起任务。
     */
    public void stop() {
        // Only cancels the pending check; the state fields keep their values.
        mHandler.removeCallbacks(checkTask);
    }

    final void enterWeakState() {
        gpsOk = false;
        silentTicks = 0;
        if (mCallback != null) {
            mCallback.onGpsWeakNotify();
        }
    }
}
