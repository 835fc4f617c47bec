/*
 * Dagger factory for ModifyPasswordPresenter. get creates a presenter through newInstance, then
 * fills its myHttpApis field with one instance from the provider by calling
 * ModifyPasswordPresenter_MembersInjector. Each call returns a new presenter, so any sharing must
 * come from the enclosing scope.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ModifyPasswordPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    ModifyPasswordPresenter instance = newInstance();
    // The field is set after construction because the constructor takes no arguments.
    ModifyPasswordPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ModifyPasswordPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ModifyPasswordPresenter_Factory(myHttpApisProvider);
  }

  public static ModifyPasswordPresenter newInstance() {
    return new ModifyPasswordPresenter();
  }
}
