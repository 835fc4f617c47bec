/*
 * Builds AccountSecurityPresenter: get constructs it with the empty constructor, then fills
 * myHttpApis through AccountSecurityPresenter_MembersInjector, so the field is set before the
 * instance is returned.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSecurityPresenter_Factory implements Factory<AccountSecurityPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AccountSecurityPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AccountSecurityPresenter get() {
    AccountSecurityPresenter instance = newInstance();
    // Field injection happens only after construction, so the constructor itself cannot use
    // myHttpApis.
    AccountSecurityPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AccountSecurityPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AccountSecurityPresenter_Factory(myHttpApisProvider);
  }

  public static AccountSecurityPresenter newInstance() {
    return new AccountSecurityPresenter();
  }
}
