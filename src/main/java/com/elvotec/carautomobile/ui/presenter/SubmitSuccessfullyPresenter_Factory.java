/*
 * Dagger factory for SubmitSuccessfullyPresenter: each get() constructs a new presenter and then
 * injects myHttpApis into it through the members injector before returning it.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitSuccessfullyPresenter_Factory
    implements Factory<SubmitSuccessfullyPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SubmitSuccessfullyPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SubmitSuccessfullyPresenter get() {
    SubmitSuccessfullyPresenter instance = newInstance();
    SubmitSuccessfullyPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring. It only stores the provider, which is not queried until get()
   * runs.
   */
  public static SubmitSuccessfullyPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new SubmitSuccessfullyPresenter_Factory(myHttpApisProvider);
  }

  public static SubmitSuccessfullyPresenter newInstance() {
    return new SubmitSuccessfullyPresenter();
  }
}
