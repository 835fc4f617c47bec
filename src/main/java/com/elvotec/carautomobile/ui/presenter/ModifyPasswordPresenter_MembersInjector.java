/*
 * Field injector for ModifyPasswordPresenter. injectMembers pulls one MyHttpApis from the provider
 * and hands it to the static injectMyHttpApis, which writes the presenter's package-visible field.
 * The factory calls that static method directly after construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_MembersInjector
    implements MembersInjector<ModifyPasswordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ModifyPasswordPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ModifyPasswordPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ModifyPasswordPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordPresenter instance) {
    // The provider is consulted on every injection rather than cached here.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ModifyPasswordPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
