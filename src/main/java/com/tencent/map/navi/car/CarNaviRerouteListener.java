/*
 * Turns each reroute click into a route change on the manager with type 3.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.protocol.RerouteListener;

/**
 * 内部类，用于重新规划路线点击的回调
 */
class CarNaviRerouteListener implements RerouteListener {
    final TencentCarNaviManager manager;

    CarNaviRerouteListener(TencentCarNaviManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRerouteClick() {
        manager.changeNaviRoute(3);
    }
}
