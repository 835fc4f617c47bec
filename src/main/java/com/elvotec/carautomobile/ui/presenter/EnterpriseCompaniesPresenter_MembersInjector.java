/*
 * Sets the myHttpApis field of an already built EnterpriseCompaniesPresenter. The constructor or
 * create stores a Provider, and injectMembers takes one MyHttpApis from it and passes it to the
 * static injectMyHttpApis, which writes the field directly.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterpriseCompaniesPresenter_MembersInjector implements MembersInjector<EnterpriseCompaniesPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public EnterpriseCompaniesPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<EnterpriseCompaniesPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new EnterpriseCompaniesPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(EnterpriseCompaniesPresenter instance) {
    // Provider.get runs once per injectMembers call, so whether presenters share one MyHttpApis
    // depends on how the provider is bound.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(
      EnterpriseCompaniesPresenter instance, MyHttpApis myHttpApis) {
    // A direct field write, which compiles only while the presenter's field stays visible from
    // this package.
    instance.myHttpApis = myHttpApis;
  }
}
