/*
 * Assigns DriverManagementPresenter.myHttpApis from a Provider; injectMembers serves presenters
 * built elsewhere, while the static injectMyHttpApis is shared with
 * DriverManagementPresenter_Factory so both paths write the field the same way.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverManagementPresenter_MembersInjector implements MembersInjector<DriverManagementPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DriverManagementPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<DriverManagementPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new DriverManagementPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(DriverManagementPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(DriverManagementPresenter instance,
      MyHttpApis myHttpApis) {
    // A direct field write, possible because myHttpApis is package-private and this class shares
    // the presenter's package.
    instance.myHttpApis = myHttpApis;
  }
}
