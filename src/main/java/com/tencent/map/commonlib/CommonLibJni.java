/*
 * Exposes the txcommonlib native library: an engine with a long handle that takes GPS points and
 * map point sets and answers geometric queries, plus static encryption and decryption of enlarged
 * map image data. The instance methods are synchronized on the CommonLibJni object, so calls on
 * one instance run one at a time, and each takes the long returned by nativeInitEngine.
 */
package com.tencent.map.commonlib;

import com.tencent.navi.surport.logutil.TLog;

public class CommonLibJni {
    static {
        try {
            // A load failure is logged through TLog and class initialization continues.
            System.loadLibrary("txcommonlib");
        } catch (UnsatisfiedLinkError e) {
            TLog.e("jni", 1, e);
        }
    }

    /**
     * 初始化一个路引擎
     */
    public  synchronized native long nativeInitEngine(int loggingTag);

    /**
     * 更新GPS点
     */
    public native synchronized void nativeSetGPSPoint(long hEngine, byte[] gpsPoint, byte[] result);

    /**
     * 设置地图点集
     */
    public native synchronized void nativeSetMapPoints(long hEngine, double[] xpts, double[] ypts, int npts);

    public synchronized native void nativeClearEngine(long hEngine);

    /**
     * 摧毁一个路引擎实例
     */
    public synchronized native void nativeDestroyEngine(long hEngine);

    public synchronized native double nativeGetVerticalDistanceFromMapPointToLine(long hEngine, byte[] pt, byte[] ptStart,
            byte[] ptEnd);

    public synchronized native boolean nativeCheckPointInRect(long hEngine, int[] xpts, int[] ypts, int npts, byte[] pt);

    /**
     * 加密大地图图片数据
     * @param in 原数据
     * @param out 加密数据
     */
    public static final native void encryptEnlargeImageData(byte[] in, byte[] out);

    /**
     * 解密大地图图片数据
     * @param in 加密数据
     * @param out 原始数据
     */
    public static final native void decryptEnlargeImageData(byte[] in, byte[] out);
}
