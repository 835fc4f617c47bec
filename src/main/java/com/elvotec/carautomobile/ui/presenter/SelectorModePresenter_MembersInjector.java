/*
 * Assigns MyHttpApis to a SelectorModePresenter's package-private field. injectMembers takes the
 * value from the held provider, and the static injectMyHttpApis accepts one supplied directly, as
 * the factory does. Being in the presenter's package lets this class write the field without a
 * setter.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectorModePresenter_MembersInjector implements MembersInjector<SelectorModePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SelectorModePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<SelectorModePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new SelectorModePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(SelectorModePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(SelectorModePresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
