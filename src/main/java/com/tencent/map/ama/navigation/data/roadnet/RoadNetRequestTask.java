/*
 * Sends one POST for RoadNetManager on an AsyncTask background thread. The result is handled in
 * onPostExecute, which AsyncTask runs on the main thread. There the response goes to the manager's
 * callback, and the manager's requestTask is cleared so the manager accepts the next request.
 */
package com.tencent.map.ama.navigation.data.roadnet;

import android.os.AsyncTask;

import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.net.NetManager;
import com.tencent.tencentmap.net.NetResponse;

class RoadNetRequestTask extends AsyncTask<Void, Void, NetResponse> {
    final RoadNetManager roadNetManager;
    final int requestId;
    final byte[] postData;
    final String url;

    RoadNetRequestTask(RoadNetManager roadNetManager, String url, byte[] postData, int requestId) {
        this.roadNetManager = roadNetManager;
        this.url = url;
        this.postData = postData;
        this.requestId = requestId;
    }

    @Override // android.os.AsyncTask
    protected NetResponse doInBackground(Void... params) {
        NetResponse resp = null;
        try {
            // Any exception is logged and becomes a null result, which onPostExecute reports as
            // onFailure.
            resp = NetManager.getInstance().doPost(this.url, this.postData);
        } catch (Exception ex) {
            TLog.e("navi", 1, "downLoad road net data fail :" + ex.getMessage());
        }
        return resp;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(NetResponse resp) {
        super.onPostExecute(resp);
        // With no callback set, the result is dropped, but the in-flight marker below is still
        // cleared.
        if (this.roadNetManager.mCallback != null) {
            if (resp == null) {
                this.roadNetManager.mCallback.onFailure();
            } else {
                this.roadNetManager.mCallback.onResponse(this.requestId, resp);
            }
        }
        // Without this reset, startRequest would reject every later request.
        this.roadNetManager.requestTask = null;
    }
}
