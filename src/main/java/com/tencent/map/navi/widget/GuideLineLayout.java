/*
 * RelativeLayout hosting one horizontally centred ImageView, 48dp tall, whose top margin comes
 * either from a stored offset or from a value computed from the screen width, and which shows a
 * given bitmap with rounded corners. The constructor creates the image view and applies mode 0
 * once.
 */
package com.tencent.map.navi.widget;

import app.navi.util.NaviUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class GuideLineLayout extends RelativeLayout {
    private ImageView guideLine;
    private int lineTop;
    private int mHeight;

    public GuideLineLayout(Context context, int lineTop) {
        super(context);
        if (lineTop == -1) {
            this.lineTop = (int) NaviUtil.dpToPxDensity(getContext(), 120.0f);
        } else {
            this.lineTop = lineTop;
        }
        this.mHeight = (int) NaviUtil.dpToPxDensity(context, 48.0f);
        ensureGuideLine();
    }

    private void ensureGuideLine() {
        if (this.guideLine == null) {
            ImageView imageView = new ImageView(getContext());
            this.guideLine = imageView;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // -2 is WRAP_CONTENT width and rule 14 is CENTER_HORIZONTAL.
            LayoutParams params = new LayoutParams(-2, this.mHeight);
            params.addRule(14);
            addView(this.guideLine, params);
            updateLayout(0, -1, -1, -1, this.mHeight);
        }
    }

    /**
     * Mode 0 uses lineTop. Mode 1 divides the screen width minus left and right by 1.1683849, then
     * adds top and height minus the line's own height; -1 arguments default to 10dp sides, 5dp top
     * and 48dp height. E.g. 1080px at density 3: (1080 - 60) / 1.1683849 = 873, plus 15 gives 888.
     * Other modes do nothing.
     */
    public void updateLayout(int mode, int left, int top, int right, int height) {
        if (this.guideLine == null) {
            return;
        }
        if (mode == 0) {
            setGuideLineTop(this.lineTop);
        } else if (mode == 1) {
            int padding = (int) NaviUtil.dpToPxDensity(getContext(), 10.0f);
            if (left == -1) {
                left = padding;
            }
            if (top == -1) {
                top = padding / 2;
            }
            if (right == -1) {
                right = padding;
            }
            if (height == -1) {
                height = this.mHeight;
            }
            setGuideLineTop((int) ((NaviUtil.getScreenWidth(getContext()) - (left + right)) / 1.1683849f) + top + height - this.mHeight);
        }
    }

    public void setGuideLineTop(int top) {
        ImageView imageView = this.guideLine;
        if (imageView != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // Negative tops are clamped to 0.
            params.topMargin = Math.max(top, 0);
            this.guideLine.setLayoutParams(params);
        }
    }

    /**
     * Only stores the value; it takes effect on the next updateLayout with mode 0.
     */
    public void setMarginTop(int marginTop) {
        this.lineTop = marginTop;
    }

    /**
     * Rounds corners with a 4dp radius; null clears the image.
     */
    public void updateGuidedLine(Bitmap bitmap) {
        if (bitmap != null) {
            Context context = getContext();
            Bitmap bmp = NaviUtil.roundCorners(bitmap, NaviUtil.dpToPxDensity(context, 4.0f));
            this.guideLine.setImageBitmap(bmp);
            return;
        }
        this.guideLine.setImageBitmap(null);
    }
}
