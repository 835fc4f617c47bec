/*
 * Supplies VehicleResultsPresenter instances to the dependency graph. get constructs through
 * newInstance and then injects MyHttpApis, using the same static method as the members injector,
 * so both paths set the field in the same way.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleResultsPresenter_Factory implements Factory<VehicleResultsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public VehicleResultsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {  
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public VehicleResultsPresenter get() {  
    VehicleResultsPresenter instance = newInstance();
    // Pulls a fresh value from the provider on each call; without this step the presenter's API
    // field would stay null.
    VehicleResultsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static VehicleResultsPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {  
    return new VehicleResultsPresenter_Factory(myHttpApisProvider);
  }

  public static VehicleResultsPresenter newInstance() {  
    return new VehicleResultsPresenter();
  }
}
