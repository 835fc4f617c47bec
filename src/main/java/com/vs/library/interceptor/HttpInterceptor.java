/*
 * Passes each request down the OkHttp chain unchanged. Private helpers can flatten a request body
 * into a string map. Form-encoded bodies are split into name/value pairs. Any other body is parsed
 * as a JSON object, and each value is stringified.
 */
package com.vs.library.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 自定义http拦截器
 */
public class HttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request is neither read nor altered, so the body stays unconsumed for later
        // interceptors.
        return chain.proceed(chain.request());
    }


    private String requestBodyToString(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    private Map<String, String> getRequestBody(RequestBody body) throws IOException {
        MediaType mediaType = body.contentType();
        // 传统表单请求
        if(mediaType != null && TextUtils.equals(mediaType.toString(),"application/x-www-form-urlencoded")){
            return handleFormBody(body);
        }else {
            Map<String, String> params = new HashMap<>();
            String bodyStr = requestBodyToString(body);
            if(!TextUtils.isEmpty(bodyStr)){
                com.alibaba.fastjson.JSONObject json = JSON.parseObject(bodyStr);
                Map<String, Object> map = json.getInnerMap();
                Set<String> keys = map.keySet();
                for(String key : keys){
                    // String.valueOf turns nested objects into their JSON text and null values
                    // into "null".
                    params.put(key, String.valueOf(map.get(key)));
                }
            }
            return params;
        }
    }

    private Map<String, String> handleFormBody(RequestBody body) throws IOException {
        Map<String, String> params = new HashMap<>();
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // The whole body is URL-decoded first and then split on "&" and "=". For example,
        // "a=1&b=2" gives {a=1, b=2}.
        String postData = URLDecoder.decode(buffer.readUtf8(), "utf-8");
        if (!postData.equals("")) {
            //将表单的值放入map
            String[] formData = postData.split("&");
            for (String nameValuePare : formData) {
                String[] nameValue = nameValuePare.split("=");
                // Each pair must contain "=", or index 1 does not exist.
                params.put(nameValue[0], nameValue[1]);
            }
        }
        return params;
    }
}
