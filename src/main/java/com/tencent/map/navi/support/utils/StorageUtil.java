/*
 * Builds the path of a navigation folder under the app's internal files directory, returning null
 * for a null context; it only forms the path and does not create the folder.
 */
package com.tencent.map.navi.support.utils;

import android.content.Context;

import java.io.File;

/**
 * 存储相关方法
 */
public class StorageUtil {

    private static final String NAVIGATION_DIR = "navigation";


    public static String getStoragePath(Context context) {
        return getNaviDirPath(context);
    }


    /**
     * 获取内部存储区导航文件夹路径
     */
    public static String getNaviDirPath(Context ctx) {
        if (null == ctx) {
            return null;
        }
        return ctx.getFilesDir().getPath() + File.separator + NAVIGATION_DIR;
    }

}
