package com.elvotec.carautomobile.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字，startScroll/stopScroll 控制滚动
 */
public class MarqueeTextView extends AppCompatTextView {
    private boolean scrolling;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Marquee needs both the MARQUEE ellipsis and selection; isFocused reports the same flag.
     */
    public void startScroll() {
        scrolling = true;
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }

    public void stopScroll() {
        scrolling = false;
        // Stopping shows the text cut off with an ellipsis at the end.
        setEllipsize(TextUtils.TruncateAt.END);
        setSelected(false);
    }

    @Override
    public boolean isFocused() {
        // Gives focus only while scrolling, so the marquee stops with stopScroll.
        return scrolling;
    }
}
