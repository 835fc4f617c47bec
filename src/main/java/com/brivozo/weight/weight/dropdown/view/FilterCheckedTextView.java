package com.brivozo.weight.weight.dropdown.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.CheckedTextView;

/**
 * A row of a filter list; the chosen row is shown in blue.
 */
public class FilterCheckedTextView extends CheckedTextView {
    public static final int CHECKED_COLOR = Color.parseColor("#2975FF");
    public static final int NORMAL_COLOR = Color.parseColor("#333333");

    public FilterCheckedTextView(Context context) {
        super(context);
        setTextColor(NORMAL_COLOR);
    }

    @Override
    public void setChecked(boolean checked) {
        // ListView in a choice mode calls setChecked on its rows, so the colour follows the
        // current selection.
        super.setChecked(checked);
        setTextColor(checked ? CHECKED_COLOR : NORMAL_COLOR);
    }
}
