/*
 * Writes a MyHttpApis from a Provider into DriverInformationPresenter.myHttpApis, either through
 * injectMembers or via the static injectMyHttpApis that DriverInformationPresenter_Factory calls
 * right after construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverInformationPresenter_MembersInjector implements MembersInjector<DriverInformationPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DriverInformationPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<DriverInformationPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new DriverInformationPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(DriverInformationPresenter instance) {
    // Takes a new value from the provider on each call; injecting the same presenter again
    // overwrites the earlier reference.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(DriverInformationPresenter instance,
      MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
