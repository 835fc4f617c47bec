/*
 * Runnable that tells the report manager singleton to stop recording; its run method never reads
 * the countdown thread it holds.
 */
package com.tencent.map.navi.feedback.screen.report;

class ManagerStopRunnable implements Runnable {

    final OneKeyReportManager.CountdownThread countdownThread;

    ManagerStopRunnable(final OneKeyReportManager.CountdownThread countdownThread) {
        this.countdownThread = countdownThread;
    }

    @Override
    public void run() {
        /**
         * 停止录制
         */
        OneKeyReportManager.getInstance().stopRecorder();
    }
}
