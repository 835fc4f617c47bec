package screen;

import android.content.res.Resources;

public class ScreenUtils {

    public static int dpToPx(float dp) {
        // Uses system density, so no Context is needed; 1.5 dp at density 3 rounds to 5 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
