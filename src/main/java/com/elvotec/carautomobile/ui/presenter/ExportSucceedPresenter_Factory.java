/*
 * Builds ExportSucceedPresenter instances for Dagger. get() runs the empty constructor, then fills
 * myHttpApis through the members injector's static setter, so the field is set before the
 * presenter is returned. Each get() call yields a new presenter and a new provider lookup.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportSucceedPresenter_Factory implements Factory<ExportSucceedPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExportSucceedPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ExportSucceedPresenter get() {
    ExportSucceedPresenter instance = newInstance();
    ExportSucceedPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ExportSucceedPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ExportSucceedPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Constructs without injection, so myHttpApis is still null on the returned object.
   */
  public static ExportSucceedPresenter newInstance() {
    return new ExportSucceedPresenter();
  }
}
