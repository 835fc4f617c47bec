/*
 * Factory that supplies the named OkHttpClient: each get() pulls a new builder from the builder
 * provider, passes it to ApiModule.provideMyHttpClient and rejects a null result.
 */
package com.elvotec.carautomobile.model.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMyHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public ApiModule_ProvideMyHttpClientFactory(
      ApiModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideMyHttpClient(module, builderProvider.get());
  }

  public static ApiModule_ProvideMyHttpClientFactory create(
      ApiModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new ApiModule_ProvideMyHttpClientFactory(module, builderProvider);
  }

  /**
   * The static form lets callers build the client without a factory instance; checkNotNull throws
   * NullPointerException with the shown message if the module returns null.
   */
  public static OkHttpClient provideMyHttpClient(
      ApiModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideMyHttpClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
