package upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivozo.common.net.AppNetWork;
import com.brivozo.common.net.BaseResp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local image to the app's server (POST UPLOAD_PATH, multipart part "file", the
 * headers of AppNetWork); the reply's data is the stored file's id. The callback runs on the main
 * thread.
 */
public class UploadManager {
    /**
     * Appended to AppNetWork's base URL.
     */
    public static final String UPLOAD_PATH = "file/upload";
    private static final UploadManager INSTANCE = new UploadManager();

    /**
     * The AppNetWork interceptor adds its headers to the uploads as well.
     */
    public final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(AppNetWork.getInstance().getInterceptor()).build();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UploadManager getInstance(Context context) {
        // The same instance whatever context is passed.
        return INSTANCE;
    }

    public void putImage(String path, UploadCallback callback) {
        // A null path is treated as a missing file and ends in onFail.
        File file = new File(path == null ? "" : path);
        if (!file.isFile()) {
            // Posted rather than called, so onFail runs on the main thread and only after putImage
            // returns.
            mainHandler.post(callback::onFail);
            return;
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")))
                .build();
        Request request = new Request.Builder()
                .url(AppNetWork.getInstance().getBaseUrl() + UPLOAD_PATH).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(callback::onFail);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String fileId = null;
                try {
                    // body().string() reads the whole reply and may be called only once.
                    BaseResp<String> resp = new Gson().fromJson(response.body().string(),
                            new TypeToken<BaseResp<String>>() {
                            }.getType());
                    AppNetWork.checkResponse(resp);
                    fileId = resp.getData();
                } catch (Exception e) {
                    // a failed check or an unreadable reply leaves fileId null
                } finally {
                    // Closed in every case, so the connection is released even when parsing fails.
                    response.close();
                }
                final String id = fileId;
                mainHandler.post(() -> {
                    // A successful reply with null data also ends in onFail.
                    if (id != null) {
                        callback.OnSuccess(id);
                    } else {
                        callback.onFail();
                    }
                });
            }
        });
    }

    public interface UploadCallback {
        void OnSuccess(String fileId);

        void onFail();
    }
}
