/*
 * Builds CarAddPresenter instances for Dagger. get() creates a new presenter with newInstance() on
 * each call and then injects myHttpApis from the provider. create() wraps a provider in a new
 * factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarAddPresenter_Factory implements Factory<CarAddPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarAddPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CarAddPresenter get() {
    CarAddPresenter instance = newInstance();
    // Must follow construction, because CarAddPresenter's constructor leaves myHttpApis unset.
    CarAddPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CarAddPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarAddPresenter_Factory(myHttpApisProvider);
  }

  public static CarAddPresenter newInstance() {
    return new CarAddPresenter();
  }
}
