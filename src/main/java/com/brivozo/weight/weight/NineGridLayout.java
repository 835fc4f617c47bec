package com.brivozo.weight.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine images in a grid of three columns; a single image gets the size the subclass
 * gives it in displayOneImage. A tap on an image goes to onClickImage.
 */
public abstract class NineGridLayout extends ViewGroup {
    /**
     * URLs after the ninth are dropped in setUrlList.
     */
    public static final int MAX_COUNT = 9;
    public static final int COLUMNS = 3;
    public final int gap;
    public List<String> urlList = new ArrayList<>();

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells and rows is 4dp, in pixels.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public abstract void displayImage(RatioImageView imageView, String url);

    /**
     * Returns true if displayImage should still load the image. singleImageSize is the current
     * width, which is 0 before the first layout. The size can be set through
     * setOneImageLayoutParams.
     */
    public abstract boolean displayOneImage(RatioImageView imageView, String url, int singleImageSize);

    public abstract void onClickImage(int index, String url, List<String> urlList);

    public void setUrlList(List<String> urls) {
        // Keeps a copy of at most nine URLs, so later changes to urls do not reach it. An empty
        // list leaves no children and a height of 0.
        urlList = new ArrayList<>(urls.subList(0, Math.min(urls.size(), MAX_COUNT)));
        removeAllViews();
        for (int i = 0; i < urlList.size(); i++) {
            final int index = i;
            RatioImageView imageView = new RatioImageView(getContext());
            imageView.setScaleType(RatioImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> onClickImage(index, urlList.get(index), urlList));
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // With several images each one goes straight to displayImage. A single image goes
            // there only if displayOneImage returns true.
            if (urlList.size() > 1 || displayOneImage(imageView, urlList.get(i), getWidth())) {
                displayImage(imageView, urlList.get(i));
            }
        }
    }

    public void setOneImageLayoutParams(RatioImageView imageView, int width, int height) {
        imageView.setLayoutParams(new LayoutParams(width, height));
    }

    public int cellSize(int width) {
        // With a width of 300 and a gap of 12: (300 - 24) / 3 = 92.
        return (width - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = 0;
        // Only a single child with an explicit positive width keeps its own size. WRAP_CONTENT is
        // negative, so such a child falls through to the grid.
        if (count == 1 && getChildAt(0).getLayoutParams().width > 0) {
            LayoutParams params = getChildAt(0).getLayoutParams();
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY));
            height = params.height;
        } else if (count > 0) {
            int cell = cellSize(width);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            // Rows are rounded up: four images make 2 rows, with a height of 2 × cell + one gap.
            int rows = (count + COLUMNS - 1) / COLUMNS;
            height = rows * cell + (rows - 1) * gap;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Placed by measured size, so a lone large image sits at (0, 0) with its own size.
            int left = (i % COLUMNS) * (child.getMeasuredWidth() + gap);
            int top = (i / COLUMNS) * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
