/*
 * Implements INet's get and post over HttpURLConnection and wraps each outcome in a NetResult. A
 * reply of 200 gives code 200 with the body decoded as a string. Any other HTTP status gives that
 * code with no data, and a thrown exception gives -1. Both methods read the whole response through
 * IOHelper.toBytes, which closes the input stream. post also keeps the raw bytes, logs through
 * TLog, falls back to a 10 second timeout and disconnects in finally.
 */
package com.tencent.map.navi.support.net;

import android.text.TextUtils;

import com.tencent.navi.surport.logutil.TLog;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class HttpConnectionPoxy implements com.tencent.map.navi.support.net.INet {

    /**
     * Used by post; get opens and configures its connection inline.
     */
    private static HttpURLConnection createConnection(String url, String requestMethod) throws IOException {
        URL newUrl = new URL(url);
        HttpURLConnection mHttpURLConnection = (HttpURLConnection) newUrl.openConnection();

        mHttpURLConnection.setRequestMethod(requestMethod);
        mHttpURLConnection.setRequestProperty("Charsert", "UTF-8");
        return mHttpURLConnection;
    }

    @Override
    public NetResult get(String url, HashMap<String, String> header, int timeout, String contentType) {
        // A null or empty url returns at once with only the error message set, and no connection
        // is opened.
        if (TextUtils.isEmpty(url)) {
            NetResult netResult = new NetResult();
            netResult.setErrMessage("url null");
            return netResult;
        }
        HttpURLConnection mHttpURLConnection = null;
        try {
            URL getUrl = new URL(url);
            mHttpURLConnection = (HttpURLConnection) getUrl.openConnection();
            mHttpURLConnection.setRequestMethod("GET");
            mHttpURLConnection.setRequestProperty("Charset", "UTF-8");
            // The timeout is in milliseconds and passed through unchecked, where 0 means wait
            // without limit. A negative value makes these setters throw IllegalArgumentException,
            // which the catch below turns into code -1.
            mHttpURLConnection.setConnectTimeout(timeout);
            mHttpURLConnection.setReadTimeout(timeout);

            // Caller headers are set before contentType, so a non-empty contentType overrides any
            // Content-Type given in header.
            if (header != null) {
                for (String key : header.keySet()) {
                    mHttpURLConnection.setRequestProperty(key, header.get(key));
                }
            }

            if (!TextUtils.isEmpty(contentType)) {
                mHttpURLConnection.setRequestProperty("Content-Type", contentType);
            }

            // getResponseCode sends the request and waits for the reply. A status such as 404 is
            // returned as the code without reading a body.
            if (mHttpURLConnection.getResponseCode() == 200) {
                NetResult netResult = new NetResult();
                netResult.setCode(200);
                byte[] body = IOHelper.toBytes(new BufferedInputStream(mHttpURLConnection.getInputStream()));
                // Decoded with the platform default charset. If toBytes fails it returns null,
                // which gives an empty string while the code stays 200.
                netResult.setData(body == null ? "" : new String(body));
                return netResult;
            } else {
                NetResult netResult = new NetResult();
                netResult.setCode(mHttpURLConnection.getResponseCode());
                return netResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception was caught, for example from a malformed URL or a
        // timeout, and reported as code -1.
        NetResult netResult = new NetResult();
        netResult.setCode(-1);
        return netResult;
    }

    @Override
    public NetResult post(String url, byte[] bytes, HashMap<String, String> header, int timeout, String contentType) {
        HttpURLConnection mHttpURLConnection = null;
        OutputStream os = null;

        try {
            mHttpURLConnection = createConnection(url, "POST");

            mHttpURLConnection.setDoOutput(true);
            mHttpURLConnection.setDoInput(true);
            mHttpURLConnection.setUseCaches(false);
            // A zero or negative timeout falls back to 10 * 1000 = 10000 ms for both connect and
            // read.
            if (timeout > 0) {
                mHttpURLConnection.setReadTimeout(timeout);
                mHttpURLConnection.setConnectTimeout(timeout);
            } else {
                mHttpURLConnection.setReadTimeout(10 * 1000);
                mHttpURLConnection.setConnectTimeout(10 * 1000);
            }
            // Only null is skipped here, so an empty contentType is still set. Header entries
            // applied below can override it.
            if (contentType != null) {
                mHttpURLConnection.setRequestProperty("Content-Type", contentType);
            }
            mHttpURLConnection.setRequestProperty("Accept", "*/*");

            if (header != null) {
                for (String key : header.keySet()) {
                    mHttpURLConnection.setRequestProperty(key, header.get(key));
                }
            }

            mHttpURLConnection.connect();
            // With null or empty bytes, no output stream is opened and the request carries no
            // body.
            if (bytes != null && bytes.length > 0) {
                os = new DataOutputStream(mHttpURLConnection.getOutputStream());
                os.write(bytes);
                os.flush();
            }

            if (mHttpURLConnection.getResponseCode() == 200) {
                NetResult netResult = new NetResult();
                netResult.setCode(200);
                // Both the decoded string and the raw bytes are stored, so callers can also use
                // binary responses.
                byte[] body = IOHelper.toBytes(new BufferedInputStream(mHttpURLConnection.getInputStream()));
                String data = body == null ? "" : new String(body);
                TLog.d("HttpConnectionPoxy", 1, "post OK");
                netResult.setData(data);
                netResult.setByteData(body);
                return netResult;
            } else {
                // HttpURLConnection keeps the status after the first call, so asking for it again
                // for the log and the result does not resend the request.
                TLog.e("HttpConnectionPoxy", 1, "post err code : " + mHttpURLConnection.getResponseCode());

                NetResult netResult = new NetResult();
                netResult.setCode(mHttpURLConnection.getResponseCode());
                return netResult;
            }
        } catch (IOException e) {
            // Both catch blocks only log with different prefixes, and then fall through to the -1
            // result once finally has run.
            TLog.e("HttpConnectionPoxy", 1, "post IOException " + e.toString());
            e.printStackTrace();
        } catch (Exception e) {
            TLog.e("HttpConnectionPoxy", 1, "post Exception " + e.toString());
            e.printStackTrace();
        } finally {
            // Also runs on the early returns above, closing the request stream before
            // disconnecting.
            try {
                if (os != null) {
                    os.close();
                }
                if (mHttpURLConnection != null) {
                    mHttpURLConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        NetResult netResult = new NetResult();
        netResult.setCode(-1);
        return netResult;
    }
}
