package com.tencent.map.navi;

import com.tencent.map.ama.data.route.Route;

/**
 * 地图行为回调
 *
 */
public interface NaviMapActionCallback {
    /**
     * 点击途径点之后的回调
     */
    public void onFollowRouteClick(Route route);
}
