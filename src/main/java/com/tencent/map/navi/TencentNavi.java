/*
 * Holds the process-wide navigation setup. init stores the context and Config in static fields,
 * sets up logging and the beacon helper, and passes the configured device id to NaviSupport.
 * getDeviceId later reads the same stored Config, so it reflects whatever the last init call
 * supplied.
 */
package com.tencent.map.navi;

import android.content.Context;

import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.navi.surport.NaviSupport;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.map.navi.support.utils.DeviceUtils;

/**
 * 腾讯导航引擎入口类
 */
public class TencentNavi {

  /**
   * Assigned only by init in this class; null before init runs.
   */
  public static Context mContext;
  private static Config config;

  /**
   * Called once the user agrees to the privacy policy; nothing in the navigation reads the answer,
   * so it is not kept.
   */
  public static void setUserAgreePrivacy(boolean agree) {
  }

  /**
   * 获取设备id，未配置时使用IMEI
   */
  public static String getDeviceId(Context context) {
    // Example: a Config whose deviceId is "" or null, or no init yet, falls through to
    // DeviceUtils.getImei(context); a non-empty id is returned as given.
    return config != null && config.deviceId != null && !config.deviceId.equals("")
        ? config.deviceId : DeviceUtils.getImei(context);
  }

  /**
   * 初始化Navi引擎
   */
  public static void init(Context context, Config config) {
    TLog.setContext(context);
    mContext = context;
    TencentNavi.config = config;
    initBeacon(context);
    // With a null config only logging, the context and the beacon are set up. NaviSupport gets no
    // id, and getDeviceId falls back to the IMEI.
    if (config != null) {
      NaviSupport.setSupportImei(config.getDeviceId());
    }
  }

  public static class Config {
    private String key;
    private String secretKey;
    private String deviceId;

    /**
     * @deprecated 开发者无需关心
     */
    @Deprecated
    public String getKey() {
      return key;
    }

    /**
     * @deprecated 开发者无需关心
     */
    @Deprecated
    public Config setKey(String key) {
      this.key = key;
      return this;
    }

    /**
     * @deprecated 开发者无需关心
     */
    @Deprecated
    public String getSecretKey() {
      return secretKey;
    }

    public String getDeviceId() {
      return deviceId;
    }

    public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
    }

    /**
     * @deprecated 开发者无需关心
     */
    @Deprecated
    public Config setSecretKey(String secretKey) {
      this.secretKey = secretKey;
      return this;
    }
  }

  private static void initBeacon(Context context) {
    BeaconHelper.init(context);
  }

}
