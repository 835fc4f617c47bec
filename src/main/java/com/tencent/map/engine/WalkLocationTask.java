/*
 * Carries one GPS fix to WalkNavEngine's handler thread, where run calls handleLocationEvent with
 * 0 as the second argument.
 */
package com.tencent.map.engine;

class WalkLocationTask implements Runnable {
    final WalkNavEngine navEngine;
    final GpsLocation2 location;

    WalkLocationTask(WalkNavEngine self, GpsLocation2 data) {
        navEngine = self;
        location = data;
    }

    @Override
    public void run() {
        navEngine.handleLocationEvent(location, 0);
    }
}
