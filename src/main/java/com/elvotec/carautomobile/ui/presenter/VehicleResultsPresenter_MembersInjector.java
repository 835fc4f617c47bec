/*
 * Sets the MyHttpApis field of an existing VehicleResultsPresenter. injectMembers takes the value
 * from its provider, and the static injectMyHttpApis accepts any value the caller passes.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleResultsPresenter_MembersInjector implements MembersInjector<VehicleResultsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public VehicleResultsPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {  
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<VehicleResultsPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {  
    return new VehicleResultsPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(VehicleResultsPresenter instance) {  
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * A plain field assignment, which works only because the field is package-private and this class
   * shares the presenter's package.
   */
  public static void injectMyHttpApis(VehicleResultsPresenter instance, MyHttpApis myHttpApis) {  
    instance.myHttpApis = myHttpApis;
  }
}
