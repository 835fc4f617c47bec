package com.elvotec.carautomobile.order.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elvotec.carautomobile.order.OrderTest;
import com.tencent.map.search.server.NaviTestServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.navi.util.NaviUtil;

public class NavReceiveAnOrderActivityTest extends OrderTest {

    /** The truck-route screen opens its navigation view; its route search stops at the refused navigation key. */
    @Test
    public void routeSearchStopsAtRefusedKey() throws Exception {
        // The navigation SDK's key check runs against this server, so it starts before the first
        // screen opens.
        NaviTestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        NavReceiveAnOrderActivity first = open(NavReceiveAnOrderActivity.class);
        assertTrue(first.binding.mCarNaviView.isShown());
        // The key check answers on another thread; the test waits for the result to be stored
        // under IsKeyValid before reading it.
        until(() -> app.getSharedPreferences("navi_key_data", 0).contains("IsKeyValid"));
        assertFalse(NaviUtil.isKeyValid(app));

        // This second screen opens after the refused key is stored, so its route search logs the
        // refusal instead of navigating.
        NavReceiveAnOrderActivity second = open(NavReceiveAnOrderActivity.class);
        assertTrue(ShadowLog.getLogsForTag("[navisdk_car]").stream().anyMatch(l -> l.msg.equals("isKeyValid is false!")));
        assertFalse(second.naviManager.isNavigating());
    }
}
