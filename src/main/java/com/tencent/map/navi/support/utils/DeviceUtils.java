/*
 * Provides device and app identifiers, each read from a SharePreferencesUtil entry, or computed
 * and saved there when the entry is missing or empty. The brand and the generated device id are
 * also kept in volatile statics, so after the first call they come from memory without touching
 * storage. The app version is read from preferences on every call.
 */
package com.tencent.map.navi.support.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

	private static volatile String deviceImei = "";

	private static final String IMEI_FILE_NSAME = "imei";

	private static final String IMEI_KEY = "key_imei";

	private static volatile String deviceBrand = "";

	private static final String BRAND_KEY = "key_brand";

	private static final String BRAND = "brand";

	private static final String VERSION_NAME_KEY = "key_versionName";

	private static final String VERSION_NAME = "versionName";

	private static final String MODEL_KEY = "key_model";

	private static final String MODEL = "model";

    /**
     * 设备型号，当前固定返回空字符串
     */
    public static String getDeviceModel(Context ctx) {
        return "";
    }

    /**
     * 获取应用的版本
     */
    public static String getAppVersion(Context ctx) {
        String versionName = SharePreferencesUtil.get(ctx, VERSION_NAME, VERSION_NAME_KEY);
        if (versionName == null || versionName.equals("")) {
            versionName = getVersion(ctx);

            SharePreferencesUtil.save(ctx, VERSION_NAME, VERSION_NAME_KEY, versionName);
        }

        return versionName;
    }

    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand(Context ctx) {
        if (!TextUtils.isEmpty(deviceBrand)) {
            return deviceBrand;
        }
        String brand = SharePreferencesUtil.get(ctx, BRAND, BRAND_KEY);
        if (brand == null || brand.equals("")) {
            brand = Build.BRAND;
            SharePreferencesUtil.save(ctx, BRAND, BRAND_KEY, brand);
        }
        deviceBrand = brand;
        return brand;
    }

	/**
	 * 获取本地保存的设备标识，没有时生成UUID并保存
	 */
	public static String getImei(Context ctx) {
        if (!TextUtils.isEmpty(deviceImei)) {
            return deviceImei;
        }
        // Once saved, the same random id comes back on later runs; it is generated, not read from
        // the hardware.
        String deviceid = SharePreferencesUtil.get(ctx, IMEI_FILE_NSAME, IMEI_KEY);
        if (deviceid == null || deviceid.equals("")) {
            deviceid = getUUID();
            SharePreferencesUtil.save(ctx, IMEI_FILE_NSAME, IMEI_KEY, deviceid);
        }
        deviceImei = deviceid;
        return deviceid;
	}

	/**
	 * 获取Device的唯一标识
	 */
	public static String getUUID() {
		String deviceId = "";
		try {
			deviceId = UUID.randomUUID().toString();
		} catch (Exception e) {
			// If UUID generation throws, the result is the current time in milliseconds as a
			// string, because deviceId starts empty.
			deviceId += System.currentTimeMillis();
		}
		return deviceId;
	}

    /**
     * 获取应用版本号
     */
    private static String getVersion(Context context) {
        // A null context yields an empty string, which getAppVersion saves; since empty counts as
        // missing, it recomputes on the next call.
        if (context == null) {
            return "";
        }

        PackageManager manager = context.getPackageManager();
        try {
            // Flag 0 asks for no extra package details; only versionName is used.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;

            return version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取时间戳，单位秒
     */
    public static long getTimeStampSecond() {
        // Integer division truncates, e.g. 1999 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }
}
