package menu;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Supplies the tabs of a DropDownMenu and the view each one opens.
 */
public interface MenuAdapter {

    int getMenuCount();

    /**
     * position is a tab index below getMenuCount().
     */
    String getMenuTitle(int position);

    View getView(int position, FrameLayout parentContainer);

    /**
     * Space in pixels left below the open menu.
     */
    int getBottomMargin(int position);
}
