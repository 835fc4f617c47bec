package com.elvotec.carautomobile.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.activity.MainActivity;
import com.elvotec.carautomobile.ui.activity.MapNavigationActivity;
import com.elvotec.carautomobile.ui.me.SetTradePasswordActivity;

import org.junit.Test;

public class H5ContainerActivityTest extends GenATest {

    @Test
    public void thePageOpensWithTheSessionAndItsBridgeCallsLeadToTheApp() {
        // Signs in, so the page URL carries this session's token.
        login("13800000002", "manager123");
        H5ContainerActivity h5 = open(H5ContainerActivity.class, new Intent()
                .putExtra("path", "#/ComeOnRecord").putExtra("params", "page=1").putExtra("title", "加油记录"));
        WebView web = h5.findViewById(R.id.webview);
        // The URL is the asset page plus path, then "?token=" and the session token, then "&" and
        // the passed params.
        assertEquals("file:///android_asset/jiayou/index.html#/ComeOnRecord?token=" + token() + "&page=1",
                shadowOf(web).getLastLoadedUrl());
        see(h5, "加油记录");
        JSBridge bridge = (JSBridge) shadowOf(web).getJavascriptInterface("android");
        // navType 2 pushes a titled page and navType 1 goes back from it.
        bridge.navigateTo("{\"navType\":2,\"title\":\"加油详情\"}");
        see(h5, "加油详情");
        bridge.navigateTo("{\"navType\":1}");
        until(() -> !text(h5).contains("加油详情"));
        // Each actionType starts its own app screen; next(h5) takes them in the order started.
        bridge.navigateTo("{\"actionType\":4}");
        Intent trade = next(h5);
        assertEquals(SetTradePasswordActivity.class.getName(), trade.getComponent().getClassName());
        bridge.navigateTo("{\"actionType\":2}");
        assertEquals(MainActivity.class.getName(), next(h5).getComponent().getClassName());
        bridge.navigateTo("{\"actionType\":1,\"lat\":\"34.30\",\"lng\":\"109.06\",\"navTitle\":\"灞桥区道路施工\"}");
        Intent map = next(h5);
        assertEquals(MapNavigationActivity.class.getName(), map.getComponent().getClassName());
        // The start point is not the one sent in the message: lat 34.30 is the destination, while
        // START_LAT must be 34.2658.
        assertEquals(34.2658, map.getDoubleExtra(MapNavigationActivity.START_LAT, 0), 1e-9);
        // A message with a url opens another container, with info passed as its params.
        bridge.navigateTo("{\"url\":\"#/ComeOnDetails\",\"info\":\"detailId=7\",\"title\":\"详情\"}");
        Intent page = next(h5);
        assertEquals(H5ContainerActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("params").equals("detailId=7"));
    }
}
