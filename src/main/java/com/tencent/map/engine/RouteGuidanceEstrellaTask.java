/*
 * Runnable that passes a captured estrella parameter object to the drive engine's route guidance
 * engine when run, without changing it.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetEstrellaInParam;

class RouteGuidanceEstrellaTask implements Runnable {
    final DriveEngine driveEngine;
    final QRouteGuidanceSetEstrellaInParam param;

    RouteGuidanceEstrellaTask(DriveEngine driveEngine, QRouteGuidanceSetEstrellaInParam param) {
        this.driveEngine = driveEngine;
        this.param = param;
    }

    @Override
    public void run() {
        driveEngine.routeGuidanceEngine.setEstrella(param);
    }

}
