/*
 * Fills the myHttpApis field of a presenter that already exists, fetching a value from the
 * provider on each injectMembers call. The static injectMyHttpApis does the assignment itself, and
 * the factory calls it right after construction, so both paths set the field the same way.
 */
package com.elvotec.carautomobile.ui.device.order.taking;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOrderTakingPresenter_MembersInjector implements MembersInjector<DeviceOrderTakingPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DeviceOrderTakingPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<DeviceOrderTakingPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new DeviceOrderTakingPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(DeviceOrderTakingPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(DeviceOrderTakingPresenter instance,
      MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
