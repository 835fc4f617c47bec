/*
 * Fills the myHttpApis field of an existing SignaturePresenter. injectMembers takes the value from
 * its provider, while the static injectMyHttpApis takes it from the caller, which is how the
 * factory uses it.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignaturePresenter_MembersInjector
    implements MembersInjector<SignaturePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SignaturePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<SignaturePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new SignaturePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(SignaturePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(SignaturePresenter instance, MyHttpApis myHttpApis) {
    // Plain field assignment, possible because the field is package-private and this class shares
    // its package.
    instance.myHttpApis = myHttpApis;
  }
}
