/*
 * Dagger factory that builds a WithdrawCashPresenter. get() first calls the no-argument
 * constructor, then sets its myHttpApis field through the members injector, using a value taken
 * from the provider on each call.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 提现
 */

public final class WithdrawCashPresenter_Factory implements Factory<WithdrawCashPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WithdrawCashPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public WithdrawCashPresenter get() {
    WithdrawCashPresenter instance = newInstance();
    // The constructor takes no arguments, so the dependency has to be assigned after the instance
    // exists.
    WithdrawCashPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static WithdrawCashPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WithdrawCashPresenter_Factory(myHttpApisProvider);
  }

  public static WithdrawCashPresenter newInstance() {
    return new WithdrawCashPresenter();
  }
}
