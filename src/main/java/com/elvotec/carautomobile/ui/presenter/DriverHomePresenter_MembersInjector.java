package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverHomePresenter_MembersInjector implements MembersInjector<DriverHomePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DriverHomePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<DriverHomePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new DriverHomePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(DriverHomePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  // Direct field assignment; it relies on same-package access to the field.
  public static void injectMyHttpApis(DriverHomePresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
