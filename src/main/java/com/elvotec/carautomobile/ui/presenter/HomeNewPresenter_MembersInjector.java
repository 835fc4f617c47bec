/*
 * Fills the myHttpApis field of a HomeNewPresenter that already exists. injectMembers takes a
 * value from the stored provider on every call and passes it to the static injectMyHttpApis, which
 * the factory also calls directly after construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewPresenter_MembersInjector implements MembersInjector<HomeNewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public HomeNewPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<HomeNewPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new HomeNewPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(HomeNewPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(HomeNewPresenter instance, MyHttpApis myHttpApis) {
    // A direct write to the package-private field, so this class must stay in the presenter's
    // package.
    instance.myHttpApis = myHttpApis;
  }
}
