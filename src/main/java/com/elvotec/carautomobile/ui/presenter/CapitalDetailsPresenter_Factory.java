/*
 * Builds CapitalDetailsPresenter instances for Dagger. Each get() call makes a new presenter with
 * newInstance() and then injects myHttpApis from the provider through the members injector.
 * create() is the static way to wrap a provider in a factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapitalDetailsPresenter_Factory implements Factory<CapitalDetailsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CapitalDetailsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CapitalDetailsPresenter get() {
    CapitalDetailsPresenter instance = newInstance();
    // Runs after construction, because the presenter's constructor leaves myHttpApis unset.
    CapitalDetailsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CapitalDetailsPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CapitalDetailsPresenter_Factory(myHttpApisProvider);
  }

  public static CapitalDetailsPresenter newInstance() {
    return new CapitalDetailsPresenter();
  }
}
