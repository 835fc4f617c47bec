/*
 * Applies refreshed route summaries. Each summary's events are copied onto the route with the same
 * id in the drive engine's route set. The whole list is then used to update traffic times and send
 * traffic status.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteSummary;

import java.util.ArrayList;
import java.util.Iterator;

class RouteUpdateTask implements Runnable {
    final DriveEngine driveEngine;
    final ArrayList routes;

    RouteUpdateTask(DriveEngine driveEngine, ArrayList list) {
        this.driveEngine = driveEngine;
        this.routes = list;
    }

    @Override
    public void run() {
        Iterator iterator = routes.iterator();
        while (iterator.hasNext()) {
            // Every element must be a RouteSummary or the cast throws. Summaries whose id matches
            // no route are skipped.
            RouteSummary summary = (RouteSummary) iterator.next();
            Route route = driveEngine.carRouteSet.findRouteById(summary.routeID);
            if (route != null) {
                route.events = summary.events;
            }
        }
        driveEngine.updateTrafficTimes(routes);
        driveEngine.sendTrafficStatus(routes);
    }
}
