/*
 * Removes the route with the stored id from the drive engine's route set when a set exists, and
 * always clears the waiting flag afterwards.
 */
package com.tencent.map.engine;

class SetRoadNameTask implements Runnable {
    final DriveEngine driveEngine;
    final String routeId;

    SetRoadNameTask(DriveEngine driveEngine, String routeId) {
        this.driveEngine = driveEngine;
        this.routeId = routeId;
    }

    @Override
    public void run() {
        if (driveEngine.carRouteSet != null) {
            driveEngine.carRouteSet.removeRouteById(this.routeId);
        }
        driveEngine.waiting = false;
    }
}
