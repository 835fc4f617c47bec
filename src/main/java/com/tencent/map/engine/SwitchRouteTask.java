/*
 * Makes the route with the given id the selected one and tells the guidance engine, passing a
 * saving time. Every path ends by clearing the waiting flag.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetRouteInParam;

class SwitchRouteTask implements Runnable {
    final DriveEngine driveEngine;
    final String routeId;

    SwitchRouteTask(DriveEngine driveEngine, String routeId) {
        this.driveEngine = driveEngine;
        this.routeId = routeId;
    }

    @Override
    public void run() {
        Route current = driveEngine.carRouteSet.getSelectedRoute();
        Route newRoute = driveEngine.carRouteSet.findRouteById(routeId);
        // The task ends with no changes if there is no current route, the id is unknown, or the id
        // names the route already selected.
        if (current == null || newRoute == null || current == newRoute) {
            driveEngine.waiting = false;
            return;
        }
        // Speed monitor state is cleared before selection, even if selectRoute then returns false.
        driveEngine.speedMonitorStatus = null;
        driveEngine.speedMonitorIndex = -1;
        // Difference in detour counts: for example, current 5 and new 3 give a saving time of 2.
        int savingTime = current.detourCount - newRoute.detourCount;
        if (driveEngine.carRouteSet.selectRoute(routeId)) {
            QRouteGuidanceSetRouteInParam param = new QRouteGuidanceSetRouteInParam();
            param.route_id = routeId;
            param.saving_time = savingTime;
            driveEngine.routeGuidanceEngine.setRoute(param);
            driveEngine.updateRedLights();
        }
        driveEngine.waiting = false;
    }
}
