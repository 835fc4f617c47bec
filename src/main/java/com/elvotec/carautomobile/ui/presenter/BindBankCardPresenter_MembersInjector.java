/*
 * Sets the myHttpApis field on a BindBankCardPresenter that already exists. injectMembers asks the
 * held provider for a value on each call and passes it to the static injectMyHttpApis. The factory
 * also calls injectMyHttpApis directly, so both paths assign the field the same way.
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
public final class BindBankCardPresenter_MembersInjector implements MembersInjector<BindBankCardPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public BindBankCardPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<BindBankCardPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new BindBankCardPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(BindBankCardPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  // Assigns the package-visible field directly and replaces any earlier value without checking it.
  public static void injectMyHttpApis(BindBankCardPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
