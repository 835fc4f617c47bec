package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverHomePresenter_Factory implements Factory<DriverHomePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DriverHomePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public DriverHomePresenter get() {
    DriverHomePresenter instance = newInstance();
    // Without this step, myHttpApis stays null and the first request throws.
    DriverHomePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static DriverHomePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new DriverHomePresenter_Factory(myHttpApisProvider);
  }

  public static DriverHomePresenter newInstance() {
    return new DriverHomePresenter();
  }
}
