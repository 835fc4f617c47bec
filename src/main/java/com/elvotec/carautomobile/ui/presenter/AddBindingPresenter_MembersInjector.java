/*
 * Sets AddBindingPresenter's myHttpApis field. injectMembers reads the held provider, and the
 * static injectMyHttpApis assigns a given value, which AddBindingPresenter_Factory uses after
 * construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBindingPresenter_MembersInjector implements MembersInjector<AddBindingPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddBindingPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AddBindingPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddBindingPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AddBindingPresenter instance) {
    // The provider is queried on every call rather than once, so repeated injections may receive
    // different instances.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(AddBindingPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
