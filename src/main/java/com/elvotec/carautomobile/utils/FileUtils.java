package com.elvotec.carautomobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * 在缓存目录建一个新图片文件，返回其 Uri
     */
    public static Uri createImageUri(Context context) {
        // Only builds the Uri; no file is created. Calls in the same millisecond give the same
        // path.
        return Uri.fromFile(new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg"));
    }

    /**
     * 图片压缩为 jpg 存到缓存目录
     */
    public static File bitmapToFile(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 80. On IOException the file is still returned and may be empty or
            // partial.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
