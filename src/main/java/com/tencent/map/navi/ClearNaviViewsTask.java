/*
 * Runnable that calls the stored manager's clearNaviViews when it is run.
 */
package com.tencent.map.navi;

class ClearNaviViewsTask implements Runnable {

  final TencentNaviManager manager;

  ClearNaviViewsTask(TencentNaviManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    manager.clearNaviViews();
  }
}
