/*
 * Handles taps on the tips window's back area by dismissing the window once. It clears the showing
 * flag first, so a pending DismissTask then does nothing.
 */
package com.tencent.map.navi.toast;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final TipsPopupWindow this$0 ;

	BackClickListener(TipsPopupWindow this$0) {
		this.this$0 = this$0 ;
	}

    @Override
    public void onClick(View v) {
        if (this$0.showing) {
            this$0.showing = false;
            this$0.dismiss();
        }
    }
}
