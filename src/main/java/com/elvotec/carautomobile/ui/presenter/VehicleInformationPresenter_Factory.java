/*
 * Builds VehicleInformationPresenter instances for the dependency graph. get first creates the
 * presenter through the no-argument constructor and only then sets its MyHttpApis field.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleInformationPresenter_Factory implements Factory<VehicleInformationPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public VehicleInformationPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {  
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public VehicleInformationPresenter get() {  
    VehicleInformationPresenter instance = newInstance();
    // Each get asks the provider again, so whether presenters share one API object depends on how
    // that provider is scoped. newInstance alone leaves the field unset.
    VehicleInformationPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static VehicleInformationPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {  
    return new VehicleInformationPresenter_Factory(myHttpApisProvider);
  }

  public static VehicleInformationPresenter newInstance() {  
    return new VehicleInformationPresenter();
  }
}
