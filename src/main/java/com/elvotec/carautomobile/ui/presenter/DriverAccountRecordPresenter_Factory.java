/*
 * Dagger factory for DriverAccountRecordPresenter. get creates the presenter with its empty
 * constructor and then injects myHttpApis through DriverAccountRecordPresenter_MembersInjector,
 * asking the provider on each call. newInstance returns a presenter whose myHttpApis is not yet
 * set. create wraps a provider in a new factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DriverAccountRecordPresenter_Factory implements Factory<DriverAccountRecordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DriverAccountRecordPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public DriverAccountRecordPresenter get() {
    DriverAccountRecordPresenter instance = newInstance();
    DriverAccountRecordPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static DriverAccountRecordPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new DriverAccountRecordPresenter_Factory(myHttpApisProvider);
  }

  public static DriverAccountRecordPresenter newInstance() {
    return new DriverAccountRecordPresenter();
  }
}
