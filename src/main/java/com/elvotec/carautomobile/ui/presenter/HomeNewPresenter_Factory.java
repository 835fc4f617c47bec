/*
 * Creates HomeNewPresenter objects for Dagger. get() constructs through newInstance() and then
 * sets myHttpApis via HomeNewPresenter_MembersInjector, so each returned presenter can issue
 * requests. Every get() builds a new presenter, while newInstance() alone leaves myHttpApis null.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNewPresenter_Factory implements Factory<HomeNewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public HomeNewPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public HomeNewPresenter get() {
    HomeNewPresenter instance = newInstance();
    HomeNewPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static HomeNewPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new HomeNewPresenter_Factory(myHttpApisProvider);
  }

  public static HomeNewPresenter newInstance() {
    return new HomeNewPresenter();
  }
}
