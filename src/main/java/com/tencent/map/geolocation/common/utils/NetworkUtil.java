/*
 * Reports connectivity through the Android ConnectivityManager and WifiManager as a coarse
 * none/mobile/wifi status, a printable type description, a guess whether the joined Wi-Fi is a
 * phone hotspot, and whether Wi-Fi or mobile is connected. Each no-argument overload takes its
 * Context from CommUtil.getContext() and delegates to the Context form or does the same query. The
 * query blocks catch any Throwable and fall back to NONE, "UNKNOWN" or false.
 */
package com.tencent.map.geolocation.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

public class NetworkUtil {

  public enum NetworkStatus {
    //no connection
    NETWORK_NONE,
    //mobile network
    NETWORK_MOBILE,
    //wifi network
    NETWORK_WIFI;
  }

  /**
   * 返回网络连接状态
   */
  @Deprecated
  public static NetworkStatus getNetworkStatus(Context context) {
    try {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
      if (networkInfo != null && networkInfo.isConnected()) {
        if (Build.VERSION.SDK_INT >= 16) {
          // From API 16 the split is by metering, not transport: a metered link counts as mobile
          // and any unmetered one counts as Wi-Fi. Older versions compare the transport type with
          // TYPE_WIFI.
          return cm.isActiveNetworkMetered() ? NetworkStatus.NETWORK_MOBILE : NetworkStatus.NETWORK_WIFI;
        } else if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
          return NetworkStatus.NETWORK_WIFI;
        } else {
          return NetworkStatus.NETWORK_MOBILE;
        }
      }
    } catch (Throwable e) {
    }
    // Reached when there is no active network, it is not connected, or a query threw.
    return NetworkStatus.NETWORK_NONE;
  }

  /**
   * 返回网络连接状态
   */
  public static NetworkStatus getNetworkStatus() {
    return getNetworkStatus(CommUtil.getContext());
  }

  /**
   * 返回连接类型描述，获取连接类型，需要ACCESS_NETWORK_STATE权限
   */
  @Deprecated
  public static String getConnectionTypeDesc(Context context) {
    try {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
      // Uses the active network even when it is not connected; the text is the upper-cased type
      // name followed by the subtype name in square brackets.
      if (networkInfo != null) {
        // 连接类型描述
        return networkInfo.getTypeName().toUpperCase() + "[" + networkInfo.getSubtypeName() + "]";
      }
    } catch (Throwable toRe) {
    }
    return "UNKNOWN";
  }

  /**
   * 返回连接类型描述，获取连接类型，需要ACCESS_NETWORK_STATE权限
   */
  public static String getConnectionTypeDesc() {
    return getConnectionTypeDesc(CommUtil.getContext());
  }

  /**
   * 手机热点判断
   */
  @Deprecated
  public static boolean checkIsMobileHotspot(Context context) {
    // A null context becomes a null manager, which the next overload answers with false.
    return checkIsMobileHotspot(context == null ? null : (WifiManager) context.getSystemService(Context.WIFI_SERVICE));
  }

  /**
   * 手机热点判断
   */
  @Deprecated
  public static boolean checkIsMobileHotspot(WifiManager wifiManager) {
    if (wifiManager == null) {
      return false;
    }

    try {
      // 判断oppo: 网关为常见的热点地址
      DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
      boolean oppo = false;
      if (dhcpInfo != null) {
        // formatIpAddress turns the int gateway into dotted-quad text so it can be compared with
        // the two fixed addresses.
        String ip = Formatter.formatIpAddress(dhcpInfo.gateway);
        if ("192.168.43.1".equals(ip) || "172.20.10.1".equals(ip)) {
          oppo = true;
        }
      }

      // 判断google: BSSID第二位表示本地管理的MAC地址
      boolean google = false;
      WifiInfo wifiInfo = wifiManager.getConnectionInfo();
      if (wifiInfo != null) {
        String bssid = wifiInfo.getBSSID();
        // A MAC string is 17 characters, six hex pairs joined by colons. Index 1 is the low nibble
        // of the first octet, and every listed digit has its 2 bit set.
        if (bssid != null && bssid.length() == 17 && "2367abefABEF".contains(bssid.substring(1, 2))) {
          google = true;
        }
      }

      if (LogUtil.isLog()) {
        LogUtil.d("NetWorkUtils", "mobile hotspot: oppo[" + oppo + "], google[" + google + "]");
      }

      // Either check alone is enough to report a hotspot.
      if (oppo || google) {
        return true;
      }
    } catch (Throwable toRe) {
    }
    return false;
  }

  /**
   * 手机热点判断
   */
  public static boolean checkIsMobileHotspot() {
    return checkIsMobileHotspot(CommUtil.getContext());
  }

  /**
   * 判断网络是否已连接
   */
  public static boolean isConnected() {
    ConnectivityManager cm = (ConnectivityManager) CommUtil.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    if (ObjectUtil.isNullObject(cm)) {
      return false;
    }
    try {
      NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      NetworkInfo awi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      boolean ret = false;
      // Mobile is consulted only when Wi-Fi info exists and is not connected; if Wi-Fi info is
      // null, the result stays false.
      if (null != awi) {
        ret = awi.isConnected();
        if ((!ret) && (null != ni)) {
          ret = ni.isConnected();
        }
      }
      return ret;
    } catch (Throwable ex) {
      return false;
    }
  }
}
