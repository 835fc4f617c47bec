/*
 * Receives road net network responses and re-posts each one onto the drive engine's handler as a
 * ResponseTask; failures are ignored.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.navigation.data.roadnet.RoadNetManager.RoadNetCallback;
import com.tencent.tencentmap.net.NetResponse;

class ResponseListener implements RoadNetCallback {
    final DriveEngine driveEngine;

    ResponseListener(DriveEngine driveEngine) {
        this.driveEngine = driveEngine;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onResponse(int type, NetResponse response) {
        // A response is dropped when the handler or the road net manager is null, for example
        // after release.
        if (driveEngine.handler != null && driveEngine.roadNetManager != null) {
            driveEngine.handler.post(new ResponseTask(this, type, response));
        }
    }
}
