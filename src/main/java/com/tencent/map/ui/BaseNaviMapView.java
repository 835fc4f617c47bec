package com.tencent.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/**
 * 导航地图视图的基类：持有子类创建的地图视图与起终点标注，并把生命周期转给地图视图
 */
public class BaseNaviMapView extends FrameLayout {
    /**
     * Subclasses create this. Until they do it is null, and the lifecycle methods below do
     * nothing.
     */
    protected MapView mapView;
    protected TencentMap mTencentMap;
    protected Marker startMarker;
    protected Marker endMarker;
    protected Marker realStartMarker;
    protected Marker realEndMarker;
    protected boolean infoWindowEnabled;

    /**
     * This is the only constructor, so subclasses must pass attrs and the style attribute
     * themselves.
     */
    public BaseNaviMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TencentMap getMap() {
        return mTencentMap;
    }

    /**
     * Each lifecycle method forwards to the map view only when one exists. The host must call
     * these from its own lifecycle.
     */
    public void onStart() {
        if (mapView != null) {
            mapView.onStart();
        }
    }

    public void onRestart() {
        if (mapView != null) {
            mapView.onRestart();
        }
    }

    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
    }

    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
