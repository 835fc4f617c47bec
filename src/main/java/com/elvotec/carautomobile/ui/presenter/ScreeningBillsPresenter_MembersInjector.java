/*
 * Writes a MyHttpApis into a ScreeningBillsPresenter's package-private field. injectMembers
 * obtains the value from the stored provider, while the static injectMyHttpApis is the path the
 * factory uses with a value it already fetched. The same-package placement permits the direct
 * assignment.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreeningBillsPresenter_MembersInjector implements MembersInjector<ScreeningBillsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ScreeningBillsPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ScreeningBillsPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ScreeningBillsPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ScreeningBillsPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ScreeningBillsPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
