/*
 * Dagger factory for CooperativeWebViewPresenter. get constructs the presenter with its empty
 * constructor and then sets myHttpApis through the members injector, asking the provider for a
 * value each time. newInstance skips that step. create only wraps the provider in a new factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CooperativeWebViewPresenter_Factory implements Factory<CooperativeWebViewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CooperativeWebViewPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CooperativeWebViewPresenter get() {
    CooperativeWebViewPresenter instance = newInstance();
    CooperativeWebViewPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CooperativeWebViewPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CooperativeWebViewPresenter_Factory(myHttpApisProvider);
  }

  public static CooperativeWebViewPresenter newInstance() {
    return new CooperativeWebViewPresenter();
  }
}
