package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for SelectiveTypePresenter's myHttpApis.
 */
public final class SelectiveTypePresenter_MembersInjector implements MembersInjector<SelectiveTypePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SelectiveTypePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<SelectiveTypePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new SelectiveTypePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(SelectiveTypePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Direct field write; it needs the field to stay non-private.
   */
  public static void injectMyHttpApis(SelectiveTypePresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
