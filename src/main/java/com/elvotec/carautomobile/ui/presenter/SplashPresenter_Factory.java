package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs the presenter, then injects the API field from the provider.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SplashPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = newInstance();
    // Must run before the presenter makes any request.
    SplashPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  /**
   * Static entry point creating a factory around the provider.
   */
  public static SplashPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SplashPresenter_Factory(myHttpApisProvider);
  }

  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
