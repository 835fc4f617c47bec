package com.tencent.map.search;

/**
 * Mutable global endpoints and feature switches; changes affect every later request. The switches
 * are boxed Booleans, so assigning null would throw on unboxing.
 */
public class SearchServerConfig {
//    路线规划
    public static String routeUrl = "https://sdkgw.map.qq.com/nav/route";
    public static Boolean routeSwitch = true;
    //    路段路况
    public static String trafficUrl = "https://sdkgw.map.qq.com/nav/traffic";
    //        鉴权
    public static String apiKeyCheckUrl = "https://apikey.map.qq.com/mkey/index.php/mkey/check";
    public static Boolean apiKeySwitch = true;
    //        单点免登
    public static String ssoUrl = "https://newsso.map.qq.com";
    public static Boolean ssoSwitch = true;
    //        离线导航
    public static String offlineNavUrl = "https://offlinenav.map.qq.com";
    public static Boolean offlineSwitch = true;

    public static Boolean debugMode = false;
}
