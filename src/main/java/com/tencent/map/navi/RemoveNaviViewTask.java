/*
 * Runnable that, when run, passes its stored view to the manager's updateRouteTrafficForView
 * method.
 */
package com.tencent.map.navi;

class RemoveNaviViewTask implements Runnable {

  final TencentNaviManager manager;
  final INaviView view;

  RemoveNaviViewTask(TencentNaviManager manager, INaviView view) {
    this.manager = manager;
    this.view = view;
  }

  @Override
  public void run() {
    manager.updateRouteTrafficForView(view);
  }
}
