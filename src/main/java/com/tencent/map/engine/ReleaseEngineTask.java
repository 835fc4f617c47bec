/*
 * Tears down a RideNavEngine. It destroys the native engine, drops every pending handler task,
 * quits the handler's looper, and then nulls the engine, handler and stream references.
 */
package com.tencent.map.engine;

class ReleaseEngineTask implements Runnable {
    final RideNavEngine rideNavEngine;

    ReleaseEngineTask(RideNavEngine rideNavEngine) {
        this.rideNavEngine = rideNavEngine;
    }

    @Override
    public void run() {
        rideNavEngine.nativeEngine.destroyEngine();
        rideNavEngine.nativeEngine = null;
        rideNavEngine.handler.removeCallbacksAndMessages(null);
        rideNavEngine.handler.getLooper().quit();
        rideNavEngine.handler = null;
        rideNavEngine.jceStream = null;
    }
}
