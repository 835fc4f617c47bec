/*
 * Builds AppealPresenter: get constructs it with the empty constructor, then sets myHttpApis
 * through AppealPresenter_MembersInjector with a value taken from the provider on each call.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealPresenter_Factory implements Factory<AppealPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AppealPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AppealPresenter get() {
    AppealPresenter instance = newInstance();
    // Injection follows construction, so the field is filled only when the instance leaves get.
    AppealPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AppealPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AppealPresenter_Factory(myHttpApisProvider);
  }

  public static AppealPresenter newInstance() {
    return new AppealPresenter();
  }
}
