/*
 * Supplies OderDetailPresenter instances for Dagger. Each get builds a new presenter with the
 * no-argument constructor and then fills myHttpApis from the provider, so every call yields a
 * fresh presenter.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OderDetailPresenter_Factory implements Factory<OderDetailPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OderDetailPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public OderDetailPresenter get() {
    OderDetailPresenter instance = newInstance();
    // Injection follows construction, so myHttpApis is null until this line and cannot be used in
    // the constructor.
    OderDetailPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static OderDetailPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new OderDetailPresenter_Factory(myHttpApisProvider);
  }

  public static OderDetailPresenter newInstance() {
    return new OderDetailPresenter();
  }
}
