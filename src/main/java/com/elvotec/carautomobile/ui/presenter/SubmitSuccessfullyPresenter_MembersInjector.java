/*
 * Writes the myHttpApis field of an already constructed SubmitSuccessfullyPresenter. The value
 * comes either from the stored provider through injectMembers or, through the static helper the
 * factory calls, from an explicit argument.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitSuccessfullyPresenter_MembersInjector
    implements MembersInjector<SubmitSuccessfullyPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SubmitSuccessfullyPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<SubmitSuccessfullyPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new SubmitSuccessfullyPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(SubmitSuccessfullyPresenter instance) {
    // The provider is queried once per injectMembers call, so injecting the same presenter twice
    // replaces the field with the result of a second lookup.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(
      SubmitSuccessfullyPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
