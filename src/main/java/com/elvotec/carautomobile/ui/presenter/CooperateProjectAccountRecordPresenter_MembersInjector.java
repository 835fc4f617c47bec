/*
 * Dagger members injector that sets the myHttpApis field of an existing
 * CooperateProjectAccountRecordPresenter. injectMembers takes the value from the provider it was
 * built with. The static injectMyHttpApis writes a given value, and the factory calls it right
 * after newInstance.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CooperateProjectAccountRecordPresenter_MembersInjector implements MembersInjector<CooperateProjectAccountRecordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CooperateProjectAccountRecordPresenter_MembersInjector(
      Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CooperateProjectAccountRecordPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CooperateProjectAccountRecordPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CooperateProjectAccountRecordPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(CooperateProjectAccountRecordPresenter instance,
      MyHttpApis myHttpApis) {
    // A direct field write works because the field has default access and both classes are in the
    // same package.
    instance.myHttpApis = myHttpApis;
  }
}
