/*
 * Installs a new route set for navigation. It resets the drive engine and stores the set. It then
 * builds parameters from the selected route (id, remaining time and distance, purpose code) and
 * passes that route's payload to the guidance engine.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.navigation.data.car.routeguidance.QRouteGuidanceSetMapPointsInParam;
import com.tencent.map.navi.car.CarRouteSet;

import java.util.ArrayList;

class SetMapPointsTask implements Runnable {
    final DriveEngine driveEngine;
    final CarRouteSet carRouteSet;
    final int routeForWhat;

    SetMapPointsTask(DriveEngine driveEngine, CarRouteSet carRouteSet, int routeForWhat) {
        this.driveEngine = driveEngine;
        this.carRouteSet = carRouteSet;
        this.routeForWhat = routeForWhat;
    }

    @Override
    public void run() {
        driveEngine.reset();
        driveEngine.carRouteSet = carRouteSet;
        Route select = driveEngine.carRouteSet.getSelectedRoute();
        QRouteGuidanceSetMapPointsInParam param = new QRouteGuidanceSetMapPointsInParam();
        param.route_for_what = routeForWhat;
        param.selected_route_id = select.getRouteId();
        param.remain_time = select.time;
        param.remain_distance = select.distance;
        ArrayList<String> otherRouteIds = carRouteSet.otherRouteIds;
        // Other route ids are set as forbidden only when the list is non-empty; a null or empty
        // list leaves the parameter at its default.
        if (otherRouteIds != null && otherRouteIds.size() > 0) {
            param.vec_forbidden_route_id = otherRouteIds;
        }
        driveEngine.routeGuidanceEngine.setNavData(select.payload, param);
        // Traffic light counts are reset only after the guidance engine has received the new data.
        driveEngine.resetTrafficLightNumbers();
    }
}
