package com.elvotec.carautomobile.model.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit instance from ApiModule.provideMyHttpRetrofit using the builder and client
 * providers.
 */
public final class ApiModule_ProvideMyHttpRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideMyHttpRetrofitFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: each call asks both providers again and calls the module method
    // again.
    return provideMyHttpRetrofit(module, builderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideMyHttpRetrofitFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideMyHttpRetrofitFactory(module, builderProvider, okHttpClientProvider);
  }

  public static Retrofit provideMyHttpRetrofit(ApiModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient) {
    // A null from the module method fails at this point with that message rather than later at
    // use.
    return Preconditions.checkNotNull(
        instance.provideMyHttpRetrofit(builder, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
