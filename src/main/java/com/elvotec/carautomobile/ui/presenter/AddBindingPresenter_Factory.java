/*
 * Builds AddBindingPresenter: get calls the empty constructor, then sets myHttpApis through
 * AddBindingPresenter_MembersInjector using a value taken from the provider on each call.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBindingPresenter_Factory implements Factory<AddBindingPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddBindingPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AddBindingPresenter get() {
    AddBindingPresenter instance = newInstance();
    // The presenter's constructor runs before this assignment, so myHttpApis is still null inside
    // it.
    AddBindingPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AddBindingPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddBindingPresenter_Factory(myHttpApisProvider);
  }

  public static AddBindingPresenter newInstance() {
    return new AddBindingPresenter();
  }
}
