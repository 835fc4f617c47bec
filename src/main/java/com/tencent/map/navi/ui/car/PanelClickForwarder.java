/*
 * Click listener that calls onPanelClick on every listener in the owner's copy-on-write list,
 * which may change during the loop.
 */
package com.tencent.map.navi.ui.car;

import android.view.View;

/**
 * 将放大图的点击转发给所有监听者
 */
class PanelClickForwarder implements View.OnClickListener {
	
	final IntersectionPanelView owner;

	PanelClickForwarder(IntersectionPanelView owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		for (IntersectionPanelView.OnPanelClickListener listener : owner.mListeners) {
			listener.onPanelClick();
		}
	}
}
