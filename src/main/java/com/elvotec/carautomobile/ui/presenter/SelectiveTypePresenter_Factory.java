package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SelectiveTypePresenter, then sets its API field.
 */
public final class SelectiveTypePresenter_Factory implements Factory<SelectiveTypePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SelectiveTypePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SelectiveTypePresenter get() {
    SelectiveTypePresenter instance = newInstance();
    // Injection happens after newInstance, so the constructor cannot use the field.
    SelectiveTypePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static SelectiveTypePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SelectiveTypePresenter_Factory(myHttpApisProvider);
  }

  public static SelectiveTypePresenter newInstance() {
    return new SelectiveTypePresenter();
  }
}
