/*
 * Builds the native bicycle navigation engine for a RideNavEngine and initializes it from the
 * given path with the owner's enabled flag. It then creates a JCE input stream with UTF-8 server
 * encoding. attachEngine runs last, after both objects exist.
 */
package com.tencent.map.engine;

import com.qq.taf.jce.JceInputStream;
import com.tencent.map.ama.navigation.data.engine.BicycleNavEngine;

class InitEngineTask implements Runnable {
    final RideNavEngine rideNavEngine;
    final String path;

    InitEngineTask(RideNavEngine rideNavEngine, String path) {
        this.rideNavEngine = rideNavEngine;
        this.path = path;
    }

    @Override
    public void run() {
        rideNavEngine.nativeEngine = new BicycleNavEngine();
        rideNavEngine.nativeEngine.initEngine(path, rideNavEngine.enabled);
        rideNavEngine.jceStream = new JceInputStream();
        rideNavEngine.jceStream.setServerEncoding("UTF-8");
        rideNavEngine.attachEngine();
    }
}
