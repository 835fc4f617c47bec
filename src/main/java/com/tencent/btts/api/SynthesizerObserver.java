package com.tencent.btts.api;

/**
 * 语音合成的回调：音频数据、错误、信息与日志
 */
public interface SynthesizerObserver {
    void onDataRet(byte[] ttsData, boolean begin, boolean end, String msgId);

    void onErrorRet(int code, String msg, String msgId);

    /**
     * Implementers must keep this spelling to override the method.
     */
    void onInfomationRet(int type, String msg, String msgId);

    void onLogCallback(int type, String msg);
}
