/*
 * Fills the myHttpApis field of a CompanyWebViewPresenter that already exists. injectMembers reads
 * the held provider on every call and passes the value to the static injectMyHttpApis. The factory
 * calls injectMyHttpApis directly too, so field injection follows one path either way.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanyWebViewPresenter_MembersInjector implements MembersInjector<CompanyWebViewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CompanyWebViewPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CompanyWebViewPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CompanyWebViewPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CompanyWebViewPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  // Plain field assignment that relies on package access and overwrites whatever value the field
  // held before.
  public static void injectMyHttpApis(CompanyWebViewPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
