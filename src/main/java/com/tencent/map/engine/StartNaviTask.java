/*
 * Runnable that asks the drive engine's route guidance engine to force a reflux when run.
 */
package com.tencent.map.engine;

class StartNaviTask implements Runnable {
    final DriveEngine driveEngine;

    StartNaviTask(DriveEngine driveEngine) {
        this.driveEngine = driveEngine;
    }

    @Override
    public void run() {
        driveEngine.routeGuidanceEngine.forceReflux();
    }
}
