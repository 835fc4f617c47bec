package com.brivozo.weight.weight;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * An image cut to the largest circle that fits the view.
 */
public class CircleImageView extends RoundAngleImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void buildClip(Path path, int width, int height) {
        // Centred, with a radius of half the shorter side: 200×100 gives radius 50 at (100, 50).
        // Anything outside the circle is cut off.
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
    }
}
