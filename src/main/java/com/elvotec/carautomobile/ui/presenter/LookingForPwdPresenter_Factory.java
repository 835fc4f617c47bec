/*
 * Dagger factory for LookingForPwdPresenter: get() creates the presenter with the empty
 * constructor, then sets its MyHttpApis field through the members injector's static method, taking
 * a value from the provider on each call.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookingForPwdPresenter_Factory implements Factory<LookingForPwdPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LookingForPwdPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public LookingForPwdPresenter get() {
    LookingForPwdPresenter instance = newInstance();
    LookingForPwdPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static LookingForPwdPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new LookingForPwdPresenter_Factory(myHttpApisProvider);
  }

  /**
   * newInstance skips injection, so the presenter it returns has a null MyHttpApis until something
   * injects it.
   */
  public static LookingForPwdPresenter newInstance() {
    return new LookingForPwdPresenter();
  }
}
