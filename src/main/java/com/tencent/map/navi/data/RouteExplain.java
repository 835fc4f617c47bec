package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 路线说明（如轮渡、限行）：类型、文字与所在路段的点串
 */
public class RouteExplain {
    /**
     * Type codes are plain ints and are not defined here.
     */
    private int explainType;
    private String content;
    /**
     * Stored by reference and null until set.
     */
    private ArrayList<LatLng> points;

    public int getExplainType() {
        return explainType;
    }

    public void setExplainType(int explainType) {
        this.explainType = explainType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<LatLng> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<LatLng> points) {
        this.points = points;
    }
}
