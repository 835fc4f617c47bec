/*
 * Supplies InTheClockPresenter instances for Dagger. Each get builds a new presenter with the
 * no-argument constructor and then fills myHttpApis from the provider, so every call yields a
 * fresh presenter.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InTheClockPresenter_Factory implements Factory<InTheClockPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public InTheClockPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public InTheClockPresenter get() {
    InTheClockPresenter instance = newInstance();
    // Field injection runs after construction, so myHttpApis stays null inside the constructor and
    // is set only here.
    InTheClockPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static InTheClockPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new InTheClockPresenter_Factory(myHttpApisProvider);
  }

  public static InTheClockPresenter newInstance() {
    return new InTheClockPresenter();
  }
}
