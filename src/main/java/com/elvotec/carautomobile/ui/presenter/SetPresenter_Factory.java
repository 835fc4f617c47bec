/*
 * Dagger factory for SetPresenter that calls the no-argument constructor, injects myHttpApis via
 * the members injector, and returns the result. No instance is retained, so each get yields a new
 * presenter and a new provider lookup.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPresenter_Factory implements Factory<SetPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SetPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SetPresenter get() {
    SetPresenter instance = newInstance();
    // Both request methods use myHttpApis, so it must be in place before the presenter leaves the
    // factory.
    SetPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static SetPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SetPresenter_Factory(myHttpApisProvider);
  }

  public static SetPresenter newInstance() {
    return new SetPresenter();
  }
}
