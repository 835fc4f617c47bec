/*
 * Factory that asks ApiModule for a Retrofit.Builder on every get(); the module constructs a new
 * one each call, and a null result is refused.
 */
package com.elvotec.carautomobile.model.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyHttpRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideMyHttpRetrofitBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideMyHttpRetrofitBuilder(module);
  }

  public static ApiModule_ProvideMyHttpRetrofitBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideMyHttpRetrofitBuilderFactory(module);
  }

  /**
   * Shared by get() and by direct callers; checkNotNull throws NullPointerException with the given
   * message when the module returns null.
   */
  public static Retrofit.Builder provideMyHttpRetrofitBuilder(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyHttpRetrofitBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
