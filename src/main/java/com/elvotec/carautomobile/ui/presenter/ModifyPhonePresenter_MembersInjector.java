/*
 * Field injector for ModifyPhonePresenter. injectMembers takes an instance from the MyHttpApis
 * provider on each call and passes it to the static injectMyHttpApis. That method assigns the
 * presenter's package-visible field and is also called by the factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhonePresenter_MembersInjector
    implements MembersInjector<ModifyPhonePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ModifyPhonePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ModifyPhonePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ModifyPhonePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ModifyPhonePresenter instance) {
    // A new provider lookup happens each time, so this injector holds no api object itself.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ModifyPhonePresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
