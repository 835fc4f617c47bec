/*
 * Uploads a file's raw bytes with an HTTP PUT. It returns the response status code as a string, or
 * an empty string when an IOException occurs. Caller headers from the TreeMap are applied after
 * the defaults, so a header with the same name replaces Connection, Content-Type or Accept.
 */
package com.tencent.map.navi.support.net;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeMap;
import java.util.UUID;

public class CosNetTools {
    public static String boundary =  UUID.randomUUID().toString();
    public static String twoHyphens = "--";
    public static String nextLine = "\r\n";

    /**
     * Sets only the method and a charset property. doPut adds the I/O flags and headers
     * afterwards.
     */
    private static HttpURLConnection createConnection(String url, String requestMethod) throws IOException {
        URL newUrl = new URL(url);
        HttpURLConnection mHttpURLConnection = (HttpURLConnection) newUrl.openConnection();

        mHttpURLConnection.setRequestMethod(requestMethod);
        mHttpURLConnection.setRequestProperty("Charsert", "UTF-8");
        return mHttpURLConnection;
    }

    public static String doPut(File cache, String url, TreeMap<String, String> header) {
        HttpURLConnection mHttpURLConnection = null;
        OutputStream os = null;
        FileInputStream inputStream = null;
        StringBuilder mStringBuilder = new StringBuilder();

        try {
            mHttpURLConnection = createConnection(url, "PUT");

            // Output must be enabled before getOutputStream is called, or the connection refuses
            // to send a body.
            mHttpURLConnection.setDoOutput(true);
            mHttpURLConnection.setDoInput(true);
            mHttpURLConnection.setUseCaches(false);


            // begin: setRequestProperties
            mHttpURLConnection.setRequestProperty("Connection", "keep-alive");
            mHttpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;");
            mHttpURLConnection.setRequestProperty("Accept", "*/*");
            if (header != null) {
                // TreeMap iteration sets the headers sorted by key. A later setRequestProperty
                // with the same name replaces the earlier value.
                for (String key: header.keySet()) {
                    mHttpURLConnection.setRequestProperty(key, header.get(key));
                }
            }
            // end: setRequestProperties

            mHttpURLConnection.connect();

            os = new DataOutputStream(mHttpURLConnection.getOutputStream());
            // The file is streamed as-is in 1 KB chunks, and only the l bytes read on each pass
            // are written. read returns -1 at end of file, which ends the loop.
            inputStream = new FileInputStream(cache);
            int l = 0;
            byte[] buffer = new byte[1024];
            while ((l = inputStream.read(buffer)) != -1) {
                os.write(buffer, 0, l);
            }

            os.flush();
            // getResponseCode waits for the server's reply. Its value, for example 200, becomes
            // the returned string "200".
            if (mHttpURLConnection.getResponseCode() == 200) {
                mHttpURLConnection.getResponseMessage();
            }
            mStringBuilder.append(mHttpURLConnection.getResponseCode());

        } catch (IOException e) {
            e.printStackTrace();

            // The finally block still runs before this empty string reaches the caller, closing
            // the streams and disconnecting.
            return "";
        } finally {
            try {
                if (os!= null) {
                    os.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (mHttpURLConnection != null) {
                    mHttpURLConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return mStringBuilder.toString();
    }
}
