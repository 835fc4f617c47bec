/*
 * Produces a new presenter on every get() by calling the no-argument constructor and then setting
 * its API field from the provider. The field is therefore still null while the constructor runs.
 * create and newInstance are static entry points that build the factory and a bare, uninjected
 * presenter.
 */
package com.elvotec.carautomobile.ui.device.order.taking;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceOrderTakingPresenter_Factory implements Factory<DeviceOrderTakingPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DeviceOrderTakingPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public DeviceOrderTakingPresenter get() {
    DeviceOrderTakingPresenter instance = newInstance();
    DeviceOrderTakingPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static DeviceOrderTakingPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new DeviceOrderTakingPresenter_Factory(myHttpApisProvider);
  }

  public static DeviceOrderTakingPresenter newInstance() {
    return new DeviceOrderTakingPresenter();
  }
}
