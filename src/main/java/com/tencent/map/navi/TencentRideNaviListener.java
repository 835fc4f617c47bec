package com.tencent.map.navi;

/**
 * 骑行导航事件的监听，另收传感器给出的方向
 */
public interface TencentRideNaviListener extends TencentNaviListener {
    /**
     * Direction comes from the device sensor, apart from the location's own direction.
     */
    void onDirectionUpdateBySensor(float direction);
}
