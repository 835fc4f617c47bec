/*
 * Fills the myHttpApis field of an existing ExportAccountRecordPresenter. injectMembers takes a
 * MyHttpApis from the stored Provider and delegates to the static injectMyHttpApis, which
 * ExportAccountRecordPresenter_Factory also calls.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportAccountRecordPresenter_MembersInjector implements MembersInjector<ExportAccountRecordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExportAccountRecordPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ExportAccountRecordPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ExportAccountRecordPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ExportAccountRecordPresenter instance) {
    // Provider.get runs on every call, so the binding decides whether presenters share a
    // MyHttpApis.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ExportAccountRecordPresenter instance,
      MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
