/*
 * Writes a MyHttpApis taken from a Provider into the myHttpApis field of an existing
 * DriverAccountRecordPresenter, either through injectMembers or directly through the static
 * injectMyHttpApis.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverAccountRecordPresenter_MembersInjector implements MembersInjector<DriverAccountRecordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DriverAccountRecordPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<DriverAccountRecordPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new DriverAccountRecordPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(DriverAccountRecordPresenter instance) {
    // Each call asks the provider anew, so whether presenters share one MyHttpApis depends on how
    // that provider is scoped.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(DriverAccountRecordPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
