/*
 * Dagger factory for the Api binding. get() takes a client from the provider, passes it to
 * module.provideApiService and null-checks the result. Nothing is cached, so every get() builds a
 * new Api.
 */
package com.garverex.hxsh.module;

import com.garverex.hxsh.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provides the Api from an ApiModule and an OkHttp client provider.
 */
public final class ApiModule_ProvideApiServiceFactory implements Factory<Api> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideApiServiceFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Api get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static Api provideInstance(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // The client provider is queried on every call, so whether Apis share one client depends on
    // how that provider is bound.
    return proxyProvideApiService(module, okHttpClientProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }

  public static Api proxyProvideApiService(ApiModule instance, OkHttpClient okHttpClient) {
    // A null from the module throws NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(
        instance.provideApiService(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
