/*
 * Field injector for MyWalletPresenter. injectMembers fetches one MyHttpApis from the provider on
 * each call and assigns it through the static injectMyHttpApis. The factory also calls that static
 * method after creating a presenter.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletPresenter_MembersInjector implements MembersInjector<MyWalletPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MyWalletPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MyWalletPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MyWalletPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MyWalletPresenter instance) {
    // The provider is asked each time, and its scope decides whether instances are shared.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(MyWalletPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
