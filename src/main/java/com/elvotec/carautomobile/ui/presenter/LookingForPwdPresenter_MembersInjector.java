/*
 * Field injector for LookingForPwdPresenter: injectMembers reads MyHttpApis from the stored
 * provider and hands it to the static injectMyHttpApis, which the factory also calls after
 * constructing an instance.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookingForPwdPresenter_MembersInjector implements MembersInjector<LookingForPwdPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LookingForPwdPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<LookingForPwdPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new LookingForPwdPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(LookingForPwdPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(LookingForPwdPresenter instance, MyHttpApis myHttpApis) {
    // Assigns directly to the package-visible field; calling it again replaces the earlier value.
    instance.myHttpApis = myHttpApis;
  }
}
