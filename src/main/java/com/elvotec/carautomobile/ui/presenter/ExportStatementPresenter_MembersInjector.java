/*
 * Sets the myHttpApis field of an ExportStatementPresenter that already exists. injectMembers
 * takes a fresh value from the stored provider on each call and passes it to the static
 * injectMyHttpApis. That static method does the write alone, so it can also be given a value
 * directly.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportStatementPresenter_MembersInjector implements MembersInjector<ExportStatementPresenter> {
  /**
   * Not cached here; get() is called again on every injectMembers call.
   */
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExportStatementPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ExportStatementPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ExportStatementPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ExportStatementPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Writes the field directly, which works only because the presenter's field is reachable from
   * this package.
   */
  public static void injectMyHttpApis(ExportStatementPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
