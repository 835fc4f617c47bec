/*
 * Dagger Factory for PersonalCompaniesPresenter. get() makes a presenter with newInstance and then
 * sets myHttpApis from one provider.get() call, so repeated calls return separate instances.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCompaniesPresenter_Factory implements Factory<PersonalCompaniesPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PersonalCompaniesPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public PersonalCompaniesPresenter get() {
    PersonalCompaniesPresenter instance = newInstance();
    PersonalCompaniesPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static PersonalCompaniesPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new PersonalCompaniesPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Skips injection, so the returned presenter has a null myHttpApis until it is injected.
   */
  public static PersonalCompaniesPresenter newInstance() {
    return new PersonalCompaniesPresenter();
  }
}
