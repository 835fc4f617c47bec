/*
 * Runnable that forwards a captured navigation mode parameter to the drive engine's route guidance
 * engine when run.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetNaviModeInParam;

class SetNaviModeTask implements Runnable {
    final DriveEngine driveEngine;
    final QRouteGuidanceSetNaviModeInParam param;

    SetNaviModeTask(DriveEngine driveEngine, QRouteGuidanceSetNaviModeInParam param) {
        this.driveEngine = driveEngine;
        this.param = param;
    }

    @Override
    public void run() {
        driveEngine.routeGuidanceEngine.setNaviMode(param);
    }

}
