/*
 * Requests an upload token for a video file with a signed GET request and passes the parsed reply
 * to a TokenListener. requestCosToken does nothing unless SearchServerConfig.apiKeySwitch is true.
 * Otherwise it signs a TreeMap of source, request id and time, file name and length, method and
 * origin, then writes every pair, sign included, into the query string. TokenResponseCallback
 * handles the reply.
 */
package com.tencent.map.navi.feedback.upload;

import android.content.Context;

import com.tencent.map.navi.report.upload.model.UploadResponse;
import com.tencent.map.navi.feedback.upload.util.SignUtil;
import com.tencent.map.search.SearchServerConfig;
import com.tencent.map.navi.support.net.NetBuilder;
import com.tencent.navi.surport.net.NetManager;
import com.tencent.map.navi.support.utils.DeviceUtils;

import java.io.File;
import java.util.TreeMap;

public class TokenFetcher {
    private static int timeoutMillis = 1000000;
    TokenListener listener = null;

    public interface TokenListener {
        void onTokenReceived(UploadResponse uploadResponse);
    }

    public TokenFetcher(TokenListener mListener) {
        this.listener = mListener;
    }

    public void requestCosToken(File videoFile, String cosDir, Context mContext) {
        if (SearchServerConfig.apiKeySwitch) {
            TreeMap<String, String> params = new TreeMap();
            params.put("source", "nav_sdk");
            params.put("reqid", DeviceUtils.getUUID());
            params.put("reqtime", "" + DeviceUtils.getTimeStampSecond());
            params.put("file_name", videoFile.getName());
            params.put("method", "1");
            params.put("length", "" + videoFile.length());
            // A null directory is sent as origin "1".
            if (cosDir == null) {
                cosDir = "1";
            }
            params.put("origin", cosDir);
            // The sign is computed before it is added, so it covers every other parameter but not
            // itself.
            params.put("sign", SignUtil.sign(params));
            StringBuilder url = new StringBuilder();
            url.append("https://api.example/lbs_feedback/cos/get_token");
            url.append("?");
            // TreeMap iteration yields the keys in alphabetical order, so the query lists
            // parameters sorted.
            for (String key : params.keySet()) {
                url.append(key);
                url.append("=");
                url.append((String) params.get(key));
                url.append("&");
            }
            // Strips the trailing separator the loop leaves, e.g. "?a=1&b=2&" becomes "?a=1&b=2".
            if (url.toString().endsWith("&")) {
                url.replace(url.length() - 1, url.length(), "");
            }
            NetBuilder builder = new NetBuilder();
            builder.setUrl(url.toString());
            NetManager.getInstance().get(timeoutMillis, builder, new TokenResponseCallback(this));
        }
    }
}
