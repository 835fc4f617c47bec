package com.tencent.map.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.map.ama.navigation.data.car.routeguidance.CallbackPlayTts;
import com.tencent.map.ama.navigation.data.car.routeguidance.VoiceParam;
import com.tencent.map.navi.TencentNaviCallback;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.car.TencentCarNaviManager;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.server.NaviTestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Guidance the native engine hands back in JCE form, as the car navigation manager passes it to the app. */
@RunWith(RobolectricTestRunner.class)
public class DriveEngineTest {

    @Test
    public void spokenPromptReachesTheAppOnce() throws Exception {
        // Resets the SDK to its first-start state and points it at the local test server.
        NaviTestServer.start();
        List<NaviTts> spoken = new ArrayList<>();
        // The proxy records spoken prompts. equals compares by identity, and every other method
        // returns null.
        TencentNaviCallback app = (TencentNaviCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TencentNaviCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onVoiceBroadcast")) {
                        spoken.add((NaviTts) args[0]);
                        return 1;
                    }
                    return method.getName().equals("equals") ? proxy == args[0] : null;
                });
        TencentCarNaviManager manager = new TencentCarNaviManager(RuntimeEnvironment.getApplication());
        // With internal TTS off, the prompt is expected at the app's callback instead.
        manager.setInternalTtsEnabled(false);
        manager.setNaviCallback(app);
        DriveEngine engine = new DriveEngine(RuntimeEnvironment.getApplication());
        engine.createEngine();
        engine.setCallback(manager);

        CallbackPlayTts tts = new CallbackPlayTts();
        // The [p0] mark comes out as a comma, and messageBeep 1 adds the start sound asset checked
        // below.
        tts.text = "前方[p0]到达目的地";
        tts.voice_param = new VoiceParam();
        tts.voice_param.priority = 2;
        tts.voice_param.messageBeep = 1;
        byte[] data = tts.toByteArray("UTF-8");
        // The same prompt is delivered twice, but only one broadcast may reach the app.
        assertTrue(engine.onEngineCallback(1, data, data.length));
        assertTrue(engine.onEngineCallback(1, data, data.length));

        assertEquals(1, spoken.size());
        assertEquals("前方，到达目的地", spoken.get(0).getText());
        assertEquals(2, spoken.get(0).getPriority());
        assertEquals("tencentmap/navisdk/nav_start.wav", spoken.get(0).getAssetPath());
    }

    @Test
    public void failedRouteSearchIsReportedAfterItsRetries() throws Exception {
        NaviTestServer.start();
        List<Integer> failures = new ArrayList<>();
        TencentCarNaviManager manager = new TencentCarNaviManager(RuntimeEnvironment.getApplication());
        // Up to 2 retries are allowed, and the failure must be reported once, after them.
        manager.searchRoute(new NaviPoi(34.3416, 108.8850), new NaviPoi(34.2610, 108.9423), null,
                CarRouteSearchOptions.create().setRouteSearchRetryTimes(2), new TencentRouteSearchCallback() {
                    @Override
                    public void onRouteSearchSuccess(ArrayList<RouteData> data) {
                    }

                    @Override
                    public void onRouteSearchFailure(int errCode, String error) {
                        failures.add(errCode);
                    }
                });
        // Polls for about 10 seconds, in 1000 steps of 10 ms, running the main looper so callbacks
        // posted to it arrive.
        for (int i = 0; i < 1000 && failures.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, failures.size());
    }
}
