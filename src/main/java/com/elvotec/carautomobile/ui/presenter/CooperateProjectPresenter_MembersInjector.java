/*
 * Dagger members injector that writes the myHttpApis field of a CooperateProjectPresenter that
 * already exists. injectMembers pulls the value from the stored provider. The static
 * injectMyHttpApis takes the value directly, and the factory calls it after newInstance.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CooperateProjectPresenter_MembersInjector implements MembersInjector<CooperateProjectPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CooperateProjectPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CooperateProjectPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CooperateProjectPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CooperateProjectPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(CooperateProjectPresenter instance,
      MyHttpApis myHttpApis) {
    // Possible only because the field has default access and both classes share a package.
    instance.myHttpApis = myHttpApis;
  }
}
