/*
 * Starts an upload to port 1 on the loopback address, which normally refuses connections, so the
 * network step should fail. It then checks that the report callback hears exactly one failure and
 * no success.
 */
package com.tencent.map.navi.feedback.screen.percentor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.map.navi.report.upload.callback.ReportCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/** A recorded report file going up to storage, and what the report callback is told. */
@RunWith(RobolectricTestRunner.class)
public class UploadPercentorTest {

    @Test
    public void uploadThatFailsOnTheNetworkTellsTheReportCallback() throws Exception {
        List<String> heard = new ArrayList<>();
        UploadPercentor percentor = new UploadPercentor(RuntimeEnvironment.getApplication(), new ReportCallback() {
            @Override
            public void onReportSuccess() {
                heard.add("success");
            }

            @Override
            public void onReportFailure() {
                heard.add("failure");
            }
        });
        File video = File.createTempFile("report", ".mp4");
        video.deleteOnExit();
        percentor.mFile = video;

        percentor.fileUploader.upload(video, "http://127.0.0.1:1/report.mp4", new TreeMap<>());
        // Polls at most 100 times, 50 ms apart (about 5 seconds). Each pass idles the paused main
        // looper so callbacks posted to it can run, and the loop stops as soon as anything is
        // heard.
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Comparing with the whole list fails if a success was also heard, if failure came twice,
        // or if nothing arrived within the wait.
        assertEquals(List.of("failure"), heard);
    }
}
