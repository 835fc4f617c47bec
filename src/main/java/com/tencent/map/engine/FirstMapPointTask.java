/*
 * Runnable that forwards a first-map-point parameter object to the drive engine's route guidance
 * engine when run. The parameter is captured at construction and passed on unchanged.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetFirstMapPointInParam;

class FirstMapPointTask implements Runnable {
    final DriveEngine driveEngine;
    final QRouteGuidanceSetFirstMapPointInParam param;

    FirstMapPointTask(DriveEngine driveEngine, QRouteGuidanceSetFirstMapPointInParam param) {
        this.driveEngine = driveEngine;
        this.param = param;
    }

    @Override
    public void run() {
        driveEngine.routeGuidanceEngine.setFirstMapPoint(param);
    }

}
