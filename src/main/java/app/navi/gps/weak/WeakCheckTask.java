/*
 * Runnable that GpsWeakMonitor posts to decide between entering the weak state and a retry round;
 * it reads and writes the monitor's fields directly, and the 90 s gate on lastCheckTime spaces out
 * its real checks.
 */
package app.navi.gps.weak;

class WeakCheckTask implements Runnable {

    final GpsWeakMonitor monitor;

    WeakCheckTask(GpsWeakMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        if (System.currentTimeMillis() - monitor.lastCheckTime < 90000L) {
            // 距离上次检测不足 90 秒，7 秒后再试
            monitor.mHandler.postDelayed(monitor.checkTask, 7000L);
            return;
        }

        monitor.lastCheckTime = System.currentTimeMillis();
        if (monitor.mCallback == null) return;

        if (monitor.retryCount == 0) {
            // 第一次检测到异常，进入弱信号状态
            monitor.enterWeakState();
        } else {
            // 后续检测回调当前重试轮次
            monitor.notified = true;
            monitor.mCallback.onRetry(monitor.retryCount);
        }

        // GPS 已恢复则不再安排下一次检测
        if (monitor.gpsOk) {
            return;
        }

        // 未恢复，增加重试轮次并在 90 秒后再次检测
        monitor.retryCount++;
        monitor.silentTicks = 0;
        // 90001 ms sits just past the 90000 ms gate, because lastCheckTime was set before this
        // post, so the rerun normally performs a real check.
        monitor.mHandler.postDelayed(monitor.checkTask, 90001L);
    }
}
