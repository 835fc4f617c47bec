package com.elvotec.carautomobile.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行文字过长时缩小字号以放得下
 */
public class SDAdaptiveTextView extends AppCompatTextView {

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Measures after layout so the real width, less padding, is known.
        super.onLayout(changed, left, top, right, bottom);
        int avail = getWidth() - getPaddingLeft() - getPaddingRight();
        float text = getPaint().measureText(getText().toString());
        if (avail > 0 && text > avail) {
            // Scales by the ratio of space to text: 40 px text measuring 250 in 200 px becomes 32
            // px. It only ever shrinks; the new size triggers another layout that stops once the
            // text fits.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() * avail / text);
        }
    }
}
