package com.brivozo.common.share;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.weight.weight.ItemOffsetDecoration;

/**
 * space pixels around the items of a vertical list: at both sides, below each item and above the
 * first.
 */
public class SpacesItemDecoration extends ItemOffsetDecoration {

    public SpacesItemDecoration(int space) {
        super(space, 0, space, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The position is -1 for an item being removed, so only the real first item gets the top
        // gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            // The first item gets above it the same gap every item has below.
            outRect.top = bottom;
        }
    }
}
