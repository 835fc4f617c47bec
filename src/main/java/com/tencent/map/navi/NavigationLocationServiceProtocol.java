/*
 * Wraps the path of a location-service config file. The static factories copy a bundled asset or
 * raw resource as text into the app's config directory under one fixed file name, then wrap the
 * resulting path. On failure, the wrapped path is null or empty rather than an exception being
 * thrown, and NavigationLocationServiceManager.setServiceProtocol rejects such a protocol with a
 * log entry.
 */
package com.tencent.map.navi;

import android.content.Context;

import com.tencent.map.util.FileHelper;
import com.tencent.map.util.StoragePaths;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 导航位置服务接口协议
 */
public class NavigationLocationServiceProtocol {
    /**
     * Read directly by NavigationLocationServiceManager; it may be null or empty when building
     * failed.
     */
    public String configPath;

    public NavigationLocationServiceProtocol(String path) {
        configPath = path;
    }

    /**
     * Reads the whole stream as a string and writes it to location_service_config.json. It returns
     * that file's path on success, an empty string when writeString reports failure, and null on
     * IOException.
     */
    private static String saveConfigToFile(Context context, InputStream is) {
        try {
            File cacheDir = new File(StoragePaths.getConfigDir(context));
            // Missing parent directories are created first so the write below has somewhere to go.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // The fixed name means each build overwrites the previously saved config.
            File file = new File(cacheDir, "location_service_config.json");

            String content = FileHelper.readString(is);

            if (FileHelper.writeString(file.toString(), content)) {
                return file.toString();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return "";
    }

    /**
     * 获取从arssets目录中获取导航位置服务接口协议
     *
     * @param context Context 实例
     * @param fileName 位置服务的配置文件名称
     * @return NavigationLocationServiceProtocol 实例
     */
    public static NavigationLocationServiceProtocol buildFromAssets(Context context, String fileName) {
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            return new NavigationLocationServiceProtocol(saveConfigToFile(context, is));
        }catch (Exception ex) {
            ex.printStackTrace();
            // Any failure, such as an unknown asset name, yields a protocol with a null path
            // instead of propagating.
            return new NavigationLocationServiceProtocol(null);
        }
    }

    /**
     * 获取从raw目录中获取导航位置服务接口协议
     *
     * @param context Context 实例
     * @param fileRawResId 位置服务的RawId
     * @return NavigationLocationServiceProtocol 实例
     */
    public static NavigationLocationServiceProtocol buildFromRaw(Context context, int fileRawResId) {
        try {
            InputStream is = context.getResources().openRawResource(fileRawResId);
            return new NavigationLocationServiceProtocol(saveConfigToFile(context, is));
        }catch (Exception ex) {
            ex.printStackTrace();
            // An invalid resource id ends up here and likewise yields a null path.
            return new NavigationLocationServiceProtocol(null);
        }
    }
}
