/*
 * Delayed auto-dismiss posted by TipsPopupWindow.show; it acts only while the window is still
 * marked as showing.
 */
package com.tencent.map.navi.toast;

class DismissTask implements Runnable {
	final TipsPopupWindow this$0 ;
	DismissTask(TipsPopupWindow this$0){
		this.this$0= this$0 ;
	}
    @Override
    public void run() {
        if (this$0.showing) {
            this$0.showing = false;
            this$0.dismiss();
        }
    }
}
