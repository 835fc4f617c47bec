package com.tencent.map.navi.marker;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/**
 * Forwards a click only for markers whose tag is a key in the overlay's marker map, so clicks on
 * other markers are ignored.
 */
class BubbleMarkerClickListener implements TencentMap.OnMarkerClickListener {
    final BackupRouteBubbleOverlay overlay;

    BubbleMarkerClickListener(BackupRouteBubbleOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker != null && overlay.clickListener != null) {
            // Markers whose tag is not a String cannot be keys of the overlay's marker map and are
            // ignored.
            Object rawTag = marker.getTag();
            String tag = rawTag instanceof String ? (String) rawTag : null;
            if (tag != null && overlay.markers.containsKey(tag)) {
                overlay.clickListener.onMarkerUpdate(marker);
            }
        }
        // Returning false leaves the click unconsumed, so the map's default click handling still
        // runs.
        return false;
    }
}
