/*
 * On a road type update, stores the type in the manager's sessionCounter and then asks for a route
 * change with type 2, in that order.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.protocol.RoadTypeListener;

/**
 * 内部类，用于道路类型修改的回调
 */
class CarNaviRoadTypeListener implements RoadTypeListener {
    final TencentCarNaviManager manager;

    CarNaviRoadTypeListener(TencentCarNaviManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUpdateRoadType(int type) {
        manager.sessionCounter = type;
        manager.changeNaviRoute(2);
    }
}
