/*
 * Posts bytes through HttpUtil.postSync and reports the outcome both to an optional callback and
 * in the returned Bundle, under msg_suc for a result or msg_fail for a failure reason.
 */
package com.tencent.map.geolocation.common.http;

import android.os.Bundle;

import com.tencent.map.geolocation.common.utils.HttpUtil;

/**
 * desc : HTTP普通网络请求同步请求实现
 */
public class SimpleHttpCommClient implements IHttpCommInterface {
    /**
     * post同步请求
     */
    @Override
    public Bundle onPostSyncComm(String path, byte[] postBytes, final IHttpCommCallback outerCallback) {
        final Bundle bundle = new Bundle();
        HttpUtil.postSync(path, postBytes, new HttpUtil.HttpStringCallback() {
            @Override
            public void onFailed(String tip) {
                bundle.putString("msg_fail", tip);
                if (null != outerCallback) {
                    outerCallback.onFail(tip);
                }
            }

            @Override
            public void onSuccessed(String result) {
                bundle.putString("msg_suc", result);
                if (null != outerCallback) {
                    outerCallback.onSuccess(result);
                }
            }
        });
        // The bundle holds only what a callback set before postSync returned; it is empty if
        // neither callback method had run by then.
        return bundle;
    }
}
