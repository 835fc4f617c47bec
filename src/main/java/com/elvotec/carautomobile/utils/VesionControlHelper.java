package com.elvotec.carautomobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.elvotec.carautomobile.ui.bean.VersionBean;

/**
 * 版本检查：有新版本时提示，确认后用浏览器打开下载地址
 */
public class VesionControlHelper {
    private static final VesionControlHelper INSTANCE = new VesionControlHelper();

    public static VesionControlHelper getInstance() {
        return INSTANCE;
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to "0" when the package info cannot be found.
            return "0";
        }
    }

    public void checkVersion(Activity activity, VersionBean versionBean, int verName) {
        // Shows the dialog every time it is called; no version comparison happens here.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + versionBean.getNewversion())
                .setMessage(versionBean.getContent())
                .setPositiveButton("更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionBean.getDownloadurl()))))
                .setNegativeButton("取消", null)
                .show();
    }

    public void notifyActivityResultChange(int requestCode, int resultCode, Intent data) {
    }
}
