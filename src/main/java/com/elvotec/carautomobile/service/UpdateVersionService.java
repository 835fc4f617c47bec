package com.elvotec.carautomobile.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台下载文件（url），存为 file_preview 后用系统应用打开
 */
public class UpdateVersionService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("url");
        File file = new File(getExternalCacheDir(), intent.getStringExtra("file_preview"));
        // Network and file I/O run on their own thread because Android rejects network calls on
        // the main thread.
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                byte[] buf = new byte[8192];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // The read grant lets the opening app read the content URI; NEW_TASK is required
                // to start an activity from a service.
                Intent view = new Intent(Intent.ACTION_VIEW)
                        .setData(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after failures too; stops the service only if no later start arrived.
            stopSelf(startId);
        }).start();
        // If the process is killed, the service is not restarted, so an interrupted download is
        // not retried.
        return START_NOT_STICKY;
    }
}
