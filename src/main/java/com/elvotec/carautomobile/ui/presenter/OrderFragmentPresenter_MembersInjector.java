/*
 * Dagger MembersInjector for OrderFragmentPresenter. It writes the myHttpApis field either from
 * the provider kept since construction (injectMembers) or from an explicit argument
 * (injectMyHttpApis).
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragmentPresenter_MembersInjector implements MembersInjector<OrderFragmentPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderFragmentPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<OrderFragmentPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderFragmentPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(OrderFragmentPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Relies on the same-package access to the package-private field. Whatever value is passed,
   * including null, replaces the current one.
   */
  public static void injectMyHttpApis(OrderFragmentPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
