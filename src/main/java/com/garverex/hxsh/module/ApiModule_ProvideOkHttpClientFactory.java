/*
 * Dagger factory for the OkHttpClient binding. get(), provideInstance and proxyProvideOkHttpClient
 * each pass straight through to the module's method. A null result is rejected, and nothing is
 * cached, so each call returns whatever the module builds.
 */
package com.garverex.hxsh.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Provides the OkHttp client from an ApiModule.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(ApiModule module) {
    return proxyProvideOkHttpClient(module);
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module) {
    return new ApiModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance) {
    // A null client throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
