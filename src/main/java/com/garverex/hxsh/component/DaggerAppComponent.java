/*
 * Implements AppComponent by keeping the two modules taken from its Builder and asking them for
 * each value on demand. getContext delegates to AppModule. getApi first obtains a client from
 * ApiModule, then passes that client back into ApiModule to build the Api. This class caches
 * nothing, so whether repeated calls share an instance depends only on the modules.
 */
package com.garverex.hxsh.component;

import android.content.Context;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.module.ApiModule;
import com.garverex.hxsh.module.ApiModule_ProvideApiServiceFactory;
import com.garverex.hxsh.module.ApiModule_ProvideOkHttpClientFactory;
import com.garverex.hxsh.module.AppModule;
import com.garverex.hxsh.module.AppModule_ProvideContextFactory;

import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private ApiModule apiModule;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appModule = builder.appModule;
    this.apiModule = builder.apiModule;
  }

  @Override
  public Context getContext() {
    return AppModule_ProvideContextFactory.proxyProvideContext(appModule);
  }

  @Override
  public Api getApi() {
    return ApiModule_ProvideApiServiceFactory.proxyProvideApiService(
        apiModule, ApiModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(apiModule));
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * An AppModule must be supplied, or build throws IllegalStateException naming that class. A
     * missing ApiModule is replaced with a new default one. The setters reject null through
     * checkNotNull, so an explicit null fails at the setter call.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
