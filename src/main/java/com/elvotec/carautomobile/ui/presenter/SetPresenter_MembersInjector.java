/*
 * Fills the package-private myHttpApis field of a SetPresenter. injectMembers draws the value from
 * the stored provider, and the static injectMyHttpApis takes a value the factory already holds.
 * Sharing the presenter's package makes the plain field assignment legal.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPresenter_MembersInjector implements MembersInjector<SetPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SetPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<SetPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SetPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(SetPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(SetPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
