package com.tencent.map.geolocation.common.http;

/**
 * desc : 网络请求结果回调
 */
public interface IHttpCommCallback {

    /**
     * 请求成功触发回调
     */
    public void onSuccess(String strResult);

    /**
     * 请求失败触发回调
     */
    public void onFail(String strFailReason);
}
