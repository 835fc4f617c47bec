// Plain stand-in for the navigation SDK's guided-lane image renderer (not rebuilt): a lane marker keeps the
// image it already carries.
package navi.core.sdk.render;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.map.ama.data.route.RouteMarker;

public final class TrafficCacheRegistry {
    private TrafficCacheRegistry() {
    }

    public static void init(Context context, boolean defaultRes) {
    }

    /**
     * Returns the icon the marker already carries; marker must not be null.
     */
    public static Bitmap createBitmap(Context context, RouteMarker marker, boolean defaultRes) {
        return marker.getIcon();
    }

    public static void release() {
    }
}
