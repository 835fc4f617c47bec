/*
 * Receiver for forwarded log messages, with an overload that also carries a Throwable.
 */
package com.tencent.map.geolocation.common.internal;

/**
 * 日志回调接口
 */

public interface onLogCallback
{
    void onLog(int priority, String TAG, String msg);
    void onLog(int priority, String TAG, String msg, Throwable throwable);
}
