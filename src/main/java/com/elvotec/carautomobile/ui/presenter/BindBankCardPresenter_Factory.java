/*
 * Builds BindBankCardPresenter instances for Dagger. Each get() call makes a new presenter through
 * newInstance() and then sets its myHttpApis field through the members injector, using a fresh
 * value from the provider. create() is the static way to wrap a provider in a factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankCardPresenter_Factory implements Factory<BindBankCardPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public BindBankCardPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public BindBankCardPresenter get() {
    BindBankCardPresenter instance = newInstance();
    // The field is still null until this line runs, so construction has to come before injection.
    BindBankCardPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static BindBankCardPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new BindBankCardPresenter_Factory(myHttpApisProvider);
  }

  public static BindBankCardPresenter newInstance() {
    return new BindBankCardPresenter();
  }
}
