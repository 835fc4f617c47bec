/*
 * Fills InTheClockPresenter's injected myHttpApis field for Dagger. injectMembers takes a value
 * from the stored provider, while the static injectMyHttpApis takes one directly and is what the
 * factory calls.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InTheClockPresenter_MembersInjector implements MembersInjector<InTheClockPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public InTheClockPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<InTheClockPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new InTheClockPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(InTheClockPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Writes the package-visible field directly, so that field cannot be made private without
   * breaking this assignment.
   */
  public static void injectMyHttpApis(InTheClockPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
