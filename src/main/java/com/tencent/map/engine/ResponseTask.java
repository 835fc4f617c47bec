/*
 * Runnable that delivers one captured network response and its type to the road net manager. The
 * manager is read from the listener's drive engine at run time, not when the task is posted.
 */
package com.tencent.map.engine;

import com.tencent.tencentmap.net.NetResponse;

class ResponseTask implements Runnable {
    final ResponseListener listener;
    final NetResponse response;
    final int type;

    ResponseTask(ResponseListener listener, int type, NetResponse response) {
        this.listener = listener;
        this.type = type;
        this.response = response;
    }

    @Override
    public void run() {
        listener.driveEngine.roadNetManager.deliverResponse(type, response);
    }
}
