/*
 * Builds IncomeDetailsPresenter instances for Dagger. get() calls the empty constructor through
 * newInstance(), then sets myHttpApis with the members injector's static method before returning.
 * Each call creates a new presenter and asks the provider again.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailsPresenter_Factory implements Factory<IncomeDetailsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public IncomeDetailsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public IncomeDetailsPresenter get() {
    IncomeDetailsPresenter instance = newInstance();
    IncomeDetailsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static IncomeDetailsPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new IncomeDetailsPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Returns a presenter whose myHttpApis is still null.
   */
  public static IncomeDetailsPresenter newInstance() {
    return new IncomeDetailsPresenter();
  }
}
