/*
 * Swaps a color or drawable resource id for a night variant named after it with a "_night" suffix,
 * but only when a context is given and the static nightMode flag is set; otherwise the id comes
 * back unchanged.
 */
package app.navi.util;

import android.content.Context;

public class ResourceUtil {

    /**
     * Global switch read by both lookups; callers set it directly.
     */
    public static boolean nightMode;

    public static int getNightColor(Context context, int colorId) {
        if (context == null) {
            return colorId;
        }
        if (!nightMode) {
            return colorId;
        }
        String resourceName = context.getResources().getResourceEntryName(colorId);
        // Example: an id whose entry name is "bg_panel" looks up color "bg_panel_night" in the
        // context's own package.
        int nightColorId = findColorId(context, resourceName + "_night");
        // getIdentifier returns 0 when no such resource exists, which falls back to the original
        // id.
        if (nightColorId == 0) {
            return colorId;
        }
        return nightColorId;
    }

    public static int getNightDrawable(Context context, int drawableId) {
        if (context == null) {
            return drawableId;
        }
        if (!nightMode) {
            return drawableId;
        }
        String resourceName = context.getResources().getResourceEntryName(drawableId);
        int nightDrawableId = findDrawableId(context, resourceName + "_night");
        if (nightDrawableId == 0) {
            return drawableId;
        }
        return nightDrawableId;
    }

    private static int findColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    private static int findDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
