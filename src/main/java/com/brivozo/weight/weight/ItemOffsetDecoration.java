package com.brivozo.weight.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed offsets around each item: the same on every side, or a left, top, right and bottom of its
 * own. The other spacing decorations (SpacesItem*Decoration, RecycleGridDivider) build on it.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    /**
     * These are protected so that subclasses can read the configured sizes; RecycleGridDivider
     * uses right as its column gap.
     */
    protected final int left;
    protected final int top;
    protected final int right;
    protected final int bottom;

    public ItemOffsetDecoration(int offset) {
        this(offset, offset, offset, offset);
    }

    public ItemOffsetDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item gets the same offsets whatever its position, so the gaps between neighbours
        // add up: two items side by side are left + right apart.
        outRect.set(left, top, right, bottom);
    }
}
