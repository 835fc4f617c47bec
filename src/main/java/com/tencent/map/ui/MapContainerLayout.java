/*
 * Holds a map view, its map object and four markers as protected state that subclasses assign, and
 * forwards the host's lifecycle events to the map view. The getters return whatever subclasses
 * have stored, which may still be null. Each lifecycle method does nothing while the map view is
 * null.
 */
package com.tencent.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MapContainerLayout extends FrameLayout {
    protected MapView mapView;
    protected TencentMap mTencentMap;
    /**
     * Starts false and nothing in this class sets it, so its meaning belongs to subclasses.
     */
    protected boolean mapReady = false;
    protected Marker carMarker;
    protected Marker naviMarker;
    protected Marker destinationMarker;
    protected Marker centerMarker;

    public MapContainerLayout(Context context) {
        super(context);
    }

    public MapContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TencentMap getMap() {
        return this.mTencentMap;
    }

    public MapView getMapView() {
        return this.mapView;
    }

    public void onDestroy() {
        if (this.mapView != null) {
            this.mapView.onDestroy();
            // Clearing the reference after destroy makes every later lifecycle call a no-op
            // instead of touching a destroyed view.
            this.mapView = null;
        }
    }

    public void onPause() {
        if (this.mapView != null) {
            this.mapView.onPause();
        }
    }

    public void onRestart() {
        if (this.mapView != null) {
            this.mapView.onRestart();
        }
    }

    public void onResume() {
        if (this.mapView != null) {
            this.mapView.onResume();
        }
    }

    public void onStart() {
        if (this.mapView != null) {
            this.mapView.onStart();
        }
    }

    public void onStop() {
        if (this.mapView != null) {
            this.mapView.onStop();
        }
    }
}
