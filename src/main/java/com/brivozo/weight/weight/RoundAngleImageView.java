package com.brivozo.weight.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners (radius in pixels, 6dp unless set).
 */
public class RoundAngleImageView extends AppCompatImageView {
    public float radius;
    public final Path clip = new Path();

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default radius is 6dp, converted to pixels.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * Subclasses override this to give another shape, as CircleImageView does with a circle.
     */
    public void buildClip(Path path, int width, int height) {
        path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so changes to the size or radius take effect.
        clip.reset();
        buildClip(clip, getWidth(), getHeight());
        // save and restore keep the clip from reaching anything drawn after this image.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
