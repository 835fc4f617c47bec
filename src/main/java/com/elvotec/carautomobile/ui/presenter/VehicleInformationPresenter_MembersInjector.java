/*
 * Assigns MyHttpApis to an already constructed VehicleInformationPresenter. injectMembers takes
 * the value from its own provider, while the static injectMyHttpApis takes a value from the
 * caller; the factory also uses that static method.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleInformationPresenter_MembersInjector implements MembersInjector<VehicleInformationPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public VehicleInformationPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {  
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<VehicleInformationPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {  
    return new VehicleInformationPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(VehicleInformationPresenter instance) {  
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Writes the package-private field directly, which compiles only because this class is in the
   * same package as the presenter.
   */
  public static void injectMyHttpApis(VehicleInformationPresenter instance, MyHttpApis myHttpApis) {  
    instance.myHttpApis = myHttpApis;
  }
}
