package com.elvotec.carautomobile.utils;

import com.elvotec.carautomobile.listener.OssResultListener;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传：以 PUT 把文件存到图片服务器的 objectName 处（系统属性 app.genA.imageUrl 可改服务器），
 * 回调 onComplete(objectName, 图片地址)
 */
public class UpLoadFileUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void uploadFile(String objectName, String localPath, OssResultListener listener) {
        // Base address can be replaced through the system property; objectName is appended as is.
        String url = System.getProperty("app.genA.imageUrl", "https://img.upload.example/") + objectName;
        // Called once before sending, not during the transfer.
        listener.onProgress(objectName);
        Request request = new Request.Builder().url(url)
                .put(RequestBody.create(new File(localPath), MediaType.parse("image/*"))).build();
        // Callbacks run on an OkHttp background thread, not the main thread.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing first releases the connection; status and message are still on the
                // Response object.
                response.close();
                // Network errors go to onError, non-2xx responses to onFailed.
                if (response.isSuccessful()) {
                    listener.onComplete(objectName, url);
                } else {
                    listener.onFailed(response.message());
                }
            }
        });
    }
}
