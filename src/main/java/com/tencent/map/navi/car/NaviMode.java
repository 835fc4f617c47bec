package com.tencent.map.navi.car;

/**
 * 导航视角模式
 */
public enum NaviMode {
    /**
     * Declaration order fixes ordinal(). Reordering constants changes values stored by ordinal.
     */
    MODE_3DCAR_TOWARDS_UP,
    MODE_2DMAP_TOWARDS_NORTH,
    MODE_OVERVIEW,
    MODE_REMAINING_OVERVIEW,
    MODE_BOUNCE
}
