package popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A small popup with contentView below the anchor (the friend row), closed by a tap outside.
 */
public class MoveFriendPopup {
    public final View anchor;
    public final PopupWindow popupWindow;

    public MoveFriendPopup(View anchor, View contentView) {
        this.anchor = anchor;
        // Focusable true lets the popup take touches and the back key.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Older Android versions dismiss a popup on an outside touch only when it has a
        // background, hence the transparent one.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows it below the anchor, moved by x and y pixels.
     */
    public void showPopDownXY(int x, int y) {
        // x and y are offsets from the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismissPop() {
        popupWindow.dismiss();
    }
}
