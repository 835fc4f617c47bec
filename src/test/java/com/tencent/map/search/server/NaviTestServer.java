package com.tencent.map.search.server;

import com.sun.net.httpserver.HttpServer;
import com.tencent.map.navi.TencentNaviManager;
import com.tencent.map.search.SearchServerConfig;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Starts the navigation servers' stand-in once per JVM on loopback and points navi.server at it, and makes the
 * navigation SDK start as in a new app process (its once-per-process set-up, with the key check, runs again).
 */
public final class NaviTestServer {
    private NaviTestServer() {
    }

    public static synchronized void start() throws Exception {
        // Only the first call in a JVM starts the server, and the system property holds its
        // address for later calls.
        if (System.getProperty("navi.server") == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            NaviServer.register(server);
            server.start();
            System.setProperty("navi.server", "http://127.0.0.1:" + server.getAddress().getPort());
        }
        // If the config loaded before the property was set, its requests would miss this server,
        // so this fails early.
        if (!SearchServerConfig.apiKeyCheckUrl.startsWith(System.getProperty("navi.server"))) {
            throw new IllegalStateException("SearchServerConfig was loaded before navi.server was set");
        }
        // The static flag is reset on every call, so each test repeats the SDK set-up and its key
        // check.
        java.lang.reflect.Field initialized = TencentNaviManager.class.getDeclaredField("sdkInitialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
    }
}
