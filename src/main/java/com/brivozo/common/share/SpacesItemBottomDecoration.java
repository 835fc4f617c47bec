package com.brivozo.common.share;

import com.brivozo.weight.weight.ItemOffsetDecoration;

/**
 * space pixels below each item.
 */
public class SpacesItemBottomDecoration extends ItemOffsetDecoration {

    public SpacesItemBottomDecoration(int space) {
        // Offsets are left, top, right, bottom, so only the bottom gap is set.
        super(0, 0, 0, space);
    }
}
