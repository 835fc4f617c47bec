package util;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Same rounding as DensityUtils: 1.5 dp at density 3 gives 5 px.
        return DensityUtils.dpToPxInt(context, dp);
    }
}
