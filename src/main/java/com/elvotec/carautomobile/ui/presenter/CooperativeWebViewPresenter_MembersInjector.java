/*
 * Dagger members injector that assigns myHttpApis on an existing CooperativeWebViewPresenter.
 * injectMembers reads the value from the stored provider. The static injectMyHttpApis takes the
 * value as an argument, and the factory calls it right after newInstance.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CooperativeWebViewPresenter_MembersInjector implements MembersInjector<CooperativeWebViewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CooperativeWebViewPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CooperativeWebViewPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CooperativeWebViewPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CooperativeWebViewPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(CooperativeWebViewPresenter instance,
      MyHttpApis myHttpApis) {
    // Works because the target field has default access and both classes share a package.
    instance.myHttpApis = myHttpApis;
  }
}
