package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;
/**
 * Sets the field directly, so myHttpApis must stay non-private in AppealPresenter.
 */
public final class AppealPresenter_MembersInjector implements MembersInjector<AppealPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AppealPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AppealPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AppealPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AppealPresenter instance) {
    // Takes a fresh value from the provider on every injection.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }
  public static void injectMyHttpApis(AppealPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
