/*
 * Sets the myHttpApis field of an existing IncomeDetailsPresenter. injectMembers pulls a value
 * from the stored provider each time and hands it to the static injectMyHttpApis, which the
 * factory also uses right after construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeDetailsPresenter_MembersInjector implements MembersInjector<IncomeDetailsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public IncomeDetailsPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<IncomeDetailsPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new IncomeDetailsPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(IncomeDetailsPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(IncomeDetailsPresenter instance, MyHttpApis myHttpApis) {
    // A direct write to the package-private field; it depends on sharing the presenter's package.
    instance.myHttpApis = myHttpApis;
  }
}
