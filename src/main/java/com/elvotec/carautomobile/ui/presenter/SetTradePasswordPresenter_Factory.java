/*
 * Dagger factory for SetTradePasswordPresenter: get() calls the no-argument constructor, then sets
 * myHttpApis through the members injector, so each call returns a new presenter with the field
 * assigned.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTradePasswordPresenter_Factory
    implements Factory<SetTradePasswordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SetTradePasswordPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SetTradePasswordPresenter get() {
    SetTradePasswordPresenter instance = newInstance();
    // Injection has to follow construction. The provider is queried on every get(), so whether
    // presenters share one MyHttpApis depends on how that provider is bound.
    SetTradePasswordPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static SetTradePasswordPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SetTradePasswordPresenter_Factory(myHttpApisProvider);
  }

  public static SetTradePasswordPresenter newInstance() {
    return new SetTradePasswordPresenter();
  }
}
