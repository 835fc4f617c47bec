/*
 * Dagger factory for SelectorModePresenter: get constructs the presenter and sets its myHttpApis
 * field through the members injector before returning it. The factory keeps only the provider, so
 * repeated get calls give distinct presenters, each with a value freshly requested from that
 * provider.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectorModePresenter_Factory implements Factory<SelectorModePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SelectorModePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SelectorModePresenter get() {
    SelectorModePresenter instance = newInstance();
    // Setting the field here is the only way the presenter receives its API, as its constructor is
    // empty.
    SelectorModePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static SelectorModePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SelectorModePresenter_Factory(myHttpApisProvider);
  }

  public static SelectorModePresenter newInstance() {
    return new SelectorModePresenter();
  }
}
