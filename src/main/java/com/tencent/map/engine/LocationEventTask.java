/*
 * Runnable that feeds one GPS location into the drive engine's point handling, always with a
 * second argument of 0.
 */
package com.tencent.map.engine;

class LocationEventTask implements Runnable {
    final DriveEngine driveEngine;
    final GpsLocation2 location;

    LocationEventTask(DriveEngine driveEngine, GpsLocation2 location) {
        this.driveEngine = driveEngine;
        this.location = location;
    }

    @Override
    public void run() {
        driveEngine.handleGpsPoint(location, 0);
    }
}
