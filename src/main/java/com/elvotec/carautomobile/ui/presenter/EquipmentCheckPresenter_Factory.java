/*
 * Builds an EquipmentCheckPresenter. newInstance calls the empty constructor, and get then takes a
 * MyHttpApis from the stored Provider and sets it through
 * EquipmentCheckPresenter_MembersInjector.injectMyHttpApis before returning the instance.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquipmentCheckPresenter_Factory implements Factory<EquipmentCheckPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public EquipmentCheckPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public EquipmentCheckPresenter get() {
    EquipmentCheckPresenter instance = newInstance();
    // This step is required. Without it the presenter keeps a null myHttpApis, and its first
    // request fails.
    EquipmentCheckPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static EquipmentCheckPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new EquipmentCheckPresenter_Factory(myHttpApisProvider);
  }

  public static EquipmentCheckPresenter newInstance() {
    return new EquipmentCheckPresenter();
  }
}
