/*
 * Fills OderDetailPresenter's injected myHttpApis field for Dagger. injectMembers pulls a value
 * from the stored provider, while the static injectMyHttpApis takes one directly and is what the
 * factory calls.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OderDetailPresenter_MembersInjector implements MembersInjector<OderDetailPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OderDetailPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<OderDetailPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new OderDetailPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(OderDetailPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so that field cannot be private.
   */
  public static void injectMyHttpApis(OderDetailPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
