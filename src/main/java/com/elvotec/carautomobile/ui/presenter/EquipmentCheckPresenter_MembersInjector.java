/*
 * Sets the myHttpApis field on an existing EquipmentCheckPresenter. injectMembers takes a
 * MyHttpApis from the stored Provider and passes it to the static injectMyHttpApis, the same
 * method the factory calls after construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquipmentCheckPresenter_MembersInjector implements MembersInjector<EquipmentCheckPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public EquipmentCheckPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<EquipmentCheckPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new EquipmentCheckPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(EquipmentCheckPresenter instance) {
    // The provider is asked again on each injection, so sharing one MyHttpApis depends on how that
    // provider is bound.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(EquipmentCheckPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
