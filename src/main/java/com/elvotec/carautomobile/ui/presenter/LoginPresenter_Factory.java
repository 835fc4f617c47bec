/*
 * Dagger factory for LoginPresenter: get() builds the presenter with the no-argument constructor
 * and then assigns MyHttpApis through the members injector's static method, so field injection
 * always follows construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LoginPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get() call takes a value from the provider; whether that value is a shared instance
    // depends on the provider's binding.
    LoginPresenter instance = newInstance();
    LoginPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new LoginPresenter_Factory(myHttpApisProvider);
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
