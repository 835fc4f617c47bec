package com.elvotec.carautomobile;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLocalActivity_MembersInjector implements MembersInjector<BaseLocalActivity> {
  private final Provider<MyHttpApis> apisProvider;

  public BaseLocalActivity_MembersInjector(Provider<MyHttpApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<BaseLocalActivity> create(Provider<MyHttpApis> apisProvider) {
    return new BaseLocalActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(BaseLocalActivity instance) {
    // A fresh value is taken from the provider on every injectMembers call.
    injectApis(instance, apisProvider.get());
  }

  /**
   * Writes the field directly, so apis must not become private.
   */
  public static void injectApis(BaseLocalActivity instance, MyHttpApis apis) {
    instance.apis = apis;
  }
}
