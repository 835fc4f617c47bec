/*
 * Dagger factory for CooperateProjectPresenter. get builds the presenter with its empty
 * constructor and then fills its myHttpApis field through
 * CooperateProjectPresenter_MembersInjector, asking the provider on each call. newInstance returns
 * a presenter with the field still unset. create wraps a provider in a new factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CooperateProjectPresenter_Factory implements Factory<CooperateProjectPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CooperateProjectPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CooperateProjectPresenter get() {
    CooperateProjectPresenter instance = newInstance();
    CooperateProjectPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CooperateProjectPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CooperateProjectPresenter_Factory(myHttpApisProvider);
  }

  public static CooperateProjectPresenter newInstance() {
    return new CooperateProjectPresenter();
  }
}
