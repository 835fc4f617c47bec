package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects myHttpApis into a presenter built elsewhere.
 */
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SplashPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new SplashPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Gets a value from the provider on each call.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Assigns the package-private field directly.
   */
  public static void injectMyHttpApis(SplashPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
