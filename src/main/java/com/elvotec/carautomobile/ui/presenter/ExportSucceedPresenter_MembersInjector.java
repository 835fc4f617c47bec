/*
 * Fills the myHttpApis field of an ExportSucceedPresenter that already exists. injectMembers asks
 * the stored provider for a value on every call and hands it to the static injectMyHttpApis. The
 * factory calls that static method too, right after construction.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportSucceedPresenter_MembersInjector implements MembersInjector<ExportSucceedPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExportSucceedPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ExportSucceedPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ExportSucceedPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ExportSucceedPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ExportSucceedPresenter instance, MyHttpApis myHttpApis) {
    // A direct field write, possible because this class shares the presenter's package.
    instance.myHttpApis = myHttpApis;
  }
}
