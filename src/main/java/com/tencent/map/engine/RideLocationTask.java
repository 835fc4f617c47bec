/*
 * Carries one GPS fix to RideNavEngine's handler thread, where run calls processLocation with
 * reason 0.
 */
package com.tencent.map.engine;

class RideLocationTask implements Runnable {

    final GpsLocation2 location;

    final RideNavEngine engine;

    RideLocationTask(RideNavEngine navEngine, GpsLocation2 gpsLocation) {
        engine = navEngine;
        location = gpsLocation;
    }

    @Override
    public void run() {
        engine.processLocation(location, 0);
    }
}
