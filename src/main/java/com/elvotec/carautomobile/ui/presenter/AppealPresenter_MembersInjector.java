/*
 * Assigns AppealPresenter's myHttpApis field. injectMembers takes the value from its provider, and
 * the static injectMyHttpApis takes it directly and is the one AppealPresenter_Factory calls.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealPresenter_MembersInjector implements MembersInjector<AppealPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AppealPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AppealPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AppealPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AppealPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(AppealPresenter instance, MyHttpApis myHttpApis) {
    // This is a plain field write into the package-visible field; any earlier value is replaced.
    instance.myHttpApis = myHttpApis;
  }
}
