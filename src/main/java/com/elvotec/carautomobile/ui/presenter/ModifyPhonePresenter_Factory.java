/*
 * Dagger factory for ModifyPhonePresenter. get constructs a presenter with newInstance and then
 * injects one MyHttpApis from the provider through ModifyPhonePresenter_MembersInjector. Each call
 * yields a new, ready presenter.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ModifyPhonePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    ModifyPhonePresenter instance = newInstance();
    // Construction comes first; the api field stays null until this line runs.
    ModifyPhonePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ModifyPhonePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ModifyPhonePresenter_Factory(myHttpApisProvider);
  }

  public static ModifyPhonePresenter newInstance() {
    return new ModifyPhonePresenter();
  }
}
