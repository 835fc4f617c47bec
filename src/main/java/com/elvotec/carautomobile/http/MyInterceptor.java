package com.elvotec.carautomobile.http;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.ui.activity.LoginActivity;
import com.vs.library.utils.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inspects every response body for a session-ending code and sends the user to login when one is
 * found.
 */
public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        if (responseBody == null){
            return response;
        }

        MediaType mediaType = responseBody.contentType();
        // string() consumes the one-shot body stream, so the response must be rebuilt below with
        // the buffered content.
        String content = responseBody.string();
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Codes 401 and 402 are read from the JSON body, not the HTTP status. The first one
            // clears stored preferences and opens login; the relogin flag it sets (after clear(),
            // which would wipe it) keeps the answers to the other requests under way from opening
            // more, until login clears it.
            int code = jsonObject.getInt("code");
            synchronized (MyInterceptor.class) {
                if ((code == 401 || code == 402) && !SPUtils.getInstance(App.getInstance()).getReLogin()) {
                    SPUtils.getInstance(App.getInstance()).clear();
                    Intent intent = new Intent(App.getInstance(), LoginActivity.class);
                    SPUtils.getInstance(App.getInstance()).setReLogin(true);
                    ActivityUtils.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Rebuilds the body from the buffered string with the original media type so downstream
        // readers still get content.
        return response.newBuilder()
                .body(ResponseBody.Companion.create(content, mediaType))
                .build();
    }

}
