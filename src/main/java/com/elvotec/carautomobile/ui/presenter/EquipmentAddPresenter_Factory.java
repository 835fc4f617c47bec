/*
 * Builds an EquipmentAddPresenter in two steps. newInstance calls the empty constructor, then get
 * takes a MyHttpApis from the stored Provider and sets it through
 * EquipmentAddPresenter_MembersInjector.injectMyHttpApis before returning the presenter.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquipmentAddPresenter_Factory implements Factory<EquipmentAddPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public EquipmentAddPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public EquipmentAddPresenter get() {
    EquipmentAddPresenter instance = newInstance();
    // This step must follow construction. A presenter made by newInstance alone keeps a null
    // myHttpApis and fails on its first request.
    EquipmentAddPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static EquipmentAddPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new EquipmentAddPresenter_Factory(myHttpApisProvider);
  }

  public static EquipmentAddPresenter newInstance() {
    return new EquipmentAddPresenter();
  }
}
