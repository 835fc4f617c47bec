/*
 * Dagger Factory for OrderFragmentPresenter. get() constructs the presenter and then calls the
 * members injector's static method with one provider.get() value, so each call returns a separate,
 * fully injected presenter.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFragmentPresenter_Factory implements Factory<OrderFragmentPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderFragmentPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public OrderFragmentPresenter get() {
    OrderFragmentPresenter instance = newInstance();
    OrderFragmentPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static OrderFragmentPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderFragmentPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Builds the presenter without injection, so its myHttpApis stays null until something sets it.
   */
  public static OrderFragmentPresenter newInstance() {
    return new OrderFragmentPresenter();
  }
}
