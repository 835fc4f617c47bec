/*
 * Popup callback that turns user actions into manager calls. Start begins recording. Stop and
 * cancel both set the countdown thread's stop flag when that thread exists, then unbind the record
 * service. Stop goes through the manager's stopRecorder. Cancel stops the screen recorder
 * directly, and only when the recorder reports it is recording.
 */
package com.tencent.map.navi.feedback.screen.report;

import com.tencent.map.screen.ScreenRecordManager;

class RecordingListener implements OneKeyReportPopup.RecordingCallback {

    final OneKeyReportManager manager;

    RecordingListener(final OneKeyReportManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRecordStopped() {
        if (manager.countdownThread != null) {
            manager.countdownThread.stopRequested = true;
            if (!manager.countdownThread.isInterrupted()) {
                manager.countdownThread.isInterrupted();
            }
        }
        manager.stopRecorder();
        manager.unbindRecordService();
    }

    @Override
    public void startRecording() {
        manager.startRecording();
    }

    /**
     * Progress updates are ignored here; only start, stop and cancel reach the manager.
     */
    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onRecordCancelled() {
        if (manager.countdownThread != null) {
            manager.countdownThread.stopRequested = true;
            if (!manager.countdownThread.isInterrupted()) {
                manager.countdownThread.isInterrupted();
            }
        }
        // The recorder is stopped only if it is recording at that moment, then the service is
        // unbound in either case.
        if (ScreenRecordManager.getInctance().isRecording()) {
            ScreenRecordManager.getInctance().stopRecorder();
        }
        manager.unbindRecordService();
    }
}
