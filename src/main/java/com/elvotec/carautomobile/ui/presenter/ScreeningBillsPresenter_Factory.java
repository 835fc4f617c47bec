/*
 * Dagger factory for ScreeningBillsPresenter that creates the presenter with its empty constructor
 * and then writes myHttpApis through the members injector. Every get call produces a separate
 * presenter and reads the provider anew, because nothing is stored between calls.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreeningBillsPresenter_Factory implements Factory<ScreeningBillsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ScreeningBillsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ScreeningBillsPresenter get() {
    ScreeningBillsPresenter instance = newInstance();
    // Injection has to happen here, since the constructor takes no arguments and the request
    // methods need the API.
    ScreeningBillsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ScreeningBillsPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ScreeningBillsPresenter_Factory(myHttpApisProvider);
  }

  public static ScreeningBillsPresenter newInstance() {
    return new ScreeningBillsPresenter();
  }
}
