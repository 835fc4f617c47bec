/*
 * Holds the per-service host settings read from a JSON document, which can come from an asset
 * file, a raw resource or a string. buildFromAssets and buildFromRaw open a stream,
 * buildFromStream reads it fully and decodes it as UTF-8, and buildFromJson parses the text into a
 * new instance. IOException and JSONException are caught and printed, and the caller gets null.
 * The private fields are assigned only in buildFromJson and are read through the getters, as
 * NavigationServiceManager does.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NavigationServiceProtocol {

    /**
     * Defaults apply when the document has no entry for a service: empty hosts and status 1, the
     * production choice.
     */
    private String authHost = "";
    private String authTestHost = "";
    private int authStatus = 1;

    private String searchHost = "";
    private String searchTestHost = "";
    private int searchStatus = 1;

    private String trafficHost = "";
    private String trafficTestHost = "";
    private int trafficStatus = 1;

    private String offlineNavHost = "";
    private String offlineNavTestHost = "";
    private int offlineNavStatus = 1;

    private String coordinateType = "gcj02";

    public String getAuthHost() {
        return authHost;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getAuthTestHost() {
        return authTestHost;
    }

    public String getOfflineNavHost() {
        return offlineNavHost;
    }

    public int getOfflineNavStatus() {
        return offlineNavStatus;
    }

    public String getOfflineNavTestHost() {
        return offlineNavTestHost;
    }

    public String getSearchHost() {
        return searchHost;
    }

    public int getSearchStatus() {
        return searchStatus;
    }

    public String getSearchTestHost() {
        return searchTestHost;
    }

    public String getTrafficHost() {
        return trafficHost;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public String getTrafficTestHost() {
        return trafficTestHost;
    }

    public String getCoordinateType() {
        return coordinateType;
    }

    /**
     * 从assets中构造
     *
     * @param context
     * @param fileName
     * @return
     */
    public static NavigationServiceProtocol buildFromAssets(Context context, String fileName) {
        // Stays null if the asset cannot be opened; the IOException is only printed.
        NavigationServiceProtocol retValue = null;
        try {
            InputStream inStream = context.getResources().getAssets().open(fileName);
            retValue = buildFromStream(context, inStream);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return retValue;
    }

    /**
     * 从raw目录中构造
     *
     * @param context
     * @param resID
     * @return
     */
    public static NavigationServiceProtocol buildFromRaw(Context context, int resID) {
        // The opened stream is closed by buildFromStream once it has been read.
        InputStream in = context.getResources().openRawResource(resID);
        return buildFromStream(context, in);
    }

    /**
     * 从json字符串中构造
     *
     * @param content
     * @return
     */
    public static NavigationServiceProtocol buildFromJson(Context context, String content) {
        try {
            JSONObject jsonContent = new JSONObject(content);
            JSONObject jsonObject;

            //校验协议的版本号
            String version = jsonContent.optString("sdk_protocol", "-1");
            String privatePartner = jsonContent.optString("_private_partner", "_unknown");
            if ("-1".equals(version)) {
                return null;
            }

            if ("1.0".equals(version)) {
                //解析详细的服务配置
                NavigationServiceProtocol protocol = new NavigationServiceProtocol();

                //解析鉴权、路线、交通等配置
                JSONArray serviceArray = jsonContent.optJSONArray("services");
                String name;
                String host;
                String hostTest;
                // Entries are applied in order, so a repeated service name keeps the last entry;
                // unknown names are skipped.
                if (null != serviceArray && serviceArray.length() > 0) {
                    for (int i = 0; i < serviceArray.length(); i++) {
                        // getJSONObject throws JSONException if an element is not an object, which
                        // aborts the whole parse and returns null.
                        jsonObject = serviceArray.getJSONObject(i);
                        name = jsonObject.optString("name", "_unknown");
                        if (null != jsonObject && !TextUtils.isEmpty(name)) {
                            int status = jsonObject.optInt("status", 1);
                            // Missing host keys give null, not empty: {"name":"search","status":2}
                            // sets both search hosts to null and searchStatus to 2, so the manager
                            // then sets routeUrl to null.
                            host = jsonObject.optString("host", null);
                            hostTest = jsonObject.optString("host_test", null);
                            if (name.equals("authorization")) {
                                protocol.authHost = host;
                                protocol.authTestHost = hostTest;
                                protocol.authStatus = status;

                            } else if (name.equals("search")) {
                                protocol.searchHost = host;
                                protocol.searchTestHost = hostTest;
                                protocol.searchStatus = status;

                            } else if (name.equals("traffic")) {
                                protocol.trafficHost = host;
                                protocol.trafficTestHost = hostTest;
                                protocol.trafficStatus = status;

                            } else if (name.equals("offlineNav")) {
                                protocol.offlineNavHost = host;
                                protocol.offlineNavTestHost = hostTest;
                                protocol.offlineNavStatus = status;
                            }

                        }
                    }
                }

                // optString without a fallback returns "" when the key is absent, which replaces
                // the "gcj02" default.
                String coordinate = jsonContent.optString("coordinateType");
                protocol.coordinateType = coordinate;
                return protocol;
            }

        } catch (JSONException e) {
            // Malformed JSON, including a top level that is not an object, ends here and the
            // method returns null.
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Reads the stream to its end in 1024-byte chunks and decodes only once all bytes are
     * collected, so a UTF-8 character split across two chunks still decodes correctly.
     */
    private static NavigationServiceProtocol buildFromStream(Context context, InputStream inStream) {
        // A null stream returns null without closing anything.
        if (null == inStream) return null;

            ByteArrayOutputStream outStream = null;
            NavigationServiceProtocol protocol = null;
            try {
                byte[] bytes = new byte[1024];
                outStream = new ByteArrayOutputStream();
                int len = 0;
                while (-1 != (len = inStream.read(bytes))) {
                    outStream.write(bytes, 0, len);
                }

                String json = new String(outStream.toByteArray(), Charset.forName("UTF-8"));
                protocol = buildFromJson(context, json);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed whether reading succeeded or not, so the stream passed
                // in is closed here.
                safeClose(inStream);
                safeClose(outStream);
            }

            return protocol;
    }

    /**
     * Skips null arguments and only prints an IOException from close, so closing never throws a
     * checked exception to the caller.
     */
    private static void safeClose(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
