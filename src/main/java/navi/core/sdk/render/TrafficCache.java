// Plain stand-in for the navigation SDK's enlarged-intersection image cache (part of the renderer, not rebuilt):
// it tracks the current route; no intersection image or raw image data is produced.
package navi.core.sdk.render;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.map.ama.data.route.Route;

public class TrafficCache {
    private Route route;

    public TrafficCache(String naviDirPath, Context context) {
    }

    public void setRoute(Route route, int startSegment) {
        this.route = route;
    }

    /**
     * putRoute and setRoute both just replace the kept route.
     */
    public void putRoute(Route route, int startSegment) {
        setRoute(route, startSegment);
    }

    public void clear() {
        route = null;
    }

    /**
     * Always false; getBitmap and getRawData likewise always return null.
     */
    public boolean hasRawData(Route route, int segmentIndex) {
        return false;
    }

    public Bitmap getBitmap(Route route, int segmentIndex, boolean night) {
        return null;
    }

    public byte[] getRawData(Route route, int segmentIndex, boolean night) {
        return null;
    }
}
