package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 电子眼：位置、限速与距离
 */
public class ElectronicEye {
    /**
     * Protected with getters only, so values are filled in by subclasses or this package.
     */
    protected LatLng latlng;
    protected int limitSpeed;
    protected int distance;

    /**
     * Null until latlng is set.
     */
    public LatLng getPoint() {
        return latlng;
    }

    public int getLimitSpeed() {
        return limitSpeed;
    }

    public int getDistance() {
        return distance;
    }
}
