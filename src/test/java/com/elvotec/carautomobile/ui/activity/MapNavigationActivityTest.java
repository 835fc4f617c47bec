package com.elvotec.carautomobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.map.search.server.NaviTestServer;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.navi.util.NaviUtil;

@RunWith(RobolectricTestRunner.class)
public class MapNavigationActivityTest {

    @Before
    public void server() throws Exception {
        // Runs before every test, so each screen's SDK requests are answered by the navigation
        // test server.
        NaviTestServer.start();
    }

    /** Opens the screen as h5/JSBridge does for an order: destination from the page, start from the location. */
    private MapNavigationActivity open() {
        Activity h5 = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putDouble(MapNavigationActivity.DEST_LAT, 34.2610);
        bundle.putDouble(MapNavigationActivity.DEST_LNG, 108.9423);
        bundle.putDouble(MapNavigationActivity.START_LNG, 108.8850);
        bundle.putDouble(MapNavigationActivity.START_LAT, 34.3416);
        bundle.putString("title", "order");
        // The caller is the h5 activity, so the launched intent is read back from that activity's
        // shadow.
        MapNavigationActivity.start(h5, bundle);
        return Robolectric.buildActivity(MapNavigationActivity.class, shadowOf(h5).getNextStartedActivity())
                .setup().get();
    }

    /**
     * Depth-first walk of the view tree. A view of the type counts only if isShown, which also
     * needs every ancestor visible; once a view matches the type, its own children are not
     * searched.
     */
    private static boolean shows(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches whole messages under the tag navSdk, not parts of them.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("navSdk").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void routeSearchStopsAtRefusedKey() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MapNavigationActivity first = open();
        assertTrue(shows(first.carNavView, MapView.class));
        assertTrue(shows(first.carNavView, CarNaviInfoPanel.class));
        // The SDK's key check and the first route search both go to the stand-in servers, which refuse.
        for (int i = 0; i < 500 && !(first.isFinishing()
                && app.getSharedPreferences("navi_key_data", 0).contains("IsKeyValid")); i++) {
            // Up to 500 rounds of 10 ms real sleep plus 10 ms of main-looper time, about 5 s in
            // all, for the background answers to arrive and be posted to the main thread.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(first.isFinishing());
        assertEquals("路线规划失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("算路错误信息：返回数据无效"));
        // The refusal is now stored under IsKeyValid in navi_key_data, which the loop above waited
        // for.
        assertFalse(NaviUtil.isKeyValid(app));

        // Once the refusal is stored, the next route search stops at the key check.
        MapNavigationActivity second = open();
        // No wait is needed here: the second screen finishes during setup.
        assertTrue(second.isFinishing());
        assertTrue(logged("算路错误信息：鉴权失败"));
        // The key check logs under its own tag, key.
        assertTrue(ShadowLog.getLogsForTag("key").stream().anyMatch(item -> item.msg.equals("鉴定失败")));
    }
}
