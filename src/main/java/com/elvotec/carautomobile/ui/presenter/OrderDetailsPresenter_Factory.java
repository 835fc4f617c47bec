/*
 * Dagger Factory for OrderDetailsPresenter. get() builds the presenter with the no-argument
 * constructor and then sets myHttpApis through the members injector. Each get() returns a new
 * presenter and calls the provider exactly once.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderDetailsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    OrderDetailsPresenter instance = newInstance();
    OrderDetailsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static OrderDetailsPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderDetailsPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Returns a presenter whose myHttpApis is still null. It must be injected before any request
   * method runs.
   */
  public static OrderDetailsPresenter newInstance() {
    return new OrderDetailsPresenter();
  }
}
