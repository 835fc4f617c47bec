package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;
/**
 * Builds an AppealPresenter for the injection graph: first the empty constructor, then the
 * myHttpApis field.
 */
public final class AppealPresenter_Factory implements Factory<AppealPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AppealPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AppealPresenter get() {
    AppealPresenter instance = newInstance();
    // The field is set only after construction, so the constructor cannot use myHttpApis. Each
    // get() asks the provider again.
    AppealPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AppealPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AppealPresenter_Factory(myHttpApisProvider);
  }

  public static AppealPresenter newInstance() {
    return new AppealPresenter();
  }
}
