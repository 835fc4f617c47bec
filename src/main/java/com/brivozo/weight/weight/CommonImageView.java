package com.brivozo.weight.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The plain image view of the app's forms (logos, licences, photos).
 */
public class CommonImageView extends AppCompatImageView {

    public CommonImageView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public CommonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
