/*
 * Fills AccountSecurityPresenter's myHttpApis field after construction. injectMembers pulls the
 * value from its provider, while the static injectMyHttpApis takes it directly and is what
 * AccountSecurityPresenter_Factory calls.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityPresenter_MembersInjector implements MembersInjector<AccountSecurityPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AccountSecurityPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AccountSecurityPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AccountSecurityPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AccountSecurityPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(AccountSecurityPresenter instance, MyHttpApis myHttpApis) {
    // This is a direct write to a package-visible field, which works only because this class is in
    // the presenter's package.
    instance.myHttpApis = myHttpApis;
  }
}
