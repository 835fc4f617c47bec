/*
 * Draws one clickable bubble marker on a TencentMap for each string tag, built from a
 * RoutePointDelta. The markers map and the bubbleInfos map share the same keys. updateMarker
 * creates a marker, or rebuilds it, or just moves it, depending on how the new info differs from
 * the stored one. Night-mode and config changes rebuild every bubble from the stored infos. While
 * hidden, the overlay ignores updates. Bubble size is measured once and then cached in static
 * fields.
 */
package com.tencent.map.navi.marker;

import app.navi.util.ResourceUtil;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.map.navi.car.BackupRouteBubbleConfig;
import com.tencent.map.navi.view.bubble.model.RoutePointDelta;
import com.tencent.map.navi.view.bubble.util.RouteDeltaUtil;
import com.tencent.map.navisdk.R;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Map;

public class BackupRouteBubbleOverlay implements RouteMarkerSupport {
    /**
     * Package-private so that BubbleMarkerClickListener can check whether a clicked marker's tag
     * belongs here. A value may be null when its info had no point.
     */
    HashMap<String, Marker> markers = new HashMap<>(5);
    private HashMap<String, RoutePointDelta> bubbleInfos = new HashMap<>(5);
    /**
     * Nothing in this class assigns this field, yet inflating bubbles and looking up drawables
     * both use it, so it must be set before any marker is built.
     */
    public Context mContext;
    private TencentMap mTencentMap;
    private BackupRouteBubbleConfig mConfig;
    private boolean isNightMode = false;
    private boolean isVisible = true;
    /**
     * Static, so the size measured by one instance is shared by every instance and is measured
     * only once.
     */
    private static int bubbleWidth;
    private static int bubbleHeight;
    /**
     * Package-private so that BubbleMarkerClickListener can call it when a bubble here is tapped.
     */
    RouteMarkerProxy.MarkerCallback clickListener;

    BackupRouteBubbleOverlay(TencentMap tencentMap){
        mTencentMap = tencentMap;
        mConfig = new BackupRouteBubbleConfig();
        // The overlay registers its click handler on the map at construction, so taps on tagged
        // markers reach clickListener.
        mTencentMap.setOnMarkerClickListener(new BubbleMarkerClickListener(this));
    }

    // Returns {anchorX, anchorY, backgroundDrawableId} for the bubble position
    private int[] getBubbleAnchor(int position) {
        int[] anchor;
        // For example, position 5 falls to the default case, giving anchor (0, 0) with the
        // right-low background. Only 0, 1 and 2 pick other corners.
        switch (position) {
            case 0:
                anchor = new int[]{1, 0, ResourceUtil.getNightDrawable(mContext, R.drawable.tnk_left_low)};
                break;
            case 1:
                anchor = new int[]{1, 1, ResourceUtil.getNightDrawable(mContext, R.drawable.tnk_left_top)};
                break;
            case 2:
                anchor = new int[]{0, 1, ResourceUtil.getNightDrawable(mContext, R.drawable.tnk_right_top)};
                break;
            default:
                anchor = new int[]{0, 0, ResourceUtil.getNightDrawable(mContext, R.drawable.tnk_right_low)};
                break;
        }
        return anchor;
    }

    private void removeAllMarkers() {
        for (Map.Entry<String, Marker> entry : markers.entrySet()) {
            // Skips null markers, since updateMarker can store null when an info has no point.
            if (entry != null && entry.getValue() != null) {
                entry.getValue().remove();
            }
        }

        markers.clear();
        bubbleInfos.clear();
    }

    private void redrawMarkers() {
        // When hidden, this returns without redrawing, so a night-mode change made while hidden
        // does not rebuild the bubbles.
        if (!isVisible) {
            return;
        }
        if (bubbleInfos.isEmpty()) {
            return;
        }
        HashMap<String, RoutePointDelta> infos = new HashMap<>(bubbleInfos);
        if (!markers.isEmpty()) {
            // clearMarkers also empties bubbleInfos, so the loop below iterates a copy taken
            // beforehand and recreates every marker.
            clearMarkers();
        }

        for (Map.Entry<String, RoutePointDelta> entry : infos.entrySet()) {
            RoutePointDelta delta = entry.getValue();
            String tag = entry.getKey();
            updateMarker(delta, tag);
        }
    }

    void setMarkersVisible(boolean visible) {
        // This affects only the markers that already exist. While the flag is false, updateMarker
        // drops every update and stores nothing new.
        isVisible = visible;
        for (Map.Entry<String, Marker> entry : markers.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().setVisible(isVisible);
            }
        }
    }

    void updateMarker(RoutePointDelta info, String tag) {
        if (!isVisible) {
            return;
        }
        if (info == null || tag == null) {
            TLog.i("[FMarker]",1,"info or tag nul!");
            return;
        }
        // A new tag is stored even if createMarker returns null because info.point is null; a later
        // update for that tag then tries to create the marker again.
        if (markers.get(tag) == null){
            Marker marker = createMarker(info, tag);
            markers.put(tag,marker);
            bubbleInfos.put(tag,info);
        } else {
            Marker marker = markers.get(tag);
            if (marker == null) {
                return;
            }
            // An update with no point leaves the existing marker as it was.
            if (info.point == null) {
                return;
            }
            //bubble part
            RoutePointDelta oldInfo = bubbleInfos.get(tag);
            // For example, if the stored info for "r1" has a different description or position
            // from the new one, the old marker is removed from the map and replaced with a new
            // one.
            if (!RouteDeltaUtil.isSameDescription(oldInfo, info) || !RouteDeltaUtil.isSamePosition(oldInfo, info)) {
                marker.remove();
                marker = createMarker(info, tag);
                markers.put(tag,marker);
                bubbleInfos.put(tag,info);
            }
            //location part
            else if (!RouteDeltaUtil.isSameLocation(oldInfo, info)) {
                // Same description and position but a new location: the marker is moved in place,
                // and its icon and anchor are re-applied from the new info.
                bubbleInfos.put(tag,info);
                marker.setPosition(info.point.latlng);
                int[] anchor = getBubbleAnchor(info.point.position);
                if (isValidAnchor(anchor)) {
                    marker.setIcon(createBubbleDescriptor(info));
                    marker.setAnchor(anchor[0], anchor[1]);
                }
            }
        }
    }

    private Marker createMarker(RoutePointDelta info, String tag) {
        if (info.point == null) {
            return null;
        }
        int[] anchor = getBubbleAnchor(info.point.position);
        MarkerOptions options = new MarkerOptions(info.point.latlng)
                .icon(createBubbleDescriptor(info))
                .anchor(anchor[0], anchor[1])
                .zIndex(490.0f)
                .tag(tag);
        Marker marker = mTencentMap.addMarker(options);
        // Clickable is required for the map's marker-click callback to fire. The info window is
        // turned off so that only the bubble shows.
        marker.setClickable(true);
        marker.setInfoWindowEnable(false);
        return marker;
    }

    private boolean isValidAnchor(int[] anchor) {
        return !(anchor == null || anchor.length != 3);
    }

    void setNightMode(boolean nightMode) {
        // The global flag is written on every call, even when the mode is unchanged, and always
        // before any redraw.
        ResourceUtil.nightMode = nightMode;
        if (isNightMode != nightMode) {
            isNightMode = nightMode;
            //切换日夜模式，刷新气泡
            redrawMarkers();
        }
    }

    BitmapDescriptor createBubbleDescriptor(RoutePointDelta info) {
        return BitmapDescriptorFactory.fromView(createBubbleView(info, mConfig));
    }

    void clearMarkers() {
        removeAllMarkers();
    }

    private View createBubbleView(RoutePointDelta info, BackupRouteBubbleConfig config) {
        // Requires info.point to be non-null, since the anchor lookup below reads it. createMarker
        // checks this, but getBubbleSize does not.
        View bubbleView = View.inflate(mContext, R.layout.tnk_follow_marker_layout, null);

        TextView tvTime = (TextView) bubbleView.findViewById(R.id.tv_time);
        tvTime.setText(info.describeTime());

        TextView tvDistance = (TextView) bubbleView.findViewById(R.id.tv_distance);
        tvDistance.setText(info.describeDistance());

        TextView tvTraffic = (TextView) bubbleView.findViewById(R.id.tv_traffic);
        tvTraffic.setText(info.describeCount());
        ImageView imgTraffic = (ImageView) bubbleView.findViewById(R.id.img_traffic_icon);

        int[] anchor = getBubbleAnchor(info.point.position);
        View bubbleLayout = bubbleView.findViewById(R.id.follow_marker_layout);
        setBubbleBackground(bubbleLayout, anchor[2]);

        // With no config, the bubble keeps the text colours from the inflated layout.
        if (config == null) {
            return bubbleView;
        }

        int timeColor;
        int distanceColor;
        if (!isNightMode) {
            timeColor = config.getTimeColor();
            distanceColor = config.getDistanceColor();
        } else {
            timeColor = config.getTimeColorForNight();
            distanceColor = config.getDistanceColorForNight();
        }

        tvTime.setTextColor(timeColor);
        tvDistance.setTextColor(distanceColor);
        // The traffic text and the traffic icon use the distance colour, switched for night mode
        // just as the time colour is.
        tvTraffic.setTextColor(distanceColor);
        imgTraffic.setColorFilter(distanceColor);

        return bubbleView;
    }

    private void setBubbleBackground(View bubbleLayout, int backgroundId) {
        // API 21 and later use Context.getDrawable. Older versions fall back to the deprecated
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= 21) {
            bubbleLayout.setBackground(mContext.getDrawable(backgroundId));
        } else {
            bubbleLayout.setBackgroundDrawable(mContext.getResources().getDrawable(backgroundId));
        }
    }

    @Override
    public void setBackupRouteBubbleConfig(BackupRouteBubbleConfig config) {
        boolean refresh = false;
        // A null config, or one equal to the current one, leaves the bubbles unchanged.
        if (config != null && !mConfig.equals(config)) {
            mConfig = config;
            refresh = true;
        }

        if (refresh) {
            // Clearing first also empties bubbleInfos, so the stored info is restored before
            // redrawMarkers rebuilds the bubbles.
            HashMap<String, RoutePointDelta> infos = new HashMap<>(bubbleInfos);
            removeAllMarkers();
            bubbleInfos.putAll(infos);
            redrawMarkers();
        }
    }

    @Override
    public void setMarkerListener(RouteMarkerProxy.MarkerCallback listener) {
        clickListener = listener;
    }

    public int[] measureView(View view) {
        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED with a size of 0 lets the view measure at its natural size, with no parent
        // limit.
        int measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measuredSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measuredSpec, measuredSpec2);

        // These writes update the static cache read by getBubbleSize.
        bubbleWidth = view.getMeasuredWidth();
        bubbleHeight = view.getMeasuredHeight();
        return new int[]{bubbleWidth, bubbleHeight};
    }

    int[] getBubbleSize(RoutePointDelta info) {
        // After the first measurement, the cached size is returned and info is ignored.
        if (bubbleWidth != 0 && bubbleHeight != 0) {
            return new int[]{bubbleWidth, bubbleHeight};
        }

        View view = createBubbleView(info, mConfig);
        return measureView(view);
    }
}
