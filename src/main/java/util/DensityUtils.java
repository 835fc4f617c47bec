package util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DensityUtils {

    public static int dpToPxInt(Context context, float dp) {
        // Adding 0.5 then truncating rounds to nearest for positive values: 4.5 gives 5; negative
        // values round toward zero.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(Context context, float dp) {
        return dpToPxInt(context, dp);
    }

    /**
     * Sets the view's height to ratio times width (pixels).
     */
    public static void calcuAdersHeight(View view, float ratio, int width) {
        // The view must already have layout params, else this is null.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates: width 1080 times 0.5625 is 607.5, set as 607.
        params.height = (int) (width * ratio);
        view.setLayoutParams(params);
    }

    /**
     * Sets the view's width to ratio times width (pixels).
     */
    public static void calcuAdersWidth(View view, float ratio, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (width * ratio);
        view.setLayoutParams(params);
    }
}
