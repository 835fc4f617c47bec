/*
 * A click listener whose onPanelClick does nothing, so registering it on the intersection panel
 * leaves clicks without effect.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.ui.car.IntersectionPanelView;

/**
 * 默认的面板点击监听，点击时不做任何处理。
 */
class DefaultPanelClickListener implements IntersectionPanelView.OnPanelClickListener {

    final CarNaviPanel2 panel;

    DefaultPanelClickListener(CarNaviPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public void onPanelClick() {

    }
}
