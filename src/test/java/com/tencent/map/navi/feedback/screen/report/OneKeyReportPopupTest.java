/*
 * Taps the popup's record bar, then moves the main looper's clock forward by 61 seconds. It
 * expects the callback to have heard start followed by stopped, with no cancel in between.
 */
package com.tencent.map.navi.feedback.screen.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.map.navisdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The one-key report popup as a user taps its record button, and what its callback hears. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyReportPopupTest {

    @Test
    public void recordingThatRunsToTheEndOfTheCountdownTellsTheCallbackItStopped() {
        List<String> heard = new ArrayList<>();
        OneKeyReportPopup popup = new OneKeyReportPopup(RuntimeEnvironment.getApplication(), new OneKeyReportPopup.RecordingCallback() {
            @Override
            public void startRecording() {
                heard.add("start");
            }

            @Override
            public void onProgressChanged(int progress) {
            }

            @Override
            public void onRecordStopped() {
                heard.add("stopped");
            }

            @Override
            public void onRecordCancelled() {
                heard.add("cancelled");
            }
        });

        popup.getContentView().findViewById(R.id.one_key_report_bar).performClick();
        // idleFor advances Robolectric's fake clock and runs each task that falls due in that
        // span. Delayed tasks posted for up to 61 seconds ahead therefore fire without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertEquals(List.of("start", "stopped"), heard);
    }
}
