/*
 * Wraps a native walking-guidance engine, held as a long handle, and reaches it through
 * NavigationJNI. A zero handle means "not initialized". initWalkEngine must run before setWalkData
 * or setWalkGpsPoint; before that, those calls do nothing or return 0. destroy frees the native
 * engine and resets the handle to zero, so initWalkEngine can create a new one.
 */
package com.tencent.map.ama.navigation.data.guidance;

import com.tencent.map.ama.navigation.data.NavData;
import com.tencent.map.ama.navigation.data.NavigationJNI;

public class WalkGuidanceEngine {
    private long engineHandle;
    private NavigationJNI mJni = new NavigationJNI();

    public int setWalkData(int[] segIndex, int[] length, int nodeCoorCount, byte[][] nodeCoors, int trafficCount, byte[][] trafficInfo, int guideCount, byte[][] guideInfo, int id, int totalDistance, int distance, int maxSegment, int capacity) {
        // Returns 0 without calling native code when there is no engine or a required array is
        // missing. trafficInfo and guideInfo are passed on even if null.
        if (this.engineHandle == 0 || segIndex == null || length == null || nodeCoors == null) {
            return 0;
        }
        return this.mJni.nativeSetWalkData(this.engineHandle, segIndex, length, nodeCoorCount, nodeCoors, trafficCount, trafficInfo, guideCount, guideInfo, id, totalDistance, distance, maxSegment, capacity);
    }

    /**
     * The listener is registered on the JNI wrapper, not through the handle, so it can be set
     * before the engine exists.
     */
    public void setGuidanceData(NavData listener) {
        this.mJni.setWalkListener(listener);
    }

    public void destroy() {
        if (this.engineHandle != 0) {
            this.mJni.nativeDestroyWalkEngine(this.engineHandle);
            this.engineHandle = 0;
        }
    }

    public void initWalkEngine() {
        // The guard stops a second call from replacing, and losing, a live native engine.
        if (this.engineHandle == 0) {
            this.engineHandle = this.mJni.nativeInitWalkEngine();
        }
    }

    public boolean isInitialized() {
        return this.engineHandle != 0;
    }

    public void setWalkGpsPoint(byte[] segCoorData, byte[] segInfoData, byte[] posInfoData, int length) {
        // Skips the native call when the engine is missing or any data array is null; the caller
        // gets no signal.
        if (this.engineHandle != 0 && segCoorData != null && segInfoData != null && posInfoData != null) {
            this.mJni.nativeSetWalkGPSPoint(this.engineHandle, segCoorData, segInfoData, posInfoData, length);
        }
    }
}
