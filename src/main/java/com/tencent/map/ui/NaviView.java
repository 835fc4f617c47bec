/*
 * Wraps a map in a FrameLayout that holds the map, its MapView, four markers and an info-window
 * flag as public fields. None of them is assigned here except that onDestroy clears mMapView, so
 * callers set them directly. The lifecycle methods forward to mMapView only while it is set.
 */
package com.tencent.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/**
 * MapView的封装
 */
public class NaviView extends FrameLayout {
    public TencentMap mTencentMap;
    public MapView mMapView;

    public Marker mFromMarker;
    public Marker mToMarker;
    public Marker mRealFromMarker;
    public Marker mRealToMarker;

    public boolean mInfoWindowEnable = false;

    public NaviView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NaviView(Context context) {
        super(context);
    }

    public TencentMap getMap() {
        return mTencentMap;
    }

    public MapView getMapView() {
        return mMapView;
    }

    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    public void onStart() {
        if (mMapView != null) {
            mMapView.onStart();
        }
    }

    public void onStop() {
        if (mMapView != null) {
            mMapView.onStop();
        }
    }

    public void onRestart() {
        if (mMapView != null) {
            mMapView.onRestart();
        }
    }

    /**
     * Clearing mMapView after destroying it turns every later lifecycle call into a no-op, while
     * mTencentMap keeps its reference.
     */
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }

}
