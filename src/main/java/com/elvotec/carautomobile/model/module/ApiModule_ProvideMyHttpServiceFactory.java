/*
 * Factory for the MyHttpApis service: get() takes a Retrofit from its provider and has ApiModule
 * create the interface implementation, failing with NullPointerException if the module returns
 * null.
 */
package com.elvotec.carautomobile.model.module;

import com.elvotec.carautomobile.model.api.MyHttpApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyHttpServiceFactory implements Factory<MyHttpApis> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMyHttpServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyHttpApis get() {
    // The Retrofit is fetched on each get(), so whether one instance is reused depends on how
    // retrofitProvider is scoped.
    return provideMyHttpService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMyHttpServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMyHttpServiceFactory(module, retrofitProvider);
  }

  public static MyHttpApis provideMyHttpService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMyHttpService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
