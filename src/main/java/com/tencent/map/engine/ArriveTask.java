/*
 * Runnable that trims route state on arrival: it keeps only the selected route in the route set
 * and deletes the candidate routes from the guidance engine.
 */
package com.tencent.map.engine;

class ArriveTask implements Runnable {
    final DriveEngine driveEngine;

    ArriveTask(DriveEngine driveEngine) {
        this.driveEngine = driveEngine;
    }

    @Override
    public void run() {
        if (driveEngine.carRouteSet != null) {
            driveEngine.carRouteSet.removeRoutesExceptSelected();
            driveEngine.routeGuidanceEngine.deleteAllCandidateRoutes();
        }
        // The waiting flag is cleared even when there is no route set.
        driveEngine.waiting = false;
    }
}
