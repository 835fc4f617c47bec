package navi.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.map.search.SearchServerConfig;
import com.tencent.map.search.server.NaviTestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.navi.util.NaviUtil;

/** The navigation key check against the key server's stand-in, which always refuses. */
@RunWith(RobolectricTestRunner.class)
public class AuthCheckerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("navi_key_data", Context.MODE_PRIVATE);

    @Before
    public void server() throws Exception {
        NaviTestServer.start();
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper on each pass. Fails
     * if the condition never holds.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void refusalMarksKeyInvalidWithoutCacheExpiry() throws Exception {
        // Before any answer is stored, the key counts as valid.
        assertTrue(NaviUtil.isKeyValid(app));
        new AuthChecker(app).checkAuth();
        settle(() -> prefs.contains("IsKeyValid"));
        assertFalse(NaviUtil.isKeyValid(app));
        // A refusal writes only IsKeyValid, with no expiry, edit time or user.
        assertFalse(prefs.contains("CacheExpire"));
        assertFalse(prefs.contains("EditTime"));
        assertFalse(prefs.contains("UserId"));
    }

    @Test
    public void failedRequestIsRetriedFiveSecondsLater() throws Exception {
        String keyServer = SearchServerConfig.apiKeyCheckUrl;
        int closed;
        // Takes a free port and closes it, so nothing listens there and the request fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        SearchServerConfig.apiKeyCheckUrl = "http://127.0.0.1:" + closed + "/mkey/index.php/mkey/check";
        try {
            new AuthChecker(app).checkAuth();
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            // Waits for a task scheduled in the future, which is the retry.
            settle(() -> main.getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
            // The retry is due exactly 5000 ms later, and the failed request leaves the key valid.
            assertEquals(5000, main.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
            assertTrue(NaviUtil.isKeyValid(app));
        } finally {
            // Restored before the retry runs, so the retry reaches the refusing server.
            SearchServerConfig.apiKeyCheckUrl = keyServer;
        }
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        settle(() -> prefs.contains("IsKeyValid"));
        assertFalse(NaviUtil.isKeyValid(app));
    }
}
