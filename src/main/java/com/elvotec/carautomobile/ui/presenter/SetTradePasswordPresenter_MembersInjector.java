/*
 * Sets the package-private myHttpApis field on an existing SetTradePasswordPresenter.
 * injectMembers takes the value from the stored provider, while the static injectMyHttpApis, which
 * the factory uses, takes it from the caller.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTradePasswordPresenter_MembersInjector
    implements MembersInjector<SetTradePasswordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SetTradePasswordPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<SetTradePasswordPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new SetTradePasswordPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(SetTradePasswordPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(SetTradePasswordPresenter instance, MyHttpApis myHttpApis) {
    // A direct field write, possible only because this class shares the presenter's package and
    // the field has no private modifier.
    instance.myHttpApis = myHttpApis;
  }
}
