/*
 * Holds the data for one map marker: a position, three text fields, an optional bitmap icon and an
 * integer marker type. Every field is public, so the setters are not the only way to change state,
 * and point and icon start null.
 */
package com.tencent.map.ama.data.route;

import android.graphics.Bitmap;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * marker标记模型
 * 
 */
public class RouteMarker {
    /**
     * There is no getter for point or markerType, so callers read these two through the public
     * fields.
     */
    public LatLng point = null;
    public String title, subtitle, snippet;
    public Bitmap icon = null;
    public int markerType;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public Bitmap getIcon() {
        return this.icon;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public void setPoint(LatLng point) {
        this.point = point;
    }

    public void setMarkerType(int markerType) {
        this.markerType = markerType;
    }
}
