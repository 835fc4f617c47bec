/*
 * Applies a route search result. It records the routes in the drive engine's route set when one
 * exists, adds the raw data to the guidance engine as new routes, refreshes red lights, and
 * reports route segments to the callback on success.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetMapPointsInParam;
import com.tencent.map.search.carroute.RouteResult;

class MapPointsResultTask implements Runnable {
    final DriveEngine driveEngine;
    final RouteResult result;

    MapPointsResultTask(DriveEngine driveEngine, RouteResult result) {
        this.driveEngine = driveEngine;
        this.result = result;
    }

    @Override
    public void run() {
        // A null result is ignored before any state is touched.
        if (result == null) {
            return;
        }
        if (driveEngine.carRouteSet != null) {
            driveEngine.carRouteSet.addRoutes(result);
        }
        QRouteGuidanceSetMapPointsInParam param = new QRouteGuidanceSetMapPointsInParam();
        param.route_for_what = 13;
        int ret = driveEngine.routeGuidanceEngine.addNewRoutes(result.data, param);
        driveEngine.updateRedLights();
        // Only a return code of 0 counts as success; red lights are refreshed even when adding the
        // routes fails.
        if (ret == 0 && driveEngine.mCallback != null) {
            driveEngine.mCallback.onRouteSegments(result.routes);
        }
    }
}
