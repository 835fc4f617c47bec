package com.brivozo.weight.weight.dropdown;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import menu.MenuAdapter;

/**
 * A row of filter tabs; a tap on a tab opens the view its MenuAdapter gives below the row, a
 * second tap or close() hides it.
 */
public class DropDownMenu extends LinearLayout {
    public final LinearLayout tabs;
    public final FrameLayout container;
    public MenuAdapter adapter;
    /**
     * -1 while no menu is open.
     */
    public int openPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.WHITE);
        container.setVisibility(GONE);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        this.adapter = adapter;
        // Closing first keeps openPosition from pointing at a menu of the previous adapter.
        close();
        tabs.removeAllViews();
        container.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(v -> toggle(position));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            // toggle() treats container child i as tab i's menu, so a null menu still gets an
            // empty placeholder view.
            View menu = adapter.getView(i, container);
            if (menu != null) {
                menu.setVisibility(GONE);
                // The container holds exactly i children here, so this appends and keeps child i
                // matched to tab i.
                container.addView(menu, Math.min(i, container.getChildCount()));
            } else {
                container.addView(new View(getContext()));
            }
        }
    }

    public void toggle(int position) {
        // A second tap on the open tab closes it.
        if (openPosition == position) {
            close();
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        // The cast holds because the container was added with LinearLayout.LayoutParams.
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        // Each menu gets its own bottom margin from the adapter.
        params.bottomMargin = adapter.getBottomMargin(position);
        container.setLayoutParams(params);
        container.setVisibility(VISIBLE);
        openPosition = position;
    }

    public boolean isShowing() {
        return container.getVisibility() == VISIBLE;
    }

    public void close() {
        container.setVisibility(GONE);
        openPosition = -1;
    }

    public void setText(int position, String text) {
        // Positions past the last tab are ignored.
        if (position < tabs.getChildCount()) {
            ((TextView) tabs.getChildAt(position)).setText(text);
        }
    }
}
