/*
 * Dagger factory for MyWalletPresenter. get builds the presenter with the no-arg constructor, then
 * sets myHttpApis from the provider through MyWalletPresenter_MembersInjector. Each call returns a
 * separate injected instance.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MyWalletPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MyWalletPresenter get() {
    MyWalletPresenter instance = newInstance();
    // Injection has to come after construction since the constructor does not set the field.
    MyWalletPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MyWalletPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MyWalletPresenter_Factory(myHttpApisProvider);
  }

  public static MyWalletPresenter newInstance() {
    return new MyWalletPresenter();
  }
}
