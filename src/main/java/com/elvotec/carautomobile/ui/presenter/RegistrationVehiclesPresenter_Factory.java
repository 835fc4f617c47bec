/*
 * Dagger factory for RegistrationVehiclesPresenter: get builds a presenter through the no-argument
 * constructor and then sets its myHttpApis field from the provider via the members injector.
 * Nothing is cached here, so each get call returns a new presenter and asks the provider again.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationVehiclesPresenter_Factory implements Factory<RegistrationVehiclesPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public RegistrationVehiclesPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public RegistrationVehiclesPresenter get() {
    RegistrationVehiclesPresenter instance = newInstance();
    // The field must be set before the instance is returned, since every request method
    // dereferences myHttpApis.
    RegistrationVehiclesPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static RegistrationVehiclesPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new RegistrationVehiclesPresenter_Factory(myHttpApisProvider);
  }

  public static RegistrationVehiclesPresenter newInstance() {
    return new RegistrationVehiclesPresenter();
  }
}
