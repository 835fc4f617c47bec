/*
 * Factory that asks ApiModule for an OkHttpClient.Builder on every get(); the module constructs a
 * new one each call, and a null result is refused.
 */
package com.elvotec.carautomobile.model.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMyHttpOkHttpBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideMyHttpOkHttpBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideMyHttpOkHttpBuilder(module);
  }

  public static ApiModule_ProvideMyHttpOkHttpBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideMyHttpOkHttpBuilderFactory(module);
  }

  /**
   * Shared by get() and by direct callers; checkNotNull throws NullPointerException with the given
   * message when the module returns null.
   */
  public static OkHttpClient.Builder provideMyHttpOkHttpBuilder(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyHttpOkHttpBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
