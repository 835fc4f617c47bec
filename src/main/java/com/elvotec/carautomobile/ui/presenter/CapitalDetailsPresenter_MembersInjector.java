/*
 * Fills the myHttpApis field of a CapitalDetailsPresenter that already exists. injectMembers reads
 * the held provider on every call and passes the value to the static injectMyHttpApis. The factory
 * calls injectMyHttpApis directly as well, so field injection follows one path either way.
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
public final class CapitalDetailsPresenter_MembersInjector implements MembersInjector<CapitalDetailsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CapitalDetailsPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CapitalDetailsPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CapitalDetailsPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CapitalDetailsPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  // Plain field assignment that relies on package access and overwrites whatever value the field
  // held before.
  public static void injectMyHttpApis(CapitalDetailsPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
