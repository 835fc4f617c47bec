/*
 * Dagger factory for WithdrawCashResultPresenter. Each get() call builds a new presenter with the
 * no-argument constructor. It then passes that presenter and the provider's current MyHttpApis to
 * the members injector's static setter.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 提现结果
 */

public final class WithdrawCashResultPresenter_Factory implements Factory<WithdrawCashResultPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WithdrawCashResultPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public WithdrawCashResultPresenter get() {
    WithdrawCashResultPresenter instance = newInstance();
    // The field is set after construction, because the annotated constructor takes no parameters.
    WithdrawCashResultPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static WithdrawCashResultPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new WithdrawCashResultPresenter_Factory(myHttpApisProvider);
  }

  public static WithdrawCashResultPresenter newInstance() {
    // This builds the presenter without setting myHttpApis, so callers must inject it themselves.
    return new WithdrawCashResultPresenter();
  }
}
