/*
 * Shows one short bottom tip at a time. Each call dismisses the previous window, then builds and
 * shows a new one, logging and swallowing any exception from either step.
 */
package com.tencent.map.navi.toast;

import android.content.Context;

import com.tencent.navi.surport.logutil.TLog;

/**
 * 简单的底部toast
 */
public class TencentToastTipsManager {

    TipsPopupWindow currentTips;

    public void showTips(Context context, int state, String message) {
        showTips(context, state, message, false);
    }

    public void showTips(Context context, int state, String message, boolean anim) {
        if (currentTips != null) {
            currentTips.dismiss();
        }
        try {
            // If construction throws, currentTips still references the previous, already dismissed
            // window.
            currentTips = new TipsPopupWindow(context, message, state, anim);
            currentTips.show();
        } catch (Exception e) {
            TLog.e("navi1234", 1, "showTips err : " + e.getMessage());
        }
    }

}
