package com.tencent.map.search;

/**
 * Mutable global endpoints and feature switches; changes affect every later request. The switches
 * are boxed Booleans, so assigning null would throw on unboxing.
 */
public class SearchServerConfig {
    /**
     * The system property navi.server (scheme://host:port) moves every server below to that host,
     * keeping each path; unset, the URLs stay as given.
     */
    private static String server(String url) {
        String server = System.getProperty("navi.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server + (path < 0 ? "" : url.substring(path));
    }

//    路线规划
    public static String routeUrl = server("https://sdkgw.map.qq.com/nav/route");
    public static Boolean routeSwitch = true;
    //    路段路况
    public static String trafficUrl = server("https://sdkgw.map.qq.com/nav/traffic");
    //        鉴权
    public static String apiKeyCheckUrl = server("https://apikey.map.qq.com/mkey/index.php/mkey/check");
    public static Boolean apiKeySwitch = true;
    //        单点免登
    public static String ssoUrl = server("https://newsso.map.qq.com");
    public static Boolean ssoSwitch = true;
    //        离线导航
    public static String offlineNavUrl = server("https://offlinenav.map.qq.com");
    public static Boolean offlineSwitch = true;
    public static Boolean offlineEnabled = false;

    public static Boolean debugMode = false;
    //        轨迹回流
    public static Boolean refluxEnabled = false;
    //        离线路网
    public static Boolean roadNetEnabled = false;
}
