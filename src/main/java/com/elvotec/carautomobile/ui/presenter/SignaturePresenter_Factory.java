/*
 * Dagger factory for SignaturePresenter: get() builds a new presenter with the empty constructor,
 * then fills myHttpApis through the members injector's static method.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignaturePresenter_Factory implements Factory<SignaturePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SignaturePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SignaturePresenter get() {
    SignaturePresenter instance = newInstance();
    // The provider is queried on each get(), so each new presenter receives whatever instance the
    // provider returns at that moment.
    SignaturePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static SignaturePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SignaturePresenter_Factory(myHttpApisProvider);
  }

  public static SignaturePresenter newInstance() {
    return new SignaturePresenter();
  }
}
