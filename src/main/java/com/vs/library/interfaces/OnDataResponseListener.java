package com.vs.library.interfaces;

/**
 * Callbacks for one data request. Both payloads are plain Object, so receivers must cast them.
 */
public interface OnDataResponseListener {
    /**
     * 数据获取成功
     *
     * @param data 返回的数据
     */
    void onDataSuccess(Object data);

    /**
     * 数据获取失败
     *
     * @param errorMsg 错误提示信息
     */
    void onDataFailed(Object errorMsg);
}
