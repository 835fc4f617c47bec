/*
 * Runnable that, when run, hands its stored view to the manager's addNaviViewInternal, so the add
 * can be scheduled for later.
 */
package com.tencent.map.navi;

class AddNaviViewTask implements Runnable {

  final TencentNaviManager manager;
  final INaviView view;

  AddNaviViewTask(TencentNaviManager manager, INaviView view) {
    this.manager = manager;
    this.view = view;
  }

  @Override
  public void run() {
    manager.addNaviViewInternal(view);
  }
}
