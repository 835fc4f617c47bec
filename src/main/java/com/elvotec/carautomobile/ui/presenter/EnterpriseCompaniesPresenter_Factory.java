/*
 * Dagger factory for EnterpriseCompaniesPresenter: get() constructs a new presenter and at once
 * sets its myHttpApis through EnterpriseCompaniesPresenter_MembersInjector.injectMyHttpApis, since
 * every request method in the presenter calls through that field.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnterpriseCompaniesPresenter_Factory implements Factory<EnterpriseCompaniesPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public EnterpriseCompaniesPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public EnterpriseCompaniesPresenter get() {
    // Nothing is cached: each get() yields a distinct presenter and pulls one value from the
    // provider.
    EnterpriseCompaniesPresenter instance = newInstance();
    EnterpriseCompaniesPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static EnterpriseCompaniesPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new EnterpriseCompaniesPresenter_Factory(myHttpApisProvider);
  }

  // A plain constructor call with nothing injected; a caller using it directly must set myHttpApis
  // before making any request.
  public static EnterpriseCompaniesPresenter newInstance() {
    return new EnterpriseCompaniesPresenter();
  }
}
