/*
 * Builds AboutUsPresenter: get creates an instance with the no-argument constructor, then sets its
 * myHttpApis field through AboutUsPresenter_MembersInjector. Each call to get takes a fresh value
 * from the provider.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AboutUsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AboutUsPresenter get() {
    AboutUsPresenter instance = newInstance();
    AboutUsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AboutUsPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AboutUsPresenter_Factory(myHttpApisProvider);
  }

  public static AboutUsPresenter newInstance() {
    return new AboutUsPresenter();
  }
}
