package com.tencent.map.navi;

import com.tencent.map.navi.car.NaviMode;

/**
 * 导航视角模式变化的回调
 */
public interface NaviModeChangeCallback {
    /**
     * Receives the view mode just selected, one of the NaviMode constants.
     */
    void onNaviModeChanged(NaviMode naviMode);
}
