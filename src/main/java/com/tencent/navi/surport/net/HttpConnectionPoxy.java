/*
 * Performs blocking HTTP GET and POST requests with HttpURLConnection and wraps each outcome in a
 * NetResult that carries a status code, the response text and, for POST, the raw response bytes.
 * Both methods apply some fixed request properties, then the caller's headers and content type.
 * They read the body of a 200 response through IOHelper.toBytes and turn any thrown exception into
 * code -1. Each call blocks its thread until the response has been read or a timeout fires;
 * NetManager runs them on its pool threads.
 */
package com.tencent.navi.surport.net;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.map.navi.support.net.NetResult;
import com.tencent.navi.surport.logutil.TLog;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/*
 *net的java实现
 */
public class HttpConnectionPoxy implements INet {
    /**
     * Returns a NetResult in one of four shapes. An empty url gives only the error message "url
     * null" with no code set. A 200 gives code 200 and the body text. Any other status gives just
     * that code. An exception, including one from a malformed url, gives code -1.
     */
    @Override
    public NetResult get(String url, HashMap<String, String> headers, int timeout, String contentType) {
        if (TextUtils.isEmpty(url)) {
            NetResult netResult = new NetResult();
            netResult.setErrMessage("url null");
            return netResult;
        }
        try {
            URL urlObj = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Charset", "UTF-8");
            // The timeout is passed on unchanged. A value of 0 means no limit in
            // HttpURLConnection, and a negative value makes the setter throw
            // IllegalArgumentException, which ends up as code -1.
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);

            if (null != headers) {
                for (String key : headers.keySet()) {
                    connection.setRequestProperty(key, headers.get(key));
                }
            }
            // This runs after the caller's headers, so a non-empty contentType replaces any
            // Content-Type entry in headers.
            if (!TextUtils.isEmpty(contentType)) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            // getResponseCode opens the connection implicitly. Only status 200 yields data; any
            // other code, including other 2xx codes such as 204, comes back alone.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                NetResult netResult = new NetResult();
                netResult.setCode(HttpURLConnection.HTTP_OK);
                byte[] bytes = IOHelper.toBytes(new BufferedInputStream(connection.getInputStream()));
                // The bytes are decoded with the platform default charset. A null from toBytes,
                // meaning the read failed, becomes an empty string rather than an error.
                String response = bytes == null ? "" : new String(bytes);
                netResult.setData(response);
                return netResult;
            } else {
                NetResult netResult = new NetResult();
                netResult.setCode(connection.getResponseCode());
                return netResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetResult netResult = new NetResult();
        netResult.setCode(-1);
        return netResult;
    }

    /**
     * Unlike get, a timeout of 0 or less falls back to 10 seconds for both connect and read, so
     * timeout -1 gives 10000 ms. The body is sent only when bytes is non-null and non-empty.
     */
    @Override
    public NetResult post(String url, byte[] bytes, HashMap<String, String> headers, int timeout,String contentType) {
        HttpURLConnection ucon = null;
        OutputStream os = null;
        TLog.d("HttpConnectionPoxy",1,"post 请求 : " + url + " timeout : " + timeout);
        try {
            ucon = createConnection(url, "POST");
            TLog.d("HttpConnectionPoxy",1," createConnection su");
            ucon.setDoOutput(true);
            ucon.setDoInput(true);
            ucon.setUseCaches(false);
            if(timeout > 0) {
                ucon.setReadTimeout(timeout);
                ucon.setConnectTimeout(timeout);
            } else {
                ucon.setReadTimeout(10*1000);
                ucon.setConnectTimeout(10*1000);
            }
            if(contentType != null) {
                ucon.setRequestProperty("Content-Type", contentType);
            }
            // Caller headers are applied after Content-Type and Accept, so a header with either of
            // those names overrides them.
            ucon.setRequestProperty("Accept", "*/*");
            //User-Agent、Referer等
            if(headers != null) {
                for (String key : headers.keySet()) {
                    ucon.setRequestProperty(key, headers.get(key));
                }
            }
            // setDoOutput has to come before connect(), because it can't be changed once the
            // connection is open.
            ucon.connect();
            TLog.d("HttpConnectionPoxy",1,"post connect su");

            if(null != bytes && 0 < bytes.length) {
                os = new DataOutputStream(ucon.getOutputStream());
                os.write(bytes);
                os.flush();
                TLog.d("HttpConnectionPoxy",1,"post 数据 flush");
            }
            // As in get, status 200 alone counts as success, and any other code is returned
            // without data.
            if (ucon.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Log.d("HttpConnectionPoxy",ucon.getResponseMessage());
                NetResult netResult = new NetResult();
                netResult.setCode(HttpURLConnection.HTTP_OK);
                byte[] data = IOHelper.toBytes(new BufferedInputStream(ucon.getInputStream()));
                String response = data == null ? "" : new String(data);
                TLog.d("HttpConnectionPoxy",1,"post OK");
                netResult.setData(response);
                // Both the decoded string and the raw bytes are kept, so a binary response can be
                // used without charset decoding.
                netResult.setByteData(data);
                return netResult;
            } else {
                TLog.d("HttpConnectionPoxy",1,"post err code " + ucon.getResponseCode());
            }
            NetResult netResult = new NetResult();
            netResult.setCode(ucon.getResponseCode());
            return netResult;
        } catch (IOException e) {
            TLog.d("HttpConnectionPoxy",1,"post IOException " + e.toString());
            e.printStackTrace();
        } catch (Exception e) {
            TLog.d("HttpConnectionPoxy",1,"post Exception " + e.toString());
            e.printStackTrace();
        } finally {
            // This runs on every path, including the successful return, so the body has already
            // been read into memory before disconnect() releases the connection.
            try {
                if(os != null) {
                    os.close();
                }
                if(ucon != null) {
                    ucon.disconnect();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        // Reached only when an exception was caught above; both catch branches map to code -1.
        NetResult netResult = new NetResult();
        netResult.setCode(-1);
        return netResult;
    }

    /**
     * Parses the url, opens the connection and sets the method. A malformed url or a rejected
     * method throws an IOException, which post reports as code -1.
     */
    private static HttpURLConnection createConnection(String url, String requestMethod) throws IOException {
        URL urlObj = new URL(url);
        HttpURLConnection urlConnection = (HttpURLConnection) urlObj.openConnection();
        urlConnection.setRequestMethod(requestMethod);
        urlConnection.setRequestProperty("Charsert", "UTF-8");
        return urlConnection;
    }

}
