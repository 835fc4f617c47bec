/*
 * Dagger MembersInjector for PersonalCompaniesPresenter. It sets myHttpApis either from the
 * provider it holds (injectMembers) or from an explicit argument through the static
 * injectMyHttpApis used by the factory.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCompaniesPresenter_MembersInjector implements MembersInjector<PersonalCompaniesPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PersonalCompaniesPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<PersonalCompaniesPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new PersonalCompaniesPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(PersonalCompaniesPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * A direct write to the package-private field that needs the shared package. The last value
   * written wins, null included.
   */
  public static void injectMyHttpApis(PersonalCompaniesPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
