/*
 * Dagger members injector for MemberPresenter. It holds a provider of MyHttpApis, and
 * injectMembers takes one instance from that provider and writes it into the presenter's
 * package-visible myHttpApis field. The static injectMyHttpApis does only that write, for callers
 * that already hold the api object.
 */
package com.elvotec.carautomobile.ui.presenter;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPresenter_MembersInjector implements MembersInjector<MemberPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MemberPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MemberPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MemberPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MemberPresenter instance) {
    // The provider is asked on every call, so each injection reads a fresh get() result.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(MemberPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
