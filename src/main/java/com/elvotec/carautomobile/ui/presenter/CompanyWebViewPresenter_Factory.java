/*
 * Builds CompanyWebViewPresenter instances for Dagger. Each get() call makes a new presenter with
 * newInstance() and then injects myHttpApis from the provider through the members injector.
 * create() is the static way to wrap a provider in a factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyWebViewPresenter_Factory implements Factory<CompanyWebViewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CompanyWebViewPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CompanyWebViewPresenter get() {
    CompanyWebViewPresenter instance = newInstance();
    // Runs after construction, because the constructor leaves myHttpApis unset until this point.
    CompanyWebViewPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CompanyWebViewPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CompanyWebViewPresenter_Factory(myHttpApisProvider);
  }

  public static CompanyWebViewPresenter newInstance() {
    return new CompanyWebViewPresenter();
  }
}
