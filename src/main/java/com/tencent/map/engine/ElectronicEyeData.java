/*
 * Extends ElectronicEye with a type code and a route point index. Its setters write the inherited
 * distance, limitSpeed and latlng fields directly.
 */
package com.tencent.map.engine;

import com.tencent.map.navi.data.ElectronicEye;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ElectronicEyeData extends ElectronicEye {
    private int type;

    private int pointIndex;

    public int getType() {
        return type;
    }

    public int getPointIndex() {
        return pointIndex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLimitSpeed(int limitSpeed) {
        this.limitSpeed = limitSpeed;
    }

    public void setPoint(LatLng latlng) {
        this.latlng = latlng;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }


}
