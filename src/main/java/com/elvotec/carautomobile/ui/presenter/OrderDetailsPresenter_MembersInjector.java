/*
 * Dagger MembersInjector that fills OrderDetailsPresenter.myHttpApis. injectMembers takes the
 * value from the stored provider, and the static injectMyHttpApis takes it from the caller; the
 * factory uses the static one.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsPresenter_MembersInjector implements MembersInjector<OrderDetailsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderDetailsPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<OrderDetailsPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderDetailsPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(OrderDetailsPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * A plain field write that only works from the same package, since myHttpApis is
   * package-private. A null argument is stored unchanged.
   */
  public static void injectMyHttpApis(OrderDetailsPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
