/*
 * Builds an ExportAccountRecordPresenter in two steps. newInstance runs the empty constructor,
 * then get takes a MyHttpApis from the stored Provider and sets it through
 * ExportAccountRecordPresenter_MembersInjector.injectMyHttpApis before returning the presenter.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportAccountRecordPresenter_Factory implements Factory<ExportAccountRecordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExportAccountRecordPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ExportAccountRecordPresenter get() {
    ExportAccountRecordPresenter instance = newInstance();
    // Skipping this step leaves myHttpApis null, so the presenter's first request would fail.
    ExportAccountRecordPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ExportAccountRecordPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ExportAccountRecordPresenter_Factory(myHttpApisProvider);
  }

  public static ExportAccountRecordPresenter newInstance() {
    return new ExportAccountRecordPresenter();
  }
}
