/*
 * Dagger factory for MainPresenter: it constructs through newInstance and then sets MyHttpApis
 * with MainPresenter_MembersInjector, drawing from the provider on every get().
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MainPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance();
    MainPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  /**
   * create only wraps the provider; nothing is resolved until get() is called.
   */
  public static MainPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MainPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Returns an uninjected presenter; it is get() that adds MyHttpApis.
   */
  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
