package com.tencent.map.navi.protocol;

/**
 * 路口放大图显示与隐藏的回调
 */
public interface OnEnlargedIntersectionListener {
    /**
     * Paired with onHideEnlargedIntersection: one shows the enlarged image and the other removes
     * it.
     */
    void onShowEnlargedIntersection();

    void onHideEnlargedIntersection();
}
