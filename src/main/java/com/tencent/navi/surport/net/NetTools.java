/*
 * Standalone static HTTP helpers: a one-shot GET that returns the body as text, and a JSON POST
 * that returns only the status code as a string. The class also holds its own copies of the stream
 * draining and connection setup found in IOHelper and HttpConnectionPoxy. No state is kept between
 * calls, and each call blocks until the response arrives or fails.
 */
package com.tencent.navi.surport.net;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeMap;

public class NetTools {
    private static final int BUF_SIZE = 1024 * 4;

    /**
     * Returns an empty string for an empty url. For a 200 it returns the body decoded with the
     * platform default charset, or an empty string if reading fails. Any other status, or an
     * exception, gives null. Connect and read each wait at most 10 seconds.
     */
    public static String doHttpGet(String url) {
        if(TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL urlObj = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setConnectTimeout(10*1000);
            connection.setReadTimeout(10*1000);
            if(connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                byte[] bytes = toBytes(new BufferedInputStream(connection.getInputStream()));
                return bytes == null ? "" : new String(bytes);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Entries of postParams become request headers and are set after the fixed ones, so a key such
     * as Content-Type overrides the JSON default. Returns the status code as text, such as "200"
     * or "404", and an empty string after an IOException such as a malformed url or a refused
     * connection.
     */
    public static String doPost(String url, TreeMap<String, String> postParams,byte[] bytes) {
        HttpURLConnection ucon = null;
        OutputStream os = null;
        try {
            ucon = createConnection(url, "POST");
            ucon.setDoOutput(true);
            ucon.setDoInput(true);
            ucon.setUseCaches(false);
            ucon.setRequestProperty("Connection", "keep-alive");
            ucon.setRequestProperty("Content-Type", "application/json;");
            ucon.setRequestProperty("Accept", "*/*");
            //User-Agent、Referer等
            if(postParams != null){
                for (String key : postParams.keySet()) {
                    ucon.setRequestProperty(key, postParams.get(key));
                }
            }
            // connect() comes after every setRequestProperty call, because headers can't be added
            // once the connection is open.
            ucon.connect();

            os = new DataOutputStream(ucon
                    .getOutputStream());
            os.write(bytes);
            os.flush();

            if (ucon.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Log.d("SignHepler",ucon.getResponseMessage());
            }else {
                Log.d("SignHepler","err");
            }
            // The response body is never read; only the status is reported.
            return ucon.getResponseCode() + "";
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the body stream and disconnects on every path, including after the return
            // value has been computed.
            try {
                if(os != null){
                    os.close();
                }
                if(ucon != null){
                    ucon.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Same chunked drain as IOHelper.toBytes: it reads 4 KB at a time until -1, returns null on
     * IOException and leaves the input stream open.
     */
    public static byte[] toBytes(InputStream inputStream) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            byte[] buf = new byte[BUF_SIZE];
            int len = -1;
            while ((len = inputStream.read(buf, 0, buf.length)) != -1) {
                baos.write(buf, 0, len);
            }
            baos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            safeClose(baos);
        }

        return null;
    }

    private static void safeClose(Closeable c) {
        if(c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the url and sets the method. A malformed url throws MalformedURLException, an
     * IOException subtype, which doPost catches.
     */
    private static HttpURLConnection createConnection(String url, String requestMethod) throws IOException {
        URL urlObj = new URL(url);
        HttpURLConnection urlConnection = (HttpURLConnection) urlObj.openConnection();
        urlConnection.setRequestMethod(requestMethod);
        urlConnection.setRequestProperty("Charsert", "UTF-8");
        return urlConnection;
    }
}
