/*
 * Dagger factory for DriverInformationPresenter: each get() makes a fresh instance through
 * newInstance() and fills myHttpApis through the members injector's static helper before returning
 * it.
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
public final class DriverInformationPresenter_Factory implements Factory<DriverInformationPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DriverInformationPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public DriverInformationPresenter get() {
    // Construction has to come first because the field is set on the instance newInstance()
    // returns; the provider is queried once per get().
    DriverInformationPresenter instance = newInstance();
    DriverInformationPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static DriverInformationPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new DriverInformationPresenter_Factory(myHttpApisProvider);
  }

  public static DriverInformationPresenter newInstance() {
    return new DriverInformationPresenter();
  }
}
