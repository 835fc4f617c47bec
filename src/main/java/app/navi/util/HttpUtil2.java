/*
 * Wraps NetManager for blocking POST and GET calls that return the raw response body, logging most
 * failures with TLog and turning them into null.
 */
package app.navi.util;

import android.text.TextUtils;

import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.net.NetManager;
import com.tencent.tencentmap.net.NetResponse;

import java.net.SocketTimeoutException;

public class HttpUtil2 {

    /**
     * @brief 执行POST请求
     */
    public static byte[] doHttpPost(String url, String path, byte[] content) throws SocketTimeoutException {
        // An empty or null url returns null before any network call.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        NetResponse response = null;
        try {
            if (!TextUtils.isEmpty(path)) {
                // A non-empty path is joined to url with one slash, e.g. "base" and "route" give
                // "base/route".
                response = NetManager.getInstance().doPost(url + "/" + path, "Android_NaviSDK", content, 3);
            } else {
                response = NetManager.getInstance().doPost(url, "Android_NaviSDK", content, 3);
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            // A timeout is passed on to the caller as a fresh exception without the original
            // message or cause; any other exception is logged and becomes null.
            throw new SocketTimeoutException();
        } catch (Exception e) {
            TLog.e("navisdk", 2, "doHttpPost Exception", e);
            return null;
        }
        return response.data;
    }

    /**
     * @brief 执行同步GET请求
     */
    public static byte[] doHttpGet(String url) {
        NetResponse response = null;
        try {
            response = NetManager.getInstance().doGet(url);
        } catch (Exception e) {
            TLog.e("navisdk", 2, "doHttpGet Exception", e);
            return null;
        }
        return response.data;
    }
}
