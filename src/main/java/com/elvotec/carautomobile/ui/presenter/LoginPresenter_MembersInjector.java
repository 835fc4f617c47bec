/*
 * Writes the injected MyHttpApis into LoginPresenter's package-visible field. injectMembers pulls
 * a value from the provider, while the static injectMyHttpApis takes one directly and is also used
 * by LoginPresenter_Factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LoginPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new LoginPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(LoginPresenter instance, MyHttpApis myHttpApis) {
    // Assigns straight to the field, so the field has to stay visible within this package for this
    // line to compile.
    instance.myHttpApis = myHttpApis;
  }
}
