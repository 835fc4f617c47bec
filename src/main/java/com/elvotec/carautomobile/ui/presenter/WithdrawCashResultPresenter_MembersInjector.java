/*
 * Dagger members injector for WithdrawCashResultPresenter. It assigns the myHttpApis field either
 * from its stored provider, through injectMembers, or from a value the caller passes to the static
 * injectMyHttpApis. The factory uses the static form.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 提现结果
 */

public final class WithdrawCashResultPresenter_MembersInjector implements MembersInjector<WithdrawCashResultPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WithdrawCashResultPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<WithdrawCashResultPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new WithdrawCashResultPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(WithdrawCashResultPresenter instance) {
    // The provider is queried on every call rather than once at construction.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(WithdrawCashResultPresenter instance,
      MyHttpApis myHttpApis) {
    // This direct assignment overwrites any value the field already holds.
    instance.myHttpApis = myHttpApis;
  }
}
