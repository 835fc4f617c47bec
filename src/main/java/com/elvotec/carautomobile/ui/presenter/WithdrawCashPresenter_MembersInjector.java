/*
 * Dagger members injector that sets the myHttpApis field on an already constructed
 * WithdrawCashPresenter. injectMembers takes a fresh value from the provider on each call. The
 * static injectMyHttpApis is also called directly by the presenter's factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 提现
 */

public final class WithdrawCashPresenter_MembersInjector implements MembersInjector<WithdrawCashPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WithdrawCashPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<WithdrawCashPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WithdrawCashPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(WithdrawCashPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(WithdrawCashPresenter instance, MyHttpApis myHttpApis) {
    // This is a plain field write, which works because the injector is in the same package as the
    // presenter.
    instance.myHttpApis = myHttpApis;
  }
}
