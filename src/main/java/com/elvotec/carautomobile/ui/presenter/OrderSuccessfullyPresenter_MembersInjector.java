/*
 * Dagger MembersInjector for OrderSuccessfullyPresenter. It assigns myHttpApis from its stored
 * provider in injectMembers, or from a caller-given value through the static injectMyHttpApis,
 * which the factory calls.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSuccessfullyPresenter_MembersInjector implements MembersInjector<OrderSuccessfullyPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderSuccessfullyPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<OrderSuccessfullyPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderSuccessfullyPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(OrderSuccessfullyPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Works only because the field is package-private and this class shares its package. A null
   * argument is stored as is.
   */
  public static void injectMyHttpApis(OrderSuccessfullyPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
