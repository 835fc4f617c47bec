/*
 * Dagger Factory for OrderSuccessfullyPresenter. get() creates a presenter through newInstance and
 * then injects myHttpApis with a fresh provider.get(), so each call yields its own injected
 * instance.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSuccessfullyPresenter_Factory implements Factory<OrderSuccessfullyPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderSuccessfullyPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public OrderSuccessfullyPresenter get() {
    OrderSuccessfullyPresenter instance = newInstance();
    OrderSuccessfullyPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static OrderSuccessfullyPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderSuccessfullyPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Plain construction with no injection, so a presenter from here has a null myHttpApis until
   * injectMyHttpApis is called.
   */
  public static OrderSuccessfullyPresenter newInstance() {
    return new OrderSuccessfullyPresenter();
  }
}
