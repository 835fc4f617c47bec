/*
 * Fills the myHttpApis field of an existing EquipmentAddPresenter. injectMembers takes a
 * MyHttpApis from the stored Provider and delegates to the static injectMyHttpApis, which
 * EquipmentAddPresenter_Factory also calls directly.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquipmentAddPresenter_MembersInjector implements MembersInjector<EquipmentAddPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public EquipmentAddPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<EquipmentAddPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new EquipmentAddPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(EquipmentAddPresenter instance) {
    // Provider.get is called on every injection, so whether presenters share one MyHttpApis
    // depends on the binding behind the provider.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(EquipmentAddPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
