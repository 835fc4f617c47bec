/*
 * Bridges progress bar events to the popup: start and progress events mark it recording and go on
 * to its callback, and a stop ends the session through stopRecording.
 */
package com.tencent.map.navi.feedback.screen.report;

import com.tencent.map.ui.OneKeyReportProgressBar;

class ProgressBarListener implements OneKeyReportProgressBar.ProgressListener {

    final OneKeyReportPopup popup;

    ProgressBarListener(final OneKeyReportPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onProgress(int progress) {
        popup.isRecording = true;
        if (popup.mListener != null) {
            popup.mListener.onProgressChanged(progress);
        }
    }

    @Override
    public void onStart() {
        popup.isRecording = true;
        if (popup.mListener != null) {
            popup.mListener.startRecording();
        }
    }

    @Override
    public void onStop() {
        // If the callback was already released, stopRecording is skipped and only the flag is
        // cleared.
        if (popup.mListener != null) {
            popup.stopRecording();
        }
        popup.isRecording = false;
    }
}
