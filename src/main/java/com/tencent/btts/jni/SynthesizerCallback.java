package com.tencent.btts.jni;

import com.tencent.btts.api.SynthesizerObserver;

import java.io.Serializable;

/**
 * Callback target whose methods each forward to the wrapped observer and always return 0; a null
 * observer turns every call into a no-op.
 */
public class SynthesizerCallback implements Serializable {

    private final static String TAG = "SynthesizerCallback";

    private SynthesizerObserver mObserver;


    public SynthesizerCallback(SynthesizerObserver delegator) {
        this.mObserver = delegator;
    }


    /**
     * 合成回调函数
     *
     * @param ttsData 音频数据，bBegin为True时，为空
     * @param bBegin  是否是开始数据
     * @param bEnd    是否是结束数据
     * @param sMsgId  音频数据对应的合成文本的tag
     * @return 0
     */
    public int onCallback(byte[] ttsData, boolean bBegin, boolean bEnd, String sMsgId) {
        // Any Throwable from the observer is caught and printed, so a failing observer never
        // propagates out of this call and 0 is still returned.
        try {
            if (mObserver != null) {
                // The built text is never passed on; only the observer call below has an effect.
                StringBuilder sb = new StringBuilder();
                // A null ttsData is reported as length 0 here, but the observer still receives the
                // null array.
                sb.append("onCallback ttsDataLen").append(ttsData == null ? 0 : ttsData.length).append("bBegin:").append(bBegin).append(", bEnd:").append(bEnd).append(", sMsgId:").append(sMsgId);
                mObserver.onDataRet(ttsData, bBegin, bEnd, sMsgId);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 合成错误
     *
     * @param iCode   错误码
     * @param sMsg    错误描述
     * @param sMsgId, 音频数据对应的合成文本的tag
     * @return 0
     */
    public int onError(int iCode, String sMsg, String sMsgId) {

        try {
            if (mObserver != null) {
                mObserver.onErrorRet(iCode, sMsg, sMsgId);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 合成返回信息回调函数
     * 目前包含合成返回请求信息、返回音频信息等
     *
     * @param iType - 类型
     * @param sMsg  - 日志log字符串
     * @param sMsgId  消息id
     * @return  0
     */
    public int onInfoCallback(int iType, String sMsg, String sMsgId) {

        try {
            if (mObserver != null) {
                mObserver.onInfomationRet(iType, sMsg, sMsgId);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 日志回调函数
     * 回调客户设置的日志工具，打印日志使用
     *
     * @param iType - 类型
     * @param sMsg  - 日志log字符串
     * @return 0
     */
    public int onLogCallback(int iType, String sMsg) {
        try {
            if (mObserver != null) {
                mObserver.onLogCallback(iType, sMsg);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

}
