/*
 * Wraps the native bicycle engine behind one long handle, where 0 means no engine exists.
 * initEngine creates it once, setData and setGpsPoint forward to NavigationJNI only while the
 * handle is set, and destroyEngine releases it and resets the handle so a later initEngine can
 * create a new one.
 */
package com.tencent.map.ama.navigation.data.engine;

import app.navi.util.FileUtil2;
import app.navi.util.StringUtil;

import com.tencent.map.ama.navigation.data.NavData;
import com.tencent.map.ama.navigation.data.NavigationJNI;

import java.io.UnsupportedEncodingException;

public class BicycleNavEngine {
    private long engineHandle;
    private NavigationJNI jni = new NavigationJNI();

    public void setListener(NavData listener) {
        this.jni.setBicycleListener(listener);
    }

    public void destroyEngine() {
        if (this.engineHandle != 0) {
            this.jni.nativeDestroyBicycleEngine(this.engineHandle);
            this.engineHandle = 0;
        }
    }

    public void initEngine(String navBin, Boolean isTest) {
        // the path is handed over only when it is set and present
        byte[] navBytes = new byte[0];
        // A blank or missing path, or an encoding failure, leaves navBytes as an empty array.
        if (!StringUtil.isBlank(navBin) && FileUtil2.exists2(navBin)) {
            try {
                navBytes = navBin.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
            }
        }

        // A second call while an engine exists keeps the old handle and ignores the new path; a
        // null isTest throws on unboxing.
        if (this.engineHandle == 0) {
            this.engineHandle = this.jni.nativeInitBicycleEngine(navBytes, isTest.booleanValue());
        }
    }

    public int setData(int[] xs, int[] ys, int segmentId,
            byte[][] names, int segmentLinkDirection,
            byte[][] types, int linkType, byte[][] multiDirIndex,
            int multiDirCount, int linkId, int reserved,
            int linkAvgSpeed, int turnType) {
        // Returns 0 without calling native code when no engine exists or a required array is null;
        // types and multiDirIndex are passed on unchecked.
        if (this.engineHandle == 0 || xs == null || ys == null || names == null) {
            return 0;
        }
        return this.jni.nativeSetBicycleData(this.engineHandle, xs, ys, segmentId,
                names, segmentLinkDirection, types, linkType, linkId, reserved, linkAvgSpeed,
                turnType, multiDirIndex, multiDirCount);
    }

    public void setGpsPoint(byte[] m, byte[] s, byte[] p, int type) {
        if (this.engineHandle != 0 && m != null && s != null && p != null) {
            this.jni.nativeSetBicycleGPSPoint(this.engineHandle, m, s, p, type);
        }
    }
}
