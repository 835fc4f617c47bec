/*
 * Sets MainPresenter's MyHttpApis field from a provider. injectMembers resolves the provider once
 * per call and delegates to the static injectMyHttpApis, the same method MainPresenter_Factory
 * uses after construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MainPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MainPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(MainPresenter instance, MyHttpApis myHttpApis) {
    // Writes the package-visible field directly, overwriting any value already there.
    instance.myHttpApis = myHttpApis;
  }
}
