/*
 * Dagger factory for UserPrivacyPolicyPresenter: get() makes a new presenter through newInstance
 * and injects myHttpApis before returning it, so presenters built here come back with the field
 * already assigned.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrivacyPolicyPresenter_Factory
    implements Factory<UserPrivacyPolicyPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public UserPrivacyPolicyPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public UserPrivacyPolicyPresenter get() {
    UserPrivacyPolicyPresenter instance = newInstance();
    UserPrivacyPolicyPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static UserPrivacyPolicyPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new UserPrivacyPolicyPresenter_Factory(myHttpApisProvider);
  }

  public static UserPrivacyPolicyPresenter newInstance() {
    // A caller that uses newInstance directly gets a presenter with myHttpApis unset and must
    // inject it before calling any request method.
    return new UserPrivacyPolicyPresenter();
  }
}
