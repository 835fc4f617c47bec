/*
 * Assigns the myHttpApis field of an existing UserPrivacyPolicyPresenter. injectMembers draws the
 * value from its provider, while the static injectMyHttpApis, which the factory uses, takes it
 * directly.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPrivacyPolicyPresenter_MembersInjector
    implements MembersInjector<UserPrivacyPolicyPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public UserPrivacyPolicyPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<UserPrivacyPolicyPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new UserPrivacyPolicyPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(UserPrivacyPolicyPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(
      UserPrivacyPolicyPresenter instance, MyHttpApis myHttpApis) {
    // This field access works because the presenter's field is package-private and this class
    // shares its package; making the field private would break this line.
    instance.myHttpApis = myHttpApis;
  }
}
