/*
 * Runnable that calls releaseNaviViewManager on the stored manager when run.
 */
package com.tencent.map.navi;

class ReleaseNaviViewManagerTask implements Runnable {

  final TencentNaviManager manager;

  ReleaseNaviViewManagerTask(TencentNaviManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    manager.releaseNaviViewManager();
  }
}
