/*
 * Maps a tip type code to a TipsStyle, with pixel sizes converted for the context's screen
 * density. Codes 1, 2, 3 and 7 share one icon and background, codes 4, 5 and 6 share another, and
 * code 0 has no icon. Any other code returns a style with every field left at zero.
 */
package com.tencent.map.navi.toast;

import app.navi.util.NaviUtil;

import android.content.Context;
import android.graphics.Color;

import com.tencent.map.navisdk.R;

/**
 * result 窗口的样式生产
 */
public class TipsStyleFactory {

    /**
     * @param type    状态 : 0 1 2 3 4 5 6 7
     */
    public static TipsPopupWindow.TipsStyle createStyle(Context context, int type) {
        TipsPopupWindow.TipsStyle style = new TipsPopupWindow.TipsStyle();
        switch (type) {
            case 0:
                style.setDistance(0)
	                .setIconBitmap(-1)
	                .setMinHeight((int) NaviUtil.dpToPxDensity(context, 16))
	                .setTextColor(Color.WHITE)
	                .setTextSize((int) NaviUtil.dpToPxDensity(context, 16))
	                .setBackground(R.drawable.result_window_bg_bule);
                break;
            case 1:
            case 2:
            case 3:
            case 7:
                // An 18dp square icon with a 16dp minimum gives an 18dp row, with an 8dp gap
                // before the text.
                style.setDistance((int) NaviUtil.dpToPxDensity(context, 8))
	                .setIconBitmap(R.mipmap.request_window_fail)
	                .setWidth2((int) NaviUtil.dpToPxDensity(context, 18))
	                .setHeight2((int) NaviUtil.dpToPxDensity(context, 18))
	                .setMinHeight((int) NaviUtil.dpToPxDensity(context, 16))
	                .setTextColor(Color.WHITE)
	                .setTextSize(NaviUtil.spToPxDensity(context, 16))
	                .setBackground(R.drawable.result_window_bg_red);
                break;
            case 4:
            case 5:
            case 6:
                style.setDistance((int) NaviUtil.dpToPxDensity(context, 8))
	                .setIconBitmap(R.mipmap.result_window_suc_white)
	                .setWidth2((int) NaviUtil.dpToPxDensity(context, 18))
	                .setHeight2((int) NaviUtil.dpToPxDensity(context, 18))
	                .setMinHeight((int) NaviUtil.dpToPxDensity(context, 16))
	                .setTextColor(Color.WHITE)
	                .setTextSize(NaviUtil.spToPxDensity(context, 16))
	                .setBackground(R.drawable.result_window_bg_green);
                break;
            // A zero background removes the view's background, a zero text colour is fully
            // transparent, and a zero text size falls back to 16sp in the view.
            default:
                break;

        }
        return style;
    }

}
