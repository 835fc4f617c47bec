/*
 * Sets AboutUsPresenter's package-visible myHttpApis field. injectMembers takes the value from the
 * held provider, while the static injectMyHttpApis takes a given value and is what
 * AboutUsPresenter_Factory calls.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsPresenter_MembersInjector implements MembersInjector<AboutUsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AboutUsPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AboutUsPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AboutUsPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AboutUsPresenter instance) {
    // Each call asks the provider again, so whether instances share one MyHttpApis depends on the
    // provider.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(AboutUsPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
