/*
 * Wraps a native route-guidance engine, held as a long handle, and reaches it through
 * NavigationJNI. Inputs are JCE structs, serialized to UTF-8 byte arrays and passed with their
 * lengths. Outputs are written by native code into a byte buffer plus a one-element length array,
 * then decoded through the shared JceInputStream. Every method checks the handle first, so
 * initEngine must run before the others take effect; destroy resets the handle. Failure values
 * differ from method to method: some return 0, some -1, some null, and the void methods simply do
 * nothing.
 */
package com.tencent.map.ama.navigation.data.roadnet;

import app.navi.util.FileUtil2;
import app.navi.util.StorageUtil;

import android.content.Context;

import com.qq.taf.jce.JceInputStream;
import com.tencent.map.ama.navigation.data.DriveListener;
import com.tencent.map.ama.navigation.data.NavigationJNI;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceGetRemainRedLightsOutParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetEstrellaInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetFirstMapPointInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetGPSPointInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetGPSPointOutParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetMapPointsInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetNaviModeInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetRouteInParam;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetTrafficStatusInParam;
import com.tencent.navi.surport.logutil.TLog;

import java.io.File;

public class RouteGuidanceEngine {
    private long engineHandle;
    private Context mContext;
    /**
     * Shared by getRemainRedLights and setGpsPoint; it is re-wrapped around the output buffer
     * before each decode.
     */
    private JceInputStream mJceInputStream;
    private NavigationJNI mJni;
    /**
     * Output buffer reused on every setGpsPoint call. setGPSOutLength is a one-element array the
     * native side fills with the output size.
     */
    private byte[] setGPSOutData;
    private int[] setGPSOutLength;

    public RouteGuidanceEngine(Context context) {
        this.mContext = context;
        this.mJni = new NavigationJNI();
        this.mJceInputStream = new JceInputStream();
        // UTF-8, matching the encoding passed to every toByteArray call here.
        this.mJceInputStream.setServerEncoding("UTF-8");
        // 131072 bytes is 128 KiB.
        this.setGPSOutData = new byte[131072];
        this.setGPSOutLength = new int[1];
    }

    public void setListener(DriveListener listener) {
        this.mJni.setDriveListener(listener);
    }

    public void forceReflux() {
        if (this.engineHandle != 0) {
            this.mJni.nativeForceReflux(this.engineHandle);
        }
    }

    public int setNavData(byte[] offlineNavData, QRouteGuidanceSetMapPointsInParam inputParam) {
        byte[] tmp = null;
        // tmp stays null when the handle, the data or the parameter is missing, so the single null
        // check below returns 0 for every one of those cases.
        if (!(this.engineHandle == 0 || offlineNavData == null || offlineNavData.length <= 0 || inputParam == null)) {
            tmp = inputParam.toByteArray("UTF-8");
        }
        if (tmp == null) {
            return 0;
        }
        return this.mJni.nativeSetNavData(this.engineHandle, offlineNavData, offlineNavData.length, tmp, tmp.length);
    }

    public void destroy() {
        if (this.engineHandle != 0) {
            this.mJni.nativeDestroyEngine(this.engineHandle);
            this.engineHandle = 0;
        }
    }

    public int deleteAllCandidateRoutes() {
        // Gives 0 once the native call is made and -1 without an engine; the native call's own
        // outcome is not checked.
        int ret = -1;
        if (this.engineHandle != 0) {
            this.mJni.nativeDeleteAllCandidateRoute(this.engineHandle);
            ret = 0;
        }
        return ret;
    }

    public QRouteGuidanceGetRemainRedLightsOutParam getRemainRedLights() {
        if (this.engineHandle == 0) {
            return null;
        }
        int[] length = new int[1];
        // A new 128 KiB buffer is allocated on each call, unlike setGpsPoint, which reuses its
        // field.
        byte[] data = new byte[131072];
        this.mJni.nativeGetRemainRedLights(this.engineHandle, data, length);
        if (length[0] <= 0) {
            return null;
        }
        // The whole buffer is wrapped; length[0] is used only to detect empty output.
        this.mJceInputStream.wrap(data);
        QRouteGuidanceGetRemainRedLightsOutParam output = new QRouteGuidanceGetRemainRedLightsOutParam();
        try {
            output.readFrom(this.mJceInputStream);
            return output;
        } catch (Exception e) {
            // A decode failure is logged and turned into null, the same value as "no engine" or
            // "no data".
            TLog.e("[JNI_Wrapper]", 1, "getRemainRedLights : " + e.getMessage());
            return null;
        }
    }

    public boolean isInTunnel() {
        // True only with a live engine whose native state is exactly 1; any other value counts as
        // not in a tunnel.
        return this.engineHandle != 0 && this.mJni.nativeGetTunnelInsState(this.engineHandle) == 1;
    }

    public void setFencePoints(byte[] data) {
        if (this.engineHandle != 0 && data != null && data.length > 0) {
            this.mJni.nativeSetFencePoints(this.engineHandle, data, data.length);
        }
    }

    public void initEngine(String offlineNavDataPath, RoadNetManager roadNetManager) {
        if (this.engineHandle == 0) {
            // If the offline data file is missing, the engine is still created, with a null path.
            if (FileUtil2.exists2(offlineNavDataPath)) {
                this.engineHandle = this.mJni.nativeInitEngine(offlineNavDataPath);
            } else {
                this.engineHandle = this.mJni.nativeInitEngine(null);
            }
            // HMM setup runs only when an initialized RoadNetManager is supplied. It links the
            // engine to that manager's native handle and to the roadNet directory
            // RoadNetManager.init uses. A false result is logged, exceptions are ignored, and the
            // engine handle is kept in either case.
            if (roadNetManager != null && roadNetManager.isInitialized().booleanValue()) {
                String hmmDir = StorageUtil.getNaviDirPath(this.mContext) + File.separator + "roadNet";
                long roadNetHandle = roadNetManager.getHandle();
                try {
                    if (!Boolean.valueOf(this.mJni.nativeInitHmm(this.engineHandle, roadNetHandle, hmmDir)).booleanValue()) {
                        TLog.e("navisdk", 1, "nativeInitHmm_failed!");
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void setNaviMode(QRouteGuidanceSetNaviModeInParam param) {
        if (this.engineHandle != 0 && param != null) {
            byte[] paraArray = param.toByteArray("UTF-8");
            this.mJni.nativeSetNaviMode(this.engineHandle, paraArray, paraArray.length);
        }
    }

    public void setEstrella(QRouteGuidanceSetEstrellaInParam param) {
        if (this.engineHandle != 0 && param != null) {
            byte[] paraArray = param.toByteArray("UTF-8");
            this.mJni.nativeSetEstrella(this.engineHandle, paraArray, paraArray.length);
        }
    }

    public void setFirstMapPoint(QRouteGuidanceSetFirstMapPointInParam param) {
        if (this.engineHandle != 0 && param != null) {
            byte[] paraArray = param.toByteArray("UTF-8");
            this.mJni.nativeSetFirstMapPoint(this.engineHandle, paraArray, paraArray.length);
        }
    }

    public int addNewRoutes(byte[] data, QRouteGuidanceSetMapPointsInParam inputParam) {
        // Same guards as setNavData, but this returns -1 rather than 0 when they fail.
        byte[] tmp = null;
        if (!(this.engineHandle == 0 || data == null || data.length <= 0 || inputParam == null)) {
            tmp = inputParam.toByteArray("UTF-8");
        }
        if (tmp == null) {
            return -1;
        }
        return this.mJni.nativeAddNewRoutes(this.engineHandle, data, data.length, tmp, tmp.length);
    }

    public int setRoute(QRouteGuidanceSetRouteInParam inputParam) {
        // Returns 0 when there is no engine or no parameter; otherwise it returns the native
        // result.
        if (this.engineHandle == 0 || inputParam == null) {
            return 0;
        }
        byte[] input = inputParam.toByteArray("UTF-8");
        return this.mJni.nativeSetRoute(this.engineHandle, input, input.length);
    }

    public QRouteGuidanceSetGPSPointOutParam setGpsPoint(QRouteGuidanceSetGPSPointInParam inputParam) {
        // The result is decoded from setGPSOutData, which the next call overwrites. It is null
        // when there is no engine, the native side reports length 0 or less, or decoding fails;
        // decode failures are not logged.
        if (this.engineHandle == 0 || inputParam == null) {
            return null;
        }
        byte[] input = inputParam.toByteArray("UTF-8");
        this.mJni.nativeSetGPSPoint(this.engineHandle, input, input.length, this.setGPSOutData, this.setGPSOutLength);
        if (this.setGPSOutLength[0] <= 0) {
            return null;
        }
        this.mJceInputStream.wrap(this.setGPSOutData);
        QRouteGuidanceSetGPSPointOutParam output = new QRouteGuidanceSetGPSPointOutParam();
        try {
            output.readFrom(this.mJceInputStream);
            return output;
        } catch (Exception e) {
            return null;
        }
    }

    public void setTrafficStatus(QRouteGuidanceSetTrafficStatusInParam inputParam) {
        // Ignored without an engine or parameter, like setNaviMode, setEstrella and
        // setFirstMapPoint.
        if (this.engineHandle != 0 && inputParam != null) {
            byte[] paraArray = inputParam.toByteArray("UTF-8");
            this.mJni.nativeSetTrafficStatus(this.engineHandle, paraArray, paraArray.length);
        }
    }
}
