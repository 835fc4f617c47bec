package com.brivozo.weight.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of space pixels between the columns and rows of a grid, none at its outer edges: the
 * row gap is the top offset, and the column gap (the right offset) is shared out over the columns
 * so that they stay equally wide.
 */
public class RecycleGridDivider extends ItemOffsetDecoration {

    public RecycleGridDivider(int space) {
        // top is the row gap; right is the total column gap that gets shared out.
        super(0, space, space, 0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A layout that is not a grid counts as one column, which gives no side offsets.
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With 3 columns and space 12, the columns get left/right offsets of 0/8, 4/4 and 8/0.
        // Each column loses 8, and adjacent gaps are 8 + 4 = 12.
        outRect.left = column * right / spanCount;
        outRect.right = right - (column + 1) * right / spanCount;
        // The first row has no gap above it.
        if (position < spanCount) {
            outRect.top = 0;
        }
    }
}
