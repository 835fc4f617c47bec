package com.elvotec.carautomobile.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自动横向滚动的单行文字
 */
public class AutoScrollTextView extends AppCompatTextView {

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Marquee only runs while the view counts as focused; -1 repeats it forever.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Reporting focus all the time keeps the marquee moving without taking real focus.
        return true;
    }
}
