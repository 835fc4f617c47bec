/*
 * Dagger factory for DriverManagementPresenter: get() builds the presenter with its empty
 * constructor and then sets myHttpApis through DriverManagementPresenter_MembersInjector, so
 * callers receive an instance ready for getListData.
 */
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
public final class DriverManagementPresenter_Factory implements Factory<DriverManagementPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DriverManagementPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public DriverManagementPresenter get() {
    // Every get() returns a new presenter and asks the provider again.
    DriverManagementPresenter instance = newInstance();
    DriverManagementPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static DriverManagementPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    // Only wraps the provider; no presenter is built until get() is called.
    return new DriverManagementPresenter_Factory(myHttpApisProvider);
  }

  public static DriverManagementPresenter newInstance() {
    return new DriverManagementPresenter();
  }
}
