/*
 * Builds an ExportStatementPresenter. newInstance calls the empty constructor, and get then takes
 * a MyHttpApis from the stored Provider and sets it through
 * ExportStatementPresenter_MembersInjector.injectMyHttpApis before returning the new presenter.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportStatementPresenter_Factory implements Factory<ExportStatementPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExportStatementPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ExportStatementPresenter get() {
    ExportStatementPresenter instance = newInstance();
    // Must run after construction. Without it myHttpApis stays null, and any request from the
    // presenter fails.
    ExportStatementPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ExportStatementPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ExportStatementPresenter_Factory(myHttpApisProvider);
  }

  public static ExportStatementPresenter newInstance() {
    return new ExportStatementPresenter();
  }
}
