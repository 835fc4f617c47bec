/*
 * Dagger factory that builds CooperateProjectAccountRecordPresenter instances. get constructs the
 * presenter with its empty constructor and then sets its myHttpApis field through the members
 * injector, asking the provider for a value on each call. Field injection has to follow
 * construction because myHttpApis is a field, not a constructor parameter. newInstance leaves that
 * field unset.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CooperateProjectAccountRecordPresenter_Factory implements Factory<CooperateProjectAccountRecordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CooperateProjectAccountRecordPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CooperateProjectAccountRecordPresenter get() {
    CooperateProjectAccountRecordPresenter instance = newInstance();
    CooperateProjectAccountRecordPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CooperateProjectAccountRecordPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CooperateProjectAccountRecordPresenter_Factory(myHttpApisProvider);
  }

  public static CooperateProjectAccountRecordPresenter newInstance() {
    return new CooperateProjectAccountRecordPresenter();
  }
}
