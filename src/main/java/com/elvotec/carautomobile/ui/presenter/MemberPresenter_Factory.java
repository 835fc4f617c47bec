/*
 * Dagger factory for MemberPresenter: get() builds it with the no-argument constructor, then sets
 * MyHttpApis through MemberPresenter_MembersInjector, taking a value from the provider each time.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MemberPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MemberPresenter get() {
    MemberPresenter instance = newInstance();
    MemberPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MemberPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MemberPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Creates the presenter without injection; only get() fills in MyHttpApis.
   */
  public static MemberPresenter newInstance() {
    return new MemberPresenter();
  }
}
