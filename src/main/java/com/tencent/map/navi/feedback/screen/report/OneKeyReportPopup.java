/*
 * Bottom-anchored popup that runs one recording session through a progress bar and a cancel
 * button. The first tap on the bar starts the bar's countdown with the configured maximum
 * duration. The bar's listener then marks the popup as recording and forwards start and progress
 * events to the callback. A second tap, or the bar stopping on its own, goes through
 * stopRecording, which calls onRecordStopped. Cancel calls onRecordCancelled instead. Both paths
 * stop and drop the bar and then release the popup, which leaves the callback and the duration
 * config null.
 */
package com.tencent.map.navi.feedback.screen.report;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.map.navisdk.R;
import com.tencent.map.ui.OneKeyReportProgressBar;

public class OneKeyReportPopup extends PopupWindow {

    private Context mContext;

    /**
     * Package-visible so ProgressBarListener can forward bar events; release sets it to null, and
     * every caller checks for null first, so no callback runs after release.
     */
    RecordingCallback mListener;

    private int duration;

    /**
     * Set true by the bar's onStart and onProgress events and cleared on stop or cancel; it
     * decides whether a tap on the bar stops recording or starts it.
     */
    boolean isRecording;

    private View mView;

    private OneKeyReportProgressBar progressBar;

    private TextView cancelView;

    private TextView hintView;

    private DurationConfig durationConfig;

    private PopupClickListener clickListener;

    public interface RecordingCallback {
        void startRecording();

        void onProgressChanged(int progress);

        void onRecordStopped();

        void onRecordCancelled();
    }

    public static class DurationConfig{

        /**
         * Default maximum passed to the progress bar's start call; 60 unless changed within this
         * package.
         */
        int maxDuration = 60;

        public int getDuration() {
            return maxDuration;
        }
    }

    class PopupClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == cancelView) {
                if (isRecording && mListener != null) {
                    mListener.onRecordCancelled();
                }
                // The flag is cleared after the callback check, so onRecordCancelled fires only
                // for a recording already under way, not for a cancel before the first tap.
                isRecording = false;
                if (progressBar != null) {
                    progressBar.stop();
                    // Dropping the reference makes a later stopRecording skip stopping the bar a
                    // second time.
                    progressBar = null;
                }
                release();
            } else if (v == progressBar) {
                if (isRecording) {
                    stopRecording();
                } else {
                    // First tap: isRecording stays false here and turns true only when the bar
                    // reports onStart through ProgressBarListener.
                    progressBar.start(durationConfig.getDuration());
                    hintView.setText(R.string.voice_hint_click);
                }
            }
        }
    }

    public OneKeyReportPopup(Context context, RecordingCallback listener) {
        mContext = context;

        mListener = listener;

        clickListener = new PopupClickListener();

        initViews();

        setDurationConfig(new DurationConfig());
    }

    private void initViews() {
        mView = LayoutInflater.from(this.mContext).inflate(R.layout.navi_report_popwindow, null);
        progressBar = (OneKeyReportProgressBar) mView.findViewById(R.id.one_key_report_bar);
        cancelView = (TextView) mView.findViewById(R.id.one_key_report_cancel);
        hintView = (TextView) mView.findViewById(R.id.tv_top_hint_txt);
        progressBar.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
        hintView.setText(R.string.voice_hint_no_click);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setAnimationStyle(R.style.navi_report_popup_window_anim);
        progressBar.setProgressBarListener(new ProgressBarListener(this));
    }

    /**
     * Shared by a second tap on the bar and by the bar's own onStop; onRecordStopped fires only
     * when a recording was in progress.
     */
    final void stopRecording() {
        if (isRecording) {
            if (mListener != null) {
                mListener.onRecordStopped();
            }
        }
        isRecording = false;
        if (progressBar != null) {
            progressBar.stop();
            progressBar = null;
        }
        release();
    }

    /**
     * Dismisses the window and drops the callback, click listener and duration config references;
     * the inflated views are kept.
     */
    public void release() {
        dismiss();

        if (mListener != null) {
            mListener = null;
        }

        if (clickListener != null) {
            clickListener = null;
        }
        if (durationConfig != null) {
            durationConfig = null;
        }
    }

    public void showPopup() {
        // Prevents a second show; a BadTokenException from showAtLocation is only printed, so the
        // popup silently stays hidden.
        if (isShowing()) {
            return;
        }
        try {
            showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }


    /**
     * The config must not be null, because its duration is read straight away and cached.
     */
    public void setDurationConfig(DurationConfig config){
        durationConfig = config;
        this.duration = config.getDuration();
    }
}
