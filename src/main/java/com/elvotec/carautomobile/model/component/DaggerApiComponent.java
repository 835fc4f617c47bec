/*
 * Implements ApiComponent by chaining ApiModule factories. An OkHttpClient.Builder yields the
 * OkHttpClient, which together with a Retrofit.Builder makes the Retrofit that creates MyHttpApis.
 * Each link is wrapped in DoubleCheck, so each object is made once per component instance and
 * reused afterwards. Instances come only from builder(), which requires an AppComponent and
 * supplies a default ApiModule.
 */
package com.elvotec.carautomobile.model.component;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.module.ApiModule;
import com.elvotec.carautomobile.model.module.ApiModule_ProvideMyHttpClientFactory;
import com.elvotec.carautomobile.model.module.ApiModule_ProvideMyHttpOkHttpBuilderFactory;
import com.elvotec.carautomobile.model.module.ApiModule_ProvideMyHttpRetrofitBuilderFactory;
import com.elvotec.carautomobile.model.module.ApiModule_ProvideMyHttpRetrofitFactory;
import com.elvotec.carautomobile.model.module.ApiModule_ProvideMyHttpServiceFactory;
import com.vs.library.app.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApiComponent implements ApiComponent {
  private Provider<Retrofit.Builder> provideMyHttpRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideMyHttpOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideMyHttpClientProvider;

  private Provider<Retrofit> provideMyHttpRetrofitProvider;

  private Provider<MyHttpApis> provideMyHttpServiceProvider;

  private DaggerApiComponent(ApiModule apiModuleParam, AppComponent appComponentParam) {
    initialize(apiModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApiModule apiModuleParam, final AppComponent appComponentParam) {
    // The providers must be assigned in dependency order. Each factory captures the provider
    // fields already set above it, so moving a line down would hand a later factory a null
    // provider.
    this.provideMyHttpRetrofitBuilderProvider = DoubleCheck.provider(ApiModule_ProvideMyHttpRetrofitBuilderFactory.create(apiModuleParam));
    this.provideMyHttpOkHttpBuilderProvider = DoubleCheck.provider(ApiModule_ProvideMyHttpOkHttpBuilderFactory.create(apiModuleParam));
    this.provideMyHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideMyHttpClientFactory.create(apiModuleParam, provideMyHttpOkHttpBuilderProvider));
    this.provideMyHttpRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideMyHttpRetrofitFactory.create(apiModuleParam, provideMyHttpRetrofitBuilderProvider, provideMyHttpClientProvider));
    this.provideMyHttpServiceProvider = DoubleCheck.provider(ApiModule_ProvideMyHttpServiceFactory.create(apiModuleParam, provideMyHttpRetrofitProvider));
  }

  @Override
  public MyHttpApis myHttpApis() {
    // Nothing is built in initialize. The first call here pulls the whole chain, creating the
    // client, Retrofit and service, and later calls return that same service object.
    return provideMyHttpServiceProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      // A null module fails here at once with a NullPointerException instead of at build time.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ApiComponent build() {
      // The module may be omitted because a no-argument ApiModule is created here. The
      // AppComponent has no default, so build() throws if appComponent() was never called.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApiComponent(apiModule, appComponent);
    }
  }
}
