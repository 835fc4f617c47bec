// Plain stand-in for the navigation SDK's electronic-eye image renderer (not rebuilt): no image is drawn.
package navi.core.sdk.render;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.map.ama.data.route.RouteWayPoint;

import java.util.ArrayList;

public final class RouteBitmapRenderer {
    private RouteBitmapRenderer() {
    }

    /**
     * Always returns null, so callers must handle a missing bitmap.
     */
    public static Bitmap createBitmap(Context context, ArrayList<RouteWayPoint> points, boolean defaultRes) {
        return null;
    }
}
