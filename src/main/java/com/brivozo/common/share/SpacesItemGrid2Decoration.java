package com.brivozo.common.share;

import com.brivozo.weight.weight.RecycleGridDivider;

/**
 * Gaps between the cells of a grid (two columns where it is used).
 */
public class SpacesItemGrid2Decoration extends RecycleGridDivider {

    /**
     * space is in pixels and handed on unchanged.
     */
    public SpacesItemGrid2Decoration(int space) {
        super(space);
    }
}
