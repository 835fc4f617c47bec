/*
 * Posted by CarNaviPanelListener: removes the tips view and re-adds the settings panel at height
 * 60, recording the height before adding. Any exception hides the settings panel and is logged
 * rather than thrown on the handler thread.
 */
package com.tencent.map.navi.car;

import com.tencent.navi.surport.logutil.TLog;

/**
 * 移除提示视图并以较低高度重新添加设置面板的任务
 */
class HidePanelTask implements Runnable {
    final CarNaviPanelListener listener;

    HidePanelTask(CarNaviPanelListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            listener.carNaviView.removeView(listener.carNaviView.tipsView);
            listener.carNaviView.panelHeight = 60;
            listener.carNaviView.addNaviSettingView(listener.carNaviView.panelHeight);
        } catch (Exception e) {
            listener.carNaviView.hideSettingView();
            TLog.e("[CarNavigation]", 1, "hide nest panel err : " + e.getMessage());
        }
    }
}
