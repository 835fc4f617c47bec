/*
 * Owns a native road-network handle (the Npd calls) and carries its network requests over HTTP.
 * After init registers this object as the native callback, native code calls netRequest. That
 * starts a RoadNetRequestTask, which reports its result to the RoadNetCallback. deliverResponse
 * sends a response, or a cancellation, back into the native side. A zero handle means
 * "uninitialized", and destroy returns to that state.
 */
package com.tencent.map.ama.navigation.data.roadnet;

import app.navi.util.StorageUtil;

import android.content.Context;
import android.os.AsyncTask;

import com.tencent.map.ama.route.search.JNI;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.search.SearchServerConfig;
import com.tencent.tencentmap.net.NetResponse;

import java.io.File;

public class RoadNetManager implements JNI.NpdCallback {
    public static final String[] ROAD_NET_FILES = {"routemap.xgb.model", "compilelist.txt", "yaw_rules_for_hmm_yaw.xml"};
    RoadNetCallback mCallback;
    private Context mContext;
    private long nativeHandle;
    /**
     * Non-null while a request is in flight; RoadNetRequestTask sets it back to null when it
     * finishes.
     */
    AsyncTask<Void, Void, NetResponse> requestTask;
    JNI jni;

    public RoadNetManager(Context context) {
        this.mContext = context;
        this.jni = new JNI();
    }

    /**
     * Allows only one request at a time. If a task is already running, or the URL is null or
     * empty, the request is dropped without telling the native side or the callback.
     */
    private void startRequest(int requestId, byte[] postData) {
        String url = SearchServerConfig.offlineNavUrl;
        if (this.requestTask == null && url != null && !url.isEmpty()) {
            this.requestTask = new RoadNetRequestTask(this, url, postData, requestId);
            this.requestTask.execute(new Void[0]);
        }
    }

    public void destroy() {
        if (this.nativeHandle != 0) {
            JNI.NpdDestroy(this.nativeHandle);
            this.nativeHandle = 0;
        }
    }

    public long getHandle() {
        return this.nativeHandle;
    }

    public Boolean isInitialized() {
        // Gives true exactly when a native handle exists.
        return (this.nativeHandle != 0 ? 1 : 0) != 0;
    }

    @Override // com.tencent.map.ama.route.search.JNI.NpdCallback
    public void netRequest(int requestId, byte[] postData) {
        startRequest(requestId, postData);
    }

    public void setCallback(RoadNetCallback callback) {
        this.mCallback = callback;
    }

    public void deliverResponse(int requestId, NetResponse response) {
        // With no handle, the response is ignored. A null response, or one without data, cancels
        // the native block for that requestId. Otherwise the data is handed over, and requestId is
        // not passed along.
        if (this.nativeHandle == 0) {
            return;
        }
        if (response == null || response.data == null) {
            JNI.NpdOnlineCancelBlock(this.nativeHandle, requestId);
        } else {
            JNI.NpdOnlineSetResponse(this.nativeHandle, response.data);
        }
    }

    public interface RoadNetCallback {
        void onFailure();

        void onResponse(int requestId, NetResponse response);
    }

    public void init(boolean enable31MapLon) {
        String naviDir = StorageUtil.getNaviDirPath(this.mContext);
        String roadNetPath = naviDir + File.separator + "roadNet";
        // The database is online.db and the working directory is roadNet, both under the
        // navigation directory; RouteGuidanceEngine.initEngine uses the same roadNet directory.
        // The last argument is 2 when enable31MapLon is set and 0 otherwise.
        this.nativeHandle = JNI.NpdInit(roadNetPath + File.separator + "online.db", roadNetPath + File.separator, TencentNavi.getDeviceId(this.mContext), "5.2.9.4", enable31MapLon ? 2 : 0);
        if (this.nativeHandle != 0) {
            // The callback is registered only when native init returned a handle, so netRequest
            // cannot arrive for a failed init.
            JNI.NpdSetCallback(this.nativeHandle, this);
        }
    }
}
