package app.navi.util;

import android.view.View;

/**
 * 为代码创建的视图生成 id
 */
public class ViewIds {
    /**
     * Generated ids do not clash with resource ids.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
