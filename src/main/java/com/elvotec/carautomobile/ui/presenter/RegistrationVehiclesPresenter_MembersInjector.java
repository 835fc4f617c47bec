/*
 * Sets the package-private myHttpApis field of a RegistrationVehiclesPresenter in one of two ways.
 * injectMembers pulls a fresh value from the held provider, while the static injectMyHttpApis
 * takes a value the factory has already obtained. Sharing the presenter's package is what allows
 * the direct field write.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationVehiclesPresenter_MembersInjector implements MembersInjector<RegistrationVehiclesPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public RegistrationVehiclesPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<RegistrationVehiclesPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new RegistrationVehiclesPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(RegistrationVehiclesPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(RegistrationVehiclesPresenter instance,
      MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
