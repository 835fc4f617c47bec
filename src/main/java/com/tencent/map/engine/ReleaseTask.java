/*
 * Releases a DriveEngine. It destroys the guidance engine and, if present, the road net manager,
 * clears the JCE stream, drops every queued handler message and quits the handler's looper.
 */
package com.tencent.map.engine;

class ReleaseTask implements Runnable {
    final DriveEngine driveEngine;

    ReleaseTask(DriveEngine driveEngine) {
        this.driveEngine = driveEngine;
    }

    @Override
    public void run() {
        driveEngine.routeGuidanceEngine.destroy();
        driveEngine.routeGuidanceEngine = null;
        if (driveEngine.roadNetManager != null) {
            driveEngine.roadNetManager.destroy();
            driveEngine.roadNetManager = null;
        }
        driveEngine.jceInputStream = null;
        driveEngine.handler.removeCallbacksAndMessages(null);
        driveEngine.handler.getLooper().quit();
        // ResponseListener checks handler for null, so once it is null here, network responses are
        // no longer posted.
        driveEngine.handler = null;
    }
}
